package com.welletia.model

import androidx.annotation.Keep

import com.welletia.StringResources

/**
 * Stored by constant name in ai_instructor_user_info.mistakeExplanation. title is the display
 * label id; prompt is the id of the text added to the instructor prompt.
 */
@Keep
enum class MistakeExplanation(val title: Int, val prompt: Int) {
    None(
        StringResources.ai_none,
        StringResources.prompt_mistake_none
    ),
    Normal(
        StringResources.ai_normal,
        StringResources.prompt_mistake_normal
    ),
    Full(
        StringResources.ai_full,
        StringResources.prompt_mistake_full
    ),
}
