/*
 * Holds the integer codes that callers pass to HapticFeedback.performHaptic. Each value is its
 * literal passed unchanged through HapticConstants.identity.
 */
package haptics

object HapticCodes {
    val Confirm: Int = HapticConstants.identity(16)

    val ContextClick: Int = HapticConstants.identity(6)

    val GestureEnd: Int = HapticConstants.identity(13)

    val GestureThresholdActivate: Int = HapticConstants.identity(23)

    /**
     * LongPress is 0, so a code left at the Int default selects the long-press effect.
     */
    val LongPress: Int = HapticConstants.identity(0)

    val Reject: Int = HapticConstants.identity(17)

    val SegmentFrequentTick: Int = HapticConstants.identity(27)

    val SegmentTick: Int = HapticConstants.identity(26)

    val TextHandleMove: Int = HapticConstants.identity(9)

    val ToggleOff: Int = HapticConstants.identity(22)

    val ToggleOn: Int = HapticConstants.identity(21)

    val VirtualKey: Int = HapticConstants.identity(1)
}
