package com.landelor.reader.app2023.activities

import android.os.Looper
import android.view.ViewGroup
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import app.core.PrefsManager
import app.data.LocalDataManager
import app.network.ActivityMatcher
import com.landelor.reader.app2023.R
import com.selnodex.Selnodex
import com.selnodex.models.SelnodexPaywall
import com.selnodex.ui.SelnodexPaywallView
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The main screen's own jobs: the paywall, the rate dialog, the exit dialog and the modules' starts. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private var controller: ActivityController<MainActivity>? = null

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A returning user: both languages chosen, so the main screen opens on home. */
    private fun start(): MainActivity {
        LocalDataManager(PrefsManager(ApplicationProvider.getApplicationContext())).run {
            saveNativeLanguage("en"); saveTargetLanguage("de"); setLanguageSelected(true)
        }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        return controller!!.get()
    }

    @After fun stop() {
        Selnodex.paywalls.clear()
        controller?.pause()?.stop()?.destroy()
    }

    private fun paywallView(activity: MainActivity): SelnodexPaywallView? =
        (activity.window.decorView as ViewGroup).let { decor ->
            (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<SelnodexPaywallView>().firstOrNull()
        }

    @Test
    fun homesSubscriptionButtonShowsThePaywallAndClosingItLeavesTheUserUnpaid() {
        Selnodex.paywalls["placement"] = SelnodexPaywall("placement", emptyList())
        val activity = start()
        paywallView(activity)?.let { activity.onBackPressedDispatcher.onBackPressed(); idle() } // the app-open one
        activity.findViewById<android.view.View>(R.id.iv_subs).performClick()
        idle()
        assertNotNull("the paywall is shown", paywallView(activity))
        val paywall = paywallView(activity)!!
        (0 until paywall.childCount).map { paywall.getChildAt(it) }.filterIsInstance<Button>().last().performClick()
        idle()
        assertNull(paywallView(activity))
        assertFalse(ActivityMatcher.isPremium(activity))
    }
}
