/*
 * Inflates the given layout through DialogFragment's constructor and binds it with DataBindingUtil
 * in onViewCreated, keeping the binding only until onDestroyView.
 */
package ui.base

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/** A dialog whose view is a data-binding layout, bound once the view exists. */
abstract class BaseBindingDialogFragment<B : ViewDataBinding>(layoutId: Int) : DialogFragment(layoutId) {
    private var _binding: B? = null
    /**
     * Throws before onViewCreated or after onDestroyView.
     */
    protected val binding: B get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = DataBindingUtil.bind(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment holds no views once they are destroyed.
        _binding = null
    }
}
