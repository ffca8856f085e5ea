/*
 * Turns prefetch requests into running tasks. Each resource type maps to one task class, and
 * prefetch looks up the class for the request's type, builds a fresh instance by reflection,
 * configures it with the request and hands it to a shared PrefetchExecutor. The map is filled when
 * the singleton is built, from the task instances that PrefetchProviderRegistry exposes, and
 * registerTask can add more types later. A request whose type has no class, or whose class cannot
 * be instantiated, is dropped without error.
 */
package swan.prefetch;

import android.util.Log;

import com.baidu.swan.apps.core.prefetch.resource.task.ResType;

import service.ref.ServiceRef;
import swan.AppConfig;
import swan.prefetch.executor.PrefetchExecutor;
import swan.prefetch.executor.TaskScheduler;
import swan.prefetch.request.PrefetchRequest;
import swan.prefetch.task.PrefetchTask;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 总入口, 负责注册和调用 Task.
 */
public class PrefetchHelper {

    private static final String TAG = "SwanResPrefetchHelper";
    private static final boolean DEBUG = AppConfig.DEBUG;


    /**
     * INSTANCE is created the first time getInstance touches this nested class, so registration
     * runs lazily rather than when PrefetchHelper loads.
     */
    public static class InstanceHolder {
        public static PrefetchHelper INSTANCE = new PrefetchHelper();

        private InstanceHolder() {}
    }

    public static PrefetchHelper getInstance() { return InstanceHolder.INSTANCE; }
    /**
     * The field initializers for executor and taskClasses run before this body, so the map exists
     * when registerProvidedTasks fills it.
     */
    private PrefetchHelper() { registerProvidedTasks(); }

    private TaskScheduler<PrefetchTask> executor = new PrefetchExecutor();
    private Map<ResType, Class<? extends PrefetchTask>> taskClasses = new ConcurrentHashMap<>();

    public void prefetch(PrefetchRequest request) {
        if (request == null) {
            return;
        }
        // Each request gets its own new task object, because an AsyncTask can be executed only
        // once.
        PrefetchTask task = createTask(request.getType());
        if (task != null) {
            PrefetchTask.PrefetchTaskBuilder builder = PrefetchTask.builder();
            builder.setRequest(request);
            // configure must run before submit, because it fixes the priority and creation time
            // that the executor's queue orders by.
            task.configure(builder);
            executor.submit(task);
        }
    }

    public void prefetchAll(Collection<PrefetchRequest> requests) {
        if (requests != null && requests.size() > 0) {
            for (PrefetchRequest req : requests) {
                prefetch(req);
            }
        }
    }

    public void registerTask(
            ResType type,
            Class<? extends PrefetchTask> clazz) {
        if (type == ResType.NONE || clazz == null) {
            if (DEBUG) {
                Log.w(TAG, "register task type or template is none");
            }
            return;
        }

        if (DEBUG) {
            Log.d(TAG,"register a task - " + clazz.getSimpleName());
        }
        // The first registration for a type wins; a later class for the same type is ignored
        // rather than replacing it.
        if (taskClasses.containsKey(type)) {
            if (DEBUG) {
                Log.w(TAG, "register task duplicate");
            }
            return;
        }

        taskClasses.put(type, clazz);
    }

    // 通过反射创建已注册的task
    private PrefetchTask createTask(ResType type) {
        if (type == ResType.NONE) {
            return null;
        }
        Class<? extends PrefetchTask> clazz = taskClasses.get(type);
        if (clazz == null) {
            return null;
        }

        PrefetchTask task = null;
        try {
            // This needs an accessible no-argument constructor. Any failure, including an
            // exception thrown by the constructor, yields null, and prefetch then skips the
            // request.
            task = clazz.newInstance();
        } catch (Throwable throwable) {
            if (DEBUG) {
                Log.e(TAG, "create task fail");
                throwable.printStackTrace();
            }
        }
        return task;
    }

    private void registerProvidedTasks() {
        PrefetchProviderRegistry registry = new PrefetchProviderRegistry();
        ServiceRef<PrefetchTask> providers = registry.providers;
        if (providers == null) {
            return;
        }
        // Only each instance's class is kept; the instance itself is discarded, and prefetch
        // builds new ones per request.
        for (PrefetchTask task : providers.getAll()) {
            // 注册所有task
            registerTask(task.getType(), task.getClass());
        }

        if (DEBUG) {
            Log.d(TAG, "auto register over");
        }
    }
}
