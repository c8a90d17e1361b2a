/*
 * Puts one stored conversation, an outgoing question and its incoming answer, into the database
 * through ConversationHelper, marks the device as online, then drives AIInstructorActivity the way
 * a user would. The messages button must list that conversation with the instructor's name and the
 * answer text. Tapping the row must refill the chat list with both messages in the order they were
 * sent. Views are read by flattening their TextViews, and each step polls with waitFor until the
 * rows have appeared.
 */
package com.welletia

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.ads2.RemoteConfigManager
import app.core.RemoteConfigDefaults
import com.welletia.helper.local.ConversationHelper
import com.welletia.model.Conversation
import com.welletia.model.Instructor
import com.welletia.model.Message
import com.welletia.model.MessageType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The messages button opens the stored conversations; a tap on one resumes it with its messages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConversationListTest {
    /**
     * Kept so that stop() can tear the activity down; it stays null if the test fails before the
     * activity is built.
     */
    private var controller: ActivityController<AIInstructorActivity>? = null

    @After fun stop() {
        // The safe calls skip teardown when setup never ran; pause, stop and destroy walk the
        // lifecycle back down from resumed.
        controller?.pause()?.stop()?.destroy()
    }

    /**
     * Depth-first, in child order, so a row with a name label above a preview label gives
     * ["Victor", "gut, danke"]; views that are neither TextView nor ViewGroup add nothing.
     */
    private fun texts(view: android.view.View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aStoredConversationIsListedAndResumed() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        RemoteConfigManager(app).fetchRemoteConfig(RemoteConfigDefaults.defaults())
        val helper = ConversationHelper.getInstance(app)
        // The id 77 ties both messages to the conversation stored below.
        val question = Message(77, "wie geht's?", MessageType.OUTGOING)
        val answer = Message(77, "gut, danke", MessageType.INCOMING)
        // The conversation's stored message is the answer, which is the text the list row is
        // expected to show.
        helper.insertConversation(Conversation(77, Instructor.VICTOR, answer))
        helper.insertMessage(question, answer)

        // The list is shown while the device is online.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // A capability set holding INTERNET, attached to the active network, is what makes the
        // device count as online.
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)

        controller = Robolectric.buildActivity(AIInstructorActivity::class.java).setup()
        val activity = controller!!.get()
        activity.findViewById<android.view.View>(R.id.btnMessages).performClick()

        // Elvis binds tighter than the comparison here, so while rvMessages is not inflated the
        // count is taken as 0 and polling goes on.
        waitFor("the conversation list") { activity.findViewById<RecyclerView>(R.id.rvMessages)?.childCount ?: 0 > 0 }
        val list = activity.findViewById<RecyclerView>(R.id.rvMessages)
        val row = list.getChildAt(0)
        // The message holds the row's actual texts, so a failure shows what was displayed.
        assertTrue(texts(row).toString(), texts(row).containsAll(listOf("Victor", "gut, danke")))

        row.performClick()
        waitFor("the resumed chat") { activity.findViewById<RecyclerView>(R.id.rvChat)?.childCount ?: 0 >= 2 }
        val chat = activity.findViewById<RecyclerView>(R.id.rvChat)
        // single() throws if a chat row holds more or fewer than one TextView; the question must
        // come before the answer.
        assertEquals(listOf("wie geht's?", "gut, danke"), (0 until chat.childCount).map { texts(chat.getChildAt(it)).single() })
    }
}
