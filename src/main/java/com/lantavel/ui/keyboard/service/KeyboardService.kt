package com.lantavel.ui.keyboard.service

import app.toast.ToastUtil
import app.picker.LanguageSide
import app.layouts.KeyboardLayoutLoader
import analytics.getAnalytics
import android.content.DialogInterface
import android.inputmethodservice.InputMethodService
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.media.AudioManager
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.ExtractedTextRequest
import android.view.inputmethod.InputConnection
import android.widget.TextView
import app.keyboard.databinding.KeyboardBinding
import app.languages.LanguageDialog
import app.storage.AppUtils
import com.lantavel.R
import com.lantavel.ui.keyboard.view.CustomKeyboardView
import com.raltevo.ITranslator
import translation.Translator
import analytics.AnalyticsHolder
import translate.TranslationTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class KeyboardService : InputMethodService(), KeyboardView.OnKeyboardActionListener, ITranslator.TranslationListener {

    companion object {
        /**
         * Custom codes are negative so they cannot collide with character codes committed by the
         * else branch of onKey. -5 and -4 equal Keyboard.KEYCODE_DELETE and KEYCODE_DONE, and 32
         * is the space character.
         */
        const val KEYBOARD_CAPS_LOCK = -2000
        const val KEYBOARD_SYMBOL_MODE_SWAP = -2001
        const val KEYBOARD_LANGUAGE = -2002
        const val KEYBOARD_ENTER = -4
        const val KEYBOARD_DELETE = -5
        const val KEYBOARD_SPACE = 32

        /**
         * Held in the companion, so it outlives any single input view. bindLanguageViews replaces
         * it each time, so it refreshes the newest binding.
         */
        private var languageUpdatedListener: (() -> Unit)? = null
        private var successTranslateListener: ((String, String) -> Unit)? = null

        fun setSuccessTranslateListener(listener: ((String, String) -> Unit)?) {
            successTranslateListener = listener
        }

        private fun onTranslateClick(
            service: KeyboardService,
            keyboardBinding: KeyboardBinding,
            view: View
        ) {
            // Get text from input field
            service.currentInputConnection
                .getExtractedText(ExtractedTextRequest(), 0)
                ?.text
                ?.let { inputBuffer ->
                    service.sourceText= inputBuffer.toString()
                    Log.d(
                        "KeyboardService_",
                        "createCustomView: length=" + service.sourceText.length
                    )
                    // The progress label stays until one of the translation callbacks resets it.
                    keyboardBinding.btnTranslate.text = service.getString(R.string.kb_translating)
                    // This service is the listener, so the result arrives in onTranslated,
                    // translateFailed, onCanceled or the prepare callbacks.
                    Translator.translate(service, service.sourceText, service)
                }
        }

        private fun onShareClick(service: KeyboardService, view: View) {
            AppUtils.openApp(service, service.packageName)
        }


        private fun triggerClickSound(service: KeyboardService) {
            service.playClickSound()
        }

        private fun updateLanguageLabel(
            view: View,
            s: String,
            service: KeyboardService,
            di: DialogInterface
        ) {
            (view as TextView).text =
                if (s == LanguageSide.source()) service.lngPref.getInputLanguageName() else service.lngPref.getOutputLanguageName()
        }

        private fun refreshLanguageLabels(
            keyboardBinding: KeyboardBinding,
            service: KeyboardService
        ) {
            keyboardBinding.btnLanguageSource.text = service.lngPref.getInputLanguageName()
            keyboardBinding.btnLanguageTarget.text = service.lngPref.getOutputLanguageName()
        }


        private fun onSourceLanguageClick(
            service: KeyboardService,
            keyboardBinding: KeyboardBinding,
            view: View
        ) {
            service.showLanguagePicker(keyboardBinding.btnLanguageSource, LanguageSide.source())
        }


        private fun onTargetLanguageClick(
            service: KeyboardService,
            keyboardBinding: KeyboardBinding,
            view: View
        ) {
            service.showLanguagePicker(keyboardBinding.btnLanguageTarget, LanguageSide.target())
        }

        private fun onSwapLanguagesClick(
            service: KeyboardService,
            keyboardBinding: KeyboardBinding,
            view: View
        ) {
            val index1 = service.lngPref.getInputLanguageIndex()
            val index2 = service.lngPref.getOutputLanguageIndex()

            service.lngPref.setInputLanguageIndex(index2)
            service.lngPref.setOutputLanguageIndex(index1)

            keyboardBinding.btnLanguageSource.text = service.lngPref.getInputLanguageName()
            keyboardBinding.btnLanguageTarget.text = service.lngPref.getOutputLanguageName()
        }


        fun getLanguageUpdatedListener(): (() -> Unit)? {
            return languageUpdatedListener
        }
    }

    private lateinit var qwertyKeyboard: Keyboard
    private lateinit var qwertyShiftKeyboard: Keyboard
    private lateinit var symbolsKeyboard: Keyboard
    private lateinit var symbolsShiftKeyboard: Keyboard

    private var capsLock = false
    private var symbolMode = false

    private lateinit var lngPref: TranslationTracker
    /**
     * SupervisorJob keeps one failed child from cancelling the scope, so later click sounds still
     * launch.
     */
    private val serviceScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    private lateinit var keyboardView: CustomKeyboardView
    private lateinit var binding: KeyboardBinding
    private var sourceText : String = ""

    /**
     * Applies the keyboard for the current symbol mode. When caps lock is enabled, the shifted
     * variant of that layout is displayed.
     */
    private fun applySymbolKeyboard() {
        // Both this and applyShiftKeyboard map the same two flags to the same four layouts, so
        // caps lock persists when toggling symbols and vice versa.
        keyboardView.keyboard =
            if (symbolMode) if (capsLock) symbolsShiftKeyboard else symbolsKeyboard
            else
                if (capsLock) qwertyShiftKeyboard else qwertyKeyboard
        keyboardView.invalidate()
    }

    /**
     * Renders the shift keyboard variants depending on whether the symbol layout is active.
     * For example, if symbols mode and caps lock are active, the symbol shift keyboard is shown.
     * Otherwise, the QWERTY or symbol non-shift keyboard is used instead.
     */
    private fun applyShiftKeyboard() {
        keyboardView.keyboard =
            if (capsLock) if (symbolMode) symbolsShiftKeyboard else qwertyShiftKeyboard
            else
                if (symbolMode) symbolsKeyboard else qwertyKeyboard
        keyboardView.invalidate()
    }

    private fun reloadKeyboards() {
        // Replaces the layouts from onCreate while keeping the current caps lock and symbol state.
        val keyboards = KeyboardLayoutLoader.load(this)

        qwertyKeyboard = keyboards.qwerty
        qwertyShiftKeyboard = keyboards.qwertyShift
        symbolsKeyboard = keyboards.symbols
        symbolsShiftKeyboard = keyboards.symbolsShift

        applyShiftKeyboard()
        if (symbolMode) {
            applySymbolKeyboard()
        }
    }

    private fun deleteAllText() {
        val inputConnection = currentInputConnection
        val extractedText = inputConnection?.getExtractedText(ExtractedTextRequest(), 0)
        extractedText?.text?.let { text ->
            val textBeforeCursor =
                currentInputConnection.getTextBeforeCursor(text.length, 0)
            val textAfterCursor = currentInputConnection.getTextAfterCursor(text.length, 0)
            textBeforeCursor?.let { before ->
                textAfterCursor?.let { after ->
                    currentInputConnection.deleteSurroundingText(
                        before.length,
                        after.length
                    )
                }
            }
        }
    }

    /**
     * Handles the delete key event. Removes selected text if any. Otherwise, deletes the preceding character.
     * If the character is a surrogate pair, deletes two characters instead of one.
     */
    private fun handleDelete() {
        val inputConnection = currentInputConnection
        // A non-empty selection is replaced with an empty commit. With no selection, one code
        // point before the cursor is deleted instead.
        if (TextUtils.isEmpty(inputConnection.getSelectedText(0))) {
            val textBeforeCursor = inputConnection.getTextBeforeCursor(2, 0)
            // At the start of the field, or when the editor returns nothing, the delete key does
            // nothing.
            if (textBeforeCursor == null || textBeforeCursor.isEmpty()) {
                return
            }
            // Only the last char of the two fetched is tested. A trailing surrogate means the
            // cursor follows a two-unit code point, such as an emoji, so both units are removed to
            // avoid leaving half a pair in the field.
            if (Character.isSurrogate(textBeforeCursor.last())) {
                inputConnection.deleteSurroundingText(2, 0)
            } else {
                inputConnection.deleteSurroundingText(1, 0)
            }
        } else {
            inputConnection.commitText("", 1)
        }
    }

    /**
     * Sends a key event for the ENTER key.
     */
    private fun sendEnterKey() {
        currentInputConnection.sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        currentInputConnection.sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
    }

    private fun showLanguagePicker(view: View, s: String) {
        val dialog = LanguageDialog.create(this, s)
        // Attach the dialog to the keyboard's window so it can be shown from the input method
        val window = dialog.window
        val layoutParams = window?.attributes
        layoutParams?.token = view.windowToken
        layoutParams?.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG
        window?.attributes = layoutParams
        // With this flag the dialog is treated as not needing the input method, so the edited
        // field keeps its input connection while the picker is open.
        window?.addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        // On dismiss the label is re-read from preferences for the side that was picked.
        dialog.setOnDismissListener { dialog -> updateLanguageLabel(view, s, this, dialog) }
        dialog.show()
    }

    /**
     * Plays the standard key press sound effect.
     */
    private fun playClickSound() {
        val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        audioManager.playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD, 1.0f)
    }

    private fun bindLanguageViews() {
        binding.btnLanguageSource.text = lngPref.getInputLanguageName()
        binding.btnLanguageTarget.text = lngPref.getOutputLanguageName()
        // Captures this binding, so later calls update the labels of the current view.
        languageUpdatedListener = {
            refreshLanguageLabels(binding, this)
        }

        binding.btnLanguageSource.setOnClickListener {
            onSourceLanguageClick(this, binding, it)
        }

        binding.btnLanguageTarget.setOnClickListener {
            onTargetLanguageClick(this, binding, it)
        }

        binding.btnSwapLanguages.setOnClickListener {
            onSwapLanguagesClick(this, binding, it)
        }

        binding.btnTranslate.setOnClickListener {
            onTranslateClick(this@KeyboardService, binding, it)
        }

        binding.btnShare.setOnClickListener {
            onShareClick(this, it)
        }
    }

    override fun onTranslated(translatedText: String) {
        // The field is cleared first, so the translation replaces the source text instead of being
        // inserted beside it.
        deleteAllText()
        // Without an input connection the translation is dropped, and only the button label is
        // reset.
        if (currentInputConnection == null) {
            binding.btnTranslate.text = getString(R.string.kb_translate)
            return
        }
        currentInputConnection.commitText(
            translatedText,
            1
        )
        Log.d("KeyboardService_", "translateSuccess: length=${translatedText.length}")
        // Receives the source text from the last translate click or onText, paired with its
        // translation.
        successTranslateListener?.invoke(sourceText, translatedText)
        binding.btnTranslate.text = getString(R.string.kb_translate)
    }

    override fun onCanceled() {
        binding.btnTranslate.text = getString(R.string.kb_translate)
    }

    override fun translateFailed(id: String?) {
        Log.e("KeyboardService_", "translateFailed")
        binding.btnTranslate.text = getString(R.string.kb_translate)
        // The event is logged as "tf_" plus the id, and only when an id is given.
        id?.let { getAnalytics(AnalyticsHolder).logEvent("tf_$it", null) }
        ToastUtil.showToast(this, R.string.utils_something_went_wrong)
    }

    override fun onPrepared() {
        binding.btnTranslate.text = getString(R.string.kb_translate)
    }

    override fun onPrepareFailed() {
        binding.btnTranslate.text = getString(R.string.kb_translate)
    }


    /**
     * Loads the keyboard layouts and the language preferences when the service is created.
     */
    override fun onCreate() {
        super.onCreate()
        // The layouts must exist before onCreateInputView, which assigns qwertyKeyboard to the
        // view.
        qwertyKeyboard = Keyboard(this, R.xml.kb_qwerty)
        qwertyShiftKeyboard = Keyboard(this, R.xml.kb_qwerty_shift)
        symbolsKeyboard = Keyboard(this, R.xml.kb_symbols)
        symbolsShiftKeyboard = Keyboard(this, R.xml.kb_symbols_shift)
        lngPref = TranslationTracker.create(this)
    }

    override fun onDestroy() {
        languageUpdatedListener = null
        super.onDestroy()
    }

    /**
     * Sets up the keyboard view when the input method is first displayed.
     */
    override fun onCreateInputView(): View {
        binding = KeyboardBinding.inflate(layoutInflater)
        binding.keyboardView.keyboard = qwertyKeyboard
        binding.keyboardView.setOnKeyboardActionListener(this@KeyboardService)
        // onPress and the apply functions use keyboardView, so they depend on this assignment
        // having run.
        keyboardView = binding.keyboardView

        // language def
        bindLanguageViews()

        return binding.root
    }

    /**
     * Handles key press events. Modifies the input buffer based on the special keys triggered,
     * then plays the key press sound.
     */
    override fun onKey(primaryCode: Int, keyCodes: IntArray) {
        val inputConnection: InputConnection = currentInputConnection


        when (primaryCode) {
            KEYBOARD_LANGUAGE -> {
                reloadKeyboards()
            }

            KEYBOARD_CAPS_LOCK -> {
                capsLock = !capsLock
                applyShiftKeyboard()
            }

            KEYBOARD_DELETE -> {
                handleDelete()
            }

            KEYBOARD_ENTER -> {
                sendEnterKey()
            }

            KEYBOARD_SYMBOL_MODE_SWAP -> {
                symbolMode = !symbolMode
                applySymbolKeyboard()
            }

            else -> { // Character keys
                // toChar keeps only the low 16 bits, so each key commits one UTF-16 unit; for
                // example, 97 commits "a".
                handleSpace(inputConnection, primaryCode)
            }
        }

        // Runs after every key, special keys included. It goes on the IO scope so playing the
        // sound stays off the calling thread.
        serviceScope.launch {
            triggerClickSound(this@KeyboardService)
        }
    }

    /**
     * Controls the pop-up preview visibility based on the pressed key.
     * Disables preview for special keys and enables it for regular character keys.
     */
    override fun onPress(primaryCode: Int) {
        // The pop-up preview is off for the listed codes and on for every other key.
        keyboardView.isPreviewEnabled = (
                primaryCode != KEYBOARD_LANGUAGE &&
                        primaryCode != KEYBOARD_CAPS_LOCK &&
                        primaryCode != KEYBOARD_DELETE &&
                        primaryCode != KEYBOARD_ENTER &&
                        primaryCode != -2007 &&
                        primaryCode != KEYBOARD_SPACE &&
                        primaryCode != KEYBOARD_SYMBOL_MODE_SWAP
                )
    }

    /**
     * Commits a single character to the input buffer based on the character code.
     */
    private fun handleSpace(inputConnection: InputConnection, primaryCode: Int) {
        val code = primaryCode.toChar()
        inputConnection.commitText(code.toString(), 1)
    }

    /**
     * Executes after the key has been released. No action needs to be taken here.
     */
    override fun onRelease(primaryCode: Int) {}

    /**
     * Stores the provided text as the source text for translation.
     */
    override fun onText(text: CharSequence?) {
        // A null text is stored as an empty string, so sourceText is never null.
        sourceText = text?.toString() ?: ""
        Log.d("KeyboardService_", "onText: length=${sourceText.length}")
    }

    /**
     * Invoked when a user swipes left on the keyboard. No action is taken in this scenario.
     */
    override fun swipeLeft() {}

    /**
     * Invoked when a user swipes right on the keyboard. No action is taken in this scenario.
     */
    override fun swipeRight() {}

    /**
     * Invoked when a user swipes down on the keyboard. No action is taken in this scenario.
     */
    override fun swipeDown() {}

    /**
     * Invoked when a user swipes up on the keyboard. No action is taken in this scenario.
     */
    override fun swipeUp() {}
}
