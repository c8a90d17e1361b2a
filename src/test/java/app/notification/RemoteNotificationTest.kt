package app.notification

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.landelor.reader.app2023.DrawableResources
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/** The remote notification that App schedules: its daily alarm's broadcast reaches AlarmReceiver, which posts it. */
@RunWith(RobolectricTestRunner::class)
class RemoteNotificationTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()
    private val alarms = app.getSystemService(AlarmManager::class.java)

    /** Sends the broadcast of the remote notification's alarm and returns what is posted on its channel. */
    private fun alarmGoesOff(): List<Notification> {
        app.sendBroadcast(shadowOf(alarms).scheduledAlarms.map { shadowOf(it.operation).savedIntent }
            .single { it.action == app.packageName + ".remote_notif" })
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .filter { it.channelId == "remote_notif_channel" }
    }

    /** The hour of day the remote notification's alarm goes off at. */
    private fun alarmHour() = Calendar.getInstance().apply {
        timeInMillis = shadowOf(alarms).scheduledAlarms.single { shadowOf(it.operation).savedIntent.action == app.packageName + ".remote_notif" }.triggerAtMs
    }.get(Calendar.HOUR_OF_DAY)

    @Test
    fun theScheduledAlarmPostsTheRemoteNotification() {
        val posted = alarmGoesOff()
        assertEquals(listOf("🔥 Let's Get Fluent!"), posted.map { it.extras.getString(Notification.EXTRA_TITLE) })
        // A tap opens the app as opened from the notification.
        assertTrue(shadowOf(posted.single().contentIntent).savedIntent.getBooleanExtra("byClickKey", false))
        assertEquals(DrawableResources.app_ic_2, posted.single().smallIcon.resId)

        // A reboot clears the alarm; the receiver arms it again at its hour, and its notification keeps App's small icon.
        val hour = alarmHour()
        shadowOf(alarms).scheduledAlarms.forEach { alarms.cancel(it.operation!!); it.operation!!.cancel() }
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(hour, alarmHour())
        assertEquals(DrawableResources.app_ic_2, alarmGoesOff().single().smallIcon?.resId)
    }
}
