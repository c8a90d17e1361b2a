package app.tracking

import android.content.Context
import android.os.SystemClock
import app.ads2.AdManager
import app.network.TrackerPrefs

/**
 * Adds up the time the app spends in the foreground (start to stop), across launches. Once the
 * total passes the remote "average_user_time" (seconds), the listener gets the remote
 * "average_user_time_event_id" with the cumulative ad revenue, once per install.
 */
class AverageTimeTracker private constructor(private val context: Context) {

    fun interface Listener {
        fun onAverageTimeEvent(eventId: String, revenue: Double)
    }

    private val prefs = TrackerPrefs.getInstance(context)
    private var listener: Listener? = null
    private var startedAt = 0L

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /** A second start before stop keeps the first one's time. */
    fun start() {
        if (startedAt == 0L) startedAt = SystemClock.elapsedRealtime()
    }

    fun stop() {
        if (startedAt == 0L) return
        val total = prefs.getAverageUserTimeEvent() + SystemClock.elapsedRealtime() - startedAt
        startedAt = 0L
        prefs.setAverageUserTimeEvent(total)
        if (prefs.isAverageUserTimeEventSent()) return
        val config = AdManager.get(context)
        val threshold = config.getInt("average_user_time")
        val eventId = config.getString("average_user_time_event_id").trim()
        if (threshold <= 0 || eventId.isEmpty() || total < threshold * 1000L) return
        prefs.markAverageUserTimeEventSent()
        listener?.onAverageTimeEvent(eventId, prefs.getCumulativeRevenue().toDouble())
    }

    companion object {
        @Volatile
        private var instance: AverageTimeTracker? = null

        fun getInstance(context: Context) = instance ?: synchronized(this) {
            instance ?: AverageTimeTracker(context.applicationContext).also { instance = it }
        }
    }
}
