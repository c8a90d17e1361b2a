package com.landelor.reader.app2023.di

import com.landelor.reader.app2023.App
import com.landelor.reader.app2023.activities.OnboardingActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The app's own Dagger graph: App (from the manifest) builds it, and an activity gets its repositories from it. */
@RunWith(RobolectricTestRunner::class)
class AppComponentTest {
    @Test
    fun theApplicationsComponentGivesTheActivitiesOneSetOfRepositories() = runBlocking {
        val screens = List(2) { Robolectric.buildActivity(OnboardingActivity::class.java).create() }
        val (first, second) = screens.map { it.get() }

        assertTrue(first.application is App)
        assertSame(first.wordsRepository, second.wordsRepository)
        assertEquals(listOf("Common Expressions", "Greetings"), first.wordsRepository.getWords().map { it.category }.distinct().sorted())
        screens.forEach { it.destroy() } // onboarding turns the interstitials' reloading back on when it goes
    }
}
