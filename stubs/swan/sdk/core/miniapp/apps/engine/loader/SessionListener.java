// Stand-in for the mini-app runtime: hears whether a kernel component download worked.
package sdk.core.miniapp.apps.engine.loader;

public interface SessionListener {
    void onSuccess();

    void onFailure();
}
