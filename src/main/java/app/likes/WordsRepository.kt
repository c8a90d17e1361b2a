/*
 * Loads a word list from a bundled JSON raw resource once and serves it grouped by category,
 * joined with the user's saved likes. Category queries map each phrase to a UI item using the
 * native and target language codes, which are read from LocalDataManager on every access. The
 * liked flag for each item comes from a DAO lookup. saveLikedWord toggles that state, and
 * preloadWords can be called early so the parse happens before the first query.
 */
package app.likes

import android.content.Context
import app.userlikes.UserLikesDao
import app.util.orDefault
import com.google.gson.GsonBuilder
import com.landelor.reader.app2023.RawResources
import com.landelor.reader.app2023.data.model.LocalWordPhraseItem
import com.landelor.reader.app2023.data.model.Phrase
import com.landelor.reader.app2023.data.model.WordPhraseItem
import com.landelor.reader.app2023.data.model.ui.WordPhraseUi
import app.data.LocalDataManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WordsRepository(
    private val context: Context,
    private val localDataManager: LocalDataManager,
    private val userLikesDao: UserLikesDao,
) {
    /**
     * These getters re-read LocalDataManager on each use, so a language change applies to the next
     * call without rebuilding the repository.
     */
    private val nativeLanguageCode get() = localDataManager.nativeLanguageCode

    private val targetLanguageCode get() = localDataManager.targetLanguageCode

    /**
     * Parsed on first access and then cached; an empty list from a failed load is cached too and
     * never retried.
     */
    private val words: List<WordPhraseItem> by lazy { loadWords() }

    /**
     * Any exception, such as a missing resource or malformed JSON, yields an empty list instead of
     * propagating.
     */
    @Suppress("TooGenericExceptionCaught,SwallowedException")
    private fun loadWords(): ArrayList<WordPhraseItem> =
        try {
            val jsonData = context.resources.openRawResource(RawResources.words)
                .bufferedReader(charset = Charsets.UTF_8).use { it.readText() }

            val gson = GsonBuilder().create()
            // The TypeToken subclass keeps the List element type that erasure would otherwise
            // drop, so Gson builds WordPhraseItem objects.
            val type = WordItemListType().type
            gson.fromJson(jsonData, type)
        } catch (exception: Exception) {
            ArrayList()
        }

    /**
     * The first call runs the blocking resource read and parse on the IO dispatcher.
     */
    suspend fun getWords(): List<WordPhraseItem> = withContext(Dispatchers.IO) {
        words
    }

    suspend fun getWordsWithLikesByCategoryName(categoryName: String): List<WordPhraseUi> =
        withContext(Dispatchers.Default) {
            // Only the first category with a matching name is used; an unknown name returns an
            // empty list.
            val phrases = words
                .find { it.category == categoryName }?.phrases ?: return@withContext emptyList()

            phrases.map { p: Phrase ->
                val nativeWord = p.phraseMap.getByLanguageCode(nativeLanguageCode).orDefault()
                val targetWord = p.phraseMap.getByLanguageCode(targetLanguageCode).orDefault()

                WordPhraseUi(
                    wordPhraseNative = nativeWord,
                    wordPhraseTarget = targetWord,
                    nativeLangCode = nativeLanguageCode,
                    targetLangCode = targetLanguageCode,
                    isLiked = withContext(Dispatchers.IO) {
                        // One query per phrase, keyed by the raw target text rather than the
                        // defaulted one; any returned row marks the item liked.
                        userLikesDao.findLikedWords(
                            nativeLanguageCode = nativeLanguageCode,
                            targetLanguageCode = targetLanguageCode,
                            wordPhraseTarget = p.phraseMap.getByLanguageCode(targetLanguageCode),
                        )
                    }.getOrNull(0) != null,
                    itemType = "TYPE_WORD",
                )
            }
        }

    // Touches the lazy word list so it gets loaded ahead of use.
    fun preloadWords() {
        words
    }

    suspend fun saveLikedWord(wordPhraseUi: WordPhraseUi) {
        withContext(Dispatchers.IO) {
            // isLiked is the state before the tap, so true deletes the row and false inserts one.
            if (wordPhraseUi.isLiked) {
                userLikesDao.deleteLikedWord(
                    nativeLanguageCode = nativeLanguageCode,
                    targetLanguageCode = targetLanguageCode,
                    wordPhraseTarget = wordPhraseUi.wordPhraseTarget,
                )
            } else {
                // The row records the language codes current at save time, not codes carried on
                // the UI item.
                userLikesDao.insertLikedWord(
                    LocalWordPhraseItem(
                        wordPhraseNative = wordPhraseUi.wordPhraseNative,
                        wordPhraseTarget = wordPhraseUi.wordPhraseTarget,
                        languageCodeNative = nativeLanguageCode,
                        languageCodeTarget = targetLanguageCode,
                        itemType = wordPhraseUi.itemType,
                    ),
                )
            }
        }
    }
}
