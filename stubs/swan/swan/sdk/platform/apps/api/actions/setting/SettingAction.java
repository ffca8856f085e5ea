// Stand-in for the mini-app runtime: its setting APIs. App info comes from the mini-app in front;
// the stand-in grants no permission scopes and has no account or page ids to give.
package swan.sdk.platform.apps.api.actions.setting;

import com.baidu.swan.apps.SwanAppActivity;

import org.json.JSONException;
import org.json.JSONObject;

import lib.swan.runtime.apps.controller.SwanAppController;
import swan.sdk.platform.apps.api.base.SwanApiContext;
import swan.sdk.platform.apps.api.result.ApiErrorResponse;
import swan.sdk.platform.apps.api.result.ApiResponse;

public class SettingAction {

    public static final int NO_APP = 1001;
    public static final int NOT_AVAILABLE = 501;

    private final SwanApiContext context;

    public SettingAction(SwanApiContext context) {
        this.context = context;
    }

    public ApiResponse getAppInfoSync() {
        SwanAppActivity activity = SwanAppController.getInstance().getActivity();
        if (activity == null) {
            return new ApiErrorResponse(NO_APP, "no mini-app is open");
        }
        try {
            return new ApiResponse(0, "ok", new JSONObject()
                    .put("appKey", activity.getAppKey()).put("page", activity.getPage()));
        } catch (JSONException e) {
            return new ApiErrorResponse(NOT_AVAILABLE, e.getMessage());
        }
    }

    public ApiResponse getSetting(String params) {
        try {
            return new ApiResponse(0, "ok", new JSONObject().put("authSetting", new JSONObject()));
        } catch (JSONException e) {
            return new ApiErrorResponse(NOT_AVAILABLE, e.getMessage());
        }
    }

    public ApiResponse getSlaveIdSync() {
        return new ApiErrorResponse(NOT_AVAILABLE, "getSlaveIdSync is not available in this host");
    }

    public ApiResponse getSwanId(String params) {
        return new ApiErrorResponse(NOT_AVAILABLE, "getSwanId is not available in this host");
    }

    public ApiResponse getUserInfo(String params) {
        return new ApiErrorResponse(NOT_AVAILABLE, "getUserInfo is not available in this host");
    }
}
