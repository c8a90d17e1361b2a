/*
 * Lists the chat settings in display order, each pairing a title string id with an InputType: four
 * selections and two toggles.
 */
package com.welletia.model

import androidx.annotation.Keep

import com.welletia.StringResources

/**
 * type is a var on single shared enum instances, so reassigning it changes that setting everywhere
 * in the process.
 */
@Keep
enum class InputData(
    val title: Int,
    var type: InputType
) {
    /**
     * Both language rows rely on InputType's default selection, the device language read when this
     * enum first loads.
     */
    NATIVE_LANGUAGE(
        StringResources.ai_native_language,
        InputType()
    ),
    TARGET_LANGUAGE(
        StringResources.ai_target_language,
        InputType()
    ),
    CORRECTION_LEVEL(
        StringResources.ai_correction_level,
        InputType(selection = CorrectionLevel.None.name)
    ),
    MISTAKE_EXPLANATION(
        StringResources.ai_mistake_explanation,
        InputType(selection = "None")
    ),
    TRANSLATE_TO_NATIVE_LANGUAGE(
        StringResources.ai_translate_to_native_language,
        InputType(id = 1)
    ),
    ALLOW_INSTRUCTOR_TO_MESSAGE_YOU(
        StringResources.ai_allow_instructor_to_message_you,
        InputType(id = 1)
    )

}
