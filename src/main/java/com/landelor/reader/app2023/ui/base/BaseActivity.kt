/*
 * Base for activities that inflate a data-bound layout and pair it with a ViewModel looked up from
 * ViewModelProvider. onCreate sets the content view and makes the activity the binding's lifecycle
 * owner. It then calls the hooks onInitialize, observeLoadingState and onContentReady, in that
 * order. The ViewModel's isLoading value shows or dismisses a loading dialog that is built on
 * first use. navController looks up the navigation host fragment on each read.
 */
package com.landelor.reader.app2023.ui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.landelor.reader.app2023.IdResources
import ui.dialog2.DelayedDismissDialog
import ui.dialog2.ErrorDialog
import ui.dialog2.GeneralDialog
import app.util.observeNonNull
import ui.base.BaseViewModel

/**
 * Reusable Activity class that uses data binding and a ViewModel.
 */
abstract class BaseActivity<DB : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity() {

    /**
     * Assigned in onCreate before any hook runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DB
    /**
     * Created on first access by ViewModelProvider with this activity as owner, so the instance is
     * kept across configuration changes.
     */
    protected val viewModel: VM by lazy { createViewModel() }


    private val loadingDialog: DelayedDismissDialog by lazy { createLoadingDialog() }
    private val dialogHelper: GeneralDialog by lazy { createDialogHelper() }
    private val toastHelper: ErrorDialog by lazy { createToastHelper() }

    // ------- abstract -------
    /** The layout resource id for the activity. */
    protected abstract fun getLayoutResId(): Int
    /** The ViewModel class associated with this activity. */
    protected abstract fun getViewModelClass(): Class<VM>

    private fun createToastHelper() = ErrorDialog(this)

    private fun createDialogHelper() = GeneralDialog(this)

    private fun findNavHostFragment(): NavHostFragment? {
        val navHostFragment =
            supportFragmentManager.findFragmentById(IdResources.nav_host_main_container)
        // as? yields null when no fragment has that id or the fragment found is not a
        // NavHostFragment.
        return navHostFragment as? NavHostFragment
    }

    private fun createLoadingDialog(): DelayedDismissDialog = DelayedDismissDialog(this)

    /**
     * Resolved again on every read, so it stays null until the host fragment has been added.
     */
    val navController: NavController?
        get() = findNavHostFragment()?.navController

    private fun toggleLoadingDialog(show: Boolean) {
        if (show) {
            loadingDialog.show()
        } else {
            loadingDialog.dismiss()
        }
    }

    private fun createViewModel(): VM {
        return ViewModelProvider(this).get(getViewModelClass())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate and bind layout
        binding = DataBindingUtil.setContentView(this, getLayoutResId())
        // Lets LiveData expressions in the layout update along with this activity's lifecycle.
        binding.lifecycleOwner = this

        // Initialize custom logic
        onInitialize(savedInstanceState)

        // Observe ViewModel data
        observeLoadingState()

        onContentReady()

    }

    open fun onContentReady(){
        // no-op
    }

    /**
     * An override that skips super loses the link between isLoading and the loading dialog.
     */
    open fun observeLoadingState() {
        observeNonNull(this, viewModel.isLoading) {
            toggleLoadingDialog(it)
        }
    }

    open fun onInitialize(savedInstanceState: Bundle?) {
        // no-op
    }
}
