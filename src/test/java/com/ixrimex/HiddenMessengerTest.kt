package com.ixrimex

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.AlertDialog
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.ixrimex.notif.NotificationListener
import org.robolectric.shadows.ShadowDialog
import upgrade.UpgradeDialog
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.landelor.reader.app2023.R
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

/** The hidden messenger: a messaging app's notification, caught by the listener service, lands in a conversation that the home screen lists, whose chat shows its messages, offers the upgrade for a translation and answers through the app. */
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
    fun aTelegramNotificationLandsInAConversationThatHomeListsAndItsChatAnswers() {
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

        // with notification access given, the home screen lists the stored conversation
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            ComponentName(app, NotificationListenerHost.Service::class.java).flattenToString())
        val controller = Robolectric.buildActivity(HiddenMessengerActivity::class.java).setup()
        try {
            val list = controller.get().findViewById<RecyclerView>(R.id.conversationList)
            var titles = emptyList<String>()
            for (i in 0 until 100) {
                shadowOf(Looper.getMainLooper()).idle()
                titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.conversationTitle).text.toString() }
                if (titles.isNotEmpty()) break
                Thread.sleep(50)
            }
            assertEquals(listOf("Alice"), titles)
            assertEquals("Hi", list.getChildAt(0).findViewById<TextView>(R.id.conversationText).text.toString())

            // a tap opens its chat; with no reply action stored, a reply goes to the app through a share, once confirmed
            list.getChildAt(0).performClick()
            var messages = emptyList<String>()
            for (i in 0 until 100) {
                shadowOf(Looper.getMainLooper()).idle()
                val chat = controller.get().findViewById<RecyclerView>(R.id.messageList)
                messages = if (chat == null) emptyList() else (0 until chat.childCount).map { chat.getChildAt(it).findViewById<TextView>(R.id.messageText).text.toString() }
                if (messages.isNotEmpty()) break
                Thread.sleep(50)
            }
            assertEquals(listOf("Hi"), messages)
            assertEquals("Alice", controller.get().findViewById<TextView>(R.id.titleText).text.toString())
            // translation is paid: unpaid, a long press on a message offers the upgrade
            controller.get().findViewById<RecyclerView>(R.id.messageList).getChildAt(0).findViewById<View>(R.id.bubble).performLongClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(1, controller.get().supportFragmentManager.fragments.count { it is UpgradeDialog })
            (controller.get().supportFragmentManager.fragments.first { it is UpgradeDialog } as UpgradeDialog).dismiss()
            shadowOf(Looper.getMainLooper()).idle()
            NotificationListener.smartReplyLinkedHashMap.clear()
            controller.get().findViewById<EditText>(R.id.messageInput).setText("Hello back")
            controller.get().findViewById<View>(R.id.sendButton).performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val share = shadowOf(controller.get()).nextStartedActivity
            assertEquals(Intent.ACTION_SEND, share.action)
            assertEquals("org.telegram.messenger", share.`package`)
            assertEquals("Hello back", share.getStringExtra(Intent.EXTRA_TEXT))
        } finally {
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun aLaterMessageKeepsTheEarlierChatsAndDeletingTheConversationDeletesThem() {
        val service = Robolectric.setupService(NotificationListenerHost.Service::class.java)
        fun waitFor(count: Int): List<String> {
            var chats = emptyList<String>()
            for (i in 0 until 100) {
                chats = rows("SELECT c.text, h.text FROM Conversation c JOIN Chat h ON h.conversationId = c.uid WHERE c.packageName = 'org.thoughtcrime.securesms' ORDER BY h.uid")
                if (chats.size == count) break
                Thread.sleep(50)
            }
            return chats
        }
        post(service, "org.thoughtcrime.securesms", "Bob", "First")
        assertEquals(listOf("First|First"), waitFor(1))
        post(service, "org.thoughtcrime.securesms", "Bob", "Second")
        assertEquals(listOf("Second|First", "Second|Second"), waitFor(2))

        val dao = AppDatabase.getInstance(app).conversationDao
        val conversation = com.ixrimex.model.Conversation("Bob", "Second", 0, 0, "org.thoughtcrime.securesms")
        Thread { dao.delete(conversation) }.apply { start(); join() }
        assertEquals(emptyList<String>(), waitFor(0))
    }
}
