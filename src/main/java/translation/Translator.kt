package translation

import android.content.Context
import com.raltevo.ITranslator

/** Translates a text from the stored input language to the output language; the result goes to the listener. */
object Translator {
    fun translate(context: Context, text: String, listener: ITranslator.TranslationListener) {
        ITranslator.instance(context, listener).prepareTranslation(text)
    }
}
