/*
 * Kept word or phrase pair linking native and target text with their language codes and item type;
 * id defaults to 0.
 */
package com.landelor.reader.app2023.data.model

import androidx.annotation.Keep

@Keep
data class LocalWordPhraseItem(
    val id: Int = 0,
    val wordPhraseNative: String,
    val wordPhraseTarget: String,
    val languageCodeNative: String,
    val languageCodeTarget: String,
    val itemType: String,
)
