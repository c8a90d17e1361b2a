/*
 * Converts a Book into a new History entry. It copies the book's metadata and local file paths,
 * stamps the current time and starts at page zero.
 */
@file:JvmName("BookMapper")

package app.reader.ui

import android.content.Context
import com.talritra.model.Book
import com.talritra.model.History

fun Book.toHistory(context: Context): History {
    // words is stored with comma separators, so "12,500" becomes 12500; any other non-digit text
    // throws NumberFormatException.
    val words = this@toHistory.words.replace(",", "").toInt()
    val bookFile = getLocalBookFile(context)
    val imageFile = getBookImageFile(context)
    // pageCount assumes 250 words a page with integer division, so 12500 words gives "50" and 240
    // words gives "0".
    val result = History(
        title = this@toHistory.name,
        author = this@toHistory.author,
        category = this@toHistory.category,
        date = System.currentTimeMillis(),
        pageCount = (words / 250).toString(),
        words = this@toHistory.words,
        lastPage = 0,
        bookPath = bookFile.absolutePath,
        coverImage = imageFile.absolutePath,
        publishDate = this@toHistory.publishedDate,
        description = this@toHistory.description,
        about_author = this@toHistory.about_author
    )
    return result
}
