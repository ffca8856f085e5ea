// Stand-in for the mini-app runtime: the application context it was started with.
package app.platform.base.runtime.context;

import android.content.Context;

import com.baidu.swan.facade.init.SwanAppInitHelper;

public final class AppContext {

    private AppContext() {
    }

    public static Context get() {
        return SwanAppInitHelper.getAppContext();
    }
}
