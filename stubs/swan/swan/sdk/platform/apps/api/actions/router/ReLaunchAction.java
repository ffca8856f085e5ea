// Stand-in for the mini-app runtime: its reLaunch API (closes every open page, then opens one).
package swan.sdk.platform.apps.api.actions.router;

import swan.sdk.platform.apps.api.base.SwanApiContext;
import swan.sdk.platform.apps.api.result.ApiResponse;

public class ReLaunchAction {

    private final SwanApiContext context;

    public ReLaunchAction(SwanApiContext context) {
        this.context = context;
    }

    public ApiResponse navigateTo(String params) {
        return PageLauncher.open(context.getAppContext(), params, Integer.MAX_VALUE);
    }
}
