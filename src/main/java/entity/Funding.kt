/*
 * Serializable funding entry that pairs a required platform with its URL, stored under a fixed
 * serial name.
 */
package entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.mikepenz.aboutlibraries.entity.Funding")
data class Funding(
    val platform: String,
    val url: String,
)
