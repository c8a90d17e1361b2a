/*
 * Tracks a lock flag for each Book, assigned at random the first time the book is seen, and gates
 * an action behind a rewarded-ad popup. unlockBookThenRun runs the action directly when rewarded
 * ads are off, when the book is unlocked or when no config is available. Otherwise it runs the
 * action only after the popup reports success, which also clears the lock. allBooks is shared
 * state in this singleton, and entries are matched by Book equality.
 */
package app.reader.ui

import app.ads2.AdManager
import com.talritra.BookReaderActivity
import com.talritra.model.Book
import kotlin.random.Random

object AdUnlockManager {
    private val allBooks: MutableList<LockedBookModel> = mutableListOf()


    private fun runAction(action: () -> Unit) {
        action() // Just call the passed action lambda
    }

    private fun runIfConfirmed(confirmed: Boolean, lockedBook: LockedBookModel, action: () -> Unit) {
        // The lock is cleared before the action runs, so a later call for the same book finds it
        // unlocked and skips the popup.
        if (confirmed) {
            lockedBook.isLocked = false
            action()
        }
    }


    fun isBookUnlocked(book: Book): Boolean {
        val lockedBook = allBooks.find { it.book == book && it.isLocked }
        return lockedBook != null
    }


    /**
     * Returns false for a null activity; otherwise it requires both the REWARDED_ENABLED feature
     * and ads not being disabled.
     */
    fun isRewardedAdEnabled(activity: BookReaderActivity?): Boolean {
        activity ?: return false
        return AdManager.getInstance(activity).isFeatureEnabled("REWARDED_ENABLED") &&
            !AdManager.getInstance(activity).isAdsDisabled()
    }

    fun registerBook(book: Book) {
        val existingBook = allBooks.find { it.book == book }
        if (existingBook == null) {
            // Each new book has an even chance of starting locked; a book already in the list
            // keeps its existing state.
            val newLockState = Random.nextBoolean()
            val newBook = LockedBookModel(book, newLockState)
            allBooks.add(newBook)
        }
    }

    fun unlockBookThenRun(activity: BookReaderActivity?, book: Book, afterAd: () -> Unit) {
        if (!isRewardedAdEnabled(activity)) {
            // With rewarded ads off, the activity's config popup runs the action; with no
            // activity, the action runs at once.
            activity?.showConfigPopup { runAction(afterAd) } ?: afterAd()
            return
        }

        val item = allBooks.find { it.book == book }
        // An unknown book is added with a random lock state and the call repeats; the second pass
        // finds the new entry.
        if (item == null) {
            allBooks.add(LockedBookModel(book, Random.nextBoolean()))
            unlockBookThenRun(activity, book, afterAd)
            return
        }

        if (item.isLocked) {
            val config = activity?.getConfig()
            if (config != null) {
                config.showPopup(activity) { success ->
                    runIfConfirmed(success, item) {
                        runAction(afterAd)
                    }
                }
            } else {
                afterAd()
            }
        } else {
            afterAd()
        }
    }
}
