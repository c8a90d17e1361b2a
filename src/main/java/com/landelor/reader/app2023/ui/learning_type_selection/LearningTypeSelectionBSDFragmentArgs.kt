/*
 * Rebuilds the fragment's arguments from a Bundle and requires a non-null Topic stored under the
 * key "topic".
 */
package com.landelor.reader.app2023.ui.learning_type_selection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.landelor.reader.app2023.ui.home.Topic
import java.io.Serializable

data class LearningTypeSelectionBSDFragmentArgs(
  val topic: Topic
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LearningTypeSelectionBSDFragmentArgs {
      // Setting the class loader lets the bundle restore a Topic that was written as Parcelable or
      // Serializable.
      bundle.setClassLoader(LearningTypeSelectionBSDFragmentArgs::class.java.classLoader)
      val __topic : Topic?
      if (bundle.containsKey("topic")) {
        // The check is made on the Topic class, not on the stored value; a value of another type
        // fails at the cast instead.
        if (Parcelable::class.java.isAssignableFrom(Topic::class.java) ||
            Serializable::class.java.isAssignableFrom(Topic::class.java)) {
          __topic = bundle.get("topic") as Topic?
        } else {
          throw UnsupportedOperationException(Topic::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__topic == null) {
          throw IllegalArgumentException("Argument \"topic\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key and a stored null both end in IllegalArgumentException, so a returned
        // instance always holds a topic.
        throw IllegalArgumentException("Required argument \"topic\" is missing and does not have an android:defaultValue")
      }
      return LearningTypeSelectionBSDFragmentArgs(__topic)
    }
  }
}
