/*
 * Supplies language lists and display names, resolving each Language's code and name through
 * Android string resources. The full list and a fixed supported subset are each built lazily once
 * and then reused; preloadLanguages forces both. The current native and target codes are read from
 * LocalDataManager on every access, so lookups follow the latest saved choice. The suspend list
 * builders map to LanguageUi on Dispatchers.Default, passing the current code to toUiModel.
 */
package app.likes

import android.content.Context
import app.data.LocalDataManager
import app.util.emptyString
import com.landelor.reader.app2023.data.model.toUiModel
import com.landelor.reader.app2023.data.model.ui.LanguageUi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import translator.language.Language

class LanguageRepository(
    private val context: Context,
    private val localDataManager: LocalDataManager
) {
    /**
     * This is a copy of the entries; getNativeLanguages reorders its own copy of it.
     */
    private val allLanguages: ArrayList<Language> by lazy {
        createAllLanguages()
    }
    private val supportedLanguages: ArrayList<Language> by lazy {
        createSupportedLanguages()
    }

    /**
     * The first Language whose codeRes resolves to languageCode wins; with no match it falls back
     * to String.emptyString().
     */
    fun getLanguageName(languageCode: String): String {
        return allLanguages
            .firstOrNull { context.getString(it.codeRes) == languageCode }
            ?.let { context.getString(it.nameRes) } ?: String.emptyString()
    }

    fun getNativeLanguageName(): String {
        return allLanguages
            .firstOrNull { context.getString(it.codeRes) == nativeLanguageCode }
            ?.let { context.getString(it.nameRes) } ?: String.emptyString()
    }

    fun getTargetLanguageName(): String {
        return allLanguages
            .firstOrNull { context.getString(it.codeRes) == targetLanguageCode }
            ?.let { context.getString(it.nameRes) } ?: String.emptyString()
    }

    suspend fun getNativeLanguages(): List<LanguageUi> {
        return withContext(Dispatchers.Default) {
            // English and Turkish are moved to the top of the list
            val turkish = allLanguages.first { context.getString(it.codeRes) == TR_LANGUAGE_CODE }
            val english = allLanguages.first { context.getString(it.codeRes) == EN_LANGUAGE_CODE }
            // Works on a copy, so the cached order of allLanguages stays unchanged between calls.
            val languages = ArrayList(allLanguages)
            languages.remove(turkish)
            languages.remove(english)
            // Example: entries [A, en, B, tr] become [en, tr, A, B].
            languages.add(0, english)
            languages.add(1, turkish)

            languages.map { it.toUiModel(context, nativeLanguageCode) }
        }
    }

    suspend fun getTargetLanguages(): List<LanguageUi> {
        return withContext(Dispatchers.Default) {
            supportedLanguages.map { it.toUiModel(context, targetLanguageCode) }
        }
    }

    /**
     * Reading both lazy properties builds them now, so later lookups and the list builders find
     * them ready.
     */
    fun preloadLanguages() {
        allLanguages
        supportedLanguages
    }

    /**
     * This is a getter rather than a stored value, so a code changed in LocalDataManager is seen
     * on the next call.
     */
    private val nativeLanguageCode
        get() = localDataManager.nativeLanguageCode

    private val targetLanguageCode
        get() = localDataManager.targetLanguageCode

    private fun createSupportedLanguages(): ArrayList<Language> {
        return arrayListOf(
            Language.ENGLISH,
            Language.SPANISH,
            Language.FRENCH,
            Language.GERMAN,
            Language.JAPANESE,
            Language.ITALIAN,
            Language.KOREAN,
            Language.CHINESE,
            Language.PORTUGUESE,
            Language.RUSSIAN,
            Language.HINDI,
            Language.ARABIC,
            Language.TURKISH,
            Language.DUTCH,
            Language.UKRAINIAN,
        )
    }

    private fun createAllLanguages() = arrayListOf<Language>().apply { addAll(Language.entries) }

    companion object {
        const val EN_LANGUAGE_CODE = "en"
        const val TR_LANGUAGE_CODE = "tr"
        const val ES_LANGUAGE_CODE = "es"
    }
}
