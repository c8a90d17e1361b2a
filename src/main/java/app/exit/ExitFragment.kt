/*
 * An exit dialog built on BaseExitDialog, shown through its Builder, which passes a new instance
 * to showExit. The view binding exists only between onCreateView and onDestroyView, and every view
 * access goes through getBinding. The base class chooses between applyDefaultStyle and
 * applyNativeStyle and passes a color resource. Both paths read the base config as an AdItem,
 * whose image is loaded into exitImg with Glide. After the view is created, the description and
 * both button texts are re-wrapped through UiUtils.createFontSpannable.
 */
package app.exit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import ads.AdModule
import app.exit2.BaseExitDialog
import app.network.ActivityMatcher
import app.network.UiUtils
import app.ui.binding.ExitDialogBinding
import com.bumptech.glide.Glide
import com.github.lanvotor.our_apps.model.OurApp
import com.valsaria.ColorResIds
import com.valsaria.DrawableResources

class ExitFragment : BaseExitDialog(true) {
    /**
     * Config handed to the base dialog: the native callback goes to ExitConfig, and image is a
     * drawable resource id that Glide loads into exitImg.
     */
    class AdItem(
        callback: AdModule.NativeCallback,
        @JvmField var image: Int
    ): BaseExitDialog.ExitConfig(callback)

    class Builder(activity: FragmentActivity) : BaseExitDialog.Builder<Builder>(activity) {

        fun show() {
            showExit(ExitFragment())
        }
    }

    private var binding: ExitDialogBinding? = null

    fun onOurAppsLoaded(ourApps: List<OurApp>) {
        val ctx = view?.context

        ActivityMatcher.isContextValid(ctx)
    }

    // ---------------------------
    // PATH 1 — DEFAULT STYLE
    // ---------------------------
    override fun applyDefaultStyle(colorRes: Int) {
        // A null config returns here, but a non-null config of another ExitConfig type throws
        // ClassCastException.
        val adItem = config as AdItem? ?: return
        val color = ContextCompat.getColor(requireContext(), colorRes)

        // Hide native ad container specific to this fragment
        updateButtons(adItem, false)

        // The 0.3 threshold is passed to UiUtils.isLightColor, and a light color gives white
        // cancel text, otherwise black.
        val isLight = UiUtils.isLightColor(color, .3)
        val textCloseColor = if (isLight) ColorResIds.white else ColorResIds.black

        val btnCancelDrawable = UiUtils.tintDrawable(requireContext(), DrawableResources.o_btn_line, colorRes, false, true)
        val btnExitDrawable = UiUtils.tintDrawable(requireContext(), DrawableResources.o_btn_colored, colorRes, true, false)

        // The cancel button gets the filled drawable and the exit button gets the outlined one.
        getBinding().btnCancel.background = btnExitDrawable
        getBinding().btnExit.background = btnCancelDrawable

        // The exit button text takes the raw dialog color, while the cancel text uses the contrast
        // choice made above.
        getBinding().btnExit.setTextColor(color)
        getBinding().btnCancel.setTextColor(ContextCompat.getColor(requireContext(), textCloseColor))
    }

    // ---------------------------
    // PATH 2 — NATIVE STYLE
    // ---------------------------
    override fun applyNativeStyle(colorRes: Int) {
        // Skips all styling when ActivityMatcher rejects the current context, which may be null if
        // the fragment is detached.
        if (!ActivityMatcher.isContextValid(context)) return

        // Unlike the default path, button visibility is left unchanged here, and only the image is
        // loaded.
        val item = config as AdItem?
        item?.let { loadImage(item) }

        if (item == null) {
            getBinding().viewWithNative.visibility = View.GONE
        }
    }

    /**
     * Exposes nativeLarge to the base class; updateButtons also checks its child count.
     */
    override val nativeAdContainer: LinearLayout
        get() = getBinding().nativeLarge

    override val primaryButton get() = getBinding().btnExit
    override val secondaryButton get() = getBinding().btnCancel

    /**
     * Throws NullPointerException if called before onCreateView or after onDestroyView, since
     * binding is null outside that span.
     */
    private fun getBinding(): ExitDialogBinding {
        return binding!!
    }

    private fun loadImage(adItem: AdItem) {
        Glide
            .with(requireContext())
            .load(adItem.image)
            .into(getBinding().exitImg)
    }

    /**
     * With native false, both buttons show and viewWithNative hides; native true does the reverse.
     */
    private fun updateButtons(adItem: AdItem, native: Boolean) {
        getBinding().btnExit.visibility = if (!native) View.VISIBLE else View.GONE
        getBinding().btnCancel.visibility = if (!native) View.VISIBLE else View.GONE
        getBinding().viewWithNative.visibility = if (native) View.VISIBLE else View.GONE

        // The large background is applied only when the native container already holds a view.
        if (getBinding().nativeLarge.childCount > 0) {
            getBinding().dialogBg.setBackgroundResource(DrawableResources.o_bg_large)
        }

        loadImage(adItem)
    }


    override fun onCreateView(
        inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = ExitDialogBinding.inflate(inflater, group, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment keeps no destroyed views; any later getBinding call
        // throws.
        binding = null
    }

    override fun onViewCreated(v: View, s: Bundle?) {
        super.onViewCreated(v, s)
        formatButtonText()
    }

    /**
     * Reads each text from the inflated layout and writes back the spannable form, so it runs once
     * the binding exists.
     */
    private fun formatButtonText() {
        val dialogDesc = UiUtils.createFontSpannable(context, getBinding().dialogDesc.text.toString())
        val exitText = UiUtils.createFontSpannable(context, getBinding().btnExit.text.toString())
        val cancelText = UiUtils.createFontSpannable(context, getBinding().btnCancel.text.toString())

        getBinding().dialogDesc.text = dialogDesc
        getBinding().btnExit.text = exitText
        getBinding().btnCancel.text = cancelText
    }
}
