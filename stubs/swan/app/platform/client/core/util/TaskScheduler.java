// Stand-in for the mini-app runtime: runs named tasks after a delay, on its own thread.
package app.platform.client.core.util;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TaskScheduler {

    private static final ScheduledExecutorService EXECUTOR = Executors.newSingleThreadScheduledExecutor(
            runnable -> {
                Thread thread = new Thread(runnable, "swan_task_scheduler");
                thread.setDaemon(true);
                return thread;
            });

    private TaskScheduler() {
    }

    public static void schedule(Runnable task, String name, long delay, TimeUnit unit) {
        EXECUTOR.schedule(task, delay, unit);
    }
}
