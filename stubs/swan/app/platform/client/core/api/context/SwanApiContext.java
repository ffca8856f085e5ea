// Stand-in for the mini-app runtime: the context its API modules are built with. The runtime's API
// packages each name their own context type; this one serves as all of them.
package app.platform.client.core.api.context;

import android.content.Context;

import com.baidu.swan.apps.SwanAppActivity;

import lib.swan.runtime.apps.controller.SwanAppController;

public class SwanApiContext implements host.swan.platform.apps.api.base.SwanApiContext,
        swan.sdk.platform.apps.api.base.SwanApiContext, h.d.p.a.o.c.SwanApiContext {

    private final Context appContext;

    public SwanApiContext(Context context) {
        appContext = context.getApplicationContext();
    }

    @Override
    public String getSwanApp() {
        SwanAppActivity activity = SwanAppController.getInstance().getActivity();
        return activity == null ? null : activity.getAppKey();
    }

    @Override
    public Context getAppContext() {
        return appContext;
    }
}
