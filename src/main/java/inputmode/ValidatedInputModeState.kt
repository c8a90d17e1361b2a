package inputmode

import androidx.compose.runtime.mutableStateOf

/**
 * A mutable [InputMode] state that is kept together with a [validator] for input modes.
 *
 * @param mode initial input mode
 * @param validator filter for input modes
 */
internal class ValidatedInputModeState(
    mode: InputMode,
    private val validator: (InputMode) -> Boolean
) : InputModeState {

    /** The main state of this class, used to back [getMode]/[setMode] calls */
    private val state = mutableStateOf(mode)

    /**
     * Returns the current [InputMode]
     */
    override fun getMode(): InputMode {
        // Reading snapshot state here lets Compose readers recompose when the mode changes.
        return state.value
    }

    /**
     * Sets the value of [state] to [mode]
     */
    fun setMode(mode: InputMode) {
        // Writing the snapshot state notifies every reader of getMode.
        state.value = mode
    }
}
