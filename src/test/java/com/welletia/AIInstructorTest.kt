/*
 * Drives AIInstructorActivity against a local InstructorServer under a plain Application. The test
 * opens the instructor at list position 1, recreates the activity, reports the welcome message
 * from its menu, then sends "hello" and waits for the reply row. Rows are compared through texts,
 * which joins the text of the TextViews directly inside each row. After each test the activity is
 * destroyed and the server stopped.
 */
package com.welletia

import android.app.Application
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.ads2.RemoteConfigManager
import app.core.RemoteConfigDefaults
import instructorserver.InstructorServer
import network.ChatApiClient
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
import org.robolectric.shadows.ShadowLog

/** The instructor list opens Grace's chat; a message sent there gets her answer shown under it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AIInstructorTest {
    private val server = InstructorServer().start()
    private var controller: ActivityController<AIInstructorActivity>? = null

    @After fun stop() {
        controller?.pause()?.stop()?.destroy()
        server.stop()
    }

    /**
     * Reads only TextViews that are direct children of the row, so nested views are skipped and a
     * row without any gives an empty string.
     */
    private fun RecyclerView.texts(): List<String> = (0 until childCount).map { i ->
        val row = getChildAt(i) as android.view.ViewGroup
        (0 until row.childCount).mapNotNull { (row.getChildAt(it) as? TextView)?.text?.toString() }.joinToString(" ")
    }

    @Test
    fun aMessageSentToGraceGetsHerAnswerShown() {
        ChatApiClient.baseUrl = server.baseUrl
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The remote config defaults are fetched before the activity is built, so they are in
        // place during its setup.
        RemoteConfigManager(app).fetchRemoteConfig(RemoteConfigDefaults.defaults())
        controller = Robolectric.buildActivity(AIInstructorActivity::class.java).setup()
        var activity = controller!!.get()

        val instructors = activity.findViewById<RecyclerView>(R.id.rvInstructors)
        waitFor("the instructor list") { instructors.childCount > 0 }
        instructors.layout(0, 0, 1080, 1920)
        // The list must hold ten instructors; the title check further down confirms that position
        // 1 is Grace.
        assertEquals(10, instructors.adapter!!.itemCount)
        instructors.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        waitFor("Grace's chat") { activity.findViewById<RecyclerView>(R.id.rvChat)?.childCount ?: 0 > 0 }
        var chat = activity.findViewById<RecyclerView>(R.id.rvChat)
        assertEquals("Grace", activity.findViewById<TextView>(R.id.txtTitle).text.toString())
        assertTrue(chat.texts().single().contains("I am Grace"))

        // Turned (recreated), the new chat keeps its one welcome message: the answer below is the third row.
        activity = controller!!.recreate().get()
        waitFor("Grace's chat again") { activity.findViewById<RecyclerView>(R.id.rvChat)?.childCount ?: 0 > 0 }
        chat = activity.findViewById(R.id.rvChat)

        // Reported from its menu, the welcome counts as the instructor's message; the user has sent none.
        chat.getChildAt(0).findViewById<android.view.View>(R.id.iv_dots).performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<android.view.View>(R.id.text_report_message).performClick()
        // Checks the report through the log: user is null because no user message exists yet, and
        // ai equals the welcome row's joined text.
        assertTrue(ShadowLog.getLogs().any { it.msg == "reported message: user=null / ai=" + chat.texts().single() })

        activity.findViewById<EditText>(R.id.edtMessage).setText("hello")
        // The prompt is ready once the user's settings have been read.
        waitFor("the answer") {
            // Send is tapped again on each poll until the adapter holds at least three items, so a
            // tap made before the settings are read does not end the test.
            activity.findViewById<android.view.View>(R.id.btnSend).performClick()
            chat.adapter!!.itemCount >= 3
        }
        // The three rows are the welcome, the user's "hello" and the answer. One server thread
        // shows that the repeated taps did not open several chats.
        waitFor("the answer shown") { chat.texts().size == 3 && chat.texts()[2].endsWith("hello") && server.threads.size == 1 }
        assertEquals("hello", chat.texts()[1])
    }
}
