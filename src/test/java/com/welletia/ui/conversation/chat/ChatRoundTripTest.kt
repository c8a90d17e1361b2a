/*
 * Starts an InstructorServer for each test instance and points ChatApiClient at it. Two messages
 * are then sent through ChatViewModel under one session id. The server returns each text it
 * receives. The test checks three things: the first turn carries the instructor prompt, the second
 * reuses the same server thread without the prompt, and all four messages are stored in order with
 * alternating types.
 */
package com.welletia.ui.conversation.chat

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import app.ads2.RemoteConfigManager
import app.core.RemoteConfigDefaults
import app.instructor.InstructorPrompt
import com.welletia.helper.local.ConversationHelper
import com.welletia.model.Instructor
import com.welletia.model.Message
import com.welletia.model.MessageType
import instructorserver.InstructorServer
import network.ChatApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A message sent through the chat's view model reaches the instructor server; its answer is shown and stored. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatRoundTripTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own server, which
     * stop() shuts down afterwards.
     */
    private val server = InstructorServer().start()

    @After fun stop() = server.stop()

    private fun <T> LiveData<T>.await(until: (T?) -> Boolean): T? {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until(value)) return value
            Thread.sleep(10)
        }
        fail("LiveData value never matched; last: $value")
        return null
    }

    @Test
    fun sentMessageGetsTheInstructorsAnswerInTheSameThread() {
        // This must be set before any send, or requests would not reach the local server.
        ChatApiClient.baseUrl = server.baseUrl
        val app = ApplicationProvider.getApplicationContext<Application>()
        RemoteConfigManager(app).fetchRemoteConfig(RemoteConfigDefaults.defaults())
        val viewModel = ChatViewModel(app)
        // The user row has to be loaded first, because buildPrompt takes it as input; !! fails the
        // test if it stays null.
        val userInfo = viewModel.getUserInfo().also { it.observeForever {} }.await { it != null }!!
        // buildPrompt can return null; !! makes the test fail right here rather than at the send.
        val prompt = InstructorPrompt.buildPrompt(app, Instructor.GRACE, userInfo)!!
        val status = viewModel.getMessageStatus().also { it.observeForever {} }
        val id = viewModel.getSessionId()
        viewModel.saveConversation(id, Instructor.GRACE)

        viewModel.sendMessage(app.packageName, Message(id, "hello", MessageType.OUTGOING), prompt, "token", "grace")
        // The first turn carries the prompt before the user's text; the server hands back what it got.
        assertEquals(prompt + "hello", (status.await { it is MessageStatus.Success } as MessageStatus.Success).incomingMessage)
        // single() asserts that the first turn opened exactly one thread on the server.
        val thread = server.threads.keys.single()
        assertEquals(thread, viewModel.getThreadId())
        // The turn is over once both of its messages are stored.
        val messages = ConversationHelper.getInstance(app).getMessages(id).also { it.observeForever {} }
        // Waiting here keeps the second turn's messages from being stored before the first turn's.
        messages.await { it?.size == 2 }

        viewModel.sendMessage(app.packageName, Message(id, "how are you", MessageType.OUTGOING), prompt, "token", "grace")
        // The echo has no prompt this time, because the prompt goes only with a thread's first
        // turn.
        status.await { it is MessageStatus.Success && it.incomingMessage == "how are you" }
        assertEquals(listOf(prompt + "hello", "how are you"), server.threads[thread])

        val stored = messages.await { it?.size == 4 }!!
        // The outgoing "hello" is stored as typed, while its answer is the server's echo of prompt
        // + "hello".
        assertEquals(listOf("hello", prompt + "hello", "how are you", "how are you"), stored.map { it.msg })
        assertEquals(listOf(MessageType.OUTGOING, MessageType.INCOMING, MessageType.OUTGOING, MessageType.INCOMING), stored.map { it.messageType })
    }
}
