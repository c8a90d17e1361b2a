/*
 * Robolectric test of the daily reminders scheduled when the application starts: it finds the
 * alarms aimed at LocalNotificationReceiver, checks they repeat daily at 10 and 21 o'clock, then
 * fires their intents by hand and expects a new reminder title after each.
 */
package app.notification

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.Notification
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.notificationlocal.receiver.LocalNotificationReceiver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/** The daily reminders that App sets up on start: two alarms, and each one shows the next saved message. */
@RunWith(RobolectricTestRunner::class)
class DailyRemindersTest {
    @Test
    fun appSchedulesTwoDailyRemindersThatShowTheMessagesInTurn() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .filter { shadowOf(it.operation).savedIntent.component?.className == LocalNotificationReceiver::class.java.name }
        assertEquals(listOf(AlarmManager.INTERVAL_DAY, AlarmManager.INTERVAL_DAY), alarms.map { it.interval })
        // Hours are read in the default time zone and sorted, so the order of the scheduled alarms
        // is not asserted.
        val hours = alarms.map { Calendar.getInstance().apply { timeInMillis = it.triggerAtTime }.get(Calendar.HOUR_OF_DAY) }
        assertEquals(listOf(10, 21), hours.sorted())

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Titles of all posted notifications, less Keep learning, which the check leaves out.
        fun reminders() = notifications.allNotifications.mapNotNull { it.extras.getString(Notification.EXTRA_TITLE) }.toSet() - "Keep learning"
        val fired = alarms.map { shadowOf(it.operation).savedIntent }
        LocalNotificationReceiver().onReceive(app, fired[0])
        assertEquals(setOf("Time for a lesson"), reminders())
        // The second delivery adds the next message's title beside the first.
        LocalNotificationReceiver().onReceive(app, fired[1])
        assertEquals(setOf("Time for a lesson", "Keep your streak"), reminders())
    }
}
