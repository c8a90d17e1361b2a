package gdpr

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import mediation.R

/**
 * Every instance delegates to the one GdprDialog held in the companion.
 */
class GdprDialogFragment : BottomSheetDialogFragment(), View.OnClickListener {

    // Applies bottom sheet animations theme to fragment dialog.
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogAnimations
    }

    // Delegates click handling to the shared dialog instance.
    override fun onClick(view: View?) {
        baseGDPRDialog?.onClick(view)
    }

    // Inflates the GDPR dialog view after assigning lifecycle activity.
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Sets the activity here so that saveConsent in onClick has an activity to use.
        baseGDPRDialog?.setActivity(getActivity())
        baseGDPRDialog?.setDialogFragment(this)
        dialog?.window?.attributes?.windowAnimations = R.style.BottomSheetDialogAnimations
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return baseGDPRDialog?.inflateView(inflater, container)
    }

    // Notifies base dialog when system dismisses this fragment's dialog.
    override fun onDismiss(dialog: DialogInterface) {
        // Runs the dismiss callback that was passed to newInstance.
        baseGDPRDialog?.notifyDismissed(activity)
    }

    // Configures the dialog window once the window becomes available.
    override fun onStart() {
        super.onStart()
        // Must follow super.onStart, which shows the dialog, so the window exists when it is
        // resized.
        baseGDPRDialog?.configureWindow()
    }

    // Binds views inside the inflated layout to dialog logic.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding needs the inflated view, so it happens here and not in onCreateView.
        baseGDPRDialog?.bindViews(view)
    }

    companion object {
        /**
         * One dialog is shared by all fragments. Each newInstance replaces it, so an older
         * fragment then forwards to the newer dialog.
         */
        private var baseGDPRDialog: GdprDialog? = null

        // Provides access to the shared dialog instance.
        fun getBaseGDPRDialog(): GdprDialog? {
            return baseGDPRDialog
        }

        fun setBaseGDPRDialog(baseGDPRDialog: GdprDialog?) {
            GdprDialogFragment.Companion.baseGDPRDialog = baseGDPRDialog
        }

        fun getCurrentDialog(): GdprDialog? {
            return getBaseGDPRDialog()
        }

        // Factory that builds the fragment and wires dismiss callback.
        fun newInstance(dismissCallback: Runnable?): GdprDialogFragment {
            val f = GdprDialogFragment()
            GdprDialogFragment.Companion.setBaseDialog(GdprDialog())
            GdprDialogFragment.Companion.getCurrentDialog()?.setDismissListener(dismissCallback)
            GdprDialogFragment.Companion.getCurrentDialog()?.setDialogFragment(f)
            // Not cancelable, so the user must press a button to close it.
            f.setCancelable(false)
            return f
        }

        fun setBaseDialog(dialog: GdprDialog?) {
            GdprDialogFragment.Companion.setBaseGDPRDialog(dialog)
        }
    }
}
