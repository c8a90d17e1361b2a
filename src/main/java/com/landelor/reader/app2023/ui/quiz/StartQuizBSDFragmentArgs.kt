/*
 * Holds the start screen's single navigation argument, a Topic, and rebuilds it from a Bundle. It
 * checks that the "topic" key exists, that Topic can be stored in a Bundle, and that the value is
 * not null. Apart from the class name in toString, it matches QuizFragmentArgs step for step.
 */
package com.landelor.reader.app2023.ui.quiz

import android.os.Bundle
import android.os.Parcelable
import com.landelor.reader.app2023.ui.home.Topic
import java.io.Serializable
import androidx.navigation.NavArgs

class StartQuizBSDFragmentArgs(
    val topic: Topic
) : NavArgs {

    /**
     * Compares only topic, so equal topics give equal argument objects and equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StartQuizBSDFragmentArgs) return false

        if (topic != other.topic) return false

        return true
    }

    override fun hashCode(): Int {
        return topic.hashCode()
    }

    override fun toString(): String {
        return "StartQuizBSDFragmentArgs(topic=$topic)"
    }

    companion object {
        /** @throws IllegalArgumentException */
        @JvmStatic
        fun fromBundle(bundle: Bundle): StartQuizBSDFragmentArgs {
            // Without the app's class loader, the Bundle could fail to rebuild a custom Topic.
            bundle.classLoader = StartQuizBSDFragmentArgs::class.java.classLoader

            if (!bundle.containsKey("topic"))
                throw IllegalArgumentException("Required argument \"topic\" is missing and does not have an android:defaultValue")

            // This runtime check on the class is not a check of the stored value; an enum Topic
            // passes as Serializable.
            if (!Parcelable::class.java.isAssignableFrom(Topic::class.java) && !Serializable::class.java.isAssignableFrom(
                    Topic::class.java
                )
            )
                throw UnsupportedOperationException(
                    "${Topic::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )

            // A key that is present but holds null becomes an IllegalArgumentException.
            val valueTopic = bundle.get("topic") as Topic?
                ?: throw IllegalArgumentException("Argument \"topic\" is marked as non-null but was passed a null value.")

            return StartQuizBSDFragmentArgs(valueTopic)
        }
    }
}
