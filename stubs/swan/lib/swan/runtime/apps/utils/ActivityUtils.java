// Stand-in for the mini-app runtime: activity helpers.
package lib.swan.runtime.apps.utils;

import android.app.Activity;

public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
