/*
 * Builds the navigation action from the detail screen to the books screen. It carries title and
 * author as Bundle strings under the keys "title" and "author", which the receiving screen must
 * read under the same keys. Equality and hash depend only on those two strings.
 */
package com.talritra.ui.detail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talritra.ViewIds

class DetailFragmentDirections private constructor() {
  companion object {
    fun actionToBooksFragment(title: String, author: String): NavDirections =
        ActionDetailFragmentToBooksFragment(title, author)
  }

  private class ActionDetailFragmentToBooksFragment(
    private val title: String,
    private val author: String,
  ) : NavDirections {
    override val actionId: Int = ViewIds.action_detailFragment_to_booksFragment

    override val arguments: Bundle
      get() {
        // Builds a new Bundle on every access.
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("author", this.author)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as ActionDetailFragmentToBooksFragment

      if (title != other.title) return false
      if (author != other.author) return false

      return true
    }

    override fun hashCode(): Int {
      var result = title.hashCode()
      // Combines the two hashes with multiplier 31, so equal title and author give equal hashes,
      // which keeps hashCode consistent with equals.
      result = 31 * result + author.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionDetailFragmentToBooksFragment(title=$title, author=$author)"
  }
}
