/*
 * Inert DialogHost: every void method ignores its arguments, and the title and update info getters
 * return null.
 */
package h.d.p.a.j.b.impl;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import h.d.p.a.j.b.api.DialogHost;
import host.platform.swan.apps.util.callback.ResultCallback;
import host.platform.swan.update.info.UpdateInfo;

import org.json.JSONObject;

public class DefaultDialogHost implements DialogHost {

    @Override
    public void showDialog(@NonNull Activity activity, @Nullable DialogInterface.OnClickListener listener) {
        // Do nothing.
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void handleData(JSONObject data) {
        // Do nothing.
    }

    @Override
    public UpdateInfo getUpdateInfo() {
        return null;
    }

    @Override
    public void onError(int code, String msg) {
        // Do nothing.
    }

    /**
     * The callback is never invoked, so a caller waiting on the permission result gets no answer
     * at all, neither true nor false.
     */
    @Override
    public void checkPermission(@NonNull ResultCallback<Boolean> callback) {
        // Do nothing
    }

}
