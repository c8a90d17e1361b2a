package kotlinx.coroutines.internal

import java.util.concurrent.atomic.AtomicReference

internal var <T> AtomicReference<T>.value: T
    get() = get()
    set(newValue) = set(newValue)

// This is an internal helper for lock-free loops; the action leaves the loop through a non-local return.
internal inline fun <T> AtomicReference<T>.loop(action: AtomicReference<T>.(T) -> Unit) {
    while (true) {
        // Each pass rereads the current value, so a retry sees other threads' writes.
        action(value)
    }
}
