package app.util

import android.app.Activity
import android.content.Intent

/** Shares a text through the system's share sheet. */
object ShareHelper {
    fun shareText(activity: Activity, text: String) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        activity.startActivity(Intent.createChooser(intent, null))
    }
}
