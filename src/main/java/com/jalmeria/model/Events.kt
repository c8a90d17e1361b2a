/*
 * Holds one event entry, with an optional year and an optional description.
 */
package com.jalmeria.model

import androidx.annotation.Keep

@Keep
data class Events (
    val year: String? = null,
    val desc: String? = null
)
