/*
 * One language choice for a list, with an optional flag image; isSelected is mutable so the list
 * can toggle it in place.
 */
package com.landelor.reader.app2023.data.model.ui

import android.graphics.drawable.Drawable
import androidx.annotation.Keep

@Keep
data class LanguageUi(
    val languageCode: String,
    val languageName: String,
    val languageFlag: Drawable?,
    var isSelected: Boolean
)
