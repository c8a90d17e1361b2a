package notificationprefs

import android.content.Context

/** The remote notification's stored state: switched on, its hour, and scheduled once per install. */
class NotificationPrefs(context: Context) {
    private val prefs = context.getSharedPreferences("remote_notification", Context.MODE_PRIVATE)

    fun setEnabled(enabled: Boolean) = prefs.edit().putBoolean("enabled", enabled).apply()

    fun isEnabled() = prefs.getBoolean("enabled", false)

    fun setScheduled(scheduled: Boolean) = prefs.edit().putBoolean("scheduled", scheduled).apply()

    /** The hour of day the daily alarm goes off at, for re-arming it after a reboot. */
    fun setHour(hour: Int) = prefs.edit().putInt("hour", hour).apply()

    fun getHour() = prefs.getInt("hour", 0)

    fun isStarted() = prefs.getBoolean("started", false)

    fun setStarted(started: Boolean) = prefs.edit().putBoolean("started", started).apply()
}
