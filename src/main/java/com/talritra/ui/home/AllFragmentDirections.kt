/*
 * Builds the navigation action from the all-items list to the detail screen. It packs title and
 * author into a bundle under the keys "title" and "author", and the companion's createAction is
 * the only way to get one.
 */
package com.talritra.ui.home

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talritra.ViewIds

class AllFragmentDirections private constructor() {
  companion object {
    fun createAction(title: String, author: String): NavDirections = ActionAllFragmentToDetailFragment(title, author)
  }

  private data class ActionAllFragmentToDetailFragment(
    private val title: String,
    private val author: String
  ) : NavDirections {
    override val actionId: Int = ViewIds.action_allFragment_to_detailFragment

    /**
     * A fresh Bundle is built on every read.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("author", this.author)
        return result
      }
  }
}
