/*
 * Restyles a native ad's call-to-action button, attribution badge, headline and body with
 * app-supplied colours. setCustomDesign resolves the colours, applies them at once and also keeps
 * them as pending values. onLoad applies the pending design again once the ad view exists, then
 * clears it. applyDesign does the view work and records the original CTA background, attribution
 * colour and headline colour the first time it overrides them.
 */
package nativead

import android.app.Activity
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.ads2.BaseAdView
import app.network.UiUtils
import com.github.lanvotor.R
import ads.AdType
import ads.AdListener
import ads.RevenueListener

abstract class CustomNativeAd(
    activity: Activity, placementId: String?, adContainer: LinearLayout?, adType: AdType,
    revenueListener: RevenueListener?,
    openAppAd: Boolean, listener: AdListener?
) : BaseAdView<CustomNativeAd>(
    activity, placementId, adContainer, listener, false, openAppAd, revenueListener, adType
) {

    /**
     * This builder is self-typed, so setAdType returns the concrete subclass builder and calls can
     * be chained.
     */
    abstract class Builder<T: Builder<T>> (
        activity: Activity
    ) : BaseAdView.Builder<CustomNativeAd, T>(
        activity
    ){
        protected var adType: AdType? = null
            private set
        fun setAdType(adType: AdType): T{
            this.adType = adType
            return this as T
        }
    }

    private var savedCtaBackground: Drawable? = null
    private var savedAttributionColor: Int? = null
    private var savedHeadlineColor: Int? = null

    private fun applyDesign(
        bgDrawable: Drawable?,
        @ColorInt color: Int,
        @ColorRes textColor: Int?
    ) {
        // getAdView may return null before the ad loads; then every lookup is null, and the safe
        // calls below change nothing.
        val ctaButton = getAdView()?.findViewById<View?>(R.id.ad_call_to_action)
        val attributionView = getAdView()?.findViewById<View?>(R.id.ad_attribution)
        val headlineView = getAdView()?.findViewById<View?>(R.id.ad_headline)
        val bodyView = getAdView()?.findViewById<View?>(R.id.ad_body)

        bgDrawable?.let {
            // The originals are captured only on the first background application, so later calls
            // never replace them with an already customised look.
            if (savedCtaBackground == null) {
                savedCtaBackground = ctaButton?.background
                savedAttributionColor = (attributionView?.background as ColorDrawable?)?.color
            }
            ctaButton?.background = it
            attributionView?.setBackgroundColor(color)
        }

        textColor?.let {
            // Determine text color based on background brightness
            val textColorInt = if (UiUtils.isLightColor(color, 0.3)) {
                android.R.color.white
            } else {
                android.R.color.black
            }

            if (ctaButton is TextView) {
                ctaButton.setTextColor(ContextCompat.getColor(activity, textColorInt))
            }

            // The value is first treated as a colour resource id; if no such resource exists, it
            // is used directly as a colour int.
            val resolvedTextColor = try {
                ContextCompat.getColor(activity, it)
            } catch (e: Resources.NotFoundException) {
                it
            }
            // Apply text color to headline and body
            if (headlineView is TextView) {
                if (savedHeadlineColor == null) {
                    savedHeadlineColor = headlineView.currentTextColor
                }
                headlineView.setTextColor(resolvedTextColor)
            }
            (bodyView as? TextView)?.setTextColor(resolvedTextColor)

        }
    }

    override fun onLoad() {
        // ✅ Apply any pending design after ad load
        if (pendingColor != null && pendingBackground != null) {
            applyDesign(pendingBackground, pendingColor!!, textColor)
            pendingColor = null
            pendingBackground = null
            textColor = null
        }
    }

     private var pendingColor: Int? = null
     private var pendingBackground: Drawable? = null
     private var textColor: Int? = null

    /**
     * Set a custom design for the ad
     * @param bgColorRes The background color resource
     * @param textColorRes The text color resource
     */
    fun setCustomDesign(@ColorRes bgColorRes: Int = 0, @ColorRes textColorRes: Int? = null) {
        // A value of 0 means no background colour. applyDesign then receives nulls, skips both
        // branches and changes no view, and any pending values stay as they were.
        if (bgColorRes != 0) {
            val color = ContextCompat.getColor(activity, bgColorRes)
            // The cast requires btn_native_bg to resolve to a GradientDrawable, which setColor
            // then fills with the resolved colour.
            val background = ContextCompat.getDrawable(activity, R.drawable.btn_native_bg)
            (background as GradientDrawable).setColor(color)

            pendingColor = color
            pendingBackground = background
            textColor = textColorRes
            applyDesign(background, color, textColorRes)
        } else {
            applyDesign(null, 0, null)
        }
    }
}
