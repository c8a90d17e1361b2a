/*
 * A process-wide singleton that forwards ad requests to the callbacks last passed to its setters,
 * which AdModule's constructor calls. Each show method does nothing while its callback is null.
 * dispatchInterstitial differs: with no callback it runs the given runnable itself, so the
 * caller's follow-up action still happens. AdModule reads byeLabHelper to decide whether an ad
 * type is enabled.
 */
package ads

import android.app.Activity
import android.widget.LinearLayout
import androidx.core.util.Consumer
import java.io.Serializable

object AdManager : Serializable {

    /**
     * AdModule.isAllowed reads this; while it is null, every ad type counts as enabled.
     */
    var byeLabHelper: app.ads2.AdManager? = null



    private var callback: AdModule.ModuleAdCallback? = null
    private var callbackForPopup: AdModule.PopupCallback? = null

    private var callbackForNative: AdModule.NativeCallback? = null



    fun setCallback(moduleAdCallback: AdModule.ModuleAdCallback?) {
        callback = moduleAdCallback
    }

    fun setCallbackForNative(nativeCallback: AdModule.NativeCallback?) {
        callbackForNative = nativeCallback
    }

    fun setCallbackForListNative(adapterAdCallback: AdModule.ListNativeCallback?) {

    }

    fun setCallbackForPopup(popupCallback: AdModule.PopupCallback?) {
        callbackForPopup = popupCallback
    }

    fun setCallbackForOnResume(adapterAdCallback: AdModule.ResumeCallback?) {

    }

    fun setCallbackForSkippableAd(adapterAdCallback: AdModule.SkippableAdCallback?) {

    }

    fun showBottom(act: Activity, bottomLayout: LinearLayout) {
        callback?.showBottom(act, bottomLayout)
    }

    fun showTop(act: Activity, topLayout: LinearLayout) {
        callback?.showTop(act, topLayout)
    }

    fun showNative(act: Activity, layout: LinearLayout) {
        callbackForNative?.showNative(act, layout)
    }

    fun showPopup(act: Activity, callback: Consumer<Boolean>?) {
        callbackForPopup?.showPopup(act, callback)
    }

    /**
     * When a callback exists, the runnable, key and flag go to showModuleAd unchanged, and running
     * the runnable is left to that callback rather than done here.
     */
    fun dispatchInterstitial(runnable: Runnable?, keyToCheck: String?, b: Boolean) {
        if (callback != null) {
            callback!!.showModuleAd(runnable, keyToCheck, b)
            return
        }
        runnable?.run()
    }
    fun applyResumeAd(enable: Boolean) {

    }

}
