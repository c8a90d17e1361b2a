package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alvolor.repo.TranslateHistory
import com.alvolor.repo.TranslateRepo

/** The translate screen's history (newest first) and its language hint. */
class TranslateViewModel(application: Application) : AndroidViewModel(application) {
    private val repo = TranslateRepo(application)
    val history: LiveData<List<TranslateHistory>> = repo.allHistory
    /** The name of the language the input seems to be in; no language identifier is in the app, so none is posted. */
    val output = MutableLiveData<String>()
    /** The input spinner index of that language. */
    val selectedIndex = MutableLiveData<Int>()

    fun saveHistory(history: TranslateHistory) = repo.insert(history)

    fun toggleFavorite(history: TranslateHistory) = repo.updateQuietly(history.copy(isFav = !history.isFav))

    /** A tapped history row; nothing the screen observes follows from it. */
    fun select(history: TranslateHistory) {}

    /** Would identify the language of [query]; there is no identifier here. */
    fun suggest(query: String) {}
}
