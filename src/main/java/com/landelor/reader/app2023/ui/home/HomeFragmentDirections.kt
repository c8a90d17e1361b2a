/*
 * Navigation actions leaving the home screen. Callers get them only through the companion
 * factories, since the constructor is private. The two topic actions pack their Topic, and for
 * word phrase also pageType, into a Bundle when arguments is read. Settings and likes use
 * ActionOnlyNavDirections, which carry only the action id and no arguments.
 */
package com.landelor.reader.app2023.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.landelor.reader.app2023.IdResources
import java.io.Serializable

class HomeFragmentDirections private constructor() {
  private data class ActionHomeFragmentToWordPhraseFragment(
    private val topic: Topic,
    private val pageType: String,
  ) : NavDirections {
    public override val actionId: Int = IdResources.action_homeFragment_to_wordPhraseFragment

    /**
     * Chooses the Bundle method by checking Topic's type at runtime. Topic implements Parcelable,
     * so the first branch is taken and the other branches are not reached. The keys "topic" and
     * "pageType" must match the argument names the destination reads.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Topic::class.java)) {
          result.putParcelable("topic", this.topic as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Topic::class.java)) {
          result.putSerializable("topic", this.topic as Serializable)
        } else {
          throw UnsupportedOperationException(Topic::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("pageType", this.pageType)
        return result
      }
  }

  private data class ActionHomeFragmentToLearningTypeSelectionFragment(
    private val topic: Topic,
  ) : NavDirections {
    public override val actionId: Int =
        IdResources.action_homeFragment_to_learningTypeSelectionFragment

    /**
     * Same packing as the word phrase action, but with only the "topic" key.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Topic::class.java)) {
          result.putParcelable("topic", this.topic as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Topic::class.java)) {
          result.putSerializable("topic", this.topic as Serializable)
        } else {
          throw UnsupportedOperationException(Topic::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    @JvmStatic
    @CheckResult
    public fun toWordPhrase(topic: Topic, pageType: String): NavDirections =
        ActionHomeFragmentToWordPhraseFragment(topic, pageType)

    @JvmStatic
    @CheckResult
    public fun toLearningTypeSelection(topic: Topic): NavDirections =
        ActionHomeFragmentToLearningTypeSelectionFragment(topic)

    @JvmStatic
    @CheckResult
    public fun toSettings(): NavDirections = ActionOnlyNavDirections(IdResources.action_homeFragment_to_settingsFragment)

    @JvmStatic
    @CheckResult
    public fun toLikes(): NavDirections = ActionOnlyNavDirections(IdResources.action_homeFragment_to_likesFragment)
  }
}
