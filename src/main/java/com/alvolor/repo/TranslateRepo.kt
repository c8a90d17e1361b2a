package com.alvolor.repo

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TranslateRepo(private var application: Application) {

    private val database = TranslateHistoryDatabase.getInstance(application)
    val dao = database.historyDao()
    val allHistory = dao.getAllHistory()

    fun insert(vararg history: TranslateHistory) {
        CoroutineScope(Dispatchers.IO).launch {
            // Skip entries whose source and target text are already stored
            if (!dao.exists(history[0].srcText, history[0].targetText))
                // Only the first entry is checked; a match skips the whole batch.
                dao.insert(*history)
        }
    }

    fun delete(vararg history: TranslateHistory) {
        CoroutineScope(Dispatchers.IO).launch {
            dao.delete(*history)
        }
    }

    fun updateQuietly(history: TranslateHistory) {
        // Same as update, but the result is ignored.
        update(history) { onUpdateDone(it) }
    }

    private fun onUpdateDone(done: Boolean) {
        // Nothing to do once a quiet update finishes
    }

    /**
     * onDone runs on the main thread after the write finishes, so it may touch UI.
     */
    fun update(history: TranslateHistory, onDone: (Boolean) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            dao.update(history)
            CoroutineScope(Dispatchers.Main).launch {
                onDone(true)
            }
        }

    }

}
