/*
 * Opens a Connection for a path string, and the caller closes the Connection it gets back.
 */
package app.sqlite

interface ConnectionOpener {
    fun open(path: String): Connection
}
