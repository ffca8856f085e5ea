// Stand-in for the mini-app runtime: reads an API call's params and shapes its results as
// {"status": code, "message": text, "data": {...}}.
package app.platform.base.api.util;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.platform.base.api.ApiCallback;
import app.platform.base.api.ApiRequest;

public final class ApiResponses {

    private ApiResponses() {
    }

    /**
     * Null when the request has no params or they are not a JSON object.
     */
    public static JSONObject parseParams(ApiRequest request) {
        String params = request == null ? null : request.getParams();
        if (TextUtils.isEmpty(params)) {
            return null;
        }
        try {
            return new JSONObject(params);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Puts the code's result on the request as its immediate answer.
     */
    public static void sendResult(ApiCallback callback, ApiRequest request, int code) {
        request.result = wrapResult(null, code, code == 0 ? "ok" : "error " + code);
    }

    public static JSONObject wrapResult(JSONObject data, int code, String message) {
        JSONObject result = new JSONObject();
        try {
            result.put("status", code);
            result.put("message", message);
            if (data != null) {
                result.put("data", data);
            }
        } catch (JSONException e) {
            // keys are plain strings, so put can't fail here
        }
        return result;
    }
}
