/*
 * Parcelable quiz question pairing a native-language word with one correct and one wrong
 * target-language answer, plus both language codes.
 */
package com.landelor.reader.app2023.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class QuizQuestion(
    val wordInNativeLanguage:String,
    val trueAnswerInTargetLanguage:String,
    val wrongAnswerInTargetLanguage:String,
    val nativeLangCode:String,
    val targetLangCode:String
):Parcelable
