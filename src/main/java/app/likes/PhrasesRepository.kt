/*
 * Serves phrase lists parsed from a bundled JSON raw resource and toggles the user's likes on
 * them. The parsed list is loaded once, through a lazy property that every method shares. Category
 * lookups pair each phrase's native and target text with a like flag read from UserLikesDao.
 * saveLikedPhrase flips that flag by deleting or inserting a row keyed by the current language
 * pair.
 */
package app.likes

import android.content.Context
import app.data.LocalDataManager
import app.userlikes.UserLikesDao
import app.util.orDefault
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.landelor.reader.app2023.RawResources
import com.landelor.reader.app2023.data.model.LocalWordPhraseItem
import com.landelor.reader.app2023.data.model.WordPhraseItem
import com.landelor.reader.app2023.data.model.ui.WordPhraseUi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PhrasesRepository(
    private val context: Context,
    private val localDataManager: LocalDataManager,
    private val userLikesDao: UserLikesDao
) {

    /**
     * The subclass keeps the generic type List<WordPhraseItem> at runtime, so Gson can build typed
     * list elements despite erasure.
     */
    class WordPhraseListType : TypeToken<List<WordPhraseItem>>()

    /**
     * These are getters, not stored values, so a language change in localDataManager applies on
     * the next call.
     */
    private val nativeLanguageCode
        get() = localDataManager.nativeLanguageCode
    private val targetLanguageCode
        get() = localDataManager.targetLanguageCode

    /**
     * The default lazy mode is synchronized, so concurrent first reads from the IO and Default
     * dispatchers still load only once.
     */
    private val wordPhrasesLazy = lazy {
        loadPhrasesFromRaw()
    }

    private val wordPhrases by wordPhrasesLazy

    private fun loadPhrasesFromRaw(): ArrayList<WordPhraseItem> {
        return try {
            val inputStream = context.resources.openRawResource(RawResources.phrases)
            val json = inputStream.bufferedReader().use { it.readText() }
            GsonBuilder().create().fromJson(json, WordPhraseListType().type)
        } catch (e: Exception) {
            // Any read or parse failure leaves an empty list, and lazy caches that empty result
            // for the repository's lifetime.
            ArrayList()
        }
    }

    suspend fun getPhrases(): List<WordPhraseItem> = withContext(Dispatchers.IO) {
        // The first access may read the resource, so it runs on the IO dispatcher.
        return@withContext wordPhrases
    }

    suspend fun getPhrasesWithLikesByCategoryName(categoryName: String): List<WordPhraseUi> =
        withContext(Dispatchers.Default) {
            // Only the first category with a matching name is used, and a missing category or null
            // phrases gives an empty list.
            val wordPhraseItem = wordPhrases.firstOrNull { it.category == categoryName }
            val wordList = wordPhraseItem?.phrases ?: return@withContext emptyList()
            wordList.map { WordPhrase ->
                val wordPhraseNative =
                    WordPhrase.phraseMap.getByLanguageCode(nativeLanguageCode).orDefault()
                    val wordPhraseTarget =
                        WordPhrase.phraseMap.getByLanguageCode(targetLanguageCode).orDefault()
                    // The like query runs once per phrase, in order. It uses the raw target text,
                    // not the orDefault value, and any returned row counts as liked.
                    val isLiked = withContext(Dispatchers.IO) {
                        userLikesDao.findLikes(
                            nativeLanguageCode,
                            targetLanguageCode,
                            WordPhrase.phraseMap.getByLanguageCode(targetLanguageCode)
                        )
                    }.getOrNull(0) != null
                    return@map WordPhraseUi(
                        wordPhraseNative,
                        wordPhraseTarget,
                        nativeLanguageCode,
                        targetLanguageCode,
                        isLiked,
                        "TYPE_PHRASE"
                    )
            }
        }

    /**
     * Вызывает инициализацию lazy-свойства.
     */
    fun preloadPhrases() {
        // Просто обращаемся к lazy, что инициализирует его.
        wordPhrases
    }

    suspend fun saveLikedPhrase(item: WordPhraseUi) = withContext(Dispatchers.IO) {
        // This toggles the like: an item already liked is deleted, otherwise inserted. The item is
        // not changed, so callers must reload to see the new state.
        if (item.isLiked) {
            userLikesDao.delete(
                nativeLanguageCode,
                targetLanguageCode,
                item.wordPhraseTarget
            )
        } else {
            val originalLocalWordPhrase = LocalWordPhraseItem(
                wordPhraseNative = item.wordPhraseNative,
                wordPhraseTarget = item.wordPhraseTarget,
                languageCodeNative = nativeLanguageCode,
                languageCodeTarget = targetLanguageCode,
                itemType = item.itemType
            )
            userLikesDao.insert(originalLocalWordPhrase)
        }
    }
}
