// Stand-in for the mini-app runtime: its navigateBack API; params {"delta": n} closes the n newest
// pages (at least one).
package swan.sdk.platform.apps.api.actions.router;

import com.baidu.swan.apps.SwanAppActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import lib.swan.runtime.apps.controller.SwanAppController;
import swan.sdk.platform.apps.api.base.SwanApiContext;
import swan.sdk.platform.apps.api.result.ApiErrorResponse;
import swan.sdk.platform.apps.api.result.ApiResponse;

public class NavigateBackAction {

    private final SwanApiContext context;

    public NavigateBackAction(SwanApiContext context) {
        this.context = context;
    }

    public ApiResponse navigateBack(String params) {
        List<SwanAppActivity> open = SwanAppController.getInstance().getActivities();
        if (open.isEmpty()) {
            return new ApiErrorResponse(PageLauncher.NO_APP, "no mini-app is open");
        }
        int delta = 1;
        try {
            delta = new JSONObject(params).optInt("delta", 1);
        } catch (JSONException | NullPointerException e) {
            // no params: go back one page
        }
        PageLauncher.close(open, Math.max(1, delta));
        return new ApiResponse(0, "ok");
    }
}
