package haptics

/** Performs one of this module's haptic codes (HapticConstants); HapticFeedback does it on a view. */
interface HapticPerformer {
    fun performHaptic(code: Int)
}
