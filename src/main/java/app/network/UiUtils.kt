package app.network

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.VectorDrawable
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.github.lanvotor.R
import kotlin.math.roundToInt

/**
 * A utility object to help with tinting drawables.
 */
object UiUtils {

    /**
     * Tints a drawable with a specified color.
     *
     * @param context The context used to load the resources.
     * @param drawableId The resource ID of the drawable to tint.
     * @param colorId The resource ID of the color to apply; 0 uses the library's main tutorial color.
     * @param fillSoild Flag for layer drawables. If true, fills the background layer with the color
     * and tints the foreground layer black. If false (default), tints the foreground layer with the color.
     * @param outlined If false, a GradientDrawable is also filled with the color. For layer drawables
     * without a solid fill, true adds a stroke to the background layer.
     * @return The tinted drawable, or null if the context is not allowed.
     */
    fun tintDrawable(
        context: Context?,
        @DrawableRes drawableId: Int,
        @ColorRes colorId: Int,
        fillSoild: Boolean = false,
        outlined: Boolean = true,
    ): Drawable? {
        // Skip when the context is not allowed.
        if (!ActivityMatcher.matches(context)) {
            return null
        }

        var drawable = ContextCompat.getDrawable(context!!, drawableId)

        val resolvedColor = try {
            if (colorId != 0) {
                ContextCompat.getColor(context, colorId)
            } else {
                // Fall back to the library's main color.
                ContextCompat.getColor(context, R.color.byelab_tutorial_main_color)
            }
        } catch (e: Resources.NotFoundException) {
            // If the color is not found, keep the raw value.
            colorId
        }

        // Mutating first keeps the tint from reaching other drawables that share the same cached
        // resource state.
        drawable?.mutate()
        // Drawables of any other type are returned mutated but untinted, and a null drawable falls
        // through to return null.
        when (drawable) {
            is VectorDrawable -> {
                // For vector drawables, apply a color filter to tint them.
                val porterDuffColor =
                    PorterDuffColorFilter(resolvedColor, PorterDuff.Mode.SRC_ATOP)
                // SRC_ATOP keeps the vector's own alpha shape and replaces only its color.
                drawable.colorFilter = porterDuffColor
            }

            is GradientDrawable -> {
                // For gradient drawables, set the stroke color and, unless outlined, the fill.
                drawable.setStroke(3, resolvedColor)

                // The 3 px stroke is always applied; the fill only when not outlined.
                if (!outlined)
                    drawable.setColor(resolvedColor)
            }

            is LayerDrawable -> {
                // For layer drawables, handle the layered structure.
                val layerDrawable = drawable
                // Layer 0 is treated as the background and layer 1 as the foreground, so at least
                // two layers are required; a background that is not a GradientDrawable is left
                // untouched.
                val gradientDrawable = layerDrawable.getDrawable(0) as? GradientDrawable
                val foregroundDrawable: Drawable? = layerDrawable.getDrawable(1)

                if (fillSoild) {
                    // For a solid fill, set the background to the resolved color and tint the foreground to black.
                    gradientDrawable?.setColor(resolvedColor)
                    // A stroke in the same color keeps the edge matching the solid fill.
                    gradientDrawable?.setStroke(2, resolvedColor)
                    foregroundDrawable?.let { DrawableCompat.setTint(it, Color.BLACK) }
                } else {
                    // For a default tint, optionally stroke the background and tint the foreground with the resolved color.
                    if (outlined) gradientDrawable?.setStroke(2, resolvedColor)
                    foregroundDrawable?.let { DrawableCompat.setTint(it, resolvedColor) }
                }
            }
        }
        return drawable
    }

    /**
     * Returns true when 1 - luminance reaches the threshold, which happens for darker colors:
     * white gives 0, so false, and black gives 1, so true.
     */
    fun isLightColor(color: Int, threshold: Double = 0.5): Boolean {
        // Calcola la luminanza (tra 0 e 255)
        val y =
            Color.red(color) * 0.299 + Color.green(color) * 0.587 + Color.blue(color) * 0.114
        // Uses the 0.299/0.587/0.114 luma weights; pure red gives y = 76.2, so luminance is about
        // 0.30.
        val luminance = y / 255.0  // Scala tra 0 e 1

        return 1- luminance >= threshold
    }

    fun createFontSpannable(
        context: Context?, text: String?, fontId: Int = R.font.font_bold
    ): SpannableString {
        val spannable = SpannableString(text ?: "")

        // Empty text is returned without any span.
        if (text.isNullOrEmpty()) return spannable

        if (!ActivityMatcher.matches(context)) return spannable

        // Carica il font usando la risorsa
        val typeface: Typeface? = ResourcesCompat.getFont(context!!, fontId)
        if (typeface != null) {
            val customTypefaceSpan =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) TypefaceSpan(typeface)
                else StyleSpan(Typeface.BOLD) // prova a renderlo grassetto se il font non è supportato

            // Text inserted at either end of the span also takes the font.
            spannable.setSpan(
                customTypefaceSpan, 0, text.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        return spannable
    }

    fun darkenColor(color: Int): Int {
        // With isLightColor true for darker colors, lighter ones are scaled by 0.8 and darker ones
        // by 1.8, e.g. grey 200 becomes 160, while grey 50 becomes 90.
        val factor: Float = if (isLightColor(color)) 1.8f else 0.8f

        // Estraiamo l'alpha e scaliamo ogni canale
        val alpha = Color.alpha(color)
        // Alpha is kept as is, and each channel is capped at 255 after scaling.
        val red = (Color.red(color) * factor).roundToInt().coerceAtMost(255)
        val green = (Color.green(color) * factor).roundToInt().coerceAtMost(255)
        val blue = (Color.blue(color) * factor).roundToInt().coerceAtMost(255)

        return Color.argb(alpha, red, green, blue)
    }

    fun removeFromParent(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }

}
