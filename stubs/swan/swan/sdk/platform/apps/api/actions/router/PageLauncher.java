// Stand-in for the mini-app runtime: opens a page of the mini-app in front as a new mini-app
// screen, closing some of the screens open before.
package swan.sdk.platform.apps.api.actions.router;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.baidu.swan.apps.SwanAppActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import lib.swan.runtime.apps.controller.SwanAppController;
import swan.sdk.platform.apps.api.result.ApiErrorResponse;
import swan.sdk.platform.apps.api.result.ApiResponse;

final class PageLauncher {

    static final int NO_APP = 1001;
    static final int BAD_PARAMS = 202;

    private PageLauncher() {
    }

    /**
     * params: {"url": "pages/x/x"}. closeCount screens (newest first) are closed after the new one
     * is started.
     */
    static ApiResponse open(Context context, String params, int closeCount) {
        List<SwanAppActivity> open = SwanAppController.getInstance().getActivities();
        if (open.isEmpty()) {
            return new ApiErrorResponse(NO_APP, "no mini-app is open");
        }
        String url;
        try {
            url = new JSONObject(params).optString("url");
        } catch (JSONException | NullPointerException e) {
            url = null;
        }
        if (TextUtils.isEmpty(url)) {
            return new ApiErrorResponse(BAD_PARAMS, "url is empty");
        }
        SwanAppActivity current = open.get(open.size() - 1);
        context.startActivity(new Intent(context, SwanAppActivity.class)
                .putExtra(SwanAppActivity.EXTRA_APP_KEY, current.getAppKey())
                .putExtra(SwanAppActivity.EXTRA_PAGE, url.startsWith("/") ? url.substring(1) : url)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        close(open, closeCount);
        return new ApiResponse(0, "ok");
    }

    static void close(List<SwanAppActivity> open, int count) {
        for (int i = open.size() - 1; i >= 0 && count > 0; i--, count--) {
            SwanAppActivity activity = open.get(i);
            activity.runOnUiThread(activity::finish);
        }
    }
}
