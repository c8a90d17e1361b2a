/*
 * Holds a process-wide ExecutorFactory, at first a default one that builds thread pools whose
 * threads time out when idle.
 */
package concurrent.executors;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorProvider {
    private static final ExecutorFactory DEFAULT_INSTANCE = new DefaultExecutorFactory();
    private static volatile ExecutorFactory instance = DEFAULT_INSTANCE;

    public static ExecutorFactory getInstance() {
        return instance;
    }

    private static class DefaultExecutorFactory implements ExecutorFactory {
        private static final long CORE_THREAD_TIMEOUT_SECS = 60L;

        @NonNull
        @Override
        public ExecutorService newExecutor(
                ThreadFactory threadFactory, ExecutorConfig coreThreadPoolSettings) {
            // Always a single-thread pool, so its tasks run one at a time in submission order.
            return createThreadPool(1, threadFactory, coreThreadPoolSettings);
        }

        @NonNull
        public ExecutorService createThreadPool(
                int threadCount,
                ThreadFactory threadFactory,
                ExecutorConfig coreThreadPoolSettings) {
            // Core and maximum sizes are equal and the queue is unbounded, so extra tasks wait
            // instead of adding threads. threadCount must be positive, or the constructor throws
            // IllegalArgumentException.
            ThreadPoolExecutor executor =
                    new ThreadPoolExecutor(
                            threadCount,
                            threadCount,
                            CORE_THREAD_TIMEOUT_SECS,
                            TimeUnit.SECONDS,
                            new LinkedBlockingQueue<Runnable>(),
                            threadFactory);
            // Idle core threads end after 60 seconds, so an unused pool holds no threads.
            executor.allowCoreThreadTimeOut(true);
            // Wrapped so callers cannot cast it back to ThreadPoolExecutor and resize it.
            return Executors.unconfigurableExecutorService(executor);
        }
    }
}
