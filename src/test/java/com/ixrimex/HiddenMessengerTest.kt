package com.ixrimex

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.os.Process
import android.service.notification.StatusBarNotification
import androidx.test.core.app.ApplicationProvider
import com.ixrimex.db.AppDatabase
import com.notiflistener.NotificationListenerHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The hidden messenger: a messaging app's notification, caught by the listener service, lands in a conversation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HiddenMessengerTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun post(service: NotificationListenerHost.Service, pkg: String, title: String, text: String) {
        val notification = Notification.Builder(app, "any").setContentTitle(title).setContentText(text).build()
        service.onNotificationPosted(StatusBarNotification(pkg, pkg, 1, null, Process.myUid(), 0, 0, notification, Process.myUserHandle(), 0))
    }

    private fun rows(sql: String): List<String> {
        val db = AppDatabase.getInstance(app).openHelper.readableDatabase
        db.query(sql).use { c -> return List(c.count) { c.moveToNext(); (0 until c.columnCount).joinToString("|") { i -> c.getString(i) ?: "" } } }
    }

    @Test
    fun aTelegramNotificationLandsInAConversation() {
        val service = Robolectric.setupService(NotificationListenerHost.Service::class.java)
        post(service, "com.example", "Bob", "not a messenger")
        post(service, "org.telegram.messenger", "Alice", "Hi")

        var chats = emptyList<String>()
        for (i in 0 until 100) {
            chats = rows("SELECT c.title, c.text, c.packageName, h.user, h.text FROM Conversation c JOIN Chat h ON h.conversationId = c.uid")
            if (chats.isNotEmpty()) break
            Thread.sleep(50)
        }
        assertEquals(listOf("Alice|Hi|org.telegram.messenger|Alice|Hi"), chats)

        val hidden = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(listOf("hidden_messages"), hidden.map { it.channelId })
        assertEquals("Alice: Hi", hidden[0].extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals("New message from Telegram", hidden[0].extras.getCharSequence(Notification.EXTRA_TITLE).toString())
    }
}
