/*
 * Adapts the suspending TopicsManager.getTopics call into a Guava ListenableFuture for callers
 * that do not use coroutines. The factory returns null when TopicsManager.obtain yields no
 * manager; otherwise it wraps that manager in the private implementation.
 */
package app.topics

import android.content.Context
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse
import androidx.privacysandbox.ads.adservices.topics.TopicsManager
import com.google.common.util.concurrent.ListenableFuture
import futures.asListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

abstract class TopicsManagerFutures {
    abstract fun getTopicsAsync(request: GetTopicsRequest): ListenableFuture<GetTopicsResponse>

    companion object {
        @JvmStatic
        fun a(context: Context): TopicsManagerFutures? {
            val topicsManager = TopicsManager.obtain(context)
            return topicsManager?.let { Api33Ext4JavaImpl(it) }
        }
    }

    private class Api33Ext4JavaImpl(private val mTopicsManager: TopicsManager) :
        TopicsManagerFutures() {
        override fun getTopicsAsync(request: GetTopicsRequest): ListenableFuture<GetTopicsResponse> {
            // Each request starts a coroutine in a new Main-dispatcher scope, and its Deferred
            // result is converted into the returned future.
            return CoroutineScope(Dispatchers.Main).async {
                mTopicsManager.getTopics(request)
            }.asListenableFuture()
        }
    }
}
