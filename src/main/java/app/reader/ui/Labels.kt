/*
 * Supplies one label string, decoded at call time through StringDecoder.
 */
package app.reader.ui

import strings.StringDecoder

object Labels {
    fun getLabel(): String = StringDecoder.decode(-184147746338614L)
}
