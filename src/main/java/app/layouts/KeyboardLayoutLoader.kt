package app.layouts

import android.content.Context
import android.inputmethodservice.Keyboard
import com.lantavel.R

/** Loads the keyboard's four layouts: letters, shifted letters, symbols, shifted symbols. */
object KeyboardLayoutLoader {
    class Layouts(val qwerty: Keyboard, val qwertyShift: Keyboard, val symbols: Keyboard, val symbolsShift: Keyboard)

    fun load(context: Context) = Layouts(
        Keyboard(context, R.xml.kb_qwerty),
        Keyboard(context, R.xml.kb_qwerty_shift),
        Keyboard(context, R.xml.kb_symbols),
        Keyboard(context, R.xml.kb_symbols_shift)
    )
}
