/*
 * Gates each ad type behind an enable flag before handing it to AdManager. Constructing an
 * AdModule registers its callbacks with the AdManager singleton, so the main, native and popup
 * callbacks of any earlier module are replaced, even by null. Each show method asks isAllowed
 * whether AdManager.byeLabHelper reports that type's enable key as off. If it does, the ad is
 * skipped, and for interstitials the runnable runs at once. Popups are gated only by whether a
 * popup callback was supplied.
 */
package ads

import android.app.Activity
import android.widget.LinearLayout
import androidx.core.util.Consumer
import app.network.Logger
import java.io.Serializable

open class AdModule @JvmOverloads constructor(
    moduleTag: String,
    callback: ModuleAdCallback?,
    enableKeys: AdEnableKeys?,
    nativeCallback: NativeCallback? = null,
    nativeKeys: NativeEnableKeys? = null,
    popupCallback: PopupCallback? = null,
    listNativeCallback: ListNativeCallback? = null,
    listNativeKeys: NativeEnableKeys? = null,
    resumeCallback: ResumeCallback? = null,
    skippableCallback: SkippableAdCallback? = null
) : Serializable {

    private val moduleTag: String = moduleTag
    private val enableKeys: AdEnableKeys? = enableKeys
    private val nativeKeys: NativeEnableKeys? = nativeKeys
    private val listNativeKeys: NativeEnableKeys? = listNativeKeys

    /**
     * Fixed at construction: true only when a popup callback was passed in.
     */
    private var popupEnabled: Boolean

    interface ModuleAdCallback : Serializable {
        fun showModuleAd(runnable: Runnable?, s: String? = null, b: Boolean = false)
        fun showBottom(act: Activity, bottomLayout: LinearLayout)
        fun showTop(act: Activity, topLayout: LinearLayout)
    }

    interface NativeCallback : Serializable {
        fun showNative(act: Activity, layout: LinearLayout)
    }

    interface PopupCallback : Serializable {
        fun showPopup(act: Activity, callback: Consumer<Boolean>?)
    }

    interface ListNativeCallback : Serializable {

    }

    interface ResumeCallback : Serializable {

    }

    interface SkippableAdCallback : Serializable {

    }

    init {

        AdManager.setCallback(callback)
        AdManager.setCallbackForNative(nativeCallback)
        AdManager.setCallbackForListNative(listNativeCallback)
        AdManager.setCallbackForPopup(popupCallback)
        AdManager.setCallbackForOnResume(resumeCallback)
        AdManager.setCallbackForSkippableAd(skippableCallback)

        popupEnabled = popupCallback != null
    }

    // An ad type is blocked only when the helper reports its enable key as off
    private fun isAllowed(enableKey: String?, adTypeTag: String): Boolean {
        // A null helper or a null key lets the ad through, so a module built with enableKeys ==
        // null allows every banner and interstitial. The warning tag combines the type, for
        // example "INTERS_LIBxx".
        val byeLabHelper = AdManager.byeLabHelper
        if (byeLabHelper != null && enableKey != null && !byeLabHelper.hasFeature(enableKey)) {
            Logger.logWarning("$enableKey is false, so won't display", adTypeTag + "_LIBxx")
            return false
        }
        return true
    }


    /**
     * keyToCheck only goes to the ad callback, while the enable check here uses
     * enableKeys.intersEnableKey. With moduleTag "home" and a null enableKey, the key sent is
     * "m_home_inters".
     */
    fun showInterstitialForKey(runnable: Runnable?, enableKey: String?, b: Boolean) {
        // Without an explicit key the module's default interstitial key is used
        val keyToCheck = if (enableKey != null) enableKey else "m_${moduleTag}_inters"

        // A blocked interstitial still runs the follow-up runnable, so the caller's flow continues
        // without the ad.
        if (!isAllowed(enableKeys?.intersEnableKey, "INTERS")) {
            runnable?.run()
            return
        }
        AdManager.dispatchInterstitial(runnable, keyToCheck, b)
    }

    fun showInterstitial(runnable: Runnable?, b: Boolean = false) {
        showInterstitialForKey(runnable, null, b)
    }

    /**
     * No runnable is passed, so nothing runs after the ad or after a blocked check.
     */
    fun showInterstitialQuiet(b: Boolean = false) {
        showInterstitialForKey(null, null, b)
    }

    fun showBottom(act: Activity, bottomLayout: LinearLayout) {
        if (!isAllowed(enableKeys?.bottomEnableKey, "BOTTOM")) return
        AdManager.showBottom(act, bottomLayout)
    }

    fun updateResumeAd(b: Boolean) {

        AdManager.applyResumeAd(b)
    }

    fun showTop(act: Activity, topLayout: LinearLayout) {
        if (!isAllowed(enableKeys?.topEnableKey, "TOP")) return
        AdManager.showTop(act, topLayout)
    }

    fun showNative(act: Activity, layout: LinearLayout) {
        // Native ads are gated by nativeKeys, not enableKeys; a null nativeKeys allows them.
        if (!isAllowed(nativeKeys?.nativeEnableKey, "NATIVE")) return
        AdManager.showNative(act, layout)
    }

    fun showPopup(act: Activity, callback: Consumer<Boolean>?) {
        // With no popup callback, the consumer receives true at once instead of waiting for a
        // popup.
        if (!popupEnabled) {
            callback?.accept(true)
            return
        }
        AdManager.showPopup(act, callback)
    }

    companion object {
        /** The module's interstitial, with nothing to run after it. */
        @JvmStatic
        fun showInterstitialForConfig(config: AdModule) = config.showInterstitialQuiet()
    }
}

/**
 * Extension form of showInterstitialForConfig: it shows this module's interstitial with no
 * runnable and b false.
 */
fun AdModule.showAd() = AdModule.showInterstitialForConfig(this)
