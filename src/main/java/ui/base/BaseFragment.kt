/*
 * Provides a base for screens that inflate a data-binding layout, get a fragment-scoped view
 * model, and show a loading dialog while that view model's loading flag is true. onViewCreated
 * calls onInitialize, observeLoading and onViewReady in that order, so subclasses do their setup
 * in those hooks. navigate and navBack wrap the navigation controller with guards and log thrown
 * errors instead of crashing.
 */
package ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.landelor.reader.app2023.activities.MainActivity
import app.core.NavArgsConverter
import app.util.missingIndex
import app.util.observeNonNull
import app.util.orDefault
import ui.dialog2.DelayedDismissDialog
import ui.dialog2.ErrorDialog
import ui.dialog2.GeneralDialog
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import timber.log.Timber

abstract class BaseFragment<DB : ViewDataBinding, VM : BaseViewModel> : Fragment() {

    @LayoutRes
    protected abstract fun getLayoutId(): Int
    protected abstract fun getViewModelClass(): Class<VM>

    /**
     * Set in onCreateView; because it is lateinit, reading it before then throws.
     */
    protected lateinit var binding: DB

    /**
     * Created on first access through ViewModelProvider(this), so it is scoped to this fragment
     * and survives configuration changes.
     */
    protected val viewModel: VM by lazy { createViewModel() }
    protected val mainActivity: MainActivity?
        get() = activity as? MainActivity

    /**
     * These dialogs are built lazily with requireContext, so the first use must happen while the
     * fragment is attached.
     */
    private val dialog: DelayedDismissDialog by lazy { createDialog() }
    private val contentHelper: GeneralDialog by lazy { createContentHelper() }
    protected val helper: ErrorDialog by lazy { createHelper() }

    private fun createViewModel(): VM {
        return ViewModelProvider(this).get(getViewModelClass())
    }

    private fun createDialog(): DelayedDismissDialog {
        return DelayedDismissDialog(requireContext())
    }

    private fun createHelper(): ErrorDialog {
        return ErrorDialog(requireContext())
    }

    private fun createContentHelper(): GeneralDialog {
        return GeneralDialog(requireContext())
    }

    private fun applyDialogVisibility(isLoading: Boolean) {
        if (isLoading) {
            dialog.show()
        } else {
            dialog.dismiss()
        }
    }

    open fun onInitialize() {
    }

    /**
     * Open so a subclass can replace the default loading display; the default shows the dialog for
     * true and dismisses it for false.
     */
    open fun observeLoading() {
        observeNonNull(viewModel.isLoading) {
            applyDialogVisibility(it)
        }
    }

    open fun onViewReady() {
    }

    fun navigate(direction: NavDirections, navController: NavController? = null) {
        try {
            val controller = navController ?: findNavController()
            // Looks the action up on the current destination; once the controller has moved on,
            // this gives null unless the new destination also defines the action, and then nothing
            // happens.
            val navAction = controller.currentDestination?.getAction(direction.actionId)
            val fallbackId = Int.missingIndex
            // Navigate only to a known target that is not the current destination
            if (navAction != null && navAction.destinationId.orDefault(fallbackId) != fallbackId) {
                if (navAction.destinationId.orDefault(fallbackId) != controller.currentDestination?.id.orDefault(fallbackId)) {
                    controller.navigate(direction, NavArgsConverter.convert(navAction.navOptions))
                }
            }
        } catch (throwable: Throwable) {
            Timber.e(throwable.localizedMessage)
        }
    }

    /**
     * Pops the back stack once, deferred until the view lifecycle reaches RESUMED, so a call made
     * while paused waits instead of acting on a stopped view.
     */
    fun navBack() {
        try {
            // viewLifecycleOwner throws when no view exists; the surrounding catch logs that case.
            val lifecycleOwner = viewLifecycleOwner
            lifecycleOwner.lifecycleScope.launch {
                val counter = 1
                var count = 0
                // Pop once the view is resumed, then stop repeating
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    try {
                        findNavController().popBackStack()
                        this@launch.cancel()
                    } finally {
                        // With counter at 1, the first pass sets count to 1 and cancels the loop
                        // even when popBackStack throws, so at most one pop is attempted.
                        if (counter != -1 && ++count >= counter) {
                            this@launch.cancel()
                        }
                    }
                }
            }

        } catch (throwable: Throwable) {
            Timber.e(throwable.localizedMessage)
        }

    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate<DB>(
                inflater, getLayoutId(), container, false
        )
        // Ties LiveData expressions in the layout to the view lifecycle, so observers stop when
        // the view is destroyed rather than when the fragment is.
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onInitialize()
        observeLoading()
        onViewReady()
    }


}
