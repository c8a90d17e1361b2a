/*
 * Schedules one repeating RTC_WAKEUP alarm per configured time, each broadcasting a
 * LocalNotificationReceiver intent that carries the small icon id. The private constructor leaves
 * Builder as the only entry point, and Builder rejects empty time or message lists. Once the
 * alarms are set, the times and messages are saved and a scheduled flag is written. While that
 * flag is set, later schedule calls do nothing.
 */
package app.notification

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import app.network.Logger
import app.notif.areNotificationsEnabled
import app.notif.identity
import app.notif.isNotifScheduled
import app.notif.markNotifScheduled
import app.notif.saveMessages
import app.notif.saveTimes
import app.notif.toMillisTodayOrNext2
import app.notif.LocalNotifMessage
import app.notif.LocalNotifTime
import resources.DrawableIds
import com.notificationlocal.receiver.LocalNotificationReceiver

class LocalNotificationScheduler private constructor(
    private val context: Context,
    private val smallIcon: Int,
    private val times: List<LocalNotifTime>,
    private val messages: List<LocalNotifMessage>
) {

    private fun setAlarms() {
        Logger.logDebug("init() areNotificationsEnabled : ${areNotificationsEnabled(context)}", "NOTIFICATION_LOCAL")
        Logger.logDebug("init() isNotificationAlreadyScheduled : ${isNotifScheduled(context)}", "NOTIFICATION_LOCAL")

        // Once marked, further calls set no alarms, even when different times or messages were
        // given.
        if (isNotifScheduled(context)) return

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        times.forEachIndexed { i, time ->
            val triggerAt = toMillisTodayOrNext2(time)
            val intent = LocalNotificationReceiver.createIntent(context)
            intent.putExtra("notification_small_icon", smallIcon)

            // Request code i keeps each alarm's PendingIntent distinct; FLAG_UPDATE_CURRENT
            // refreshes the extras of a matching existing one.
            val pendingIntent = PendingIntent.getBroadcast(
                context, i, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or identity(PendingIntent.FLAG_IMMUTABLE)
            )
            // Repeats every INTERVAL_DAY from the first trigger; since API 19, repeating alarms
            // are delivered inexactly.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, triggerAt, AlarmManager.INTERVAL_DAY, pendingIntent)

            Logger.logDebug("init() alarm set : ${time.hour}:${time.minute}", "NOTIFICATION_LOCAL")

        }

        // Saving and marking happen only after every alarm is set, so an exception in the loop
        // leaves nothing marked and a later call retries.
        saveTimes(context, times)
        saveMessages(context, messages)
        markNotifScheduled(context)
    }

    class Builder(mContext: Context) {
        private var context: Context = mContext
        /**
         * Icon used when setSmallIcon is never called.
         */
        private var smallIcon: Int = DrawableIds.nl_ic_test_small
        private var times: List<LocalNotifTime> = emptyList()
        private var messages: List<LocalNotifMessage> = emptyList()

        fun setSmallIcon(smallIcon: Int): Builder {
            this.smallIcon = smallIcon
            return this
        }

        fun setTimes(times: List<LocalNotifTime>): Builder {
            this.times = times
            return this
        }

        fun setMessages(messages: List<LocalNotifMessage>): Builder {
            this.messages = messages
            return this
        }

        fun schedule() {
            // require throws IllegalArgumentException before any scheduler is created.
            require(times.isNotEmpty()) { "Times must not be empty" }
            require(messages.isNotEmpty()) { "Messages must not be empty" }
            // The messages are only persisted by setAlarms and are not put on the alarm intents.
            LocalNotificationScheduler(context, smallIcon, times, messages).setAlarms()
        }
    }
}
