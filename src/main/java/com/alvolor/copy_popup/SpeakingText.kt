package com.alvolor.copy_popup

import android.speech.tts.TextToSpeech
import android.widget.TextView
import com.alvolor.TranslateConfig

/** The copy popup's output read aloud: in the output language, one text at a time. */
private var textToSpeech: TextToSpeech? = null

val TextView.isSpeaking: Boolean get() = textToSpeech?.isSpeaking == true

fun TextView.stop() {
    textToSpeech?.stop()
}

fun TextView.speak() {
    val spoken = text.toString()
    val locale = TranslateConfig.getLocaleFor(context)
    textToSpeech?.shutdown()
    textToSpeech = TextToSpeech(context) { status ->
        if (status == TextToSpeech.SUCCESS) textToSpeech?.run {
            setLanguage(locale)
            speak(spoken, TextToSpeech.QUEUE_FLUSH, null, null)
        }
    }
}
