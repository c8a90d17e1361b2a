package app.notification

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The remote notification that App schedules: its daily alarm's broadcast reaches AlarmReceiver, which posts it. */
@RunWith(RobolectricTestRunner::class)
class RemoteNotificationTest {
    @Test
    fun theScheduledAlarmPostsTheRemoteNotification() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .map { shadowOf(it.operation).savedIntent }
            .single { it.action == app.packageName + ".remote_notif" }
        app.sendBroadcast(alarm)
        shadowOf(Looper.getMainLooper()).idle()

        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .filter { it.channelId == "remote_notif_channel" }
        assertEquals(listOf("🔥 Let's Get Fluent!"), posted.map { it.extras.getString(Notification.EXTRA_TITLE) })
        // A tap opens the app as opened from the notification.
        assertTrue(shadowOf(posted.single().contentIntent).savedIntent.getBooleanExtra("byClickKey", false))
    }
}
