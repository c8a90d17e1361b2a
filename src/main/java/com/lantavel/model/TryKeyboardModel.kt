/*
 * Immutable record pairing a source and target language with their texts.
 */
package com.lantavel.model

import androidx.annotation.Keep
import translator.language.Language

@Keep
data class TryKeyboardModel(
    val sourceLanguage: Language,
    val sourceLanguageText: String,
    val targetLanguage: Language,
    val targetLanguageText: String
)
