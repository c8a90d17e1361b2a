/*
 * Lets Java callers run a Runnable as a coroutine in GlobalScope, returning its Job for cancelling
 * or joining.
 */
package app.coroutine

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CoroutineHelper {
    companion object {
        @JvmStatic
        fun launchAsync(runnable: Runnable): Job {
            return GlobalScope.launch {
                runnable.run()
            }
        }
    }
}
