/*
 * Describes a catalogue book and where its local files live. getBookImageFile builds a <name>.jpeg
 * path in the folder from AppUtils.getDataFolder, while getLocalBookFile builds a <name>.epub path
 * in the Books folder from BookFiles.getOrCreateDirectory, which creates that folder on first use.
 * Both paths depend only on name, so two books sharing a name map to the same files. The companion
 * hands out one shared DiffUtil callback for list adapters.
 */
package com.talritra.model

import android.content.Context
import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import app.reader.ui.AppUtils
import com.talritra.helpers.BookFiles
import java.io.File

@Suppress("SpellCheckingInspection")
@Keep
data class Book(
    val name:String,
    val description: String,
    val author: String,
    val about_author: String,
    val publishedDate: String,
    val words: String,
    val language: String,
    val category:String,
    val url:String,
    val image: String,
) {

    fun getBookImageFile(context: Context): File {
        val parentFolder= AppUtils.getDataFolder(context)
        val fileName= "$name.jpeg"
        return File(parentFolder, fileName)
    }

    /**
     * Uses the book name for the file, unlike the timestamp names BookFiles.importEpub gives
     * imported files.
     */
    fun getLocalBookFile(context: Context): File {
        val parentFolder= BookFiles.getOrCreateDirectory(context)
        val fileName= "$name.epub"
        return File(parentFolder, fileName)
    }

    companion object {
        /**
         * One stateless instance is shared by every caller of getBookDiffCallback.
         */
        private val BOOK_DIFF = object : DiffUtil.ItemCallback<Book>() {
            override fun areItemsTheSame(
                oldItem: Book,
                newItem: Book
            ): Boolean {
                // areItemsTheSame treats two books as the same item when url and name both match.
                return oldItem.url == newItem.url &&
                        oldItem.name == newItem.name
            }

            override fun areContentsTheSame(
                oldItem: Book,
                newItem: Book
            ): Boolean {
                // areContentsTheSame compares all ten constructor fields, which gives the same result as data class
                // equality.
                return oldItem.url == newItem.url &&
                        oldItem.name == newItem.name &&
                        oldItem.description == newItem.description &&
                        oldItem.author == newItem.author &&
                        oldItem.about_author == newItem.about_author &&
                        oldItem.publishedDate == newItem.publishedDate &&
                        oldItem.words == newItem.words &&
                        oldItem.language == newItem.language &&
                        oldItem.category == newItem.category &&
                        oldItem.image == newItem.image
            }
        }

        fun getBookDiffCallback(): DiffUtil.ItemCallback<Book>{
            return BOOK_DIFF
        }
    }
}
