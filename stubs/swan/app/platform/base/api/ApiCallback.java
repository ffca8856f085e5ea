// Stand-in for the mini-app runtime: calls back into the page, running the named JS callback with
// a result.
package app.platform.base.api;

public interface ApiCallback {
    void invokeCallback(String callback, String result);
}
