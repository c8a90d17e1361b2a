/*
 * Holds the quiz screen's single navigation argument, a Topic, and rebuilds it from a Bundle.
 * fromBundle checks that the key is present, that Topic can be stored in a Bundle, and that the
 * stored value is not null.
 */
package com.landelor.reader.app2023.ui.quiz

import android.os.Bundle
import android.os.Parcelable
import com.landelor.reader.app2023.ui.home.Topic
import java.io.Serializable
import androidx.navigation.NavArgs

class QuizFragmentArgs(
    val topic: Topic
) : NavArgs {

    /**
     * Equality and hash depend only on topic, so two instances with equal topics are
     * interchangeable.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuizFragmentArgs) return false

        if (topic != other.topic) return false

        return true
    }

    override fun hashCode(): Int {
        return topic.hashCode()
    }

    override fun toString(): String {
        return "QuizFragmentArgs(topic=$topic)"
    }

    companion object {
        /** @throws IllegalArgumentException */
        @JvmStatic
        fun fromBundle(bundle: Bundle): QuizFragmentArgs {
            // Setting the class loader lets the Bundle rebuild a Topic stored as Parcelable or
            // Serializable.
            bundle.classLoader = QuizFragmentArgs::class.java.classLoader

            if (!bundle.containsKey("topic"))
                throw IllegalArgumentException("Required argument \"topic\" is missing and does not have an android:defaultValue")

            // An enum Topic passes through the Serializable check, because every enum is
            // Serializable.
            if (!Parcelable::class.java.isAssignableFrom(Topic::class.java) && !Serializable::class.java.isAssignableFrom(
                    Topic::class.java
                )
            )
                throw UnsupportedOperationException(
                    "${Topic::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )

            // A present key holding null fails here rather than at the first use of topic.
            val valueTopic = bundle.get("topic") as Topic?
                ?: throw IllegalArgumentException("Argument \"topic\" is marked as non-null but was passed a null value.")

            return QuizFragmentArgs(valueTopic)
        }
    }
}
