/*
 * Describes a migration from startVersion to endVersion, where subclasses override one of two
 * migrate methods. The connection form unwraps a SupportSQLiteConnection and hands its database to
 * the database form. Any other connection type, or a subclass overriding neither method, throws
 * NotImplementedError.
 */
package app.migration

import androidx.sqlite.db.SupportSQLiteDatabase
import app.sqlite.Connection
import app.sqlite.SupportSQLiteConnection

abstract class SchemaMigration(@JvmField val startVersion: Int, @JvmField val endVersion: Int) {

    open fun migrate(connection: Connection) {
        if (connection !is SupportSQLiteConnection) {
            throw NotImplementedError(
                "Migration functionality with a provided SQLiteDriver requires overriding the migrate(SQLiteConnection) function."
            )
        }
        migrate(connection.db())
    }

    open fun migrate(db: SupportSQLiteDatabase) {
        throw NotImplementedError(
            "Migration functionality with a SupportSQLiteDatabase (without a provided SQLiteDriver) requires overriding the migrate(SupportSQLiteDatabase) function."
        )
    }
}
