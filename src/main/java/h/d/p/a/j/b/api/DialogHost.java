package h.d.p.a.j.b.api;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import host.platform.swan.apps.util.callback.ResultCallback;
import host.platform.swan.update.info.UpdateInfo;

import org.json.JSONObject;

/**
 * Declares dialog-related hooks: showing a dialog on an Activity with an optional click listener,
 * a title, JSON input handling, update info, error reporting by code and message, and a permission
 * check.
 */
public interface DialogHost {

    void showDialog(@NonNull Activity activity, @Nullable DialogInterface.OnClickListener listener);

    String getTitle();

    void handleData(JSONObject params);

    UpdateInfo getUpdateInfo();

    void onError(int code, String msg);

    /**
     * The answer comes back through the callback instead of a return value, so an implementation
     * may reply later or not at all.
     */
    void checkPermission(@NonNull ResultCallback<Boolean> callback);
}
