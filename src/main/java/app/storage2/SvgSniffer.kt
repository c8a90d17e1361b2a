package app.storage2

import app.util.indexOfBytes
import okio.BufferedSource
import okio.ByteString.Companion.encodeUtf8

object SvgSniffer {
    private val SVG_TAG = "<svg".encodeUtf8()
    private val LEFT_ANGLE_BRACKET = "<".encodeUtf8()

    /**
     * The very first byte must be '<'. Leading whitespace or a byte-order mark makes this return
     * false.
     */
    @JvmStatic
    fun isSvg(words: WordsRepository, source: BufferedSource): Boolean {
        // Look for the "<" character at the beginning of the file
        if (!source.rangeEquals(0, LEFT_ANGLE_BRACKET)) return false
        // Search for the "<svg" tag in the first 1024 bytes
        return source.indexOfBytes(SVG_TAG, 0, 1024L) != -1L
    }
}
