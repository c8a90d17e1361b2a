/*
 * Builds NavDirections for the actions leaving the books screen. The history and translation
 * actions carry title, author and, for translation, input as Bundle string arguments; the language
 * and text-edit actions carry no arguments and use ActionOnlyNavDirections. The two argument
 * classes are private, so callers reach them only through the companion factories.
 */
package com.talritra.ui.book

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talritra.ViewIds

class BookFragmentDirections {
    /**
     * equals and hashCode compare title and author, so two actions for the same book are equal.
     */
    private class HistoryDialogAction(private val title: String, private val author: String) :
        NavDirections {
        override val actionId: Int = ViewIds.action_booksFragment_to_historyDialog
        override val arguments: Bundle
            get() {
                // A new Bundle is built on each read, so changing a returned Bundle does not alter
                // this action.
                return Bundle().apply {
                    putString("title", title)
                    putString("author", author)
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HistoryDialogAction) return false
            if (title != other.title) return false
            if (author != other.author) return false
            return true
        }

        override fun hashCode(): Int {
            // Hash is 31 times the title hash plus the author hash: hashes 1 and 2 give 33.
            return 31 * title.hashCode() + author.hashCode()
        }

        override fun toString(): String {
            return "ActionBooksFragmentToHistoryDialog(title=$title, author=$author)"
        }
    }

    private class TranslationDialogAction(
        private val title: String,
        private val author: String,
        private val input: String
    ) : NavDirections {
        override val actionId: Int = ViewIds.action_booksFragment_to_translationDialog
        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    putString("title", title)
                    putString("author", author)
                    putString("input", input)
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TranslationDialogAction) return false
            if (title != other.title) return false
            if (author != other.author) return false
            if (input != other.input) return false
            return true
        }

        override fun hashCode(): Int {
            // Folds each field in order: for hashes 1, 2 and 3 the result is 31*(31*1+2)+3 = 1026.
            var result = title.hashCode()
            result = 31 * result + author.hashCode()
            result = 31 * result + input.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionBooksFragmentToTranslationDialog(title=$title, author=$author, input=$input)"
        }
    }

    companion object {
        /**
         * The given title and author become the history action's Bundle strings.
         */
        fun createHistoryAction(title: String, author: String): NavDirections =
            HistoryDialogAction(title, author)

        /**
         * Carries only the action id, with no arguments.
         */
        fun createLanguageAction(): NavDirections =
            ActionOnlyNavDirections(ViewIds.action_booksFragment_to_languageFragment)

        fun createTextEditAction(): NavDirections =
            ActionOnlyNavDirections(ViewIds.action_booksFragment_to_textEditDialog)

        /**
         * All three strings are put into the action's argument Bundle.
         */
        fun createTranslationAction(title: String, author: String, input: String): NavDirections =
            TranslationDialogAction(title, author, input)
    }
}
