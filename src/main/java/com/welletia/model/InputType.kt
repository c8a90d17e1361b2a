/*
 * Holds one setting's kind, its chosen value defaulting to the device language, and an on/off
 * flag.
 */
package com.welletia.model

import androidx.annotation.Keep

import java.util.Locale

@Keep
data class InputType(
    val id: Int = 0, // 1 -> Toggle, 0 -> Selection
    var selection: String? = Locale.getDefault().language,
    var enabled: Boolean = false,
)
