/*
 * Robolectric tests of the ad path from remote config through AdManager to the placements and
 * module interstitials, judged by the analytics events they log. Before each test the
 * remote-config server map is emptied, the defaults are fetched and a fresh activity is built;
 * afterwards the map is emptied and ads are turned back on, because AdManager.get hands out shared
 * state. Time passes only when the main looper is idled.
 */
package ads

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import app.ads2.AdManager
import app.ads2.RemoteConfigManager
import app.core.RemoteConfigDefaults
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import placements.ModuleAds
import placements.splashInterstitial
import java.time.Duration

/** The shared ad layer as the app joins it: remote config -> AdManager -> the MAX placements (stand-in SDK). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AdsTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    private lateinit var activity: AppCompatActivity

    @Before
    fun start() {
        // Server values left by another test would otherwise override the defaults fetched next.
        FirebaseRemoteConfig.server.clear()
        RemoteConfigManager(context).fetchRemoteConfig(RemoteConfigDefaults.defaults())
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Lets the fetch and activity start-up finish before any test body runs.
        idle()
    }

    @After
    fun clear() {
        FirebaseRemoteConfig.server.clear()
        AdManager.get(context).setAdsEnabled(true)
    }

    /**
     * Advances the main looper's clock by millis, 3000 by default, and runs every task due by
     * then.
     */
    private fun idle(millis: Long = 3000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun remoteValuesReachAdManagerOverTheDefaults() {
        val adManager = AdManager.get(context)
        // With only defaults fetched, the interstitial frequency is 3, and the fetch logs
        // remote_config_loaded.
        assertEquals(3, adManager.getInt(RemoteConfigDefaults.INTERS_FREQUENCY))
        assertTrue(Firebase.analytics.events.any { it.first == "remote_config_loaded" })

        // Server values beat defaults on the next fetch: 5 replaces 3 and interstitials switch
        // off, while the banner, with no server value, keeps its default and stays on.
        FirebaseRemoteConfig.server[RemoteConfigDefaults.INTERS_FREQUENCY] = "5"
        FirebaseRemoteConfig.server[RemoteConfigDefaults.ENABLE_INTERS] = "false"
        RemoteConfigManager(context).fetchRemoteConfig(RemoteConfigDefaults.defaults())
        idle()
        assertEquals(5, adManager.getInt(RemoteConfigDefaults.INTERS_FREQUENCY))
        assertFalse(adManager.hasFeature(RemoteConfigDefaults.ENABLE_INTERS))
        assertTrue(adManager.hasFeature(RemoteConfigDefaults.ENABLE_BANNER))
    }

    @Test
    fun splashAdShowsThenTheContinuationRuns() {
        val ad = splashInterstitial(activity)
        // The placement loads during this idle, before displayOne2 is called.
        idle()
        var continued = false
        ad.displayOne2({ continued = true }, "splash")
        // The continuation does not run inside displayOne2; it runs only once the looper is idled.
        assertFalse(continued)
        idle()
        assertTrue(continued)
        assertTrue(Firebase.analytics.events.any { it.first == "ad_showed_app_open" })
        // the stand-in's impression paid nothing: AdRevenueTracker reports it instead of sending it to Adjust
        assertTrue(Firebase.analytics.events.any { it.first == "trackAdRevenue_error" })
    }

    @Test
    fun adsSwitchedOffRunTheContinuationWithoutAnAd() {
        AdManager.get(context).setAdsEnabled(false)
        assertFalse(AdManager.get(context).isReady())
        // The event list is never cleared here, so counts are compared before and after rather
        // than to zero.
        val shown = { Firebase.analytics.events.count { it.first == "ad_showed_app_open" } }
        val before = shown()
        val ad = splashInterstitial(activity)
        idle()
        var continued = false
        ad.displayOne2({ continued = true }, "splash")
        idle()
        assertTrue(continued)
        assertEquals(before, shown())
    }

    @Test
    fun moduleInterstitialFollowsItsEnableKeyAndFrequency() {
        FirebaseRemoteConfig.server["translate_inters"] = "false"
        RemoteConfigManager(context).fetchRemoteConfig(RemoteConfigDefaults.defaults())
        val module = AdModule("translate", ModuleAds(activity), AdEnableKeys("translate_inters", "t", "b"))
        idle()
        val shown = { Firebase.analytics.events.count { it.first == "ad_showed_inters" } }
        val before = shown()
        var runs = 0
        module.showInterstitial(Runnable { runs++ })
        idle()
        // Switched off, the module still runs the continuation once and logs no interstitial.
        assertEquals(1, runs)
        assertEquals(before, shown())

        FirebaseRemoteConfig.server["translate_inters"] = "true"
        // A frequency of 2 shows the ad on the second click: runs goes 1, 2, 3 while the shown
        // count rises by one.
        FirebaseRemoteConfig.server["m_translate_inters"] = "2"
        RemoteConfigManager(context).fetchRemoteConfig(RemoteConfigDefaults.defaults())
        idle()
        module.showInterstitial(Runnable { runs++ })
        idle()
        assertEquals("first click: no ad yet", before, shown())
        Thread.sleep(800) // clicks within 750 ms of the last one are dropped (wall clock)
        module.showInterstitial(Runnable { runs++ })
        idle()
        assertEquals(3, runs)
        assertEquals("second click: the ad", before + 1, shown())
    }
}
