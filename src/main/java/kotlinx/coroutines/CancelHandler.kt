/*
 * Defines a cancellation callback. UserSupplied wraps a plain lambda, passes the cause on
 * unchanged, including null, and prints its handler's classSimpleName and its own hexAddress.
 */
package kotlinx.coroutines

internal interface CancelHandler : NotCompleted {
    abstract operator fun invoke(cause: Throwable?)

    class UserSupplied(private val handler: (Throwable?) -> Unit) : CancelHandler  {
        override operator fun invoke(cause: Throwable?) {
            handler(cause)
        }
        override fun toString(): String = buildString {
            append("CancelHandler.UserSupplied")
            append('[')
            append(handler.classSimpleName)
            append('@')
            append(this@UserSupplied.hexAddress)
            append(']')
        }
    }
}
