/*
 * Shows a full-screen, transparent-backed dialog that describes one module and reports the user's
 * choice to a listener. The companion show() is the only code that fills in the module and the
 * listener, and only before the dialog is added. When the activity is missing or fails
 * ActivityMatcher, show() calls onClose() right away instead. Afterwards every dismissal reaches
 * onClose() through onDismiss, and the confirm click also passes the module to onModuleSelected.
 */
package com.landelor.reader.app2023.ui.moduleinfo

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.binding2.ModuleInfoDialogBinding
import com.landelor.reader.app2023.LayoutResources
import app.modules.InfoModule
import app.modules.ModuleListener
import app.network.ActivityMatcher
import app.util.isNull

class DialogModuleInfo : DialogFragment(LayoutResources.dialog_module_info) {

    /**
     * Bound in onViewCreated, so click handlers that read it only run once the view exists.
     */
    private lateinit var binding: ModuleInfoDialogBinding

    /**
     * Held only in a field, not in the arguments bundle, so it is null whenever the fragment is
     * built other than through show().
     */
    private var moduleInfo: InfoModule? = null

    private var infoListener: ModuleListener? = null

    /**
     * Makes the dialog cancelable, and attaches the back-key handler to the dialog if one exists
     * at this point.
     */
    override fun onCreate(savedInstanceState: Bundle?) =
        super.onCreate(savedInstanceState).also {
            isCancelable = true
            dialog?.setOnKeyListener { di, keyCode, event ->
                handleBackKey(di, keyCode, event)
            }
        }

    /**
     * Every dismissal path, including back key, close, cancel and confirm, ends here and notifies
     * the listener.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        infoListener?.onClose()
    }

    /**
     * Sized in onStart because the dialog's window exists by then; the transparent background lets
     * the layout draw its own shape.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = ModuleInfoDialogBinding.bind(view)

        // Starts in the selected state; only the title click clears it.
        binding.setSelected(true)
        binding.setModuleInfo(moduleInfo)

        binding.startIcon.setOnClickListener(::onCloseClick)
        binding.endIcon.setOnClickListener(::onCancelClick)

        binding.titleText.setOnClickListener(::onDontShowClick)
        binding.descriptionText.setOnClickListener(::onConfirmClick)
    }

    /**
     * Only the release of the back key is consumed, and it dismisses; the press event and all
     * other keys return false so the dialog handles them as usual.
     */
    private fun handleBackKey(dialogInterface: DialogInterface, keyCode: Int, event: KeyEvent) =
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            dismiss()
            true
        } else false

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onDontShowClick(view: View) {
        binding.setSelected(false)
    }

    /**
     * Dismisses first, then hands the module to the listener only when one was set.
     */
    private fun onConfirmClick(view: View) {
        dismiss()
        moduleInfo?.let { infoListener?.onModuleSelected(it) }
    }

    companion object {
        /**
         * Show the dialog, or report [ModuleListener.onClose] right away when it can't be shown
         */
        fun show(
            activity: FragmentActivity?,
            moduleInfo: InfoModule,
            infoListener: ModuleListener
        ) {
            if (!activity.isNull() && ActivityMatcher.matches(activity)) {
                val moduleInfoDialog = DialogModuleInfo().apply {
                    setModuleInfo(moduleInfo)
                    setInfoListener(infoListener)
                }

                // commitAllowingStateLoss lets the add go through even after the activity saved
                // its state, at the cost of losing it on restore.
                activity?.supportFragmentManager?.beginTransaction()?.apply {
                    add(moduleInfoDialog, moduleInfoDialog.tag)
                }?.commitAllowingStateLoss()
            } else {
                infoListener.onClose()
            }
        }
    }

    private fun setModuleInfo(moduleInfo: InfoModule) {
        this.moduleInfo = moduleInfo
    }

    private fun setInfoListener(moduleInfo: ModuleListener) {
        this.infoListener = moduleInfo
    }
}
