/*
 * Holds the liked items as LiveData for the likes screen and reloads them from the repository
 * after each like toggle.
 */
package com.landelor.reader.app2023.ui.likes

import androidx.lifecycle.MutableLiveData
import app.likes.LikesRepository
import app.util.asLiveData
import com.landelor.reader.app2023.data.model.ui.LikesUi
import com.landelor.reader.app2023.data.model.ui.WordPhraseUi
import ui.base.BaseViewModel
import kotlinx.coroutines.launch

class LikesVM(
    likesRepository: LikesRepository
) : BaseViewModel() {

    private val repository = likesRepository

    private val likesLiveData = MutableLiveData<List<LikesUi>>()
    val likes = likesLiveData.asLiveData()

    fun addOrDeleteLikedItem(item: WordPhraseUi) {
        // The reload runs in the same coroutine after the toggle, so the list is fetched only once
        // the change has finished.
        launch {
            repository.addOrDeleteLikedItem(item)
            getAllLikedItems()
        }
    }

    fun getAllLikedItems() {
        likesLiveData.runWithProgress { repository.getAllLikedItems() }
    }
}
