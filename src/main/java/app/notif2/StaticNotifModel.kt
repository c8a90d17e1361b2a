/*
 * Immutable data record of a notification's title, image, button id and optional event name.
 */
package app.notif2

data class StaticNotifModel(
    val title: String,
    val image: Int,
    val btnId: Int,
    val eventName: String?
)
