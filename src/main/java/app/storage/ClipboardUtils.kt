/*
 * Copies plain text to the system clipboard and then shows a confirmation toast.
 */
package app.storage

import app.toast.ToastUtil

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object ClipboardUtils {

    @JvmStatic
    fun copyToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText("Copy Text", text)

        // When the clipboard service is unavailable, nothing is copied, but the toast still shows.
        clipboard?.setPrimaryClip(clip)
        ToastUtil.showToast(context, R.string.utils_text_copied)
    }
}
