// Stand-in for ML Kit on-device Translation (not served by the registry here): the members this app calls.
// No language model is served here either, so nothing is translated: downloadModelIfNeeded succeeds at once
// and translate() hands the text back as it is.
package com.google.mlkit.nl.translate

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.common.model.DownloadConditions

class TranslatorOptions private constructor(val sourceLanguage: String, val targetLanguage: String) {
    class Builder {
        private var source = ""
        private var target = ""
        fun setSourceLanguage(language: String) = apply { source = language }
        fun setTargetLanguage(language: String) = apply { target = language }
        fun build() = TranslatorOptions(source, target)
    }
}

class Translator internal constructor(val options: TranslatorOptions) : java.io.Closeable {
    /** Holds nothing to release. */
    override fun close() {}
    fun downloadModelIfNeeded(conditions: DownloadConditions): Task<Void> = Tasks.forResult(null)
    fun translate(text: String): Task<String> = Tasks.forResult(text)
}

object Translation {
    @JvmStatic fun getClient(options: TranslatorOptions) = Translator(options)
}
