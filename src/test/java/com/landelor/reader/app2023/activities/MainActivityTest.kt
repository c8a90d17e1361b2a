package com.landelor.reader.app2023.activities

import android.os.Looper
import android.view.ViewGroup
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import app.ads2.RemoteConfigManager
import app.core.PrefsManager
import app.core.RemoteConfigDefaults
import app.subscription.PAYWALL_ID_KEY
import app.data.LocalDataManager
import analytics.AnalyticsHolder
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import app.edge.EdgeAd
import com.google.firebase.auth.auth
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.landelor.reader.app2023.IdResources
import org.robolectric.shadows.ShadowToast
import profile.UserProfileStore
import app.exit.ExitFragment
import app.network.ActivityMatcher
import com.alvolor.TranslateActivity
import com.alvolor.TranslateConfig
import com.cyrilix.RateDialogFragment
import com.ixrimex.HiddenMessengerActivity
import com.welletia.AIInstructorActivity
import com.welletia.AIInstructorConfig
import com.landelor.reader.app2023.R
import com.selnodex.Selnodex
import com.selnodex.models.SelnodexPaywall
import com.selnodex.ui.SelnodexPaywallView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** The main screen's own jobs: the paywall, the rate dialog, the exit dialog and the modules' starts. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private var controller: ActivityController<MainActivity>? = null

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * A user's pause after a tap: the interstitial's loading animation plays out, and the next tap comes
     * later than 750 ms (wall clock), within which the interstitial drops a request.
     */
    private fun pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        Thread.sleep(800)
    }

    /** By default a returning user: both languages chosen, so the main screen opens on home. */
    private fun start(languagesChosen: Boolean = true): MainActivity {
        if (languagesChosen) LocalDataManager(PrefsManager(ApplicationProvider.getApplicationContext())).run {
            saveNativeLanguage("en"); saveTargetLanguage("de"); setLanguageSelected(true)
        }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        return controller!!.get()
    }

    /** A paywall of its own id for one test (PaywallManager keeps the paywalls it loaded for the process). */
    private fun servePaywall(id: String) {
        RemoteConfigManager(ApplicationProvider.getApplicationContext()).fetchRemoteConfig(RemoteConfigDefaults.defaults() + (PAYWALL_ID_KEY to id))
        Selnodex.paywalls[id] = SelnodexPaywall(id, emptyList())
    }

    @After fun stop() {
        Selnodex.paywalls.clear()
        RemoteConfigManager(ApplicationProvider.getApplicationContext()).fetchRemoteConfig(RemoteConfigDefaults.defaults())
        controller?.pause()?.stop()?.destroy()
    }

    private fun paywallView(activity: MainActivity): SelnodexPaywallView? =
        (activity.window.decorView as ViewGroup).let { decor ->
            (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<SelnodexPaywallView>().firstOrNull()
        }

    @Test
    fun theAppOpenPaywallComesBeforeTheStartUpWorkWhichRunsWhenItCloses() {
        servePaywall("app_open_test")
        val activity = start(languagesChosen = false)
        assertNotNull("the app-open paywall is shown", paywallView(activity))
        assertEquals(IdResources.homeFragment, activity.navController!!.currentDestination!!.id)
        activity.onBackPressed()
        idle()
        assertNull(paywallView(activity))
        // The held start-up work: the language selection of a user who has not chosen yet.
        assertEquals(IdResources.languageSelectionFragment, activity.navController!!.currentDestination!!.id)
        assertFalse(ActivityMatcher.isPremium(activity))
    }

    @Test
    fun homesSubscriptionButtonShowsThePaywallAndClosingItLeavesTheUserUnpaid() {
        servePaywall("home_test")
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

    @Test
    fun theAiInstructorsSubscribeShowsThePaywallAndReportsTheUserUnpaidWhenItCloses() {
        val activity = start()
        servePaywall("ai_test")
        var paid: Boolean? = null
        activity.showPopup(activity) { paid = it } // as the instructor's AIInstructorConfig hands it on
        assertNotNull("the paywall is shown", paywallView(activity))
        assertNull(paid)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(false, paid)
    }

    @Test
    fun theRateDialogComesBeforeTheInterstitial() {
        val activity = start()
        var ran = 0
        // The dialog's turn comes on the fourth check; the first three go straight to the interstitial.
        repeat(4) { activity.runWithRateCheck({ ran++ }, "quiz_result"); pause() }
        assertEquals(3, ran)
        val rate = activity.supportFragmentManager.fragments.filterIsInstance<RateDialogFragment>().single()
        rate.requireView().findViewById<android.view.View>(com.valsaria.Ids.btnMaybeLater).performClick()
        idle()
        assertEquals(4, ran)
    }

    @Test
    fun backOnHomeShowsTheExitDialogWhoseExitLeaves() {
        val activity = start()
        activity.onBackPressed()
        idle()
        val exit = activity.supportFragmentManager.fragments.filterIsInstance<ExitFragment>().single()
        assertFalse(activity.isFinishing)
        exit.requireView().findViewById<android.view.View>(com.valsaria.R.id.btnExit).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun homesModuleButtonsStartEachModuleThroughItsStartCall() {
        val activity = start()
        fun started(id: Int): android.content.Intent {
            activity.findViewById<android.view.View>(id).performClick()
            pause()
            return shadowOf(activity).nextStartedActivity
        }
        started(R.id.tv_chat).let {
            assertEquals(HiddenMessengerActivity::class.java.name, it.component!!.className)
            assertTrue(it.getSerializableExtra(HiddenMessengerActivity.HIDDEN_MESSENGER_CONFIGURE) is EdgeAd)
        }
        started(R.id.tv_translate).let {
            assertEquals(TranslateActivity::class.java.name, it.component!!.className)
            assertTrue(it.getSerializableExtra("config") is TranslateConfig)
        }
        started(R.id.tv_aiInstructor).let {
            assertEquals(AIInstructorActivity::class.java.name, it.component!!.className)
            assertTrue(it.getSerializableExtra("configure") is AIInstructorConfig)
        }
    }

    @Test
    fun settingsAccountRowShowsTheUserAndTheTokenAsAQrCodeAndManagesTheSubscription() {
        AnalyticsHolder.auth.signInAnonymously()
        val activity = start()
        UserProfileStore.setUserName("Ann")
        activity.findViewById<android.view.View>(R.id.iv_settings).performClick()
        idle()
        activity.findViewById<android.view.View>(R.id.tv_account_management).performClick()
        idle()
        assertEquals(IdResources.accountManagementFragment, activity.navController!!.currentDestination!!.id)
        assertEquals("Ann", activity.findViewById<TextView>(R.id.tv_gpsm).text.toString())
        val qr = (activity.findViewById<ImageView>(R.id.iv_avatar).drawable as BitmapDrawable).bitmap
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        val read = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))).text
        assertEquals("local-" + AnalyticsHolder.auth.currentUser!!.uid, read)
        assertEquals("More apps", activity.findViewById<TextView>(R.id.tv_username).text.toString())
        // Manage subscription: an unpaid user has no subscription to manage.
        assertEquals("Manage subscription", activity.findViewById<TextView>(R.id.tv_more_apps).text.toString())
        activity.findViewById<android.view.View>(R.id.tv_more_apps).performClick()
        idle()
        assertEquals(activity.getString(R.string.utils_error), ShadowToast.getTextOfLatestToast())
        activity.findViewById<android.view.View>(R.id.tv_back).performClick()
        idle()
        assertEquals(IdResources.settingsFragment, activity.navController!!.currentDestination!!.id)
    }
}
