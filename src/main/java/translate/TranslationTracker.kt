/*
 * Persists the chosen input and output languages as indexes into Language.entries, plus a set of
 * model names, in a private SharedPreferences file. When nothing is stored, the index getters fall
 * back to a default derived from the device locale, and the label, name and model getters look up
 * their values by those indexes. With a null context, prefs is null, so saves do nothing and
 * getters return the locale default.
 */
package translate

import android.content.Context
import android.content.SharedPreferences
import translator.language.Language
import translator.language.LanguageSpinnerHelper
import java.util.Locale

class TranslationTracker(private var context: Context?){
    private val prefsName = "tr_translate_tracker"
    private val inputLangKey = "tr_translate_input_lng_tracker"
    private val outputLangKey = "tr_translate_output_lng_tracker"
    private val modelsKey = "tr_translate_models"
    private var prefs: SharedPreferences? = context?.getSharedPreferences(prefsName, Context.MODE_PRIVATE)

    fun saveModels(vararg modelName: String){
        // This needs at least two names, because it reads indexes 0 and 1. Nothing is saved if
        // either name is already stored, so with "en" stored, saveModels("en", "fr") does not add
        // "fr".
        if(!containsModel(modelName[0], modelName[1])){
            // Work on a copy: the set returned by SharedPreferences must not be modified in place
            val set: MutableSet<String>? = getModels()?.toMutableSet()?.also { set ->
                set.addAll(modelName)
            }
            prefs?.edit()?.putStringSet(modelsKey, set)?.apply()
        }
    }

    private fun indexOfLanguage(language: String): Int{
        // Compares the code with each entry's codeRes string and returns 0 when nothing matches or
        // the context is null.
        Language.entries.forEachIndexed { index, language1 ->
            if(language == context?.getString(language1.codeRes)) return index
        }
        return 0
    }

    fun getModels(): MutableSet<String>? {
        return prefs?.getStringSet(modelsKey, HashSet<String>())
    }

    fun containsModel(vararg modelName: String): Boolean{
        getModels()?.forEach {
            if(it.equals(modelName[0]) || it.equals(modelName[1])) return true
        }
        return false
    }

    fun getInputModel(): Language{
        return Language.entries[getInputLanguageIndex()]
    }

    /**
     * Get the label of the language
     */
    fun getInputLanguageLabel(): String = LanguageSpinnerHelper.getOutputLanguages(context)[getInputLanguageIndex()]
    fun getInputLanguageName(): String = LanguageSpinnerHelper.getInputLanguages(context)[getInputLanguageIndex()]

    /**
     * Get the name of the language
     */
    fun getOutputLanguageName(): String = LanguageSpinnerHelper.getInputLanguages(context)[getOutputLanguageIndex()]

    fun getOutputModel(): Language{
        return Language.entries[getOutputLanguageIndex()]
    }
    fun getOutputLanguageLabel(): String = LanguageSpinnerHelper.getOutputLanguages(context)[getOutputLanguageIndex()]

    fun getInputLanguageIndex(): Int{
        var deviceLanguage = Locale.getDefault().language
        // For example, a device language "xx" that is absent from the output list becomes "en",
        // while an absent "en" becomes "es". A stored index always takes precedence over this
        // default.
        if (!LanguageSpinnerHelper.getOutputLanguages(context).contains(deviceLanguage))
            deviceLanguage = if (deviceLanguage == "en") {
                "es"
            } else {
                "en"
            }
        return prefs?.getInt(inputLangKey, indexOfLanguage(deviceLanguage)) ?: indexOfLanguage(deviceLanguage)
    }

    fun getOutputLanguageIndex(): Int{

        var deviceLanguage = Locale.getDefault().language
        // Unlike the input side, there is no list check here: the default output is "es" on an
        // English device and "en" on any other.
        deviceLanguage = if (deviceLanguage == Locale("en").language) {
            "es"
        } else {
            "en"
        }

        return prefs?.getInt(outputLangKey, indexOfLanguage(deviceLanguage)) ?: indexOfLanguage(deviceLanguage)
    }

    /**
     * The index is stored without a range check. getInputModel and getOutputModel index
     * Language.entries with it, so an out-of-range value throws there.
     */
    fun setInputLanguageIndex(code: Int){
        prefs?.edit()?.putInt(inputLangKey, code)?.apply()
    }

    fun setOutputLanguageIndex(code: Int){
        prefs?.edit()?.putInt(outputLangKey, code)?.apply()
    }




    companion object{

        @JvmStatic
        fun create(context: Context?) = TranslationTracker(context)
    }
}
