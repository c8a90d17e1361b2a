/*
 * Shows a short toast for a string resource, with the text resolved through the given context.
 */
package app.toast

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

object ToastUtil {
    @JvmStatic
    fun showToast(context: Context, @StringRes message: Int) =
        Toast.makeText(context, context.getString(message), Toast.LENGTH_SHORT).show()
}
