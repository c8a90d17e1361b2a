/*
 * Robolectric tests of AdjustIntegration's revenue events, read back from the Adjust event list.
 * The fetch helper merges server values into the remote-config map before fetching over the
 * defaults, and the map is emptied after each test.
 */
package app.analytics

import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import app.ads2.RemoteConfigManager
import app.core.RemoteConfigDefaults
import app.network.TrackerPrefs
import com.adjust.sdk.Adjust
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Adjust revenue events as the Adjust stand-in records them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AdjustIntegrationTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    private fun fetch(vararg remote: Pair<String, String>) {
        FirebaseRemoteConfig.server.putAll(remote)
        RemoteConfigManager(app).fetchRemoteConfig(RemoteConfigDefaults.defaults())
    }

    @After
    fun clear() = FirebaseRemoteConfig.server.clear()

    @Test
    fun cpmAboveARemoteThresholdSendsItsEventWithTheScaledRevenue() {
        // an entry whose threshold is no number is skipped
        fetch("adjust_cpm_events" to "5:cpm5 high:cpmHigh 50:cpm50", "adjust_revenue_multiplier" to "2")
        // Trace: the remote list gives thresholds 5 and 50, high being skipped; a CPM of 12 passes
        // 5 but not 50, so cpm5 is the last event, with revenue 0.012 times the multiplier 2, that
        // is 0.024.
        AdjustIntegration.sendCpmEvents(app, 12.0, 0.012, mapOf(1.0 to "local1"))
        val sent = Adjust.events.takeLast(1)
        assertEquals(listOf("cpm5"), sent.map { it.eventToken })
        assertEquals(0.024, sent[0].revenue!!, 1e-9)
    }

    @Test
    fun firstHomeScreenSendsTheHomeFirstEventOnce() {
        fetch("home_first_event_id" to "home1")
        AdjustIntegration.isAdjustWithSelnodex = true
        AdjustIntegration.Builder(app, AppCompatActivity::class.java, null).withAppToken("token", null).build()
        // The expected revenue is the stored cumulative total after adding 0.5, read back from
        // TrackerPrefs.
        TrackerPrefs.getInstance(app).addCumulativeRevenue(0.5)
        val revenue = TrackerPrefs.getInstance(app).getCumulativeRevenue().toDouble()

        // Two activities start, yet exactly one home1 event must be sent, carrying that cumulative
        // revenue.
        Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        Robolectric.buildActivity(AppCompatActivity::class.java).setup()

        val homeFirst = Adjust.events.filter { it.eventToken == "home1" }
        assertEquals(1, homeFirst.size)
        assertEquals(revenue, homeFirst[0].revenue!!, 1e-6)
    }
}
