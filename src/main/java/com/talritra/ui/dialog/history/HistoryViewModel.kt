/*
 * Keeps a book's id and name plus the selected tab, and exposes that book's History as LiveData
 * derived from the tab. Each tab value reruns the repository query with the stored keys, and
 * deletions are forwarded with the same keys. The dialog decides which part of the History to
 * list.
 */
package com.talritra.ui.dialog.history

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.talritra.helpers.BrRepo
import com.talritra.model.HighlightData
import com.talritra.model.History
import com.talritra.model.TranslatedWord

class HistoryViewModel(app: Application) : AndroidViewModel(app) {

    private val application = app
    /**
     * BrRepo.getInstance is deferred until the repository is first used.
     */
    private val repositoryLazy = lazy { BrRepo.getInstance(application) }
    private val tabState = MutableLiveData(HistoryTab.HIGHLIGHTS)
    /**
     * These stay empty until setBookKeys receives two non-empty values.
     */
    private var bookId: String = ""
    private var bookName: String = ""
    /**
     * switchMap swaps to a fresh repository query on each tab change and forwards only the latest
     * one.
     */
    private val historyLiveData = tabState.switchMap {
        queryHistory(it)
    }

    init {
        setTab(HistoryTab.HIGHLIGHTS)
    }

    private fun queryHistory(tab: HistoryTab): LiveData<History?> {
        return repository.getHistory(bookId, bookName)
    }

    private val repository: BrRepo
        get() = repositoryLazy.value

    fun deleteHighlight(item: HighlightData) {
        repository.deleteHighlight(item, bookId, bookName)
    }

    fun deleteWord(item: TranslatedWord) {
        repository.deleteTranslation(item, bookId, bookName)
    }

    fun getHistory(): LiveData<History?> {
        return historyLiveData
    }

    // Keys are only replaced when both are non-empty.
    fun setBookKeys(newBookId: String?, newBookName: String?) {
        if (newBookId?.isNotEmpty() == true && newBookName?.isNotEmpty() == true) {
            bookId = newBookId
            bookName = newBookName
        }
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun setTab(tab: HistoryTab) {
        tabState.value = tab
    }

    enum class HistoryTab {
        HIGHLIGHTS,
        WORDS
    }
}
