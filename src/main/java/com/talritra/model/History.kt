/*
 * Holds one stored reading record of a book, with mutable progress fields, highlights and
 * translated words, and supplies the DiffUtil callback that list adapters use to compare records.
 * Identity is author plus title, so a progress or highlight update on the same book is reported as
 * a changed row, not a new one. The companion helpers order highlights and translated words newest
 * first, and drop highlights whose background is the transparent color resource.
 */
package com.talritra.model

import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil

@Keep
data class History(
    val title: String,
    val author: String,
    val category: String,
    var date: Long,
    var pageCount: String,
    var words: String,
    var lastPage: Int,
    var bookPath: String,
    var coverImage: String,
    val publishDate: String? = "unknown",
    val description: String? = "unknown",
    val about_author: String? = "unknown",
    var highlightData: List<HighlightData> = listOf(),
    val translatedWords: List<TranslatedWord> = listOf()
) {
    companion object {
        private val HISTORY_DIFF: DiffUtil.ItemCallback<History> = object : DiffUtil.ItemCallback<History>() {
            override fun areContentsTheSame(oldItem: History, newItem: History): Boolean {
                // Leaves out category, cover image, publish date, description and author details,
                // so a change only in those fields does not trigger a rebind.
                return (oldItem.title == newItem.title) && (oldItem.author == newItem.author) &&
                        (oldItem.date == newItem.date) && (oldItem.pageCount == newItem.pageCount) &&
                        (oldItem.words == newItem.words) && (oldItem.lastPage == newItem.lastPage) &&
                        (oldItem.bookPath == newItem.bookPath) && (oldItem.highlightData == newItem.highlightData)
                        && (oldItem.translatedWords == newItem.translatedWords)
            }

            override fun areItemsTheSame(oldItem: History, newItem: History): Boolean {
                return (oldItem.author == newItem.author) && (oldItem.title == newItem.title)
            }

        }

        val historyDiff get() = HISTORY_DIFF

        // Drops highlights with a transparent background, newest first
        fun List<HighlightData>.filterAndSortHighlights(): List<HighlightData> =
            filter { it.bgColor != android.R.color.transparent }
                .sortedByDescending { it.date }

        // Newest first
        fun List<TranslatedWord>.sortTranslatedWords(): List<TranslatedWord> =
            sortedByDescending { it.date }
    }
}
