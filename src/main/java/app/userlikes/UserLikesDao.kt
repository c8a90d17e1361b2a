/*
 * Declares the queries on liked words and phrases, each matched by native language, target
 * language and target text, or by item type. The default methods at the end only forward to those
 * queries under other names. Each lookup by languages and phrase returns a list, so duplicates or
 * no match come back as a longer or empty list.
 */
package app.userlikes

import com.landelor.reader.app2023.data.model.LocalWordPhraseItem

/** The liked words and phrases (table user_likes_table); Room's implementation is UserLikesDao2. */
interface UserLikesDao {
    fun findByLanguagesAndPhrase(languageCodeNative: String?, languageCodeTarget: String?, wordPhraseTarget: String?): List<LocalWordPhraseItem>

    fun insert(record: LocalWordPhraseItem)

    fun findByItemType(itemType: String?): List<LocalWordPhraseItem>

    fun deleteByLanguagesAndPhrase(languageCodeNative: String?, languageCodeTarget: String?, wordPhraseTarget: String?)

    fun loadByItemType(itemType: String?): List<LocalWordPhraseItem>

    /**
     * findLikedWords, findLikes and findMatching all run the same findByLanguagesAndPhrase query,
     * with the arguments passed in the same order.
     */
    fun findLikedWords(nativeLanguageCode: String?, targetLanguageCode: String?, wordPhraseTarget: String?) =
        findByLanguagesAndPhrase(nativeLanguageCode, targetLanguageCode, wordPhraseTarget)

    fun findLikes(nativeLanguageCode: String?, targetLanguageCode: String?, wordPhraseTarget: String?) =
        findByLanguagesAndPhrase(nativeLanguageCode, targetLanguageCode, wordPhraseTarget)

    fun findMatching(nativeLanguageCode: String?, targetLanguageCode: String?, wordPhraseTarget: String?) =
        findByLanguagesAndPhrase(nativeLanguageCode, targetLanguageCode, wordPhraseTarget)

    /**
     * delete and deleteLikedWord both run deleteByLanguagesAndPhrase with the same three values.
     */
    fun delete(nativeLanguageCode: String?, targetLanguageCode: String?, wordPhraseTarget: String?) =
        deleteByLanguagesAndPhrase(nativeLanguageCode, targetLanguageCode, wordPhraseTarget)

    fun deleteLikedWord(nativeLanguageCode: String?, targetLanguageCode: String?, wordPhraseTarget: String?) =
        deleteByLanguagesAndPhrase(nativeLanguageCode, targetLanguageCode, wordPhraseTarget)

    fun insertLikedWord(item: LocalWordPhraseItem) = insert(item)

    /**
     * Words are fetched through findByItemType with the literal type "TYPE_WORD".
     */
    fun fetchLikedWords() = findByItemType("TYPE_WORD")

    /**
     * Phrases are fetched through loadByItemType, a separate abstract query, with the literal type
     * "TYPE_PHRASE".
     */
    fun fetchLikedPhrases() = loadByItemType("TYPE_PHRASE")
}
