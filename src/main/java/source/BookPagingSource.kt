package source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.talritra.model.Book
import com.talritra.remote.Api
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.RetrofitClient

/**
 * The catalogue, page by page from 1. The server has no search, so a query keeps the books whose
 * name or author holds it. A page that comes back short is the last.
 */
class BookPagingSource(private val query: String?) : PagingSource<Int, Book>() {
    private val api = RetrofitClient.retrofit.create(Api::class.java)

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Book> {
        val page = params.key ?: 1
        return try {
            val books = withContext(Dispatchers.IO) { api.getBooks(page, params.loadSize).blockingGet() }
            val shown = if (query.isNullOrEmpty()) books
            else books.filter { it.name.contains(query, true) || it.author.contains(query, true) }
            LoadResult.Page(shown, if (page == 1) null else page - 1, if (books.size < params.loadSize) null else page + 1)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Book>): Int? = null
}
