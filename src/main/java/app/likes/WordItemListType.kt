/*
 * Captures the generic List<WordPhraseItem> type so Gson can deserialize the word list.
 */
package app.likes

import com.google.gson.reflect.TypeToken
import com.landelor.reader.app2023.data.model.WordPhraseItem

class WordItemListType : TypeToken<List<WordPhraseItem>>()
