// Stand-in for ML Kit Text Recognition v2 (not served by the registry here): the members this app calls.
// It does read the image: dark ink on a light ground, lines and letters split by blank rows and columns,
// each letter matched against the letters of the default typeface drawn by the platform (Latin letters,
// digits, common punctuation). Good for printed text in a plain font, letters some 40 px high or more; no
// handwriting, no layout analysis.
package com.google.mlkit.vision.text

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import kotlin.math.abs

interface TextRecognizerOptionsInterface

class Text(val text: String)

class TextRecognizer internal constructor() : java.io.Closeable {
    /** Holds nothing to release. */
    override fun close() {}

    fun process(image: InputImage): Task<Text> = try {
        Tasks.forResult(Text(GlyphReader.read(image.bitmap)))
    } catch (e: Exception) {
        Tasks.forException(e)
    }
}

object TextRecognition {
    @JvmStatic fun getClient(options: TextRecognizerOptionsInterface) = TextRecognizer()
}

/** A letter cut out of an image: its ink on a [N]x[N] grid, its width/height and its height in its line. */
private class Glyph(val cells: BooleanArray, val aspect: Float, val height: Float)

private object GlyphReader {
    const val N = 12
    private const val LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789.,!?'-:;"
    private val known: List<Pair<Char, Glyph>> by lazy {
        val paint = Paint().apply { isAntiAlias = true; textSize = 64f; typeface = Typeface.DEFAULT; color = Color.BLACK }
        val ink = LETTERS.map { c ->
            val b = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
            android.graphics.Canvas(b).drawText(c.toString(), 16f, 72f, paint)
            inkOf(b)
        }
        // heights are taken relative to an "l" (the ascender), as a line's are relative to its tallest letter
        val tallest = ink[LETTERS.indexOf('l')].let { (w, h, m) -> box(m, w, 0 until w, 0 until h).let { it[3] - it[1] + 1 } }
        LETTERS.mapIndexed { i, c -> c to ink[i].let { (w, h, m) -> glyph(m, w, 0 until w, 0 until h, tallest) } }
    }

    private fun inkOf(b: Bitmap): Triple<Int, Int, BooleanArray> {
        val px = IntArray(b.width * b.height).also { b.getPixels(it, 0, b.width, 0, 0, b.width, b.height) }
        return Triple(b.width, b.height, BooleanArray(px.size) { i ->
            val p = px[i]
            Color.alpha(p) >= 128 && Color.red(p) * 30 + Color.green(p) * 59 + Color.blue(p) * 11 < 12800
        })
    }

    /** Runs of indices in [range] where [hasInk] holds, as first..last. */
    private fun runs(range: IntRange, hasInk: (Int) -> Boolean): List<IntRange> {
        val out = mutableListOf<IntRange>()
        var start = -1
        for (i in range.first..range.last + 1) {
            val on = i <= range.last && hasInk(i)
            if (on && start < 0) start = i
            if (!on && start >= 0) { out.add(start until i); start = -1 }
        }
        return out
    }

    /** The ink's bounding box inside xs, ys: left, top, right, bottom. */
    private fun box(m: BooleanArray, w: Int, xs: IntRange, ys: IntRange): IntArray {
        val r = intArrayOf(xs.last, ys.last, xs.first, ys.first)
        for (y in ys) for (x in xs) if (m[y * w + x]) {
            r[0] = minOf(r[0], x); r[1] = minOf(r[1], y); r[2] = maxOf(r[2], x); r[3] = maxOf(r[3], y)
        }
        return r
    }

    private fun glyph(m: BooleanArray, w: Int, xs: IntRange, ys: IntRange, lineHeight: Int): Glyph {
        val (l, t, r, b) = box(m, w, xs, ys).toList()
        val gw = r - l + 1
        val gh = b - t + 1
        val cells = BooleanArray(N * N) { i -> m[(t + (i / N) * gh / N) * w + l + (i % N) * gw / N] }
        return Glyph(cells, gw.toFloat() / gh, gh.toFloat() / lineHeight)
    }

    private fun distance(a: Glyph, b: Glyph) =
        a.cells.indices.count { a.cells[it] != b.cells[it] }.toFloat() / (N * N) +
            abs(a.height - b.height) + 0.3f * abs(a.aspect - b.aspect).coerceAtMost(1f)

    fun read(bitmap: Bitmap): String {
        val (w, h, m) = inkOf(bitmap)
        val rows = runs(0 until h) { y -> (0 until w).any { m[y * w + it] } }.toMutableList()
        // an i's dot above a line of short letters stands apart by blank rows: it belongs to the line
        for (i in rows.size - 1 downTo 1) {
            val (a, b) = rows[i - 1] to rows[i]
            val (short, tall) = listOf(a.count(), b.count()).sorted()
            if (short * 3 < tall && b.first - a.last < tall / 2) { rows[i - 1] = a.first..b.last; rows.removeAt(i) }
        }
        return rows.joinToString("\n") { ys ->
            val columns = runs(0 until w) { x -> ys.any { m[it * w + x] } }
            val tallest = columns.maxOfOrNull { xs -> box(m, w, xs, ys).let { it[3] - it[1] + 1 } } ?: 1
            val text = StringBuilder()
            columns.forEachIndexed { i, xs ->
                if (i > 0 && xs.first - columns[i - 1].last > tallest / 4) text.append(' ')
                val g = glyph(m, w, xs, ys, tallest)
                text.append(known.minByOrNull { distance(g, it.second) }!!.first)
            }
            text.toString()
        }.trim()
    }
}
