/*
 * Runs KeyboardService inside a plain activity: the service's input view sits under an EditText,
 * and an input connection from that field is handed to the service, so taps on the drawn keys edit
 * the field. tap() presses a key by its label through touch events, and text() reads the input
 * view's labels. TranslationTracker holds the chosen language pair, which both the service and the
 * tests read and write.
 */
package com.lantavel.ui.keyboard.service

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethod
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lantavel.R
import com.lantavel.ui.keyboard.view.CustomKeyboardView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import translate.TranslationTracker
import translator.language.Language

/** K4, K5 and K6: the input method as Android creates it, typing into an editor's field, translating it, swapping and picking its languages. */
@RunWith(RobolectricTestRunner::class)
class KeyboardServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * field, service and input are set in init, in that order: the input view needs the service,
     * and the input connection needs the field.
     */
    private val field: EditText
    private val service: KeyboardService
    private val input: View

    init {
        // the device is online (the language lists are offered only then)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // The capabilities are attached to the active network, so connectivity checks see internet
        // access.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)

        val editor = Robolectric.buildActivity(Activity::class.java).setup().get()
        field = EditText(editor)
        // Only create() is run; the input view and the start of input are driven by hand below.
        service = Robolectric.buildService(KeyboardService::class.java).create().get()
        input = service.onCreateInputView()
        // the editor's window shows the field and, below it, the input method's view
        editor.setContentView(LinearLayout(editor).apply {
            orientation = LinearLayout.VERTICAL
            addView(field)
            addView(input)
        })
        // One EditorInfo is filled by the field's onCreateInputConnection and passed with that
        // connection to startInput, so the service sees the field's editor settings.
        val info = EditorInfo()
        (service.onCreateInputMethodInterface() as InputMethod).startInput(field.onCreateInputConnection(info), info)
        // Lets anything the service posted while starting run before a test taps.
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun tap(label: String) {
        val keyboard = input.findViewById<CustomKeyboardView>(R.id.keyboard_view)
        // first fails the test if no key on the layout currently shown has that label, which is
        // why some taps need the shifted or symbols layout first.
        val key = keyboard.keyboard.keys.first { it.label == label }
        // Touches the key's centre, DOWN then UP 10 ms later at the same point, as a plain tap.
        val x = key.x + key.width / 2f
        val y = key.y + key.height / 2f
        val time = SystemClock.uptimeMillis()
        keyboard.onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        keyboard.onTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    private fun text(id: Int) = input.findViewById<TextView>(id).text.toString()

    @Test
    fun typesIntoTheFieldAndTranslatesIt() {
        "helo".forEach { tap(it.toString()) }
        // The text so far: "helo", then ⌫ gives "hel" and l, o give "hello"; the shifted O and the
        // symbol ? are each added and deleted, so the field ends as "hello".
        tap("⌫")
        tap("l")
        tap("o")
        tap("⇧")
        tap("O") // on the shifted letters only
        tap("⌫")
        tap("⇧")
        tap("?123")
        tap("?") // on the symbols only
        tap("⌫")
        tap("ABC")
        assertEquals("hello", field.text.toString())

        var translated: Pair<String, String>? = null
        // The listener gets the text sent and the text that came back.
        KeyboardService.setSuccessTranslateListener { source, output -> translated = source to output }
        input.findViewById<View>(R.id.btn_translate).performClick()
        idle()
        // the translation stand-in has no language model: the text comes back as it is
        assertEquals("hello" to "hello", translated)
        // Input and output are equal here, so the field reads "hello" whether or not the result
        // was written into it.
        assertEquals("hello", field.text.toString())
        // The translate button shows its normal label again once the translation is over.
        assertEquals(app.getString(R.string.kb_translate), text(R.id.btn_translate))

        val source = text(R.id.btn_language_source)
        val target = text(R.id.btn_language_target)
        // The swap exchanges the two labels exactly.
        input.findViewById<View>(R.id.btn_language_change).performClick()
        assertEquals(target, text(R.id.btn_language_source))
        assertEquals(source, text(R.id.btn_language_target))
    }

    @Test
    fun deleteTakesAWholeEmojiOrTheSelectionAndASameLanguagePairIsRefused() {
        // "a" followed by one emoji stored as a surrogate pair, three chars in all; a single
        // delete removes both chars of the pair.
        field.setText("a\uD83D\uDE00")
        field.setSelection(field.length())
        tap("⌫")
        assertEquals("a", field.text.toString())
        field.setText("hello world")
        // With "hello " selected (0 to 6), delete removes the selection, not one char before the
        // cursor.
        field.setSelection(0, 6)
        tap("⌫")
        assertEquals("world", field.text.toString())

        val tracker = TranslationTracker.create(app)
        // Setting the output to the input's index makes a same-language pair, which the service
        // then meets when asked to translate.
        tracker.setOutputLanguageIndex(tracker.getInputLanguageIndex())
        input.findViewById<View>(R.id.btn_translate).performClick()
        idle()
        assertEquals("world", field.text.toString())
        assertEquals(app.getString(R.string.kb_translate), text(R.id.btn_translate))
        // Refused: the field keeps "world", the button is back to its label and the error toast
        // shows.
        assertEquals(app.getString(R.string.utils_something_went_wrong), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun thePickedTargetLanguageIsStoredAndLabelsItsButton() {
        val before = text(R.id.btn_language_target)
        input.findViewById<View>(R.id.btn_language_target).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        val list = dialog.findViewById<RecyclerView>(R.id.rvLng)
        // List positions are taken to match Language ordinals; scrolling first makes sure the
        // holder for GERMAN is bound.
        list.scrollToPosition(Language.GERMAN.ordinal)
        idle()
        (list.findViewHolderForAdapterPosition(Language.GERMAN.ordinal)!!.itemView as ViewGroup).getChildAt(0).performClick()
        dialog.findViewById<View>(R.id.btnDismiss).performClick()
        idle()

        val tracker = TranslationTracker.create(app)
        // A new tracker reads the stored choice, so the pick outlives the dialog.
        assertEquals(Language.GERMAN.ordinal, tracker.getOutputLanguageIndex())
        assertEquals(tracker.getOutputLanguageName(), text(R.id.btn_language_target))
        assertNotEquals(before, text(R.id.btn_language_target))

        // a language chosen elsewhere (the onboarding) relabels the running keyboard through its listener
        tracker.setInputLanguageIndex(Language.DUTCH.ordinal)
        // The listener is reached through the KeyboardService class; !! fails if the running
        // service registered none.
        KeyboardService.getLanguageUpdatedListener()!!.invoke()
        assertEquals(tracker.getInputLanguageName(), text(R.id.btn_language_source))
    }
}
