// Stand-in for the mini-app runtime: keeps track of the mini-app screen in front.
package lib.swan.runtime.apps.controller;

import com.baidu.swan.apps.SwanAppActivity;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public final class SwanAppController {

    private static final SwanAppController INSTANCE = new SwanAppController();

    private final Deque<SwanAppActivity> activities = new ArrayDeque<>();

    private SwanAppController() {
    }

    public static SwanAppController getInstance() {
        return INSTANCE;
    }

    /**
     * The newest mini-app screen still alive, or null when none is open.
     */
    public synchronized SwanAppActivity getActivity() {
        return activities.peekLast();
    }

    /**
     * The open mini-app screens, oldest first.
     */
    public synchronized List<SwanAppActivity> getActivities() {
        return new ArrayList<>(activities);
    }

    public synchronized void onActivityCreated(SwanAppActivity activity) {
        activities.addLast(activity);
    }

    public synchronized void onActivityDestroyed(SwanAppActivity activity) {
        activities.remove(activity);
    }
}
