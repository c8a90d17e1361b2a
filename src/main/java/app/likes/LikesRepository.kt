/*
 * Adds, removes and lists the user's liked words and phrases through UserLikesDao, and arranges
 * them into a grouped list for display. addOrDeleteLikedItem toggles one item: an item already
 * marked liked is deleted, and any other item is inserted. getAllLikedItems reads words and
 * phrases separately and collects their distinct native/target language code pairs. For each pair
 * it emits a header LikesUi with both language names, then one LikesUi holding that pair's words
 * and one holding its phrases. Database calls run on Dispatchers.IO and the grouping runs on
 * Dispatchers.Default.
 */
package app.likes

import android.content.Context
import app.userlikes.UserLikesDao
import app.util.orDefault
import com.landelor.reader.app2023.data.model.LocalWordPhraseItem
import com.landelor.reader.app2023.data.model.ui.LikesUi
import com.landelor.reader.app2023.data.model.ui.WordPhraseUi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LikesRepository(
    private val context: Context,
    private val userLikesDao: UserLikesDao,
    private val languagesRepository: LanguageRepository
) {

    //if wordPhraseUi is passed as isLiked it means it has to be deleted from DB, otherwise it is inserted
    suspend fun addOrDeleteLikedItem(wordPhraseUi: WordPhraseUi) {

        // Room-style DAO calls are blocking, so they are moved off the caller's dispatcher.
        withContext(Dispatchers.IO) {
            if (wordPhraseUi.isLiked) {
                // Rows are matched by native code, target code and target text only, so the native
                // text does not affect which row is removed.
                userLikesDao.delete(
                    wordPhraseUi.nativeLangCode,
                    wordPhraseUi.targetLangCode,
                    wordPhraseUi.wordPhraseTarget
                )
            } else {
                // The row copies both texts, both codes and itemType from the UI item, and isLiked
                // is not passed.
                userLikesDao.insert(
                    LocalWordPhraseItem(
                        wordPhraseNative = wordPhraseUi.wordPhraseNative,
                        wordPhraseTarget = wordPhraseUi.wordPhraseTarget,
                        languageCodeNative = wordPhraseUi.nativeLangCode,
                        languageCodeTarget = wordPhraseUi.targetLangCode,
                        itemType = wordPhraseUi.itemType
                    )
                )
            }
        }
    }

    //get all the liked items
    suspend fun getAllLikedItems(): ArrayList<LikesUi> {

        return withContext(Dispatchers.Default) {

            // A list rather than a set keeps pairs in first-seen order, so headers follow that
            // order; for example, items with pairs (en,de), (en,fr), (en,de) give [(en,de),
            // (en,fr)].
            val languageCodePairs = arrayListOf<Pair<String, String>>()

            // The two fetches run one after the other, each switching to IO and back.
            val likedWords = withContext(Dispatchers.IO) {
                userLikesDao.fetchLikedWords()
            }
            val likedPhrases = withContext(Dispatchers.IO) {
                userLikesDao.fetchLikedPhrases()
            }

            //find out all the unique language pairs
            likedWords.plus(likedPhrases).forEach { likedItems ->
                Pair(
                    likedItems.languageCodeNative,
                    likedItems.languageCodeTarget
                ).apply {
                    // Pair is a data class, so contains compares both codes by value; the check is
                    // a linear scan over the pairs found so far.
                    if (languageCodePairs.contains(this).not())
                        languageCodePairs.add(this)
                }
            }

            //categorize and add them to likesUiItems
            val likesUiItems = arrayListOf<LikesUi>()
            // Each pair gets exactly one header and at most one words entry and one phrases entry,
            // always in that order.
            languageCodePairs.forEach { languageCodePair: Pair<String, String> ->

                //add language names
                likesUiItems.add(
                    LikesUi(
                        true,
                        titleNative = languagesRepository.getLanguageName(
                            languageCodePair.first
                        ).orDefault(),
                        titleTarget = languagesRepository.getLanguageName(
                            languageCodePair.second
                        ).orDefault()
                    )
                )

                //add liked words
                arrayListOf<WordPhraseUi>().run {
                    // Every matching word makes one extra findMatching query, so a pair with n
                    // words costs n queries on top of the two fetches.
                    likedWords.forEach { localLikedWords ->
                        if (localLikedWords.languageCodeNative == languageCodePair.first
                            && localLikedWords.languageCodeTarget == languageCodePair.second
                        ) {

                            withContext(Dispatchers.IO) {
                                userLikesDao.findMatching(
                                    nativeLanguageCode = localLikedWords.languageCodeNative,
                                    targetLanguageCode = localLikedWords.languageCodeTarget,
                                    wordPhraseTarget = localLikedWords.wordPhraseTarget
                                )
                            }.run {
                                // isLiked is true only when findMatching returns a non-null first
                                // element; for an empty result, getOrNull(0) gives null and
                                // isLiked is false.
                                add(
                                    WordPhraseUi(
                                        wordPhraseNative = localLikedWords.wordPhraseNative.orDefault(),
                                        wordPhraseTarget = localLikedWords.wordPhraseTarget.orDefault(),
                                        nativeLangCode = localLikedWords.languageCodeNative,
                                        targetLangCode = localLikedWords.languageCodeTarget,
                                        isLiked = this.getOrNull(0) != null,
                                        itemType = localLikedWords.itemType
                                    )
                                )
                            }
                        }
                    }
                    // An empty group is skipped, so a pair that has phrases but no words shows its
                    // header followed directly by the phrases.
                    if (this.isNotEmpty())
                        likesUiItems.add(LikesUi(false, list = this))
                }

                //add liked phrases
                arrayListOf<WordPhraseUi>().run {
                    likedPhrases.forEach { localLikedPhrases ->
                        if (localLikedPhrases.languageCodeNative == languageCodePair.first
                            && localLikedPhrases.languageCodeTarget == languageCodePair.second
                        ) {
                            // Phrases are matched and checked the same way as words, with one
                            // findMatching query each.
                            withContext(Dispatchers.IO) {
                                userLikesDao.findMatching(
                                    nativeLanguageCode = localLikedPhrases.languageCodeNative,
                                    targetLanguageCode = localLikedPhrases.languageCodeTarget,
                                    wordPhraseTarget = localLikedPhrases.wordPhraseTarget
                                )
                            }.run {
                                add(
                                    WordPhraseUi(
                                        wordPhraseNative = localLikedPhrases.wordPhraseNative.orDefault(),
                                        wordPhraseTarget = localLikedPhrases.wordPhraseTarget.orDefault(),
                                        nativeLangCode = localLikedPhrases.languageCodeNative,
                                        targetLangCode = localLikedPhrases.languageCodeTarget,
                                        isLiked = this.getOrNull(0) != null,
                                        itemType = localLikedPhrases.itemType
                                    )
                                )
                            }
                        }
                    }
                    if (this.isNotEmpty())
                        likesUiItems.add(LikesUi(false, list = this))
                }
            }

            // With no liked items, no pairs are found and an empty list is returned.
            likesUiItems
        }
    }
}
