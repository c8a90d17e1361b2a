/*
 * Keeps each book's History record in the reader's database and changes it on request. Most
 * writers run on a new IO coroutine: they look the record up by title and author, change one field
 * or list, and write it back. Books get in by two routes. A local ebook becomes a History built
 * from its metadata. A catalogue Book is downloaded first, then its cover, and the record is
 * inserted only once a missing cover has been saved, with onReady told whether it worked. An
 * insert that breaks a constraint keeps the record that is already stored, and getInstance hands
 * out one shared repository.
 */
package com.talritra.helpers

import android.content.Context
import android.database.sqlite.SQLiteConstraintException
import android.graphics.BitmapFactory
import android.graphics.Color
import android.util.Log
import androidx.lifecycle.LiveData
import app.reader.ui.AppUtils
import app.reader.ui.toHistory
import com.talritra.Strings
import com.talritra.model.Book
import com.talritra.model.HighlightData
import com.talritra.model.History
import com.talritra.model.TranslatedWord
import com.talritra.remote.Api
import com.raltevo.ITranslator
import ebook.LocalBook
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.RetrofitClient
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import translate.TranslationTracker

class BrRepo(private val context: Context) {

    private val historyDao: HistoryDao = BrDatabase.getDatabase(context).getBookReaderDao()
    /**
     * This is fetched once, at construction, and every caller of getHistories shares the same
     * object.
     */
    private val allHistories: LiveData<List<History>> = historyDao.observeAllHistories()
    /**
     * Lazy, so the translator instance is created only the first time insertNewTranslation stores
     * a word.
     */
    private val prefs: TranslationTracker by lazy { createPrefs() }
    private val api: Api = RetrofitClient.retrofit.create(Api::class.java)

    fun getHistories(): LiveData<List<History>> = allHistories

    private fun createPrefs(): TranslationTracker {
        val translator = ITranslator.instance(context)
        return translator.pref
    }

    /* TO RUN IN BACKGROUND THREAD */
    private fun updateHistory(history: History) {
        // Each call starts its own coroutine and returns at once, so callers never wait for the
        // write to finish.
        CoroutineScope(Dispatchers.IO).launch {
            historyDao.update(history)
        }
    }

    /* TO RUN IN BACKGROUND THREAD */
    private fun insertHistory(history: History) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                historyDao.insert(history)
            } catch (e: SQLiteConstraintException) {
                // A constraint failure means a record with this title and author is kept: only its
                // lastPage is taken from the new one, and the file at the new bookPath is deleted
                // unless the kept record reads that same file (a catalogue book's one copy).
                val oldHistory = historyDao.getHistory(history.title, history.author)
                oldHistory.lastPage = history.lastPage
                if (oldHistory.bookPath != history.bookPath) File(history.bookPath).delete()
                historyDao.update(oldHistory)
            }
        }
    }

    fun deleteHighlight(
        highlightData: HighlightData,
        title: String,
        author: String
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val history: History = historyDao.getHistory(title, author)
            // find matches by equality, so the first stored highlight equal to the argument has
            // its underline flag cleared and is then removed. With no match, the unchanged list is
            // written back.
            val data = history.highlightData.find { it == highlightData }
            data?.isUnderLine = false
            history.highlightData
                .toMutableList()
                .apply { data?.let { remove(it) } }
                .also { history.highlightData = it }
            // updateHistory starts a second IO coroutine for the write, so this coroutine ends
            // before the update runs.
            updateHistory(history)
        }
    }

    fun deleteTranslation(
        word: TranslatedWord,
        title: String,
        author: String
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val history: History = historyDao.getHistory(title, author)
            (history.translatedWords as ArrayList<TranslatedWord>).remove(word)
            // remove drops only the first entry equal to word, and does nothing if there is none.
            // The record is written back either way.
            updateHistory(history)
        }
    }

    fun getHistory(title: String, author: String) = historyDao.observeHistory(title, author)

    fun highlight(
        title: String,
        author: String,
        page: Int,
        text: String,
        color: Int,
        selectionStart: Int,
        selectionEnd: Int
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            // The new highlight goes on the end of the list. Its last flag is true only when color
            // equals Color.WHITE, so Color.YELLOW, for example, gives false.
            val history: History = historyDao.getHistory(title, author)
            (history.highlightData as ArrayList<HighlightData>).add(
                HighlightData(page, text, selectionStart, selectionEnd, color, color == Color.WHITE)
            )
            updateHistory(history)
        }
    }

    fun searchHistories(query: String) = historyDao.observeHistoriesByBook(query)

    fun addBookToHistory(localPath: String, book: LocalBook) {
        val title = book.title
        // Each spine entry counts as one page, so 12 entries give pageCount 12 and wordCount 3000.
        val pageCount: Int = book.spine.size()
        // rough estimate of 250 words per page
        val wordCount: Int = pageCount * 250
        // first() throws NoSuchElementException when the author list is empty. Otherwise the name
        // is firstname, a space, then lastname.
        val author = with(book.metadata.authors.first()) { "$firstname $lastname" }
        // A null from saveCoverImage leaves the image path as an empty string.
        val imagePath = saveCoverImage(book)?.absolutePath.orEmpty()
        val subjects = getFirstSubject(book)
        val subjectText = getSubjectsText(book)
        // Page and word counts are stored as strings, and the timestamp is the moment the book is
        // added.
        val history = History(
            title,
            author,
            subjectText,
            System.currentTimeMillis(),
            pageCount.toString(),
            wordCount.toString(),
            0,
            localPath,
            imagePath,
            subjects,
        )
        // insertHistory returns before the insert runs. If the title and author already exist,
        // only lastPage is taken from this record.
        insertHistory(history)
    }

    fun insertNewBook(book: Book, onReady: (Boolean) -> Unit) {
        val localBookFile = book.getLocalBookFile(context)
        // A book file already on disk skips its download and goes straight to the cover step.
        if (localBookFile.exists()) {
            Log.d(TAG, "insertNewBook: already downloaded, check image")
            saveNewBookToHistory(book, onReady)
        } else api.downloadUrl(book.url).enqueue(
            object : Callback<ResponseBody> {
                override fun onResponse(
                    cl: Call<ResponseBody>,
                    rp: Response<ResponseBody>,
                ) = when {
                    rp.isSuccessful -> {
                        // The book is written to localBookFile before the cover step starts, so a
                        // later call finds it and skips this download.
                        BookFiles.saveResponseBody(rp.body(), localBookFile)
                        saveNewBookToHistory(book, onReady)
                    }

                    else -> {
                        // A non-success response and a network failure behave the same: onReady
                        // gets false and the same toast is shown.
                        onReady(false)
                        AppUtils.showToast(context, Strings.br_error_while_downloading)
                    }
                }

                override fun onFailure(c: Call<ResponseBody>, t: Throwable) {
                    onReady(false)
                    AppUtils.showToast(context, Strings.br_error_while_downloading)
                }
            },
        )
    }

    fun insertNewTranslation(word: String?, translation: String?, title: String?, author: String?
    ) {
        // When any of the four arguments is null or empty, no coroutine is started and nothing is
        // stored.
        if (!word.isNullOrEmpty() && !translation.isNullOrEmpty() &&
            !title.isNullOrEmpty() && !author.isNullOrEmpty()
        ) {
            CoroutineScope(Dispatchers.IO).launch {
                val history: History = historyDao.getHistory(title, author)
                (history.translatedWords as ArrayList<TranslatedWord>).add(
                    TranslatedWord(
                        word,
                        hashMapOf(prefs.getOutputLanguageLabel() to Pair(word, translation)),
                    ),
                )
                updateHistory(history)
            }
        }
    }

    fun saveLastPage(
        title: String,
        author: String,
        indexPosition: Int
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val history: History = historyDao.getHistory(title, author)
            history.lastPage = indexPosition
            // Unlike the highlight and translation writers, this updates the record inside the
            // same coroutine instead of starting another.
            historyDao.update(history)
        }
    }

    private fun saveNewBookToHistory(book: Book, onReady: (Boolean) -> Unit) {
        val coverFile = File(AppUtils.getDataFolder(context), book.name + ".jpeg")
        // A cover already on disk reports true without inserting any History, so that step depends
        // on the cover being missing.
        if (coverFile.exists()) {
            // no need to download it again
            Log.d(TAG, "saveNewBookToHistory: already downloaded, no need to download it again")
            onReady(true)
        } else api.downloadUrl(book.image).enqueue(
            object : Callback<ResponseBody> {
                override fun onResponse(c: Call<ResponseBody>, rp: Response<ResponseBody>) = when {
                    rp.isSuccessful -> {
                        BookFiles.saveResponseBody(rp.body(), coverFile)
                        // The record is inserted only after the cover has been written, and
                        // onReady(true) follows without waiting for the insert.
                        insertHistory(book.toHistory(context))
                        onReady(true)
                    }
                    else -> {
                        onReady(false)
                        AppUtils.showToast(context, Strings.br_error_while_downloading)
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    onReady(false)
                    AppUtils.showToast(context, Strings.br_error_while_downloading)
                }
            },
        )
    }

    /**
     * A NullPointerException while reading or decoding the cover gives null, and so does a saved
     * file that does not exist.
     */
    private fun saveCoverImage(book: LocalBook): File? = try {
        val byteArray = book.coverImage.data
        val bitMap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
        BookFiles.saveBookCover(context, bitMap, book.title)?.takeIf { it.exists() }
    } catch (e: NullPointerException) {
        e.printStackTrace()
        null
    }

    fun saveHistoryAndNotify(history: History, onReady: () -> Unit) {
        // The update runs on the caller's thread, and onReady runs only after it returns.
        historyDao.update(history)
        onReady()
    }

    private fun getSubjectsText(book: LocalBook): String {
        val category = book.metadata.subjects
        // A null or empty subject list gives the br_unknown string. Otherwise the first subject's
        // text is used with "category=" removed, so "category=Fiction" becomes "Fiction".
        return when (category.isNullOrEmpty()) {
            true -> context.getString(Strings.br_unknown)
            else -> category.first().toString().replace("category=", "")
        }
    }

    private fun getFirstSubject(book: LocalBook): String {
        // This reads the identifiers, not the subjects, and returns the value of the last one, or
        // br_unknown when there are none.
        val category = book.metadata.identifiers
        return when (category.isNullOrEmpty()) {
            true -> context.getString(Strings.br_unknown)
            else -> category.last().value
        }
    }

    companion object {

        /**
         * Created once per process; a later getInstance call ignores the context it is given.
         */
        private var repo: BrRepo? = null

        @Suppress("SpellCheckingInspection")
        private var TAG = "BrRepo"

        /**
         * Synchronized, so two threads calling for the first time build only one repository.
         */
        @Synchronized
        fun getInstance(context: Context) =
            repo ?: BrRepo(context).also { repo = it }
    }
}
