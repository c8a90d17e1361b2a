/*
 * Lifecycle-bound LiveData observation that skips a null source, offered as an extension or as an
 * owner-first function.
 */
package app.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** Lifecycle observation extensions. */
inline fun <T> LifecycleOwner.observeNonNull(
    liveData: LiveData<T>?,
    crossinline observer: (T) -> Unit,
) {
    // Only the LiveData is checked; emitted values reach observer unfiltered, null included.
    if (liveData == null) return
    liveData.observe(this) { value -> observer(value) }
}

/** The same, with the owner passed first. */
@JvmName("observeNonNullOf")
inline fun <T> observeNonNull(owner: LifecycleOwner, liveData: LiveData<T>?, crossinline observer: (T) -> Unit) =
    owner.observeNonNull(liveData, observer)
