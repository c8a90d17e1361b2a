/*
 * Exposes the codes of HapticCodes as companion getters, along with equality and identity helpers.
 * The getters read HapticCodes on every access, and HapticCodes calls identity during its own
 * initialisation, yet no initialisation cycle arises because the companion computes nothing until
 * a member is called.
 */
package haptics

/**
 * The private constructor stops instances from being created, so every member is reached through
 * the companion.
 */
class HapticConstants private constructor() {
    companion object {
        val confirm: Int get() = HapticCodes.Confirm
        val contextClick: Int get() = HapticCodes.ContextClick
        val gestureEnd: Int get() = HapticCodes.GestureEnd
        val gestureThresholdActivate: Int get() = HapticCodes.GestureThresholdActivate
        val longPress: Int get() = HapticCodes.LongPress
        val reject: Int get() = HapticCodes.Reject
        val segmentFrequentTick: Int get() = HapticCodes.SegmentFrequentTick
        val segmentTick: Int get() = HapticCodes.SegmentTick
        val textHandleMove: Int get() = HapticCodes.TextHandleMove
        val toggleOff: Int get() = HapticCodes.ToggleOff
        val toggleOn: Int get() = HapticCodes.ToggleOn
        val virtualKey: Int get() = HapticCodes.VirtualKey

        // In Kotlin, "==" compares values
        @JvmStatic
        fun isEqual(a: Int, b: Int): Boolean = a == b

        // Pure passthrough for identity
        @JvmStatic
        fun identity(a: Int): Int = a
    }
}
