package app.reader.ui

import com.talritra.model.Book

/**
 * Lookups in AdUnlockManager match on book only, because isLocked changes after creation.
 */
data class LockedBookModel(
    val book: Book,
    var isLocked: Boolean
// set this to false after successful ad flow
)
