package app.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * A dialog with no title; a full-screen one draws its own background. The exit listener hears a
 * dismiss that did not leave the app.
 */
abstract class BaseDialogFragment(private val fullScreen: Boolean) : DialogFragment() {

    fun interface ExitListener {
        fun onExitDismissed()
    }

    private var exitListener: ExitListener? = null
    private var exitInProgress = false

    fun setExitListener(listener: ExitListener?) {
        exitListener = listener
    }

    fun setExitInProgress(inProgress: Boolean) {
        exitInProgress = inProgress
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onStart() {
        super.onStart()
        if (fullScreen) dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!exitInProgress) exitListener?.onExitDismissed()
    }
}
