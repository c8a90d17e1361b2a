/*
 * Gives a transition target access to the view it draws into.
 */
package imagetarget

import android.view.View

interface ViewTarget<out T : View> : TransitionTarget {
    val view: T
}
