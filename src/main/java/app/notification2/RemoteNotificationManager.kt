/*
 * Builds and starts a one-time notification schedule. Callers chain setEnabled, setInterval and
 * setDelay, then call show. show hands the stored delay and interval to NotificationScheduler, but
 * only if the prefs do not already record a start. A companion helper runs a listener when an
 * activity was opened with the click flag extra.
 */
package app.notification2

import android.app.Activity
import android.app.Application
import android.util.Log
import notificationprefs.NotificationPrefs
import notificationscheduler.NotificationScheduler

class RemoteNotificationManager(private val application: Application) {
    private val settings: NotificationPrefs = NotificationPrefs(application.applicationContext)
    private var interval = 0
    private var delay = 0
    private var repeatCount = 0

    fun setEnabled(enabled: Boolean): RemoteNotificationManager {
        settings.setEnabled(enabled)
        return this
    }

    fun setInterval(interval: Int): RemoteNotificationManager {
        this.interval = interval
        return this
    }

    fun setDelay(delay: Int): RemoteNotificationManager {
        this.delay = delay
        return this
    }

    fun show() {
        // The started flag is read from and written to settings rather than this instance, so a
        // second show call returns before scheduling anything.
        if(settings.isStarted()) return
        settings.setStarted(true)
        NotificationScheduler(application.applicationContext, delay, interval).schedule(repeatCount)
    }

    companion object {
        fun setClickListener(activity: Activity, listener: NotificationScheduler.ClickListener) {
            // The flag defaults to false, so an intent without the extra never triggers the
            // listener.
            val byNotifClick = activity.intent.getBooleanExtra("byClickKey", false)
            Log.d("RemoteNotification_", "setRemoteNotificationClickListener: byNotifClick : $byNotifClick")
            if (byNotifClick) listener.onClick()
        }
    }
}
