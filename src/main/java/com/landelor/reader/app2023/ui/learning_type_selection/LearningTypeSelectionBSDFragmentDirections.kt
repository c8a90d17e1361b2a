/*
 * Builds the two navigation actions that leave this screen: one to the word/phrase page with a
 * topic and a page type, and one to the quiz start with only a topic. The outer class cannot be
 * instantiated, so callers use the companion factories, and NavController reads actionId and
 * arguments from the returned NavDirections.
 */
package com.landelor.reader.app2023.ui.learning_type_selection

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.landelor.reader.app2023.IdResources
import com.landelor.reader.app2023.ui.home.Topic
import java.io.Serializable

class LearningTypeSelectionBSDFragmentDirections private constructor() {
  private data class ActionLearningTypeSelectionFragmentToWordPhraseFragment(
    val topic: Topic,
    val pageType: String
  ) : NavDirections {
    override val actionId: Int = IdResources.action_learningTypeSelectionFragment_to_wordPhraseFragment

    /**
     * A new Bundle is built on every access. Parcelable is checked first, so a Topic that
     * implements both interfaces is stored with putParcelable. The key "topic" matches the one
     * LearningTypeSelectionBSDFragmentArgs.fromBundle reads.
     */
    override val arguments: Bundle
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
        // pageType is stored as given; the fragment passes either "PAGE_TYPE_WORDS" or
        // "PAGE_TYPE_PHRASES".
        result.putString("pageType", this.pageType)
        return result
      }
  }

  private data class ActionLearningTypeSelectionFragmentToStartQuizFragment(
    val topic: Topic
  ) : NavDirections {
    override val actionId: Int = IdResources.action_learningTypeSelectionFragment_to_startQuizFragment

    /**
     * Uses the same topic encoding as the word/phrase action, but adds no page type.
     */
    override val arguments: Bundle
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
    /**
     * CheckResult flags calls whose returned directions are dropped, because creating them does
     * not navigate by itself.
     */
    @CheckResult
    fun toWordPhrase(topic: Topic, pageType: String): NavDirections =
        ActionLearningTypeSelectionFragmentToWordPhraseFragment(topic, pageType)

    @CheckResult
    fun toStartQuiz(topic: Topic): NavDirections = ActionLearningTypeSelectionFragmentToStartQuizFragment(topic)
  }
}
