package com.welletia.model

import androidx.annotation.Keep

/**
 * The single AI instructor user (table ai_instructor_user_info, row id 0). Every field has a
 * default, so UserInfo() is the default user: native language from the system locale, target
 * language its alternate.
 */
@Keep
data class UserInfo(
    var profileImage: String? = null,
    var name: String? = null,
    val nativeLanguage: Country = Country.getByCodeOrDefault(),
    val targetLanguage: Country = Country.alternate,
    val correctionLevel: CorrectionLevel = CorrectionLevel.None,
    val mistakeExplanation: MistakeExplanation = MistakeExplanation.None,
    val translateToNative: Boolean = false,
    val allowInstructorToMessage: Boolean = false,
    var aiExperienceTimes: Int = 0,
    val token: String? = null,
    val id: Int = 0
)
