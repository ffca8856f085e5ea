// Stand-in for the mini-app runtime: its scheme router. A "<scheme>://swan/<appKey>/<page path>"
// link opens the stand-in mini-app screen for that app and page; other links are not handled.
package app.router;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.swan.apps.SwanAppActivity;
import com.baidu.swan.facade.init.SwanAppInitHelper;

import java.util.List;

public final class SchemeRouter {

    private static final String TAG = "SchemeRouter";
    private static final String SWAN_HOST = "swan";

    private SchemeRouter() {
    }

    /**
     * Returns whether the link was a mini-app link and its screen was started.
     */
    public static boolean open(String scheme) {
        Context context = SwanAppInitHelper.getAppContext();
        if (context == null || TextUtils.isEmpty(scheme)) {
            Log.w(TAG, "not opened (no context or empty link): " + scheme);
            return false;
        }
        Uri uri = Uri.parse(scheme);
        List<String> segments = uri.getPathSegments();
        if (!SWAN_HOST.equals(uri.getHost()) || segments.isEmpty()) {
            Log.w(TAG, "not a mini-app link: " + scheme);
            return false;
        }
        Intent intent = new Intent(context, SwanAppActivity.class)
                .putExtra(SwanAppActivity.EXTRA_APP_KEY, segments.get(0))
                .putExtra(SwanAppActivity.EXTRA_PAGE, TextUtils.join("/", segments.subList(1, segments.size())))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }
}
