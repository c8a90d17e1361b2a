/*
 * A prepared statement that binds parameters by index, steps through results, reads the current
 * row's columns by index, and can be reset to run again.
 */
package app.sqlite

interface Statement : AutoCloseable {
    fun bindText(index: Int, value: String)

    fun bindLong(index: Int, value: Long)

    fun bindNull(index: Int)

    fun step(): Boolean

    fun reset()

    fun getColumnCount(): Int

    fun getColumnName(index: Int): String

    fun isNull(index: Int): Boolean

    fun getText(index: Int): String

    fun getLong(index: Int): Long

    fun getBoolean(index: Int): Boolean

    override fun close()
}
