/*
 * Shows a dialog for editing the stored profile name. show3 puts a colour resource into the
 * arguments and attaches a dismiss listener. onCreate reads the colour back. onViewCreated loads
 * the current name, tints both buttons from that colour and wires them, and both buttons end in
 * dismissAllowingStateLoss, which notifies the listener.
 */
package app.editname

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.network.ActivityMatcher
import app.network.UiUtils
import app.ui.binding.EditUserNameBinding
import analytics.AnalyticsHolder
import analytics.getAnalytics
import com.valsaria.ColorResIds
import com.valsaria.DrawableResources
import profile.UserProfileStore

class EditNameDialog : DialogFragment(com.valsaria.LayoutIds.o_tutor_edit_name_dialog) {
    interface DismissListener {
        fun onDismiss()
    }

    /**
     * Holds a colour resource id, not a resolved colour. onCreate overwrites it from the
     * arguments, and onViewCreated resolves it with ContextCompat.getColor.
     */
    private var mainColor: Int? = ColorResIds.o_tutor_main_color

    private var dismissListener: DismissListener? = null

    private lateinit var binding: EditUserNameBinding

    private fun setDismissListener(dismissListener: DismissListener?) {
        this.dismissListener = dismissListener
    }

    /**
     * The listener runs before the dialog goes away. Save and cancel reach the listener only
     * through this method.
     */
    override fun dismissAllowingStateLoss() {
        dismissListener?.onDismiss()
        super.dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // show3 always supplies the key, so the default applies only when there is no arguments
        // bundle.
        mainColor = arguments?.getInt("mainColor") ?: ColorResIds.o_tutor_main_color
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = EditUserNameBinding.bind(view)

        view.context?.let {
            // The store is initialized before the first read, so the field opens with the saved
            // name.
            UserProfileStore.initialize(it)
            binding.userNameEdit.setText(UserProfileStore.getUserName())
        }
        dialog?.window?.setBackgroundDrawableResource(DrawableResources.ocean_rec_edit_username)

        // Cancel gets an outlined drawable and the raw colour as text. Save gets a filled
        // drawable, with white or black text chosen by UiUtils.isLightColor on the resolved
        // colour.
        mainColor?.let { mainResColor ->
            val mColor = ContextCompat.getColor(view.context, mainResColor)
            val grayDrawable = UiUtils.tintDrawable(
                view.context, com.valsaria.DrawableResources.o_btn_cancel, mainResColor, outlined = true
            )
            val mainColorDrawable = UiUtils.tintDrawable(
                view.context, com.valsaria.DrawableResources.o_btn_save, mainResColor, fillSoild = true, outlined = false
            )

            val textColor = if (UiUtils.isLightColor(mColor)) ColorResIds.white else ColorResIds.black

            binding.saveText.setTextColor(ContextCompat.getColor(view.context, textColor))
            binding.cancelText.setTextColor(mColor)

            binding.saveText.background = mainColorDrawable
            binding.cancelText.background = grayDrawable
        }

        binding.saveText.setOnClickListener {
            // Only a completely empty field is rejected. A name made of spaces passes and is saved
            // as typed.
            if (binding.userNameEdit.text.toString().isEmpty()) {
                Toast.makeText(context, getString(com.valsaria.OceanStrings.ocean_empty_user_name), Toast.LENGTH_SHORT).show()
            } else {
                val newName = binding.userNameEdit.text.toString()
                // The event is logged only when the name differs, but the name is written and the
                // dialog closed either way.
                if (UserProfileStore.getUserName() != newName) {
                    getAnalytics(AnalyticsHolder).logEvent("tutorial_user_name_changed", null)
                }
                UserProfileStore.setUserName(newName)
                dismissAllowingStateLoss()
            }
        }

        binding.cancelText.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    companion object {
        fun show3(
            activity: FragmentActivity?,
            @ColorRes mainColor: Int,
            onDialogListener: DismissListener
        ) {
            // Nothing is shown if ActivityMatcher reports the activity as not alive, so the
            // non-null assertion below runs only after that check.
            if (ActivityMatcher.isActivityAlive(activity)) {
                val myDialogFragment = EditNameDialog() // Create a dialog
                myDialogFragment.arguments = bundleOf("mainColor" to mainColor)
                val manager = activity!!.supportFragmentManager
                val transaction = manager.beginTransaction()
                myDialogFragment.setDismissListener(onDialogListener)
                transaction.add(myDialogFragment, myDialogFragment.tag)
                transaction.commitAllowingStateLoss()
            }
        }
    }
}
