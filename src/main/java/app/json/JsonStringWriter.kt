/*
 * Writes chars and strings to a sink through x_2; b wraps text in double quotes and replaces each
 * char that has an entry in the p0_2.b() table.
 */
package app.json

import ib.r_2
import ib.x_2
import kotlinx.serialization.json.internal.D_2
import kotlinx.serialization.json.internal.p0_2

class JsonStringWriter(private val sink: r_2) : D_2 {
    override fun a(c: Char) {
        x_2.g(sink, c)
    }

    override fun b(text: String) {
        x_2.g(sink, '\"')
        var lastOffset = 0
        val length = text.length
        for (i in 0 until length) {
            val c = text[i]
            val toEscape = p0_2.b()
            // Codes beyond the table's end or with a null entry are copied unchanged: with only
            // index 10 filled, "ab\ncd" is written as "ab", that entry, then "cd".
            if (c.code >= toEscape.size || toEscape[c.code] == null) continue

            x_2.h(sink, text, lastOffset, i)

            val escaped = toEscape[c.code]!!
            x_2.h(sink, escaped, 0, escaped.length)

            lastOffset = i + 1
        }
        x_2.h(sink, text, lastOffset, text.length)
        x_2.g(sink, '\"')
    }

    override fun c(text: String) {
        x_2.i(sink, text)
    }

    fun flush() {}

    override fun writeLong(l: Long) {
        c(l.toString())
    }
}
