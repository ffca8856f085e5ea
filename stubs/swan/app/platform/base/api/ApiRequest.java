// Stand-in for the mini-app runtime: one API call from a page: its path, its params (JSON text)
// and the result that goes straight back.
package app.platform.base.api;

import org.json.JSONObject;

public class ApiRequest {

    private final String path;
    private final String params;
    /** The immediate result; set through ApiResponses.sendResult. */
    public JSONObject result;

    public ApiRequest(String path, String params) {
        this.path = path;
        this.params = params;
    }

    public String getPath() {
        return path;
    }

    public String getParams() {
        return params;
    }
}
