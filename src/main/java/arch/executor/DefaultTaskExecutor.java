/*
 * TaskExecutor that runs disk work on a fixed pool of four threads and posts main-thread work
 * through a Handler on the main Looper. The Handler is created under a lock on the first post. It
 * is asynchronous where the platform allows and otherwise falls back to an ordinary Handler.
 */
package arch.executor;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.arch.core.executor.TaskExecutor;
import androidx.annotation.Nullable;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class DefaultTaskExecutor extends TaskExecutor {
  private final Object mLock = new Object();
  /**
   * Threads are named arch_disk_io_0, arch_disk_io_1 and so on; the counter keeps rising when the
   * pool replaces a thread, so a replacement gets a new number.
   */
  private final ExecutorService mDiskIO =
          Executors.newFixedThreadPool(
                  4,
                  new ThreadFactory() {
                    private final String THREAD_NAME_STEM = "arch_disk_io_";
                    private final AtomicInteger threadId = new AtomicInteger(0);
                    public Thread newThread(Runnable r) {
                      Thread t = new Thread(r);
                      t.setName(THREAD_NAME_STEM + threadId.getAndIncrement());
                      return t;
                    }
                  });

  @Nullable private volatile Handler mMainHandler;

  @Override
  public void executeOnDiskIO(@NonNull Runnable runnable) {
    mDiskIO.execute(runnable);
  }

  @Override
  public boolean isMainThread() {
    return Looper.getMainLooper().getThread() == Thread.currentThread();
  }

  @Override
  public void postToMainThread(@NonNull Runnable runnable) {
    // Double-checked: the volatile read skips the lock once the Handler exists, and the second
    // check inside the lock keeps two threads from creating two.
    if (mMainHandler == null) {
      synchronized (mLock) {
        if (mMainHandler == null) {
          mMainHandler = createMainHandler(Looper.getMainLooper());
        }
      }
    }
    //noinspection ConstantConditions
    mMainHandler.post(runnable);
  }

  @NonNull
  private static Handler createMainHandler(@NonNull Looper looper) {
    // From API 28 Handler.createAsync is public. Earlier versions reach the hidden constructor
    // with an async flag by reflection, and any reflective failure falls through to a plain
    // Handler.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      return HandlerApi28.createAsync(looper);
    }
    try {
      return Handler.class
              .getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE)
              .newInstance(looper, null, true);
    } catch (IllegalAccessException ignored) {
    } catch (InstantiationException ignored) {
    } catch (NoSuchMethodException ignored) {
    } catch (InvocationTargetException ignored) {
    }
    return new Handler(looper);
  }

  /**
   * A separate class, so Handler.createAsync is referenced only when the API 28 branch runs.
   */
  private static class HandlerApi28 {
    @NonNull
    public static Handler createAsync(@NonNull Looper looper) {
      return Handler.createAsync(looper);
    }
  }
}
