package com.welletia

import android.app.Application
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.ads2.RemoteConfigManager
import app.core.RemoteConfigDefaults
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import ui.dialog3.InstructorSubscribeDialog

/** An unpaid user with no free answers left gets the subscribe prompt instead of a chat; confirming it pays nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InstructorPaywallTest {
    private var controller: ActivityController<AIInstructorActivity>? = null

    @After fun stop() {
        controller?.pause()?.stop()?.destroy()
    }

    @Test
    fun usedUpTrialShowsTheSubscribePromptAndNoChat() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // No free answers allowed: the trial is used up from the start.
        RemoteConfigManager(app).fetchRemoteConfig(RemoteConfigDefaults.defaults() + ("ai_instructor_allowed_count" to 0))

        controller = Robolectric.buildActivity(AIInstructorActivity::class.java).setup()
        val activity = controller!!.get()
        val instructors = activity.findViewById<RecyclerView>(R.id.rvInstructors)
        waitFor("the instructor list") { instructors.childCount > 0 }
        instructors.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        waitFor("the subscribe prompt") { activity.supportFragmentManager.fragments.any { it is InstructorSubscribeDialog } }
        val dialog = activity.supportFragmentManager.fragments.first { it is InstructorSubscribeDialog } as InstructorSubscribeDialog
        dialog.requireView().findViewById<android.view.View>(R.id.btnConfirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Without a paywall that reports a purchase, the chat stays closed.
        assertNull(activity.findViewById(R.id.rvChat))
    }
}
