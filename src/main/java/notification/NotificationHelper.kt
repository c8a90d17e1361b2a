package notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import app.ads2.AdManager
import app.notif.LocalNotifTime
import app.notif.toMillisTodayOrNext2
import notificationscheduler.NotificationScheduler

/**
 * The remote notification: its title and text come from the remote config (notif_title, notif_desc);
 * a tap opens the app marked as opened from it (byClickKey, read by RemoteNotificationManager).
 */
class NotificationHelper(private val context: Context, private val smallIcon: Int, private val largeIcon: Int) {

    fun showNow() {
        val manager = context.getSystemService(NotificationManager::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Remote Notification", NotificationManager.IMPORTANCE_DEFAULT))
        }
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)?.putExtra("byClickKey", true)
        val tap = PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val config = AdManager.get(context)
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(smallIcon)
            .setContentTitle(config.getString("notif_title"))
            .setContentText(config.getString("notif_desc"))
            .setContentIntent(tap)
            .setAutoCancel(true)
        if (largeIcon != 0) builder.setLargeIcon(BitmapFactory.decodeResource(context.resources, largeIcon))
        manager.notify(NOTIFICATION_ID, builder.build())
    }

    /** The daily alarm again (after a reboot cleared it), first at the next [hourOfDay]. */
    fun scheduleAt(hourOfDay: Int) {
        NotificationScheduler(context, largeIcon, smallIcon).schedule(0, toMillisTodayOrNext2(LocalNotifTime(hourOfDay, 0)))
    }

    private companion object {
        const val CHANNEL_ID = "remote_notif_channel"
        const val NOTIFICATION_ID = 7310
    }
}
