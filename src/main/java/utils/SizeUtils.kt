package utils

import android.content.Context

/** Sizes laid out for a 360 dp wide screen, scaled to this one. */
object SizeUtils {
    fun scaleSize(context: Context, size: Float): Float =
        size * context.resources.configuration.screenWidthDp / 360f
}
