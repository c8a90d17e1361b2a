/*
 * Builds a String from d() decoded with the caller's charset.
 */
package bytes

import java.nio.charset.Charset

fun ByteString.decodeToString(charset: Charset): String {
    return String(d(), charset)
}
