/*
 * Extensions giving hex text of d() via encodeHex, and emptiness when e() is zero.
 */
package bytes

import encoding.encodeHex

fun ByteString.toHexString(): String {
    return encodeHex(d())
}

fun ByteString.isEmpty(): Boolean = e() == 0
