/*
 * Persists ad-tracking counters and one-shot flags in the private preferences file
 * core_pref_tracker. Getters fall back to zero or false, and setters write through apply. Counters
 * are updated by reading the current value and writing back the sum. Threshold and interstitial
 * flags use keys built from the call's arguments, so a check matches only the arguments given to
 * the mark call. getInstance hands out one shared instance.
 */
package app.network

import android.content.Context

class TrackerPrefs(context: Context) {

    private val prefs = context.getSharedPreferences("core_pref_tracker", Context.MODE_PRIVATE)

    private val appOpenCountKey = "app_open_count"
    private val cumulativeRevenueKey = "adjust_cumulative_revenue_new"
    private val averageUserTimeEventSentKey = "average_user_time_event_sent"
    private val averageUserTimeEventKey = "average_user_time_event"

    private val homeEventSentRevenueKey = "adjust_home_event_sent_revenue"
    private val homeFirstEventSentKey = "adjust_home_first_event_sent"

    // App open count
    fun incrementAppOpenCount() {
        // From an empty store the first call saves 1.
        val current = getAppOpenCount()
        prefs.edit().putInt(appOpenCountKey, current + 1).apply()
    }

    fun getAppOpenCount(): Int = prefs.getInt(appOpenCountKey, 0)

    // Cumulative revenue
    fun addCumulativeRevenue(value: Double) {
        val current = getCumulativeRevenue()
        // The Double is narrowed to Float before adding because the total is stored with putFloat,
        // so it keeps only float precision.
        val newValue = current + value.toFloat()
        Logger.logVerbose("save revenue $newValue", "Revenue_")
        prefs.edit().putFloat(cumulativeRevenueKey, newValue).apply()
    }

    fun getCumulativeRevenue(): Float {
        val revenue = prefs.getFloat(cumulativeRevenueKey, 0f)
        Logger.logVerbose("get revenue $revenue", "Revenue_")
        return revenue
    }

    fun markCumulativeRevenueSent(threshold: Double) {
        // The threshold's string form is part of the key, e.g. 0.5 gives
        // adjust_cumulative_revenue_sent_0.5, so isCumulativeRevenueSent must be given the same
        // Double.
        prefs.edit().putBoolean("adjust_cumulative_revenue_sent_$threshold", true).apply()
    }

    fun isCumulativeRevenueSent(threshold: Double): Boolean {
        return prefs.getBoolean("adjust_cumulative_revenue_sent_$threshold", false)
    }

    // Average user time event
    fun markAverageUserTimeEventSent() {
        prefs.edit().putBoolean(averageUserTimeEventSentKey, true).apply()
    }

    fun isAverageUserTimeEventSent(): Boolean {
        return prefs.getBoolean(averageUserTimeEventSentKey, false)
    }

    fun setAverageUserTimeEvent(time: Long) {
        prefs.edit().putLong(averageUserTimeEventKey, time).apply()
    }

    fun getAverageUserTimeEvent(): Long {
        return prefs.getLong(averageUserTimeEventKey, 0L)
    }

    // Interstitial event flags
    fun markIntersEventSent(opportunityType: Int, key: String) {
        // For opportunityType 2 and key x the flag is stored under adjust_2_inters_event_sent_x.
        prefs.edit().putBoolean("adjust_${opportunityType}_inters_event_sent_$key", true).apply()
    }

    fun isIntersEventSent(opportunityType: Int, key: String): Boolean {
        return prefs.getBoolean("adjust_${opportunityType}_inters_event_sent_$key", false)
    }

    fun markHomeFirstEventSent() {
        // Skips the write once the flag is already true.
        if (isHomeFirstEventSent()) return
        prefs.edit().putBoolean(homeFirstEventSentKey, true).apply()
    }

    fun isHomeFirstEventSent(): Boolean {
        return prefs.getBoolean(homeFirstEventSentKey, false)
    }

    fun saveHomeEventSentRevenue(currentCumulativeRevenue: Float) {
        Logger.logVerbose("sent home event > currentCumulativeRevenue : $currentCumulativeRevenue", "Revenue_")
        prefs.edit().putFloat(homeEventSentRevenueKey, currentCumulativeRevenue).apply()
    }

    fun getHomeEventSentRevenue(): Float {
        return prefs.getFloat(homeEventSentRevenueKey, 0f)
    }

    companion object {
        @Volatile
        private var pref: TrackerPrefs? = null

        /**
         * The first call's context opens the preferences; later calls get that same instance
         * whatever context they pass.
         */
        @Synchronized
        fun getInstance(context: Context): TrackerPrefs {
            if (pref == null) pref = TrackerPrefs(context)
            return pref!!
        }
    }

}
