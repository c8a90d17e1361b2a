/*
 * Lists three correction levels, each pairing a title string id with a prompt string id; InputData
 * stores the chosen level by its enum name, starting at None.
 */
package com.welletia.model

import androidx.annotation.Keep

import com.welletia.StringResources

@Keep
enum class CorrectionLevel(val title: Int, val prompt: Int) {
    None(
        StringResources.ai_none,
        StringResources.prompt_none_correction_level
    ),
    Normal(
        StringResources.ai_normal,
        StringResources.prompt_normal_correction_level
    ),
    Strict(
        StringResources.ai_strict,
        StringResources.prompt_strict_correction_level
    ),
}
