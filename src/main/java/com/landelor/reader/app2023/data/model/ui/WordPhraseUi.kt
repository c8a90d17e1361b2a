/*
 * A word or phrase paired across native and target languages, made Parcelable by Parcelize so it
 * can travel in a Bundle; isLiked and itemType stay mutable.
 */
package com.landelor.reader.app2023.data.model.ui

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class WordPhraseUi(
    val wordPhraseNative: String,
    val wordPhraseTarget: String,
    val nativeLangCode: String,
    val targetLangCode: String,
    var isLiked: Boolean,
    var itemType: String
) : Parcelable
