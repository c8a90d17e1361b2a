/*
 * Parcelable phrase with its PhraseMap, kept from code shrinking and read by Gson under the phrase
 * and phraseMap keys.
 */
package com.landelor.reader.app2023.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Phrase(
    @SerializedName("phrase")
    val phrase: String,

    @SerializedName("phraseMap")
    val phraseMap: PhraseMap
):Parcelable
