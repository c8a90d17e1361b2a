package copydialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/** The copy-to-translate tutorial dialog (its content view, tr_fragment_copy_dialog, is not in the build yet). */
class CopyDialogFragment : DialogFragment() {
    interface Listener

    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun show(activity: FragmentActivity?, isOpenedFromBottomBar: Boolean) {
        activity?.let { show(it.supportFragmentManager, "CopyDialogFragment") }
    }
}
