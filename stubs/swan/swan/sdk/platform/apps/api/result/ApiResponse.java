// Stand-in for the mini-app runtime: an API answer, sent to the page as
// {"status": code, "message": text, "data": {...}}; status 0 means success.
package swan.sdk.platform.apps.api.result;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiResponse {

    public final int status;
    public final String message;
    public final JSONObject data;

    public ApiResponse(int status, String message) {
        this(status, message, null);
    }

    public ApiResponse(int status, String message, JSONObject data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    public String toJsonString() {
        JSONObject json = new JSONObject();
        try {
            json.put("status", status);
            json.put("message", message);
            if (data != null) {
                json.put("data", data);
            }
        } catch (JSONException e) {
            // keys are plain strings, so put can't fail here
        }
        return json.toString();
    }
}
