/*
 * Returns the string that StringDecoder decodes from a fixed numeric key.
 */
package app.helper

import strings.StringDecoder

object AppConstants {

    fun getConstant(): String {
        return StringDecoder.decode(-2963901486L)
    }

}
