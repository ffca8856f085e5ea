/*
 * Tells the scheduler that a task finished, whether it completed or was cancelled.
 */
package swan.prefetch.task;

public interface PrefetchTaskCallback {
    void onCancelled();
    void onComplete();
}
