/*
 * Small static helpers for UI code: a short toast from a string resource, a plain-text clipboard
 * copy, and the folder used for book images.
 */
package app.reader.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import com.talritra.helpers.BookFiles
import extensions.isActivityContext
import java.io.File

object AppUtils {

    @JvmStatic
    fun showToast(context: Context?, @StringRes message: Int) {
        // A null context shows nothing.
        context?.let {
            Toast.makeText(it, it.getString(message), Toast.LENGTH_SHORT).show()
        }
    }

    // fun that take Context and text string and copy text to clipboard.

    fun copyToClipboard(context: Context?, text: CharSequence) {
        // The copy happens only when isActivityContext returns true; otherwise the text is dropped
        // without any feedback.
        if (context?.isActivityContext() == true) {
            val clipboard =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clip = ClipData.newPlainText("label", text)
            clipboard?.setPrimaryClip(clip)
        }
    }

    fun getDataFolder(context: Context): File {
        // The folder is resolved through BookFiles on every call, so nothing is cached here.
        return BookFiles.getOrCreateDirectory(context, BookFiles.getBookImagesFolderName())
    }

}
