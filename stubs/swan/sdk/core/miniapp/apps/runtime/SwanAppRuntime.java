// Stand-in for the mini-app runtime: the application context it was started with.
package sdk.core.miniapp.apps.runtime;

import android.content.Context;

import com.baidu.swan.facade.init.SwanAppInitHelper;

public final class SwanAppRuntime {

    private SwanAppRuntime() {
    }

    public static Context getContext() {
        return SwanAppInitHelper.getAppContext();
    }
}
