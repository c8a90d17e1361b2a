/*
 * Declares two RotaryScrollEvent callbacks, a pre-pass one and a main one, each returning a
 * Boolean.
 */
package app.scroll

import androidx.compose.ui.node.k_2

interface RotaryScrollHandler : k_2 {
    fun onRotaryScroll(event: RotaryScrollEvent): Boolean
    fun onPreRotaryScroll(event: RotaryScrollEvent): Boolean
}
