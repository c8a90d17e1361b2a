/*
 * Reads an integer column as a Boolean: zero is false, and any other value is true.
 */
package app.sqlite

object StatementUtils {
    @JvmStatic
    fun readBoolean(stmt: Statement, index: Int): Boolean {
        return stmt.getLong(index) != 0L
    }
}
