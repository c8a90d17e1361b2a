/*
 * Builds navigation actions from the home screen. Each companion factory wraps its arguments in a
 * private data class that implements NavDirections, pairing a fixed action id with a Bundle. The
 * destination must read the values under the same key strings: "isNew", "title" and "author".
 */
package com.talritra.ui.home

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talritra.ViewIds

class HomeFragmentDirections {
  private data class ActionHomeFragmentToAllFragment(
    public val isNew: Boolean,
    public val title: String,
  ) : NavDirections {
    public override val actionId: Int = ViewIds.action_homeFragment_to_allFragment

    /**
     * A new Bundle is built on every read, so changes made to a returned Bundle are not kept.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isNew", this.isNew)
        result.putString("title", this.title)
        return result
      }
  }

  private data class ActionHomeFragmentToDetailFragment(
    public val title: String,
    public val author: String,
  ) : NavDirections {
    public override val actionId: Int = ViewIds.action_homeFragment_to_detailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("author", this.author)
        return result
      }
  }

  public companion object {
    public fun actionHomeFragmentToAllFragment(isNew: Boolean, title: String): NavDirections =
        ActionHomeFragmentToAllFragment(isNew, title)

    public fun actionHomeFragmentToDetailFragment(title: String, author: String): NavDirections =
        ActionHomeFragmentToDetailFragment(title, author)
  }
}
