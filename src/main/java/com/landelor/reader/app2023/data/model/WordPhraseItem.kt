/*
 * Parcelable category of phrases, kept from code shrinking, that Gson fills from the category,
 * categoryMap and phrases keys; each Phrase nests its own PhraseMap.
 */
package com.landelor.reader.app2023.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class WordPhraseItem(
    @SerializedName("category")
    val category: String,

    @SerializedName("categoryMap")
    val categoryMap: CategoryMap,

    @SerializedName("phrases")
    val phrases: List<Phrase>
):Parcelable
