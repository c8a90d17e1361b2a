package background

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

/** Runs doInBackground on a worker thread, then onPostExecute with its result on the main thread. */
abstract class BackgroundTask<Params, Progress, Result> {
    abstract fun doInBackground(vararg params: Params): Result?

    open fun onPostExecute(result: Result?) {}

    fun execute(vararg params: Params) {
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            val result = doInBackground(*params)
            Handler(Looper.getMainLooper()).post { onPostExecute(result) }
        }
        executor.shutdown()
    }
}
