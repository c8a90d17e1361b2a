/*
 * Keeps search inputs as LiveData and exposes results that switchMap rebuilds whenever those
 * inputs change. queryText drives both the paged book list and the history list, while
 * searchParams drives the single-history lookup. The write methods hand work straight to the
 * BrRepo repository, with only updateHistory moved onto an IO coroutine.
 */
package reader.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import source.BookPagingSource
import com.talritra.helpers.BrRepo
import com.talritra.model.Book
import com.talritra.model.History
import ebook.LocalBook
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

class SharedViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Lazy, so the repository is fetched only on first use.
     */
    private val repository by lazy {
        BrRepo.getInstance(getApplication<Application>())
    }

    /**
     * Never null through setQuery, which turns null into "".
     */
    val queryText = MutableLiveData("")

    // Parameters of the current history lookup
    private val searchParams = MutableLiveData<Pair<String, String>>()

    /**
     * Emits nothing until postSearchParams sets the first pair; each new pair swaps in a new
     * repository lookup.
     */
    val historyResult: LiveData<History?> = searchParams.switchMap {
        repository.getHistory(it.first, it.second)
    }

    fun postSearchParams(sourceLang: String?, targetLang: String?) {
        // If either language is null or empty, the previous pair stays active.
        if (!sourceLang.isNullOrEmpty() && !targetLang.isNullOrEmpty()) {
            searchParams.value = Pair(sourceLang, targetLang)
        }
    }

    fun updateHistory(history: History, onReady: () -> Unit): Job {
        // The job is cancelled when the view model is cleared; onReady is handed to the
        // repository, which decides when it runs.
        return viewModelScope.launch(Dispatchers.IO) {
            repository.saveHistoryAndNotify(history, onReady)
        }
    }
    fun saveHighlight(
        bookId: String?,
        href: String?,
        progress: Int,
        text: String,
        color: Int,
        selectionStart: Int,
        selectionEnd: Int
    ) {
        // Missing identifiers skip the save without any signal to the caller.
        if (bookId.isNullOrEmpty() || href.isNullOrEmpty()) return

        repository.highlight(bookId, href, progress, text, color, selectionStart, selectionEnd)
    }

    @Throws(IOException::class)
    fun exportBook(localPath: String, book: LocalBook) {
        repository.addBookToHistory(localPath, book)
    }

    fun prepareBook(book: Book, onReady: (Boolean) -> Unit) {
        repository.insertNewBook(book, onReady)
    }

    fun setQuery(query: String?) {
        queryText.value = query ?: ""
    }

    fun saveBook(title: String, author: String, currentPosition: Int) {
        repository.saveLastPage(title, author, currentPosition)
    }

    val booksPaged: LiveData<PagingData<Book>> =
        queryText.switchMap {
            // Each query change builds a fresh pager: pages of 20 items, loading resumes 6 items
            // before the end, no placeholders, no page dropping (maxSize unbounded) and no jump
            // handling.
            val pager = Pager(
                PagingConfig(
                    pageSize = 20,
                    prefetchDistance = 6,
                    enablePlaceholders = false,
                    initialLoadSize = 20,
                    maxSize = Int.MAX_VALUE,
                    jumpThreshold = Int.MIN_VALUE
                )
            ) {
                BookPagingSource(it)
            }

            // cachedIn keeps loaded pages for the lifetime of viewModelScope, so re-observing does
            // not reload them.
            pager.liveData
                .cachedIn(viewModelScope)
        }

    /**
     * An empty query such as "" lists all histories; "abc" switches to
     * repository.searchHistories("abc").
     */
    val historyList: LiveData<List<History>> = queryText.switchMap { query: String? ->
        if (!query.isNullOrEmpty()) {
            repository.searchHistories(query)
        } else {
            repository.getHistories()
        }
    }
}
