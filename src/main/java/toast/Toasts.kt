/*
 * Lets any Context show a toast from a string resource through ToastUtil.
 */
package toast

import android.content.Context
import androidx.annotation.StringRes
import app.toast.ToastUtil

fun Context.showToast(@StringRes message: Int) = ToastUtil.showToast(this, message)
