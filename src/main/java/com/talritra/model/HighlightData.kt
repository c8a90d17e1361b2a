/*
 * Records one highlight: the text, its selection range on a page, its colour and underline flag,
 * and its creation time in epoch milliseconds. The companion supplies a shared DiffUtil callback
 * and a formatDate extension for display.
 */
package com.talritra.model

import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import java.text.SimpleDateFormat
import java.util.Locale

@Keep
data class HighlightData(
    val pageNumber: Int = -1,
    val highlightedWord: String,
    val selectionStart: Int,
    val selectionEnd: Int,
    var bgColor: Int,
    var isUnderLine: Boolean = false,
    val date: Long = System.currentTimeMillis()
) {

    companion object {
        private val HIGHLIGHT_DIFF = object : DiffUtil.ItemCallback<HighlightData>() {
            // Only page, text, colour and date are compared; the selection bounds and isUnderLine
            // take no part.
            override fun areContentsTheSame(oldItem: HighlightData, newItem: HighlightData): Boolean {
                return oldItem.pageNumber == newItem.pageNumber &&
                        oldItem.highlightedWord == newItem.highlightedWord &&
                        oldItem.bgColor == newItem.bgColor &&
                        oldItem.date == newItem.date
            }
            // Identity is text plus page, so the same word highlighted twice on one page counts as
            // one item.
            override fun areItemsTheSame(oldItem: HighlightData, newItem: HighlightData): Boolean {
                return oldItem.highlightedWord == newItem.highlightedWord &&
                        oldItem.pageNumber == newItem.pageNumber
            }
        }

        /**
         * Declared inside the companion, this extension must be imported from
         * HighlightData.Companion to be called elsewhere.
         */
        fun HighlightData.formatDate(): String {
            // The output is the full English month name, a two-digit day and the year, then
            // 24-hour time after a bar.
            val formatter = SimpleDateFormat("MMMM dd, yyyy | HH:mm", Locale.ENGLISH)
            return formatter.format(date)
        }

        fun getHighlightDiffCallback(): DiffUtil.ItemCallback<HighlightData>{
            return HIGHLIGHT_DIFF
        }
    }
}
