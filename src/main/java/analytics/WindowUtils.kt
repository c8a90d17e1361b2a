package analytics

import android.view.Window
import androidx.core.view.WindowCompat

/** Lets a screen draw behind the system bars (the intro and the onboarding). */
object WindowUtils {
    fun setEdgeToEdge(window: Window) = WindowCompat.setDecorFitsSystemWindows(window, false)
}
