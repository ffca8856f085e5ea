// Stand-in for the mini-app runtime: loader of the kernel's native libraries; here only the
// callback that says the WebView is ready.
package sdk.core.miniapp.apps.engine.loader;

public class SoLoader {

    public interface SoLoadCallback {
        void onReady();
    }
}
