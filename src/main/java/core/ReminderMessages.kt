package core

import app.notif.LocalNotifMessage

/**
 * The daily reminders' texts, shown in this order.
 */
object ReminderMessages {
    fun all(): List<LocalNotifMessage> = listOf(
        LocalNotifMessage(R.string.reminder_title_1, R.string.reminder_text_1),
        LocalNotifMessage(R.string.reminder_title_2, R.string.reminder_text_2),
        LocalNotifMessage(R.string.reminder_title_3, R.string.reminder_text_3)
    )
}
