/*
 * Runs work on the Android main thread through one Handler bound to the main Looper, created when
 * the class loads. Callers can post, post with a delay, cancel a post, run now or post, or run and
 * block until done. isMainThread decides between running inline and posting by comparing that
 * Handler's Looper with the calling thread's Looper.
 */
package app.ad.track;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.FutureTask;

public class ThreadUtils {

    private static final Object lock = new Object();

    private final static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void init() {
    }

    public static void runOnMainThread(FutureTask task) {
        if (isMainThread()) {
            task.run();
        } else {
            ThreadUtils.postTask(task);
        }
    }

    public static boolean isMainThread() {
        return getHandler().getLooper() == Looper.myLooper();
    }

    public static Handler getHandler() {
        synchronized (lock) {
            return mainHandler;
        }
    }

    public static void post(Runnable runnable) {
        ThreadUtils.getHandler().post(runnable);
    }

    public static void postTask(FutureTask task) {
        ThreadUtils.getHandler().post(task);
    }

    public static void postDelayed(Runnable runnable, long delay) {
        ThreadUtils.getHandler().postDelayed(runnable, delay);
    }

    public static void postTaskDelayed(FutureTask task, long delay) {
        ThreadUtils.getHandler().postDelayed(task, delay);
    }

    /**
     * Removes only pending posts of this exact object. To cancel a FutureTask given to postTask or
     * postTaskDelayed, pass that same task.
     */
    public static void removeCallbacks(Runnable runnable) {
        ThreadUtils.getHandler().removeCallbacks(runnable);
    }

    /**
     * Blocks the caller until the main thread has run runnable. The main-thread check must come
     * first: posting and then waiting on the main thread would block the Looper that has to run
     * the task, and the call would never return.
     */
    public static void runOnMainThreadAndWait(Runnable runnable) {
        // If currently on main thread, just execute now
        if (isMainThread()) {
            runnable.run();
            return;
        }

        // Otherwise post call and wait
        final FutureTask task = new FutureTask<>(runnable, null);
        ThreadUtils.getHandler().post(task);

        try {
            // get() returns only after the task has run. An exception thrown by runnable arrives
            // wrapped in ExecutionException, and an interrupt while waiting raises
            // InterruptedException; both are rethrown below as a RuntimeException.
            task.get();
        } catch (Exception e) {
            throw new RuntimeException("Exception occured while waiting for runnable", e);
        }
    }
}
