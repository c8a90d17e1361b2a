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
            for (h in history)
                // Each entry is checked on its own; a match skips only that entry.
                if (!dao.exists(h.srcText, h.targetText))
                    dao.insert(h)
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
