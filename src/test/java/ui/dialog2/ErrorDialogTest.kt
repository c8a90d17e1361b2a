/*
 * Shows ErrorDialog on a bare activity and gathers every visible text in its window. It checks the
 * title, message and button label in layout order, and that pressing the button both runs the
 * callback and dismisses the dialog.
 */
package ui.dialog2

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The error popup the screens show (BaseFragment.helper.showError): its texts, and the button that runs the callback. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ErrorDialogTest {
    @Test
    fun showsItsTextsAndTheButtonRunsTheCallback() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = ErrorDialog(activity)
        var clicked = false
        // The arguments given are title, message, null, button label and callback; the assertion
        // below expects only the three non-null texts.
        dialog.showError("Same language", "Pick another target language", null, "OK") { clicked = true }
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(dialog.isShowing)
        val shown = mutableListOf<String>()
        fun collect(view: android.view.View) {
            // Only TextViews that are shown are counted, and blank ones are filtered out at the
            // assertion, so what remains is the visible non-empty text in layout order.
            if (view is TextView && view.isShown) shown += view.text.toString()
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(dialog.window!!.decorView)
        assertEquals(listOf("Same language", "Pick another target language", "OK"), shown.filter { it.isNotBlank() })

        // The button's id lives in the com.landelor.reader.app2023 R class.
        dialog.findViewById<TextView>(com.landelor.reader.app2023.R.id.btn_ok)!!.performClick()
        assertTrue(clicked)
        assertFalse(dialog.isShowing)
    }
}
