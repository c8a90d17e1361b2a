/*
 * Declares a single operation to run against a SupportSQLiteDatabase.
 */
package app.migration

import androidx.sqlite.db.SupportSQLiteDatabase

interface DatabaseAction {
    fun execute(db: SupportSQLiteDatabase)
}
