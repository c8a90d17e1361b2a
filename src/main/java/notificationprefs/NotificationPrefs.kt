package notificationprefs

import android.content.Context

/** The remote notification's stored state: switched on, and scheduled once per install. */
class NotificationPrefs(context: Context) {
    private val prefs = context.getSharedPreferences("remote_notification", Context.MODE_PRIVATE)

    fun setEnabled(enabled: Boolean) = prefs.edit().putBoolean("enabled", enabled).apply()

    fun isEnabled() = prefs.getBoolean("enabled", false)

    fun setScheduled(scheduled: Boolean) = prefs.edit().putBoolean("scheduled", scheduled).apply()

    fun isStarted() = prefs.getBoolean("started", false)

    fun setStarted(started: Boolean) = prefs.edit().putBoolean("started", started).apply()
}
