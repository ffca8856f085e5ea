// Stand-in for the mini-app runtime: says whether an ad may open another app; the stand-in host
// allows it for none.
package swan.sdk.platform.apps.api.actions.setting;

import org.json.JSONException;
import org.json.JSONObject;

import swan.sdk.platform.apps.api.base.SwanApiContext;
import swan.sdk.platform.apps.api.result.ApiErrorResponse;
import swan.sdk.platform.apps.api.result.ApiResponse;

public class AdOpenSettingAction {

    private final SwanApiContext context;

    public AdOpenSettingAction(SwanApiContext context) {
        this.context = context;
    }

    public ApiResponse isAllowedAdOpenAppSync() {
        try {
            return new ApiResponse(0, "ok", new JSONObject().put("isAllowed", false));
        } catch (JSONException e) {
            return new ApiErrorResponse(SettingAction.NOT_AVAILABLE, e.getMessage());
        }
    }
}
