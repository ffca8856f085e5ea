// Stand-in for the mini-app runtime: its redirectTo API (opens a page in place of the current one).
package swan.sdk.platform.apps.api.actions.router;

import swan.sdk.platform.apps.api.base.SwanApiContext;
import swan.sdk.platform.apps.api.result.ApiResponse;

public class RedirectToAction {

    private final SwanApiContext context;

    public RedirectToAction(SwanApiContext context) {
        this.context = context;
    }

    public ApiResponse redirectTo(String params) {
        return PageLauncher.open(context.getAppContext(), params, 1);
    }
}
