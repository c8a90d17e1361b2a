package com.notificationlocal.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.notif.KEY_NOTIF_SMALL_ICON
import app.notif.LOCAL_NOTIF_TEXT
import app.notif.LOCAL_NOTIF_TITLE
import app.notif.areNotificationsEnabled
import app.notif.getNotifIndex
import app.notif.getNotifMessages
import app.notif.incrementNotifIndex
import app.notif.showNotification

/**
 * Fires at each reminder time that LocalNotificationScheduler set, and shows the saved messages in
 * turn: the stored index picks the message, then moves on, wrapping at the end of the list.
 */
class LocalNotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val messages = getNotifMessages(context)
        if (messages.isNullOrEmpty() || !areNotificationsEnabled(context)) return
        val message = messages[getNotifIndex(context) % messages.size]
        showNotification(
            context,
            intent.getIntExtra(KEY_NOTIF_SMALL_ICON, 0),
            message.getValue(LOCAL_NOTIF_TITLE),
            message.getValue(LOCAL_NOTIF_TEXT),
            null
        )
        incrementNotifIndex(context)
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, LocalNotificationReceiver::class.java)
    }
}
