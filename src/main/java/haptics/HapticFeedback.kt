/*
 * Translates an app haptic code into the matching Android HapticFeedbackConstants value and plays
 * it on the wrapped view, as the View-backed HapticPerformer. performHaptic compares the code with
 * each HapticConstants getter in turn. On the first match it calls View.performHapticFeedback, so
 * nothing else needs to happen before a call.
 */
package haptics

import android.view.HapticFeedbackConstants
import android.view.View

class HapticFeedback(private val view: View) : HapticPerformer {

    /**
     * Branches are tried top to bottom, and the first equal code wins. A code that matches none of
     * the twelve falls through the when, which has no else, so nothing plays and no error is
     * raised. For example, performHaptic(22) matches toggleOff and plays TOGGLE_OFF.
     */
    override fun performHaptic(code: Int) {
        when {
            HapticConstants.isEqual(code, HapticConstants.confirm) ->
                view.performHapticFeedback(HapticFeedbackConstants.CONFIRM)

            HapticConstants.isEqual(code, HapticConstants.contextClick) ->
                view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)

            HapticConstants.isEqual(code, HapticConstants.gestureEnd) ->
                view.performHapticFeedback(HapticFeedbackConstants.GESTURE_END)

            HapticConstants.isEqual(code, HapticConstants.gestureThresholdActivate) ->
                view.performHapticFeedback(HapticFeedbackConstants.GESTURE_THRESHOLD_ACTIVATE)

            HapticConstants.isEqual(code, HapticConstants.longPress) ->
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)

            HapticConstants.isEqual(code, HapticConstants.reject) ->
                view.performHapticFeedback(HapticFeedbackConstants.REJECT)

            HapticConstants.isEqual(code, HapticConstants.segmentFrequentTick) ->
                view.performHapticFeedback(HapticFeedbackConstants.SEGMENT_FREQUENT_TICK)

            HapticConstants.isEqual(code, HapticConstants.segmentTick) ->
                view.performHapticFeedback(HapticFeedbackConstants.SEGMENT_TICK)

            HapticConstants.isEqual(code, HapticConstants.textHandleMove) ->
                view.performHapticFeedback(HapticFeedbackConstants.TEXT_HANDLE_MOVE)

            HapticConstants.isEqual(code, HapticConstants.toggleOff) ->
                view.performHapticFeedback(HapticFeedbackConstants.TOGGLE_OFF)

            HapticConstants.isEqual(code, HapticConstants.toggleOn) ->
                view.performHapticFeedback(HapticFeedbackConstants.TOGGLE_ON)

            HapticConstants.isEqual(code, HapticConstants.virtualKey) ->
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        }
    }
}
