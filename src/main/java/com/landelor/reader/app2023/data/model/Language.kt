/*
 * Parcelable language record with a code, display name and flag string, whose Gson keys match the
 * property names.
 */
package com.landelor.reader.app2023.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Language(
    @SerializedName("languageCode")
    val languageCode: String,
    @SerializedName("languageName")
    val languageName: String,
    @SerializedName("languageFlag")
    val languageFlag: String
):Parcelable
