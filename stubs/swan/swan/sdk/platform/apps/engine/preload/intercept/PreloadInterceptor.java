// Stand-in for the mini-app runtime: stops API calls made while no mini-app is open (the runtime
// only preloads or prefetches then).
package swan.sdk.platform.apps.engine.preload.intercept;

import android.content.Context;

import lib.swan.runtime.apps.controller.SwanAppController;

public final class PreloadInterceptor {

    private PreloadInterceptor() {
    }

    public static boolean intercept(Context appContext, String apiName) {
        return SwanAppController.getInstance().getActivity() == null;
    }
}
