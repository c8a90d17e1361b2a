/*
 * Exposes TranslateRepo's whole history as LiveData and passes favourite toggles and deletions to
 * the same repository.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.alvolor.repo.TranslateHistory
import com.alvolor.repo.TranslateRepo

/** The favourites sheet's view of the translation history. */
class HistoryViewModel(application: Application) : AndroidViewModel(application) {
    private val repo = TranslateRepo(application)
    val historyList: LiveData<List<TranslateHistory>> = repo.allHistory

    /**
     * The row is not changed in place: a copy with isFav flipped goes to updateQuietly.
     */
    fun toggleFavorite(history: TranslateHistory) = repo.updateQuietly(history.copy(isFav = !history.isFav))

    fun deleteHistory(history: TranslateHistory) = repo.delete(history)
}
