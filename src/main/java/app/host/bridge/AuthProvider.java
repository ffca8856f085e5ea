/*
 * Declares asynchronous lookups for a token, a signature, a permission check, a version and a uid;
 * every method returns void and delivers its value through a ValueCallback.
 */
package app.host.bridge;

import android.content.Context;

import app.host.util.function.ValueCallback;

public interface AuthProvider {
    void fetchToken(boolean force, ValueCallback<String> callback);

    void fetchSignature(String input, ValueCallback<String> callback);

    void checkPermission(Context ctx, ValueCallback<Boolean> callback);

    void fetchVersion(ValueCallback<Integer> callback);

    void fetchUid(Context ctx, ValueCallback<String> callback);
}
