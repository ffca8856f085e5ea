// Stand-in for the mini-app runtime: its start-up entry. It keeps the application context and the
// module registry (host service type -> implementation) that the other stand-in classes read.
package com.baidu.swan.facade.init;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import sdk.core.miniapp.apps.engine.loader.SoLoader;

public final class SwanAppInitHelper {

    private static volatile Context appContext;
    private static volatile Map<Class<?>, Object> modules;

    private SwanAppInitHelper() {
    }

    /**
     * Called from Application.attachBaseContext, before onCreate: the application object itself is
     * kept, as its own application context is not set up yet.
     */
    public static void initContext(Context context) {
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
    }

    /**
     * Sets up the (empty) module registry; implementations are put in with registerModule.
     */
    public static synchronized void initModules(Application application) {
        if (appContext == null) {
            initContext(application);
        }
        if (modules == null) {
            modules = new ConcurrentHashMap<>();
        }
    }

    /**
     * The system WebView needs no extra kernel here, so it reports ready on the main thread.
     */
    public static void doWebViewInit(Context context, final SoLoader.SoLoadCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::onReady);
        }
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static <T> void registerModule(Class<T> type, T impl) {
        if (modules == null) {
            throw new IllegalStateException("initModules was not called");
        }
        modules.put(type, impl);
    }

    /**
     * Null when nothing is registered for the type, or before initModules.
     */
    public static <T> T getModule(Class<T> type) {
        Map<Class<?>, Object> map = modules;
        return map == null ? null : type.cast(map.get(type));
    }
}
