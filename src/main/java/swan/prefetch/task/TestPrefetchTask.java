/*
 * Minimal task for the TEST resource type. It is always ready and has normal priority, and its
 * work only logs the request and the worker thread's name in debug builds. That log shows that
 * requests travel through the helper and executor onto a background thread.
 */
package swan.prefetch.task;

import android.util.Log;

import com.baidu.swan.apps.core.prefetch.resource.task.ResType;

import service.ServiceExtension;
import swan.AppConfig;
import swan.prefetch.request.PrefetchRequest;

import org.jetbrains.annotations.NotNull;

// 测试提前下载
@ServiceExtension
public class TestPrefetchTask extends PrefetchTask {

    private static final boolean DEBUG = AppConfig.DEBUG;
    private static final String TAG = "TestTask";

    @Override
    public int getPriority() {
        return PRIORITY_NORMAL;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void runTask(@NotNull PrefetchRequest req) {
        if (DEBUG) {
            Log.d(TAG, "run test task, data - " + req);
        }
        if (DEBUG) {
            // The logged thread name shows which executor thread ran runTask.
            Log.d(TAG, "run test task, thread - " + Thread.currentThread().getName());
        }
    }

    @Override
    public ResType getType() {
        return ResType.TEST;
    }
}
