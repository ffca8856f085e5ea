/*
 * Base class for one prefetch job run as an AsyncTask. PrefetchHelper creates a subclass instance
 * and calls configure with the request; the executor then sets a callback, orders tasks by
 * compareTo and starts them. doInBackground runs the subclass's runTask on a worker thread,
 * optionally under a timer that cancels the task after timeoutMs. AsyncTask then calls
 * onPostExecute or, after a cancel, onCancelled, and either one reports to the callback so the
 * scheduler can free the slot.
 */
package swan.prefetch.task;

import android.os.AsyncTask;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.baidu.swan.apps.core.prefetch.resource.task.ResType;

import swan.AppConfig;
import swan.prefetch.request.PrefetchRequest;

import java.util.Timer;
import java.util.TimerTask;

import org.jetbrains.annotations.NotNull;

public abstract class PrefetchTask
        extends AsyncTask<String, Void, Boolean>
            implements Comparable<PrefetchTask> {

    private static final boolean DEBUG = AppConfig.DEBUG;
    private static final String TAG = "PrefetchTask";

    public static final int PRIORITY_LOW = -1;
    public static final int PRIORITY_NORMAL = 0;
    public static final int PRIORITY_HIGH = 1;

    /**
     * Set by configure. On a task that was never configured it stays null, so getRequestId returns
     * "empty" and doInBackground skips the work.
     */
    public PrefetchRequest request;

    private int priority = PRIORITY_NORMAL;
    /**
     * Written on the worker thread when the work ends and read on the timer thread, so a late
     * timer does not cancel a task that has already finished.
     */
    private boolean finished = false;
    private int timeoutMs = -1;
    private long createdTime;
    private Timer timeoutTimer;

    private PrefetchTaskCallback callback;

    // builder
    public static PrefetchTaskBuilder builder() {
        return new PrefetchTaskBuilder();
    }

    public static final class PrefetchTaskBuilder {

        // 基础参数
        private PrefetchRequest request;
        /**
         * Taken when the builder is created rather than when the task starts; PrefetchHelper
         * builds the builder just before submitting.
         */
        private long createdTime = SystemClock.uptimeMillis();

        // 可选参数
        private boolean immediate = false; // 是否高优先级，优先执行
        private int timeoutMs = -1; // 超时时间，<=0表示无超时

        public PrefetchTaskBuilder() { }

        public PrefetchTaskBuilder setRequest(PrefetchRequest request) {
            this.request = request;
            return this;
        }

        public PrefetchTaskBuilder setImmediate() {
            this.immediate = true;
            return this;
        }

        public PrefetchTaskBuilder setTimeoutMs(int timeoutMs) {
            this.timeoutMs = timeoutMs;
            return this;
        }
    }

    // configure
    public void configure(PrefetchTaskBuilder taskBuilder) {
        request = taskBuilder.request;
        // Priority comes from the subclass and is clamped to the allowed range; setImmediate
        // overrides it with PRIORITY_HIGH.
        priority = computePriority();
        if (taskBuilder.immediate) {
            priority = PRIORITY_HIGH;
        }
        createdTime = taskBuilder.createdTime;
        timeoutMs = taskBuilder.timeoutMs;
    }

    @Override
    public final int compareTo(@NonNull PrefetchTask other) {

        // 首先 priority 比较
        if (this.priority != other.priority) {
            // A higher priority sorts first in the executor's min-ordered queue: HIGH (1) compared
            // with NORMAL (0) gives -1, so HIGH is polled first.
            return this.priority < other.priority ? 1 : -1;
        }

        // 然后比较创建时间
        if (this.createdTime != other.createdTime) {
            // Among equal priorities the earlier created task sorts first, which gives first-in,
            // first-out order.
            return this.createdTime > other.createdTime ? 1 : -1;
        }

        return 0;
    }

    @Override
    public final Boolean doInBackground(String... strings) {
        // The timer starts when the background work starts, so time spent waiting in the queue
        // does not count toward the timeout.
        if (timeoutMs > 0) {
            scheduleTimeout();
        }
        // A task that is not ready still finishes normally and reports completion without running
        // its work.
        if (request != null && isReady()) {
            runTask(request);
        }

        finished = true;
        // Stops the timer thread so that it does not outlive the task.
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
        }
        return Boolean.TRUE;
    }

    public String getRequestId() {
        return request == null ? "empty" : request.getRequestId();
    }

    /**
     * Cancelled and completed tasks both end in the callback, so the scheduler frees the slot in
     * either case.
     */
    @Override
    public final void onCancelled(Boolean result) {
        super.onCancelled(result);
        if (callback != null) {
            callback.onCancelled();
        }
    }

    @Override
    public final void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        if (callback != null) {
            callback.onComplete();
        }
    }

    @Override
    public final void onProgressUpdate(Void... values) {
        super.onProgressUpdate(values);
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
    }

    public abstract boolean isReady();
    public abstract int getPriority();
    public abstract void runTask(@NotNull PrefetchRequest request);

    public void setCallback(PrefetchTaskCallback callback) {
        this.callback = callback;
    }

    public abstract ResType getType();

    // 计算priority, 并限制在 PRIORITY_LOW 与 PRIORITY_HIGH 之间
    private int computePriority() {
        // Example: a getPriority result of 5 becomes 1, and -3 becomes -1.
        int priority = getPriority();
        if (priority > PRIORITY_HIGH) {
            priority = PRIORITY_HIGH;
        } else if (priority < PRIORITY_LOW) {
            priority = PRIORITY_LOW;
        }
        return priority;
    }

    // time limit
    private void scheduleTimeout() {
        if (timeoutMs > 0) {
            Timer timer = new Timer();
            timeoutTimer = timer;
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    if (!finished) {
                        // cancel(true) interrupts the worker thread, and AsyncTask then reports
                        // onCancelled instead of onPostExecute. runTask must respond to the
                        // interrupt for its work to stop early.
                        PrefetchTask.this.cancel(true);
                    }
                }
            };
            timer.schedule(task, timeoutMs);
        }
    }
}
