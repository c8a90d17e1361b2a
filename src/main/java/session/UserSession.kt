package session

import analytics.AnalyticsHolder
import com.google.firebase.auth.auth
import profile.UserProfileStore

/** The signed-in user as the account screen shows it: the user's name and the sign-in's access token. */
object UserSession {
    /**
     * The ID token of the signed-in user (Firebase Auth, as the AI instructor signs in), once it is at
     * hand; empty before any sign-in.
     */
    fun getAccessToken(): String {
        val task = AnalyticsHolder.auth.currentUser?.getIdToken(false) ?: return ""
        return if (task.isComplete && task.isSuccessful) task.result.token.orEmpty() else ""
    }

    fun getUserInfo(): String = UserProfileStore.getUserName()
}
