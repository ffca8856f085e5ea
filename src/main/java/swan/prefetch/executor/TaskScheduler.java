package swan.prefetch.executor;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Queues tasks of type TASK and hands them to an Executor; cancel affects only waiting tasks.
 */
public interface TaskScheduler <TASK> {

    /**
     * 提交一个任务到执行队列.
     */
    void submit(TASK task);

    /**
     * 提交所有任务到执行队列.
     */
    void submitAll(List<TASK> tasks);

    /**
     * Manually set Executor which executes the Task.
     */
    void setExecutor(Executor executor);

    /**
     * Cancel all waiting tasks.
     */
    void cancel();
}
