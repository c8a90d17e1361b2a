package com.jalmeria.ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.AbsSpinner
import android.widget.EditText
import android.widget.Spinner
import android.widget.SpinnerAdapter
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.tutor.TutorViewModel
import com.github.lanvotor.tutorial.BaseTutorialAdapter.Type
import com.github.lanvotor.tutorial.Tutorial
import com.google.firebase.FirebaseApp
import com.landelor.reader.app2023.R
import com.theartofdev.edmodo.cropper.CropImageActivity
import historyserver.HistoryServer
import network.ApiProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAdapterView
import org.robolectric.shadows.ShadowToast
import profile.UserProfileStore
import java.io.File
import java.time.Duration
import java.time.LocalDate

/** The README's smallest tutorial of an app: one page of its own, then the kit's history and profile pages. */
class ExampleTutorialActivity : OTutorialActivity() {
    override fun getDesignPages() = arrayListOf(Tutorial.Page(imageRes = R.drawable.tut_have_fun, titleRes = R.string.app_name))
}

/**
 * Robolectric's spinner tells its listener of every setSelection at once, even of the position already
 * chosen (the events page's listener sets it again: endless there); a device tells of a change, on layout.
 * This shadow leaves the spinner to its own code, as on a device.
 */
@Implements(AbsSpinner::class)
class DeviceSpinner : ShadowAdapterView<SpinnerAdapter>()

/** The tutorial's pages in order; today's events from the history server, a chosen year's own event; the user's name and photo. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [DeviceSpinner::class])
class HistoryTutorialTest {
    private val today = LocalDate.now()
    private val data = File.createTempFile("events", ".tsv").apply {
        deleteOnExit()
        writeText("2001-%1\$tm-%1\$td\tThe later event\n1850-%1\$tm-%1\$td\tThe earlier event\n1999-%2\$tm-%2\$td\tAnother day's event\n"
            .format(today, today.plusDays(1)))
    }
    private val server = HistoryServer(data).start()
    private val controller: ActivityController<ExampleTutorialActivity>

    init {
        FirebaseApp.initializeApp(ApplicationProvider.getApplicationContext<Application>())
        ApiProvider.baseUrl = server.baseUrl
        controller = Robolectric.buildActivity(ExampleTutorialActivity::class.java).setup()
        // Today's events arriving set the pager's adapter again, which turns it back to the first page.
        val viewModel = ViewModelProvider(controller.get())[TutorViewModel::class.java]
        waitFor("today's events") { viewModel.getHistoricEvent().value != null }
    }

    @After fun stop() {
        controller.pause().stop().destroy()
        server.stop()
    }

    private fun waitFor(what: String, check: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (check()) return
            Thread.sleep(10)
        }
        fail("never: $what")
    }

    @Test
    fun theEventsPageShowsTodaysEventsAndAChosenYearsOwn() {
        val activity = controller.get()
        // The kit's pages follow the app's own; the last one, the profile, is moved to the front.
        assertEquals(listOf(Type.PROFILE, Type.DEFAULT, Type.EVENTS), activity.getPages().map { it.type })
        val next = activity.binding.btnNext
        next.performClick()
        next.performClick()
        assertEquals(2, activity.binding.pager.currentItem)

        val years = activity.findViewById<Spinner>(com.valsaria.R.id.text_spinner_year)
        waitFor("today's years") { years.adapter?.count == 2 }
        assertEquals(listOf("1850", "2001"), (0 until 2).map { years.adapter.getItem(it) })
        val desc = activity.findViewById<TextView>(com.valsaria.R.id.text_desc)
        for ((position, event) in listOf(0 to "The earlier event", 1 to "The later event", 0 to "The earlier event")) {
            years.setSelection(position)
            waitFor("$event shown for ${years.adapter.getItem(position)}") { desc.text.toString() == event }
        }
    }

    @Test
    fun theProfilePageSavesTheNameTheUserGives() {
        val activity = controller.get()
        val name = activity.findViewById<TextView>(com.valsaria.R.id.text_user_id)
        name.performClick()
        waitFor("the name dialog") { activity.supportFragmentManager.fragments.any { it is DialogFragment } }
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single().requireView()
        val save = dialog.findViewById<TextView>(com.valsaria.R.id.text_save)
        save.performClick()
        assertEquals("Please enter a name", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<EditText>(com.valsaria.R.id.edit_user_name).setText("Ada")
        save.performClick()
        waitFor("the name on the page") { name.text.toString() == "Ada" }
        assertEquals("Ada", UserProfileStore.getUserName())
    }

    @Test
    fun aPickedAndCroppedPhotoIsSavedForTheProfile() {
        val activity = controller.get()
        val photo = File.createTempFile("photo", ".png").apply {
            deleteOnExit()
            outputStream().use { Bitmap.createBitmap(12, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        activity.findViewById<View>(com.valsaria.R.id.image_add_user_profile).performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult.intent
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val crop = shadowOf(activity).nextStartedActivityForResult.intent
        val cropped = shadowOf(Robolectric.buildActivity(CropImageActivity::class.java, crop).create().get())
        shadowOf(activity).receiveResult(crop, cropped.resultCode, cropped.resultIntent)

        waitFor("the photo saved") { UserProfileStore.getImageBase64().isNotEmpty() }
        waitFor("the last page shown") { activity.binding.pager.currentItem == 2 }
    }
}
