/*
 * Holds the liked items for the likes screen. Loads go through the repository, and the results are
 * posted into LiveData. A toggle is always followed by a full reload.
 */
package com.landelor.reader.app2023.presentation.likes

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.landelor.reader.app2023.data.model.ui.LikesUi
import com.landelor.reader.app2023.data.model.ui.WordPhraseUi
import app.util.asLiveData
import javax.inject.Inject
import app.likes.LikesRepository

class LikesVM @Inject constructor(private val likesRepository: LikesRepository) : BaseViewModel() {
    /**
     * Written only inside this class; other classes read it through likedItems.
     */
    private val likedItemsData = MutableLiveData<List<LikesUi>>()
    private val likedItems = likedItemsData.asLiveData()

    fun addOrDeleteLikedItem(item: WordPhraseUi) {
        launch {
            likesRepository.toggleLike(item)
            // This runs in the same coroutine after toggleLike finishes, so the reloaded list
            // already reflects the change.
            getAllLikedItems()
        }
    }

    fun getAllLikedItems() {
        postResult(likedItemsData) { likesRepository.getAll() }
    }

    fun getLikedItems() = likedItems

}
