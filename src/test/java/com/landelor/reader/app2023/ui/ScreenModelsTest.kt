/*
 * Builds the view models straight from the AppModule and RepositoryModule provider functions,
 * without the Dagger component, and checks what an action on one screen does to another. The plain
 * Application in @Config keeps App out of the run, so only the objects made here exist; the shared
 * local data manager and likes DAO are what connect the screens. await() drives the main looper
 * until a LiveData holds a wanted value.
 */
package com.landelor.reader.app2023.ui

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.landelor.reader.app2023.ui.language_selection.LanguageSelectionVM
import com.landelor.reader.app2023.ui.likes.LikesVM
import com.landelor.reader.app2023.ui.word_phrase.WordPhraseVM
import di.AppModule
import di.RepositoryModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The screens' view models over the repositories that DaggerAppComponent hands them (di/AppModule, RepositoryModule). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScreenModelsTest {
    /**
     * JUnit makes a new test instance for each test, so these fields are evaluated again for every
     * test.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val dao = AppModule.provideUserLikesDao(AppModule.provideDatabase(context))
    private val local = AppModule.provideLocalDataManager(AppModule.provideSharedPreferencesManager(context, AppModule.provideGson()))
    private val languages = AppModule.provideLanguagesRepository(context, local)

    /** Runs the main looper until the value arrives (the repositories read on other threads). */
    private fun <T> LiveData<T>.await(until: (T) -> Boolean = { true }): T {
        // Up to 500 rounds of idle then a 10 ms sleep, about 5 s in all; the first value that
        // passes until is returned, and the default accepts any value, an empty list included.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { if (until(it)) return it }
            Thread.sleep(10)
        }
        throw AssertionError("no value")
    }

    @Test
    fun choosingBothLanguagesStopsTheMainScreenAskingForThem() {
        val main = MainViewModel(local)
        assertFalse(main.isLanguageSelected())
        // This works only because both view models share local: the flag that
        // resetLanguageSelection sets is the one isLanguageSelected reads.
        LanguageSelectionVM(languages, local).resetLanguageSelection()
        assertTrue(main.isLanguageSelected())
    }

    @Test
    fun wordLikedOnTheWordListIsListedOnTheLikesScreen() {
        // The languages are saved before the repositories are built and queried; the likes list
        // later groups under this pair, English and German.
        local.saveNativeLanguage("en")
        local.saveTargetLanguage("de")
        val words = WordPhraseVM(AppModule.provideWordsRepository(context, local, dao), AppModule.providePhrasesRepository(context, local, dao), languages)
        words.query = "Greetings"
        words.getWords()
        val hello = words.wordsLiveData.await().first { it.wordPhraseNative == "hello" }
        assertFalse(hello.isLiked)

        words.saveLikedWord(hello)
        // The predicate skips values that still show the word unliked, which the LiveData can hold
        // until the save comes back.
        val liked = words.wordsLiveData.await { list -> list.first { it.wordPhraseNative == "hello" }.isLiked }
            .first { it.wordPhraseNative == "hello" }

        // The likes repository gets the same dao, so it sees the like the word list has just
        // saved.
        val likes = LikesVM(RepositoryModule.provideLanguageLikesRepository(context, dao, languages))
        likes.getAllLikedItems()
        val listed = likes.likes.await()
        assertEquals(listOf("English" to "German"), listed.filter { it.isTitle }.map { it.titleNative to it.titleTarget })
        assertEquals(listOf("hallo"), listed.single { !it.isTitle }.list.map { it.wordPhraseTarget })

        // Tapped again, the like is taken back.
        words.saveLikedWord(liked)
        words.wordsLiveData.await { list -> !list.first { it.wordPhraseNative == "hello" }.isLiked }
        likes.getAllLikedItems()
        // Passes only once a reload yields an empty list; await's default would also accept the
        // earlier, non-empty value still held.
        likes.likes.await { it.isEmpty() }
    }
}
