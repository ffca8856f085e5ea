// Stand-in for the mini-app runtime: its core, here only the factory of web view managers.
package lib.swan.runtime.apps.core.manager;

import android.app.Activity;

import lib.swan.runtime.apps.adapter.webview.SwanWebViewManager;

public final class SwanCoreManager {

    private static final SwanCoreManager INSTANCE = new SwanCoreManager();
    private final WebViewFactory webViewFactory = new WebViewFactory();

    private SwanCoreManager() {
    }

    public static SwanCoreManager getInstance() {
        return INSTANCE;
    }

    public WebViewFactory getWebViewFactory() {
        return webViewFactory;
    }

    public static final class WebViewFactory {
        public SwanWebViewManager createWebViewManager(Activity activity) {
            return new SwanWebViewManager(activity);
        }
    }
}
