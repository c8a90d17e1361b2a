package com.lantavel.service

import analytics.Analytics
import android.inputmethodservice.InputMethodService
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.ExtractedTextRequest
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.AppContext
import apps.Apps
import com.lantavel.configure.view.Keyboard
import com.lantavel.configure.view.KeyboardView
import com.raltevo.ITranslator
import core.R
import dialog.LanguageDialog
import ime.ImeChecker
import language.Language
import prefs.LanguagePref

class KeyboardService : InputMethodService(),
    KeyboardView.OnKeyboardActionListener,
    ITranslator.Callback {
    private var keyboardView: KeyboardView? = null
    private var keyboard: Keyboard? = null
    private lateinit var lngPref: LanguagePref
    private var shifted = false
    private var inputText: String = ""

    /**
     * Deletes the whole field around the cursor, using the extracted text length as the read limit
     * on each side. For example, "hello" with the cursor after "he" deletes 2 before and 3 after.
     * Nothing is deleted if the editor returns no extracted text or either side is null.
     */
    private fun clearInput() {
        val ic = currentInputConnection
        val extractedText = ic?.getExtractedText(ExtractedTextRequest(), 0)?.text ?: return

        val textBefore = currentInputConnection.getTextBeforeCursor(extractedText.length, 0)
        val textAfter = currentInputConnection.getTextAfterCursor(extractedText.length, 0)
        if (textBefore == null || textAfter == null) return

        currentInputConnection.deleteSurroundingText(textBefore.length, textAfter.length)
    }

    private fun createRowLayout(
        direction: Int,
        weight: Float?,
        @DrawableRes bgRes: Int,
        padding: Int
    ): LinearLayout {
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val layout = LinearLayout(this)
        layout.layoutParams = params
        layout.setPadding(padding, padding, padding, padding)
        layout.setBackgroundResource(bgRes)
        layout.orientation = direction
        // weightSum is the total of the children's weights: 5 = 2 + 1 + 2 for source, swap icon
        // and target, and 2 = 1 + 1 for the two action buttons.
        if (weight != null) layout.weightSum = weight
        return layout
    }

    private fun createButton(
        text: String?,
        bgColor: Int,
        textColor: Int,
        @DrawableRes bgRes: Int?,
        margin: Int,
        weight: Float
    ): Button {
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.weight = weight
        params.setMargins(margin, margin, margin, margin)
        val button = Button(this)
        button.text = text
        button.layoutParams = params
        button.setBackgroundColor(ContextCompat.getColor(this, bgColor))
        // When given, the drawable replaces the colour background set just above.
        if (bgRes != null) button.setBackgroundResource(bgRes)
        button.setTextColor(ContextCompat.getColor(this, textColor))
        return button
    }

    private fun createImageView(@DrawableRes id: Int, margin: Int): ImageView {
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.weight = 1.0f
        params.setMargins(margin, margin, margin, margin)
        val imageView = ImageView(this)
        imageView.layoutParams = params
        imageView.setImageResource(id)
        return imageView
    }

    private fun createInputLayout(): LinearLayout {
        //Main layout
        val mainLayout =
            createRowLayout(LinearLayout.VERTICAL, null, R.drawable.kb_rec_language_selection, 0)

        //Language selector layout
        val langLayout = createRowLayout(
            LinearLayout.HORIZONTAL,
            5F,
            R.drawable.kb_rec_language_selection,
            4
        )

        //Buttons layout
        val btnLayout = createRowLayout(LinearLayout.HORIZONTAL, 2F, R.drawable.kb_buttons_bg, 0)

        // lngPref must already be set by onCreateInputView, because the labels are read from it
        // here.
        val srcSelector = createButton(
            lngPref.sourceName,
            android.R.color.transparent,
            android.R.color.white,
            null,
            0,
            2F
        )

        //Exchange button
        val exchangeBtn = createImageView(R.drawable.kb_ic_change, 4)

        val targetSelector = createButton(
            lngPref.targetName,
            android.R.color.transparent,
            android.R.color.white,
            null,
            0,
            2F
        )

        //Translate button
        val translateBtn = createButton(
            getString(R.string.kb_translate),
            android.R.color.transparent,
            android.R.color.black,
            R.drawable.kb_button,
            4,
            1F
        )

        //Open app button
        val openAppBtn = createButton(
            getString(R.string.kb_open_app),
            android.R.color.transparent,
            android.R.color.black,
            R.drawable.kb_button,
            4,
            1F
        )

        btnLayout.addView(translateBtn)
        btnLayout.addView(openAppBtn)

        langLayout.addView(srcSelector)
        langLayout.addView(exchangeBtn)
        langLayout.addView(targetSelector)

        mainLayout.addView(langLayout)
        mainLayout.addView(btnLayout)

        //Listeners
        srcSelector.setOnClickListener { v -> showLanguageDialog(srcSelector, Language.selector.source()) }

        targetSelector.setOnClickListener { v -> showLanguageDialog(targetSelector, Language.selector.target()) }

        // The whole field text is sent for translation, and onTranslateSuccess later replaces the
        // field with the result. Nothing happens if the editor gives no extracted text.
        translateBtn.setOnClickListener { view ->
            val inputConnection = currentInputConnection
            val inputText =
                inputConnection.getExtractedText(ExtractedTextRequest(), 0)?.text ?: return@setOnClickListener

            this.inputText = inputText.toString()

            Log.d("KeyboardService_", "createCustomView")
            ImeChecker.Translator.translate(this, this.inputText, this)
        }

        openAppBtn.setOnClickListener { view ->
            val pkg = packageName
            Apps.open(this, pkg)
        }

        exchangeBtn.setOnClickListener { view -> swapLanguages(srcSelector, targetSelector) }

        return mainLayout
    }

    private fun swapLanguages(srcSelector: Button, targetSelector: Button) {
        val srcIndex = lngPref.sourceIndex
        val targetIndex = lngPref.targetIndex

        lngPref.sourceIndex = targetIndex
        lngPref.targetIndex = srcIndex

        // The labels are read from lngPref again after the index swap so they follow the new
        // order.
        srcSelector.text = lngPref.sourceName
        targetSelector.text = lngPref.targetName
    }

    /**
     * The service has no activity window, so the dialog borrows the selector button's window token
     * and uses the attached-dialog type to appear over the keyboard. FLAG_ALT_FOCUSABLE_IM keeps
     * it from taking input method focus from the edited field.
     */
    private fun showLanguageDialog(selectorBtn: Button, which: String) {
        val langDialog = LanguageDialog.Factory.create(this, which)

        val window = langDialog.window
        val layoutParams = window?.getAttributes()

        if (layoutParams != null) {
            layoutParams.token = selectorBtn.windowToken
        }
        if (layoutParams != null) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG
        }

        window?.attributes = layoutParams

        window?.addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)

        // On dismiss the label is re-read from lngPref; which decides whether the source or the
        // target name is shown.
        langDialog.setOnDismissListener { di ->
            val text = if (which == Language.selector.source()) lngPref.sourceName else lngPref.targetName
            selectorBtn.text = text
        }
        langDialog.show()
    }

    override fun onTranslateSuccess(result: String) {
        val inputConnection = currentInputConnection
        // The field is cleared first so that the committed result replaces the original text;
        // cursor position 1 puts the cursor after it.
        clearInput()
        if (inputConnection == null) return
        inputConnection.commitText(result, 1)
        Log.d("KeyboardService_", "translateSuccess")
    }

    override fun onTranslateFailed(errType: String?) {
        Log.e("KeyboardService_", "translateFailed")
        // Analytics logs the event as "tf_" plus the error type and is skipped when errType is
        // null; the toast is always shown.
        if (errType != null) {
            Analytics.tracker(AppContext.instance).log("tf_$errType", null)
        }
        Toast.makeText(this, R.string.utils_something_went_wrong, Toast.LENGTH_SHORT).show()
    }

    override fun onDownloadFailed() {
        Log.e("KeyboardService_", "downloadFailed")
    }

    override fun onKey(primaryCode: Int, keyCodes: IntArray?) {
        val inputConnection = currentInputConnection
        // Negative codes are control keys: -5 delete, -1 shift, -4 done. Any other code is typed
        // as a character.
        when (primaryCode) {
            // Delete
            -5 -> if (TextUtils.isEmpty(inputConnection.getSelectedText(0))) inputConnection.deleteSurroundingText(
                1,
                0
            ) else inputConnection.commitText("", 1)
            // Shift
            -1 -> {
                // shifted is not reset after a letter, so it stays on until shift is pressed
                // again. Both !! calls require onCreateInputView to have run.
                shifted = !shifted
                keyboard!!.isShifted = shifted
                keyboardView!!.invalidateAllKeys()
            }
            // Done
            -4 -> {
                inputConnection.sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
                inputConnection.sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
            }
            else -> {
                var code = primaryCode.toChar()
                // Only letters are uppercased; digits and symbols are committed as they are.
                if (Character.isLetter(code) && shifted) code = Character.toUpperCase(code)
                inputConnection.commitText(code.toString(), 1)
            }
        }
    }

    override fun onText(text: CharSequence?) {
        // The text is only stored; nothing is committed to the editor here.
        this.inputText= text?.toString()?: ""
        Log.d("KeyboardService_", "onText")
    }

    override fun swipeLeft() {

    }

    override fun swipeRight() {

    }

    override fun onPress(primaryCode: Int) {

    }

    override fun onRelease(primaryCode: Int) {

    }

    override fun swipeDown() {

    }

    override fun swipeUp() {

    }

    override fun onFinish() {

    }

    override fun onCancel() {

    }

    override fun onComputeInsets(outInsets: InputMethodService.Insets?) {
        super.onComputeInsets(outInsets)
    }

    override fun onCreateInputView(): View {
        // Set before createInputLayout, which reads the language names from it.
        lngPref = LanguagePref.of(this)

        val layout = createInputLayout()
        keyboardView = layoutInflater.inflate(R.layout.kb_keyboard, null) as KeyboardView
        // Added after the language and button rows, so the keys sit below them.
        layout.addView(keyboardView)

        keyboard = Keyboard(this, R.xml.kb_qwerty)
        keyboardView!!.keyboard = keyboard
        keyboardView!!.setOnKeyboardActionListener(this)
        return layout
    }
}
