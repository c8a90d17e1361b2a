/*
 * A full-screen confirmation dialog that back presses and outside taps cannot close.
 * showWithCallback makes cancel just close the dialog, and makes continue run the caller's action
 * and then close, before showing it.
 */
package ui.dialog2

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import app.binding2.PremiumNeededDialogBinding

class ConfirmDialog(context: Context) : AppCompatDialog(context) {

    private val binding by lazy { createBinding(context) }

    private fun createBinding(context: Context) = PremiumNeededDialogBinding.inflate(LayoutInflater.from(context))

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

    /**
     * Listeners are set on each call, replacing those from an earlier call; the action runs before
     * dismiss, while the dialog is still showing.
     */
    fun showWithCallback(onPositiveButtonClickedListener: () -> Unit) {
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.continueButton.setOnClickListener {
            onPositiveButtonClickedListener()
            dismiss()
        }
        show()
    }
}
