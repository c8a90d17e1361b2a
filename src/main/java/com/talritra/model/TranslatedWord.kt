/*
 * Records a source word, its translations keyed by string and its creation time, and supplies a
 * DiffUtil callback for lists of them; the date defaults to construction time and drives History's
 * newest-first sort.
 */
package com.talritra.model

import translation.LanguageCodePair
import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import java.util.HashMap

@Keep
data class TranslatedWord(
    val srcWord: String,
    val translation: HashMap<String, LanguageCodePair<String, String>> = hashMapOf(),
    val date: Long = System.currentTimeMillis()
) {
    companion object {
        private val WORD_DIFF: DiffUtil.ItemCallback<TranslatedWord> = object : DiffUtil.ItemCallback<TranslatedWord>() {
            override fun areContentsTheSame(oldItem: TranslatedWord, newItem: TranslatedWord): Boolean {
                return (oldItem.translation == newItem.translation) &&
                        (oldItem.srcWord == newItem.srcWord)
            }

            // Identity also compares the translation map, so a new translation on the same word
            // appears as a replaced item rather than a changed one.
            override fun areItemsTheSame(oldItem: TranslatedWord, newItem: TranslatedWord): Boolean {
                return (oldItem.srcWord == newItem.srcWord) &&
                        (oldItem.translation == newItem.translation)
            }

        }

        val wordDiff get() = WORD_DIFF
    }
}
