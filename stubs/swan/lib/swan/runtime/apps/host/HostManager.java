// Stand-in for the mini-app runtime: the application context it was started with.
package lib.swan.runtime.apps.host;

import android.content.Context;

import com.baidu.swan.facade.init.SwanAppInitHelper;

public final class HostManager {

    private HostManager() {
    }

    public static Context getAppContext() {
        return SwanAppInitHelper.getAppContext();
    }
}
