/*
 * A full-screen, non-cancelable progress dialog shown for a fixed time. showForDuration shows it
 * and posts a delayed task to the main thread. That task closes the dialog and then runs the
 * caller's block.
 */
package ui.dialog2

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding2.ProgressDialogBinding

class DelayedDismissDialog(context: Context) : AlertDialog(context) {

    private val binding by lazy { createBinding(context) }

    private companion object {
        /**
         * Default display time of 1,000 ms, so showForDuration(block) keeps the dialog up for one
         * second.
         */
        const val DISPLAY_INTERVAL_MILLIS = 1_000L
    }

    private fun createBinding(context: Context) = ProgressDialogBinding.inflate(LayoutInflater.from(context))

    // Shows the dialog, then dismisses it and runs the block after the given delay
    fun showForDuration(block: () -> Unit, duration: Long = DISPLAY_INTERVAL_MILLIS) {
        show()
        // Posting to the main Looper means dismiss and the block run on the UI thread, in that
        // order, once the delay has passed.
        Handler(Looper.getMainLooper()).postDelayed({
            dismiss()
            block()
        }, duration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(binding.root)
    }

    override fun onStart() {
        super.onStart()
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

}
