/*
 * Shows an exit-confirmation dialog whose primary button finishes the task and whose secondary
 * button dismisses it, and it can host a native ad. A subclass Builder passes the placement type
 * and config through fragment arguments. onCreate reads them back before onStart sizes and
 * positions the window. Subclasses supply the views and styling hooks, and applyButtonColor picks
 * one hook from the cached feature flags. Analytics events record opening the dialog, exiting and
 * staying.
 */
package app.exit2

import ads.AdModule
import ads.NativeEnableKeys
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.ads2.AdManager
import app.dialog.BaseDialogFragment
import app.network.ActivityMatcher
import app.storage.DeviceCheck
import com.github.lanvotor.R
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

abstract class BaseExitDialog(fullScreen: Boolean = false) : BaseDialogFragment(fullScreen) {

    enum class DialogType(val gravity: Int) {
        BOTTOM(Gravity.BOTTOM), CENTER(Gravity.CENTER)
    }

    /**
     * The self-typed generic lets withConfig and withExitListener return the concrete builder, so
     * chained calls keep the subclass's methods.
     */
    abstract class Builder<T : Builder<T>>(private val activity: FragmentActivity?) {

        private var configure: ExitConfig? = null
        private var exitListener: BaseDialogFragment.ExitListener? = null

        @Suppress("UNCHECKED_CAST")
        fun withConfig(configure: ExitConfig): T {
            this.configure = configure
            return this as T
        }

        @Suppress("UNCHECKED_CAST")
        fun withExitListener(exitListener: BaseDialogFragment.ExitListener): T {
            this.exitListener = exitListener
            return this as T
        }

        /**
         * Does nothing when the activity is gone; otherwise it attaches the listener and arguments
         * before adding the dialog.
         */
        protected fun showExit(dialog: BaseExitDialog, dialogType: DialogType = DialogType.CENTER) {
            if (!ActivityMatcher.isActivityAlive(activity)) return
            val transaction = activity!!.supportFragmentManager.beginTransaction()
            dialog.setExitListener(exitListener)
            dialog.arguments = bundleOf(
                "dialogType" to dialogType,
                "configure" to configure
            )
            transaction.add(dialog, dialog.tag)
            // Allowing state loss avoids an exception when the activity has already saved its
            // state.
            transaction.commitAllowingStateLoss()
        }

    }

    /**
     * Ad module for the exit placement, with exit_native_enabled passed as its enable key; a null
     * config leaves the dialog with no native ad.
     */
    abstract class ExitConfig(
        listener: AdModule.NativeCallback?
    ) : AdModule(
        "exit",
        null,
        null,
        listener,
        NativeEnableKeys("exit_native_enabled")
    ) {
        val dimAmount: Float = 1f
        var color: Int = R.color.byelab_tutorial_main_color
    }

    private var dialogType: DialogType = DialogType.CENTER

    protected var config: ExitConfig? = null
        private set

    /**
     * Each flag is computed once, on first access; if the view has no live context then, false
     * stays cached for the dialog's lifetime.
     */
    private val nativeEnabled by lazy {
        ActivityMatcher.isContextAlive(view?.context)
                && AdManager[requireContext()].hasFeature("exit_native_enabled")
    }

    private val ourAppsEnabled by lazy {
        ActivityMatcher.isContextAlive(view?.context)
                && AdManager[requireContext()].hasFeature("our_apps_enabled")
    }

    private val deviceSupported by lazy {
        ActivityMatcher.isContextAlive(view?.context)
                && DeviceCheck.isSupported(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back presses and outside taps cannot close it, so only the two buttons end the dialog.
        isCancelable = false
        // Android 13 and later use the typed getSerializable; older versions cast instead, and a
        // missing or mismatched value falls back to CENTER.
        val t = (arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("dialogType", DialogType::class.java)
            } else
                bundle.getSerializable("dialogType") as? DialogType
        }) ?: DialogType.CENTER
        dialogType = t
        config = (arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("configure", ExitConfig::class.java)
            } else
                bundle.getSerializable("configure") as? ExitConfig
        })
        setExitInProgress(false)

    }

    /**
     * Runs on every resume, so the native ad is requested again each time the dialog returns to
     * the foreground.
     */
    override fun onResume() {
        super.onResume()
        if (ActivityMatcher.isActivityAlive(activity) && nativeAdContainer != null) {
            config?.showNative(requireActivity(), nativeAdContainer!!)
        }
    }

    override fun onStart() {
        super.onStart()
        Firebase.analytics.logEvent("exit_opened", null)

        // BOTTOM spans the full width, while CENTER takes 90%; for example, 1080 px becomes 972
        // px.
        val width =
            if (dialogType == DialogType.BOTTOM) resources.displayMetrics.widthPixels else (resources.displayMetrics.widthPixels * 0.9f).toInt()

        dialog?.window?.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setDimAmount(config?.dimAmount ?: 1f)
        dialog?.window?.setGravity(dialogType.gravity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        primaryButton.setOnClickListener {
            exitApp()
        }

        secondaryButton.setOnClickListener {
            onContinueExit()
        }

        applyButtonColor()

    }

    // Native style wins; the bottom style only applies when our apps are shown without the native ad.
    private fun applyButtonColor() {
        val useNative = config != null && isNativeExitEnabled()
        val color = config?.color ?: R.color.byelab_tutorial_main_color

        when {
            useNative -> applyNativeStyle(color)
            // Reached only when no native style applies, for example when our apps are on, the
            // device is supported and native is off.
            isOurAppsEnabled() && isDeviceSupported() && !isNativeExitEnabled() ->
                applyBottomStyle(color)

            else -> applyDefaultStyle(color)
        }
    }

    private fun isDeviceSupported(): Boolean =
        deviceSupported

    private fun isOurAppsEnabled(): Boolean =
        ourAppsEnabled

    /**
     * Marks the exit as in progress before logging and finishing, so the flag is already set while
     * the task is removed.
     */
    protected fun exitApp() {
        setExitInProgress(true)
        Firebase.analytics.logEvent("user_exit_with_dialog", null)
        activity?.finishAndRemoveTask()
    }

    protected fun onContinueExit() {
        Firebase.analytics.logEvent("user_in_app_from_exit_dialog", null)
        dismissAllowingStateLoss()
    }

    /**
     * Null means the layout has no ad slot, and onResume then skips the native ad.
     */
    protected abstract val nativeAdContainer: LinearLayout?

    protected abstract val primaryButton: TextView

    protected abstract val secondaryButton: TextView

    protected abstract fun applyDefaultStyle(color: Int)
    protected abstract fun applyNativeStyle(color: Int)
    protected open fun applyBottomStyle(color: Int) {}

    protected fun isNativeExitEnabled(): Boolean = nativeEnabled

}
