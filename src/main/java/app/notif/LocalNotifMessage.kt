/*
 * Pairs the string resource ids of a notification's title and text.
 */
package app.notif

import androidx.annotation.StringRes

data class LocalNotifMessage(
    @StringRes val titleResId: Int,
    @StringRes val textResId: Int
)
