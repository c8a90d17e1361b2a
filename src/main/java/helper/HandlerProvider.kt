package helper

import android.content.Context
import android.os.Handler

/** The handler of the context's main thread. */
object HandlerProvider {
    fun get(context: Context) = Handler(context.mainLooper)
}
