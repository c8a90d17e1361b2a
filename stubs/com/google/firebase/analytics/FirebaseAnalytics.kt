// Stand-in for Firebase Analytics (not served by the registry here): the members this app calls.
// Events and the user id are kept in memory, in order, so that a test can read what the app logged.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import com.google.firebase.app
import java.util.UUID

class FirebaseAnalytics private constructor() {
    val events = mutableListOf<Pair<String, Bundle?>>()
    var userId: String? = null
        private set

    fun logEvent(name: String, params: Bundle?) {
        events.add(name to params)
    }

    /** This install's analytics id: made once, on first use. */
    val appInstanceId: Task<String> by lazy { Tasks.forResult(UUID.randomUUID().toString()) }

    fun setUserId(id: String?) {
        userId = id
    }

    object Event {
        const val SCREEN_VIEW = "screen_view"
        const val VIEW_ITEM = "view_item"
    }

    object Param {
        const val SCREEN_NAME = "screen_name"
        const val SCREEN_CLASS = "screen_class"
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(app.applicationContext)
