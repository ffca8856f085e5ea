// Stand-in for the mini-app runtime: its navigateTo API (opens a page over the current one).
package swan.sdk.platform.apps.api.actions.router;

import swan.sdk.platform.apps.api.base.SwanApiContext;
import swan.sdk.platform.apps.api.result.ApiResponse;

public class NavigateToAction {

    private final SwanApiContext context;

    public NavigateToAction(SwanApiContext context) {
        this.context = context;
    }

    public ApiResponse navigateTo(String params) {
        return PageLauncher.open(context.getAppContext(), params, 0);
    }
}
