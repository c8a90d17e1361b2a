/*
 * Lists four translation features, each with a fixed integer id, as a serializable enum.
 */
package com.alvolor.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
enum class TranslateFeatures(val id: Int) : Serializable {
    TEXT(99999),
    VOICE(99998),
    BUBBLE(99997),
    CAMERA(99996)
}
