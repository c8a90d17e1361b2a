/*
 * Gives view models a coroutine scope plus a loading flag that a fragment can observe.
 * waitUntilExecutionCompleteWithProgress raises the flag, runs the suspend work, stores its result
 * and lowers the flag after a short pause; runWithProgress is the same call made on the target
 * LiveData.
 */
package ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util.asLiveData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel(), CoroutineScope {

    /**
     * A supervisor job keeps one failed child from cancelling the others; it is cancelled in
     * onCleared.
     */
    private var job: CompletableJob = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + job

    protected val loadingState = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = loadingState.asLiveData()

    protected fun <T> waitUntilExecutionCompleteWithProgress(
            resultTarget: MutableLiveData<T>? = null,
            execution: suspend () -> T
    ) {
        // viewModelScope runs on the main thread, which setting LiveData.value requires.
        viewModelScope.launch {
            loadingState.value = true
            val job = launch {
                try {
                    val result = execution()
                    resultTarget?.value = result
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // The execution failed; the result target keeps its previous value.
                }
            }
            job.join()
            // Keeps the flag true for 500 ms after the work ends.
            delay(500)
            loadingState.value = false
        }
    }

    protected fun <T> MutableLiveData<T>.runWithProgress(execution: suspend () -> T) =
        waitUntilExecutionCompleteWithProgress(this, execution)

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

}
