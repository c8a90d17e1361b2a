/*
 * Reads the chat screen's two arguments from a Bundle: the instructor's name and the session id.
 * fromBundle fails fast with IllegalArgumentException if either key is absent.
 */
package args

import android.os.Bundle
import androidx.navigation.NavArgs

/** The chat's arguments, under the keys both directions write: "instructor" and "conversationId". */
data class ChatFragmentArgs(val instructorName: String, val sessionId: Int) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatFragmentArgs {
            // Sets the bundle's class loader before it is read, as generated navigation args do.
            bundle.classLoader = ChatFragmentArgs::class.java.classLoader
            val instructor = requireNotNull(bundle.getString("instructor")) { "Argument \"instructor\" is missing" }
            // A separate key check is needed because getInt returns 0 for a missing key, which
            // would pass silently as session 0.
            require(bundle.containsKey("conversationId")) { "Argument \"conversationId\" is missing" }
            return ChatFragmentArgs(instructor, bundle.getInt("conversationId"))
        }
    }
}
