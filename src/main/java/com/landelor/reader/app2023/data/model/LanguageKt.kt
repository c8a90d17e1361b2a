/*
 * Maps a translator language onto the selectable LanguageUi entry shown in the app, resolving its
 * name, flag and code resources through the given Context.
 */
@file:JvmName("LanguageKt")

package com.landelor.reader.app2023.data.model

import android.content.Context
import androidx.core.content.ContextCompat
import com.landelor.reader.app2023.data.model.ui.LanguageUi
import translator.language.Language as AppLanguage

fun AppLanguage.toUiModel(context: Context,langCode: String):LanguageUi{
    val name = context.getString(nameRes)
    val flag = ContextCompat.getDrawable(context,flagRes)
    val code = context.getString(codeRes)
    // isSelected is true only for the entry whose resolved code string exactly equals langCode.
    val isSelected = langCode == context.getString(codeRes)
    return LanguageUi(
        languageCode = code,
        languageName = name,
        languageFlag = flag,
        isSelected = isSelected
    )
}
