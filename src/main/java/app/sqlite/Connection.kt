/*
 * Prepares SQL text into Statement objects, and as an AutoCloseable it works with Kotlin's use
 * block.
 */
package app.sqlite

interface Connection : AutoCloseable {
    fun prepare(sql: String): Statement
    override fun close()
}
