/*
 * Serializable developer record with an optional name and organisation URL, stored under a fixed
 * serial name.
 */
package entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.mikepenz.aboutlibraries.entity.Developer")
data class Developer(
    val name: String?,
    val organisationUrl: String?,
)
