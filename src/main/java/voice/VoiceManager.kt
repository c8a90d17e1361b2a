/*
 * Runs a speech-recognition session for one context. listenWithPermission requests RECORD_AUDIO,
 * then startListening creates a SpeechRecognizer with this object as its listener, starts it with
 * an intent for the tracked input language and shows a VoiceDialog. Partial results update the
 * dialog text. The final result's first match goes to the registered ResultCallback2, then stop()
 * detaches the listener and closes the dialog; errors also end in stop(). The companion adds
 * text-to-speech playback in the locale from TranslateConfig and a plain-text share chooser, both
 * usable without a session.
 */
package voice

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.util.Log
import android.widget.Toast
import app.network.ActivityMatcher.isContextValid
import com.alvolor.TranslateConfig
import com.alvolor.TranslateStrings.not_supported
import com.alvolor.TranslateStrings.tr_initialization_failed
import com.alvolor.TranslateStrings.tr_lang_not_suppported
import language.LanguageTags
import permissions.requestPermission
import toast.showToast
import translate.TranslationTracker
import translator.language.LanguageSpinnerHelper

class VoiceManager(private var context: Context?) : RecognitionListener {

    private var _dialog: VoiceDialog? = null
    /**
     * Throws if read before startListening has created the dialog.
     */
    private val dialog get() = _dialog!!

    private var _recognizer: SpeechRecognizer? = null

    private val tag: String = "VoiceManager_"

    private fun isAvailable(): Boolean {
        // Returns false for a null context, otherwise asks the platform whether a recognition
        // service exists.
        return context?.let {
            SpeechRecognizer.isRecognitionAvailable(it)
        } ?: false
    }


    private fun buildIntent(): Intent {
        // Needs a non-null context and throws otherwise; the language tag for the tracker's input
        // label is used for both the preference and the language extras.
        val tracker = TranslationTracker.create(context!!)
        return Intent(
            RecognizerIntent.ACTION_RECOGNIZE_SPEECH
        ).apply {
            putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, LanguageTags.tagFor(tracker.getInputLanguageLabel())
            )
            // Enables the onPartialResults calls that drive the dialog's live text.
            putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
            putExtra(
                RecognizerIntent.EXTRA_LANGUAGE, LanguageTags.tagFor(tracker.getInputLanguageLabel())
            )
            putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, context!!.packageName)
        }
    }


    /**
     * Receives only final results; while null, final results are dropped.
     */
    private var resultCallback: ResultCallback2? = null

    fun setResultCallback(resultCallback: ResultCallback2?) {
        this.resultCallback = resultCallback
    }

    fun listenWithPermission() {
        // Does nothing when isContextValid rejects the context; the permission callback passes
        // this manager to startListening.
        if (!isContextValid(context)) return
        requestPermission(context, { startListening(this) }, android.Manifest.permission.RECORD_AUDIO)
    }


    fun stop() {
        // Clearing the listener stops later callbacks reaching this manager.
        _recognizer?.apply {
            stopListening()
            setRecognitionListener(null)
        }
        // Dismisses only while showing, so the dialog's own click path can call stop and then
        // dismiss again.
        if (_dialog?.isShowing == true) {
            _dialog?.dismiss()
        }
    }

    override fun onReadyForSpeech(params: Bundle?) {}

    override fun onBeginningOfSpeech() {}

    override fun onRmsChanged(rmsdB: Float) {}

    override fun onBufferReceived(buffer: ByteArray?) {}

    override fun onEndOfSpeech() {}

    override fun onError(error: Int) {
        // Any error code ends the session and is only logged; the result callback is not called.
        stop()
        Log.e(tag, "onError: $error")
    }

    override fun onResults(results: Bundle?) {
        results?.let {
            val matches = it.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
            // A null bundle or list skips both the callback and stop, leaving the session open.
            matches?.let {
                // Only index 0 of the match list is delivered.
                resultCallback?.onResult(matches[0])
                stop()
            }
        }
    }

    override fun onPartialResults(partialResults: Bundle?) {
        partialResults?.let {
            val matches = it.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
            matches?.let {
                // Only updates text; the session continues until onResults or onError.
                _dialog?.showText(matches[0])
            }
        }
    }

    override fun onEvent(eventType: Int, params: Bundle?) {}


    /**
     * Implemented by callers that want the final recognized text.
     */
    interface ResultCallback2 {
        fun onResult(text: String?)
    }

    companion object {
        /**
         * Shared by all speak calls; each call replaces it with a new engine, and onInit reads
         * this field rather than a local.
         */
        private var textToSpeech: TextToSpeech? = null
        fun speak(activity: Activity?, text: String) {
            activity?.let { act ->
                if (act.isDestroyed) return
                // Resolved before the engine is created and captured for the asynchronous onInit.
                val targetLanguage = TranslateConfig.getLocaleFor(act)
                textToSpeech = TextToSpeech(act, object : TextToSpeech.OnInitListener {
                    override fun onInit(status: Int) {
                        if (status == TextToSpeech.SUCCESS) {
                            val language: Int? = textToSpeech?.setLanguage(targetLanguage)
                            // Missing data and an unsupported language show the same toast; any
                            // other setLanguage result goes on to speak, with QUEUE_FLUSH dropping
                            // queued speech.
                            if (language == TextToSpeech.LANG_MISSING_DATA || language == TextToSpeech.LANG_NOT_SUPPORTED) {
                                act.showToast(tr_lang_not_suppported)
                            } else textToSpeech?.speak(text, TextToSpeech.QUEUE_FLUSH, null, null)
                        } else act.showToast(tr_initialization_failed)
                    }
                }, with(LanguageSpinnerHelper) { act.getTtsPackage() })
            }
        }

        fun share(activity: Activity?, text: String) {
            // The chooser has a null title; nothing starts when the activity is null.
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
            activity?.startActivity(Intent.createChooser(send, null))
        }

        private fun startListening(manager: VoiceManager) {
            // When no recognition service exists, it shows a not-supported toast and creates
            // neither recognizer nor dialog.
            if (manager.isAvailable()) {
                manager._recognizer = SpeechRecognizer.createSpeechRecognizer(manager.context)
                // The listener is attached before startListening so recognition callbacks reach
                // this manager.
                manager._recognizer?.setRecognitionListener(manager)
                val intent = manager.buildIntent()
                manager._recognizer?.startListening(intent)
                // A new dialog is created per session, replacing any earlier reference.
                manager._dialog = VoiceDialog(manager.context!!, manager)
                manager.dialog.show()
            } else Toast.makeText(manager.context!!, manager.context!!.getString(not_supported), Toast.LENGTH_SHORT).show()
        }
    }

}
