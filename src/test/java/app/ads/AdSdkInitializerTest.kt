/*
 * Robolectric test of the ad SDK start-up order: initAdMost configures AdMost and installs the
 * ConsentManager callback, and running that callback settles UMP consent before its runnable,
 * inside which initAppLovin runs. Order is checked through a step list and the logged analytics
 * events. Afterwards the consent callback and AdMost's remote values are cleared, since both
 * persist between tests.
 */
package app.ads

import admost.sdk.base.AdMost
import admost.sdk.base.AdMostRemoteConfig
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import app.ads2.AdManager
import app.ads2.RemoteConfigManager
import app.consent.ConsentManager
import app.core.RemoteConfigDefaults
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The ad SDKs' start-up as the intro joins it: AdMost and the consent hook, UMP consent, then AppLovin. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AdSdkInitializerTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    @After
    fun clear() {
        ConsentManager.setCallback(null)
        AdMostRemoteConfig.getInstance().values.clear()
    }

    @Test
    fun consentRunsBeforeTheSdkStartUpThatFollowsIt() {
        RemoteConfigManager(context).fetchRemoteConfig(RemoteConfigDefaults.defaults())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AdMostRemoteConfig.getInstance().values["onboarding_inters_enabled"] = false
        // Cleared first so the callback read below can only be the one initAdMost installs.
        ConsentManager.setCallback(null)

        AdSdkInitializer.initAdMost(activity, RemoteConfigDefaults.ADMOST_APP_ID)
        assertNotNull(AdMost.getInstance().configuration)
        // AdMost's value was set to false just above, so AdManager must report the feature off.
        assertFalse("AdMost's remote config is a source of AdManager", AdManager.get(context).hasFeature("onboarding_inters_enabled"))

        val steps = mutableListOf<String>()
        // The runnable has run before onAskConsent returns, since steps is checked straight after
        // with no looper idling.
        ConsentManager.getCallback()!!.onAskConsent(activity, Runnable {
            steps += "consent:" + UserMessagingPlatform.getConsentInformation(activity).canRequestAds()
            AdSdkInitializer.initAppLovin(activity) { steps += "applovin" }
        }, false, false, null) { _, _ -> }

        // Consent allows ad requests first, then the AppLovin callback runs.
        assertEquals(listOf("consent:true", "applovin"), steps)
        val events = Firebase.analytics.events.map { it.first }
        assertTrue(events.indexOf("admost_init_started") < events.indexOf("admost_init_success"))
        assertTrue(events.containsAll(listOf("consent_done", "applovin_not_implemented")))
    }
}
