/*
 * Speaks text aloud with Android's TextToSpeech and reports the end of each request through a
 * callback. It switches to the engine named by GOOGLE_TTS_ENGINE_PACKAGE_NAME when that engine is
 * installed. Initialisation is asynchronous, so speak does nothing until onInit has succeeded and
 * the engine switch has worked. Only one callback is kept, and each speak call replaces the one
 * before.
 */
package app.core

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import java.util.Locale

class TextToSpeechHelper(context: Context) {
    private var engineReady = false
    private var onFinishCallback: (() -> Unit)? = null
    private val availableLocales: Array<Locale> = Locale.getAvailableLocales()
    private val tts: TextToSpeech = TextToSpeech(context) { status -> onInit(status) }

    private fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            attachProgressListener()
        }
    }

    private fun selectGoogleEngine() {
        if (tts.engines.any { it.name == GOOGLE_TTS_ENGINE_PACKAGE_NAME }) {
            // The flag is cleared first, so a failed switch leaves speak disabled.
            engineReady = false

            if (tts.setEngineByPackageName(GOOGLE_TTS_ENGINE_PACKAGE_NAME) == TextToSpeech.SUCCESS)
                engineReady = true
        }
    }

    private fun attachProgressListener() {
        selectGoogleEngine()
        tts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) {}

            override fun onDone(utteranceId: String?) {
                onFinishCallback?.invoke()
            }

            override fun onError(utteranceId: String?) {
                onFinishCallback?.invoke()
            }
        })
    }

    private fun findLocale(language: String) = availableLocales
        .firstOrNull { it.language == language }
        .let { locale ->
            when (locale) {
                // The English fallback is paired with false, which speak treats as a refusal, so
                // an unknown language code is never spoken in English.
                null -> Pair(false, Locale.ENGLISH)
                else -> Pair(true, locale)
            }
        }

    fun speak(text: String, languageCode: String, onFinishListener: () -> Unit) {
        // Until the engine is ready, nothing is spoken and onFinishListener is never called.
        if (engineReady) {
            // A request made while speech is running is not queued. Its listener fires at once and
            // the current utterance keeps playing.
            if (tts.isSpeaking) {
                onFinishListener.invoke()
                return
            }

            val (allow, locale) = findLocale(languageCode)
            if (!allow) {
                onFinishListener.invoke()
                return
            }

            tts.setLanguage(locale)
            // The callback is stored before speaking so that onDone or onError can reach it. Every
            // utterance uses the same ID.
            onFinishCallback = onFinishListener

            val result = tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "utteranceId")
            if (result == TextToSpeech.ERROR) {
                onFinishListener.invoke()
            }
        }
    }

    private companion object {
        @Deprecated(message = "Just pass google tts engine manually")
        const val GOOGLE_TTS_ENGINE_PACKAGE_NAME = "com.google.android.tts"

        @Deprecated(message = "Just remove engine ready check")
        const val SUCCESS = 0

        @Deprecated(message = "Just remove engine ready check")
        const val ERROR = -1
    }
}
