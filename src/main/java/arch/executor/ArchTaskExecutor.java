/*
 * The static executors look up getInstance on every call, so their work goes to whatever delegate
 * is current. The delegate starts as the DefaultTaskExecutor built in the private constructor.
 */
package arch.executor;

import androidx.annotation.NonNull;
import androidx.arch.core.executor.TaskExecutor;

import java.util.concurrent.Executor;

/**
 * Singleton {@link TaskExecutor} that forwards main-thread and disk I/O work to a delegate
 * executor.
 */
public class ArchTaskExecutor extends TaskExecutor {

  /**
   * Hands each command to postToMainThread.
   */
  @NonNull private static final Executor sMainThreadExecutor =
      new Executor() {
        @Override
        public void execute(Runnable command) {
          ArchTaskExecutor.getInstance().postToMainThread(command);
        }
      };

  @NonNull private static final Executor sIOThreadExecutor =
      new Executor() {
        @Override
        public void execute(Runnable command) {
          ArchTaskExecutor.getInstance().executeOnDiskIO(command);
        }
      };

  /**
   * Returns the shared static forwarder, not a new executor per call.
   */
  @NonNull
  public static Executor getIOThreadExecutor() {
    return sIOThreadExecutor;
  }

  @NonNull private final TaskExecutor mDefaultTaskExecutor;
  @NonNull private TaskExecutor mDelegate;

  /**
   * Volatile so the unlocked fast path in getInstance sees a fully built instance; the locked
   * second check stops two threads from creating two instances.
   */
  private static volatile ArchTaskExecutor sInstance;

  @NonNull
  public static ArchTaskExecutor getInstance() {
    if (sInstance != null) {
      return sInstance;
    }
    synchronized (ArchTaskExecutor.class) {
      if (sInstance == null) {
        sInstance = new ArchTaskExecutor();
      }
    }
    return sInstance;
  }

  private ArchTaskExecutor() {
    mDefaultTaskExecutor = new DefaultTaskExecutor();
    mDelegate = mDefaultTaskExecutor;
  }

  @Override
  public void executeOnDiskIO(@NonNull Runnable runnable) {
    // Each TaskExecutor method forwards unchanged to mDelegate.
    mDelegate.executeOnDiskIO(runnable);
  }

  @Override
  public boolean isMainThread() {
    return mDelegate.isMainThread();
  }

  @Override
  public void postToMainThread(@NonNull Runnable runnable) {
    mDelegate.postToMainThread(runnable);
  }
}
