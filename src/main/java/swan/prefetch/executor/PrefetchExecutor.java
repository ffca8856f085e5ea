/*
 * Schedules prefetch tasks with a cap on how many run at once. Submitted tasks wait in a priority
 * queue ordered by PrefetchTask.compareTo, and drainQueue moves them into the running set and
 * starts them on the executor until the cap is reached. Each task gets a callback when it is
 * enqueued; when the task completes or is cancelled, finishTask removes it from the running set
 * and starts the next waiting task. The queue methods are synchronized on this object, so
 * submissions and completion callbacks do not interleave their queue updates.
 */
package swan.prefetch.executor;

import android.os.SystemClock;
import android.util.Log;

import swan.AppConfig;
import swan.prefetch.task.PrefetchTask;
import swan.prefetch.task.PrefetchTaskCallback;
import threads.ThreadPoolFactory;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.PriorityBlockingQueue;

// Executor 管理提前下载任务调度
public class PrefetchExecutor implements TaskScheduler<PrefetchTask> {
    private static final boolean TRACE = false;
    private static final boolean DEBUG = AppConfig.DEBUG;
    private static final String TAG = "PrefetchExecutor";

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * With 4 cores this allows 5 tasks in the running set at once; how many threads actually run
     * them depends on the executor.
     */
    private static final int MAX_RUNNING = CPU_COUNT + 1;

    /**
     * Marks when a batch began. It is set when a task starts into an empty running set, and read
     * when that set empties again to log the total time.
     */
    private long startTime = 0L;

    private PriorityBlockingQueue<PrefetchTask> waitQueue = new PriorityBlockingQueue<>();
    /**
     * Holds started tasks so that their count can be checked against MAX_RUNNING; its ordering is
     * not used here.
     */
    private PriorityBlockingQueue<PrefetchTask> runningQueue = new PriorityBlockingQueue<>();

    private Executor executor = ThreadPoolFactory.newExecutor("swan_prefetch", 2);

    @Override
    public void submit(PrefetchTask task) {
        if (task != null) {
            enqueue(task);
            drainQueue();
        }
    }

    @Override
    public void submitAll(List<PrefetchTask> tasks) {
        if (tasks != null && tasks.size() > 0) {
            for (PrefetchTask task : tasks) {
                enqueue(task);
            }
            drainQueue();
        }
    }

    @Override
    public void setExecutor(Executor executor) {
        if (executor == null) {
            return;
        }
        this.executor = executor;
    }

    @Override
    public synchronized void cancel() {
        if (DEBUG) {
            Log.d(TAG, "cancel all task in wait queue");
        }
        // Only waiting tasks are dropped; tasks already started keep running and still report back
        // through their callbacks.
        waitQueue.clear();
    }

    private synchronized void enqueue(PrefetchTask task) {
        if (task == null) {
            return;
        }
        // The callback is attached before the task can start, so the finish of a started task
        // reaches finishTask.
        attachCallback(task);
        waitQueue.add(task);
    }

    // 放入线程池
    private synchronized void drainQueue() {
        // Example: with a cap of 5, three running and four waiting, two tasks are started and two
        // stay queued.
        while (waitQueue.size() > 0 && runningQueue.size() < MAX_RUNNING) {
            if (runningQueue.size() == 0) {
                startTime = SystemClock.elapsedRealtime();
            }
            PrefetchTask task = waitQueue.poll();
            runningQueue.add(task);

            if (task != null) {
                task.executeOnExecutor(executor);
                if (DEBUG) {
                    Log.d(TAG, "START TASK:" + task.getRequestId() + " TYPE:" + task.getType() + " RUN:" +
                            runningQueue.size() + " WAIT:" + waitQueue.size());
                }
            }
        }

    }

    /**
     * Starts at most one waiting task, taking the slot the finished task freed. When nothing waits
     * and nothing runs, the batch is over and its duration is logged.
     */
    private synchronized void startNext() {
        PrefetchTask runningTask = waitQueue.poll();
        if (runningTask != null) {
            runningQueue.add(runningTask);
            runningTask.executeOnExecutor(executor);
            if (DEBUG) {
                Log.d(TAG, "START TASK:" + runningTask.getRequestId() + " TYPE:" + runningTask.getType() +
                        " RUN:" + runningQueue.size() + " WAIT:" + waitQueue.size());
            }
        } else if (runningQueue.size() == 0){
            if (DEBUG) {
                Log.d(TAG, "并发: using " + (SystemClock.elapsedRealtime() - startTime) + "ms");
            }
        }
    }

    public static void dispatchFinished(PrefetchExecutor executor, PrefetchTask finishedTask) {
        executor.finishTask(finishedTask);
    }

    private synchronized void finishTask(PrefetchTask finishTask) {
        // Removal uses equals, which PrefetchTask does not override, so it matches this exact task
        // object.
        runningQueue.remove(finishTask);
        startNext();
        if (DEBUG) {
            Log.d(TAG, "FINISH TASK:" + finishTask.getRequestId() + " TYPE:" + finishTask.getType() +
                    " RUN:" + runningQueue.size() + " WAIT:" + waitQueue.size());
        }

    }

    private void attachCallback(PrefetchTask task) {
        // AsyncTask delivers onCancelled and onPostExecute on the main thread, so finishTask runs
        // there and starts the next task from it.
        task.setCallback(new PrefetchTaskCallback() {
            @Override
            public void onCancelled() {
                dispatchFinished(PrefetchExecutor.this, task);
            }

            @Override
            public void onComplete() {
                dispatchFinished(PrefetchExecutor.this, task);
            }
        });
    }
}
