/*
 * Declares network operations: a generic callback-based request, a signed request for a HostApp,
 * sending raw bytes, a file upload with progress and two boolean checks.
 */
package app.host.bridge;

import androidx.annotation.NonNull;

import okhttp3.Callback;

import org.json.JSONObject;

import app.host.core.HostApp;
import app.host.util.function.ValueCallback;
import app.lib.http.callback.ResponseCallback;
import app.pkg.transfer.FileTransfer;

public interface NetworkBridge {
    <T> void requestWithCallback(String str, String str2, ResponseCallback<T> callback);

    /**
     * Takes an OkHttp Callback and a ValueCallback<String> and also returns a boolean, so a result
     * can come back by any of three routes.
     */
    boolean invokeSignedRequest(@NonNull HostApp app, @NonNull JSONObject json,
            @NonNull String str, @NonNull String str2, Callback callback,
            ValueCallback<String> resultCallback);

    void sendBytes(byte[] data);

    boolean isOnline();

    void uploadFile(String str, String str2, FileTransfer.ProgressListener listener);

    boolean isAllowed(String str);
}
