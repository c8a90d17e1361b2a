/*
 * Builds the one action from the start screen to the quiz screen. The action carries the Topic in
 * a Bundle under the same "topic" key that QuizFragmentArgs.fromBundle reads. A Parcelable Topic
 * is stored as Parcelable; otherwise a Serializable one, including an enum, is stored as
 * Serializable. Any other Topic type makes reading arguments throw UnsupportedOperationException.
 */
package com.landelor.reader.app2023.ui.quiz

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import com.landelor.reader.app2023.IdResources
import com.landelor.reader.app2023.ui.home.Topic
import java.io.Serializable
import androidx.navigation.NavDirections

class StartQuizBSDFragmentDirections {
    companion object {
        /**
         * @param topic Argument topic from [StartQuizBSDFragment]
         */
        @CheckResult
        fun toQuizFragment(
            topic: Topic
        ): NavDirections = ActionToQuizFragment(topic)
    }

    /**
     * Private, so callers can only obtain it through toQuizFragment.
     */
    private class ActionToQuizFragment(
        private val topic: Topic
    ) : NavDirections {
        override val actionId: Int = IdResources.action_startQuizFragment_to_quizFragment

        /**
         * A fresh Bundle is built on each read, so changes to a returned Bundle never reach later
         * reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tried first; a Topic that is both Parcelable and Serializable is
                // stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(Topic::class.java)) {
                    result.putParcelable("topic", topic as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Topic::class.java)) {
                    result.putSerializable("topic", topic as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        Topic::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }

        /**
         * Two actions are equal when their topics are equal; actionId is the same for every
         * instance.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToQuizFragment) return false

            if (topic != other.topic) return false

            return true
        }

        override fun hashCode(): Int {
            return topic.hashCode()
        }

        override fun toString(): String {
            return "ActionStartQuizFragmentToQuizFragment(topic=$topic)"
        }
    }
}
