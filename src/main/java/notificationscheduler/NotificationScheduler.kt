package notificationscheduler

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import notificationprefs.NotificationPrefs
import java.util.Calendar

/**
 * Schedules the remote notification: a daily alarm whose broadcast "<package>.remote_notif"
 * com.dalrevio.remote.AlarmReceiver turns into a notification. The two ints are that notification's
 * icons, which App hands over through RemoteNotificationManager.setDelay (large) and setInterval
 * (small); AlarmReceiver reads them as large_icon_key and small_icon_key.
 */
class NotificationScheduler(private val context: Context, private val largeIcon: Int, private val smallIcon: Int) {

    /** Told that the app was opened from the remote notification. */
    fun interface ClickListener {
        fun onClick()
    }

    /** The first alarm goes off at [firstAt] (a day from now) and repeats daily; [repeatCount] (always 0) is not used. */
    fun schedule(repeatCount: Int, firstAt: Long = System.currentTimeMillis() + AlarmManager.INTERVAL_DAY) {
        val intent = Intent(context.packageName + ".remote_notif").setPackage(context.packageName)
            .putExtra("large_icon_key", largeIcon)
        // Without a small icon AlarmReceiver falls back to the app's icon.
        if (smallIcon != 0) intent.putExtra("small_icon_key", smallIcon)
        val pending = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val alarms = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        NotificationPrefs(context).setHour(Calendar.getInstance().apply { timeInMillis = firstAt }.get(Calendar.HOUR_OF_DAY))
        alarms.setInexactRepeating(AlarmManager.RTC, firstAt, AlarmManager.INTERVAL_DAY, pending)
    }
}
