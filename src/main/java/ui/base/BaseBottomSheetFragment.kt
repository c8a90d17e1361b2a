/*
 * Gives bottom sheet dialogs a shared setup: onCreateView inflates the data-binding layout from
 * getLayoutId and ties it to the view lifecycle. onViewCreated makes the sheet open fully
 * expanded, then calls the listener, data and view hooks in that order. The view model is created
 * lazily from getViewModelClass and scoped to this fragment. navigate guards Navigation component
 * moves against unknown actions and repeat targets.
 */
package ui.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.core.NavArgsConverter
import app.util.missingIndex
import app.util.orDefault
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.landelor.reader.app2023.activities.MainActivity
import androidx.navigation.NavDirections
import timber.log.Timber
import ui.dialog2.ErrorDialog
import ui.dialog2.GeneralDialog

abstract class BaseBottomSheetFragment<DB : ViewDataBinding, VM : BaseViewModel> :
    BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws because it is lateinit.
     */
    protected lateinit var binding: DB
    protected val viewModel: VM by lazy {
        ViewModelProvider(this)[getViewModelClass()]
    }

    protected abstract fun getLayoutId(): Int

    private val sheetHelper: GeneralDialog by lazy { GeneralDialog(requireContext()) }
    private val dialogHelper: ErrorDialog by lazy { ErrorDialog(requireContext()) }

    /**
     * Throws if the host activity is not a MainActivity or the fragment is detached.
     */
    protected val mainActivity: MainActivity
        get() = activity as MainActivity

    protected abstract fun getViewModelClass(): Class<VM>
    open fun onInitView() {}
    open fun onInitData() {}
    open fun onInitListeners() {}

    fun navigate(
        direction: NavDirections, navController: NavController? = null
    ) {
        try {
            val nV = navController ?: this.findNavController()
            // The action is looked up on the current destination, so an id that destination does
            // not define yields null and nothing happens; navigation runs only when the target is
            // not Int.missingIndex and differs from the current destination, so repeated calls
            // cannot stack the same screen.
            val d = nV.currentDestination?.getAction(direction.actionId)
            d?.let {
                if (it.destinationId.orDefault(Int.missingIndex) != Int.missingIndex) {
                    if (it.destinationId.orDefault(Int.missingIndex) != nV.currentDestination?.id.orDefault(Int.missingIndex)) {
                        val navOptions = NavArgsConverter.convert(it.navOptions)
                        nV.navigate(direction, navOptions)
                    }
                }
            }
        } catch (exp: Throwable) {
            // Any failure, such as no NavController being found, is logged instead of thrown.
            Timber.e(exp.localizedMessage)
        }
    }

    fun navigateBack() {
        this.findNavController().navigateUp()
    }

    protected fun onPreDestroy() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set once the dialog exists, so the sheet is forced to STATE_EXPANDED each time it is
        // shown instead of opening partly.
        dialog?.setOnShowListener {
            expandBottomSheet(it)
        }
        onInitListeners()
        onInitData()
        onInitView()
    }

    private fun expandBottomSheet(di: DialogInterface) {
        val d = di as BottomSheetDialog
        d.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
