/*
 * Confirmation dialog that shows an avatar image and reports whether the user pressed confirm or
 * cancel. The companion show builds the dialog, stores the avatar in its arguments, sets the
 * listener and adds it without a container. Then onCreate reads the avatar back, and onViewCreated
 * binds it and wires both buttons. Either click notifies the listener and dismisses the dialog.
 */
package ui.dialog3

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity

import app.ui.binding2.ConfirmDialogBinding

import com.welletia.LayoutIds
import com.welletia.ViewIds
import com.welletia.model.Instructor

import ui.base.BaseBindingDialogFragment
import app.network.ActivityMatcher

class InstructorSubscribeDialog :
    BaseBindingDialogFragment<ConfirmDialogBinding>(LayoutIds.ai_dialog_instructor_subscribe),
    View.OnClickListener {
    private var dismissListener: DismissListener? = null
    private var avatarResId: Int = Instructor.AI.image

    fun setDismissListener(listener: DismissListener) {
        dismissListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Falls back to the Instructor.AI image when there are no arguments or no avatar key.
        avatarResId = arguments?.getInt("avatar", avatarResId) ?: avatarResId
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.imgAvatar.setImageResource(avatarResId)
        binding.btnCancel.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Any click other than the confirm button, such as cancel, counts as a decline.
        val isConfirm = (v.id == ViewIds.btnConfirm)
        dismissListener?.onDismiss(isConfirm)
        dismissAllowingStateLoss()
    }

    companion object {
        fun show(activity: FragmentActivity?, avatarResId: Int, listener: DismissListener) {
            if (!ActivityMatcher.isValid(activity)) return

            val dialog = InstructorSubscribeDialog()
            dialog.setDismissListener(listener)

            val fm = activity!!.supportFragmentManager
            val ft = fm.beginTransaction()

            dialog.arguments = bundleOf(
                "avatar" to avatarResId
            )

            ft.add(dialog, dialog.tag)
            // The state-loss variant still shows the dialog after the activity has saved its
            // state.
            ft.commitAllowingStateLoss()
        }
    }

    interface DismissListener {
        fun onDismiss(isConfirm: Boolean)
    }
}
