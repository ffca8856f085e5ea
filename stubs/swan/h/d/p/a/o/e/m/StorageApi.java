// Stand-in for the mini-app runtime: its key-value storage API, one preferences file per mini-app.
// A value keeps its JSON type; params are the page's JSON text ({"key": .., "data": ..}).
package h.d.p.a.o.e.m;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

import app.platform.base.runtime.context.AppContext;
import h.d.p.a.o.c.SwanApiContext;
import h.d.p.a.o.h.ApiErrorResponse;
import h.d.p.a.o.h.ApiResponse;

public class StorageApi {

    public static final int BAD_PARAMS = 202;

    protected final SwanApiContext context;

    public StorageApi(SwanApiContext context) {
        this.context = context;
    }

    protected SharedPreferences prefs() {
        return AppContext.get().getSharedPreferences("swan_storage_" + context.getSwanApp(), Context.MODE_PRIVATE);
    }

    public ApiResponse setStorage(String params) {
        JSONObject p = parse(params);
        String key = p == null ? null : p.optString("key");
        if (TextUtils.isEmpty(key)) {
            return new ApiErrorResponse(BAD_PARAMS, "key is empty");
        }
        // Nothing here limits the size of what is written, while the runtime refuses data past its
        // per-key and total storage limits, so this stub stores values that the runtime would turn
        // down.
        prefs().edit().putString(key, new JSONArray().put(p.opt("data")).toString()).apply();
        return new ApiResponse(0, "ok");
    }

    public ApiResponse setStorageSync(String params) {
        return setStorage(params);
    }

    /**
     * A key never set reads as "".
     */
    public ApiResponse getStorage(String params) {
        JSONObject p = parse(params);
        String key = p == null ? null : p.optString("key");
        if (TextUtils.isEmpty(key)) {
            return new ApiErrorResponse(BAD_PARAMS, "key is empty");
        }
        Object value = "";
        String stored = prefs().getString(key, null);
        if (stored != null) {
            try {
                value = new JSONArray(stored).opt(0);
            } catch (JSONException e) {
                value = stored;
            }
        }
        return new ApiResponse(0, "ok", put(new JSONObject(), "data", value));
    }

    public ApiResponse getStorageSync(String params) {
        return getStorage(params);
    }

    public ApiResponse removeStorage(String params) {
        JSONObject p = parse(params);
        String key = p == null ? null : p.optString("key");
        if (TextUtils.isEmpty(key)) {
            return new ApiErrorResponse(BAD_PARAMS, "key is empty");
        }
        prefs().edit().remove(key).apply();
        return new ApiResponse(0, "ok");
    }

    public ApiResponse removeStorageSync(String params) {
        return removeStorage(params);
    }

    /**
     * The keys stored and their size in KB (keys and values counted as UTF-16 text).
     */
    public ApiResponse getStorageInfo() {
        JSONArray keys = new JSONArray();
        long chars = 0;
        for (Map.Entry<String, ?> entry : prefs().getAll().entrySet()) {
            keys.put(entry.getKey());
            chars += entry.getKey().length() + String.valueOf(entry.getValue()).length();
        }
        JSONObject data = put(new JSONObject(), "keys", keys);
        // The answer carries only keys and currentSize. The runtime's storage info also reports
        // limitSize, which this stub leaves out.
        return new ApiResponse(0, "ok", put(data, "currentSize", (chars * 2 + 1023) / 1024));
    }

    public ApiResponse getStorageInfoSync() {
        return getStorageInfo();
    }

    public ApiResponse clearStorage() {
        prefs().edit().clear().apply();
        return new ApiResponse(0, "ok");
    }

    public ApiResponse clearStorageSync() {
        return clearStorage();
    }

    private static JSONObject parse(String params) {
        if (TextUtils.isEmpty(params)) {
            return null;
        }
        try {
            return new JSONObject(params);
        } catch (JSONException e) {
            return null;
        }
    }

    private static JSONObject put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            // keys are plain strings, so put can't fail here
        }
        return json;
    }
}
