package inputmode

/**
 * Represents the interaction mode, such as touch or keyboard.
 */
@JvmInline
public value class InputMode private constructor(private val value: Int) {

    /******* InputMode Values *******/

    public companion object {

        /**
         * Touch wraps 1 and Keyboard wraps 2; any other wrapped value prints as Error.
         */
        public val Touch: InputMode = InputMode(1)

        /**
         * Represents key-based (keyboard/controller) input mode
         */
        public val Keyboard: InputMode = InputMode(2)
    }

    override fun toString(): String = when (this) {
        Touch -> "Touch"
        Keyboard -> "Keyboard"
        else -> "Error"
    }
}
