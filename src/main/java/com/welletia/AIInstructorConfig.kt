/*
 * An AdModule registered as "ai_instructor" that forwards its ad, key and popup callbacks to the
 * base class and defines the feature's string key constants. Its companion obtains a Firebase ID
 * token. requestUserToken reuses the current user or signs in anonymously first, then fetchToken
 * requests the token and hands a non-null value to the caller. Every result arrives asynchronously
 * through completion listeners.
 */
package com.welletia

import ads.AdEnableKeys
import ads.AdModule
import analytics.AnalyticsHolder
import android.content.Context
import com.google.firebase.auth.auth
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult

class AIInstructorConfig(
    callback: AdModule.ModuleAdCallback,
    keyConfigs: AdEnableKeys,
    callbackForPopup: AdModule.PopupCallback
) : AdModule(
    "ai_instructor", callback, keyConfigs,
    popupCallback = callbackForPopup
) {

    companion object {
        const val AI_INSTRUCTOR_ENABLED: String = "ai_instructor_enabled"
        const val AI_INSTRUCTOR_APP_API_KEY: String = "ai_instructor_app_api_key"
        const val AI_INSTRUCTOR_MAX_CHARACTER_COUNT: String = "ai_instructor_max_character_count"
        const val AI_INSTRUCTOR_ALLOWED_COUNT: String = "ai_instructor_allowed_count"

        private var exception: String = "No exception yet"
         /**
          * onTokenForUser may never be called: a failed sign-in, a null user in the result, a
          * failed token task or a null token all end without a callback or error.
          */
         fun requestUserToken(
            context: Context,
            onTokenForUser: (String) -> Unit
        ) {
            // Check if user is already signed in
            val user = AnalyticsHolder.auth.currentUser
            // An existing user is reused; otherwise signInAnonymously() must finish before a token can be
            // requested.
            if (user != null) {
                // User is signed in, fetch the ID token
                fetchToken(user, function = {
                    onTokenForUser(it)
                })
            } else {
                // No signed-in user: obtain one, then fetch its token
                AnalyticsHolder.auth.signInAnonymously().addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // task.result is read only after isSuccessful, so it does not throw here.
                        val signedInUser = task.result.user
                        if (signedInUser != null) {
                            fetchToken(signedInUser, function = {
                                onTokenForUser(it)
                            })
                        }
                    }
                }
            }
        }

        private fun fetchToken(user: FirebaseUser,function: (String) -> Unit) {
            // Passing false lets Firebase return a cached token that is still valid instead of
            // forcing a refresh.
            user.getIdToken(false)
                .addOnCompleteListener { tokenTask: Task<GetTokenResult> ->
                    if (tokenTask.isSuccessful) {
                        val idToken = tokenTask.result.token
                        idToken?.let(function)
                    }
                }
        }


    }
}
