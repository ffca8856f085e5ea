/*
 * Declares string key names for app information, and a method that builds an app-info string from
 * a required string plus optional extra JSON.
 */
package app.host.bridge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface AppInfoProvider {
    String BAICHUAN_APP_KEY = "baichuanAppKey";

    String BAICHUAN_APP_NAME = "baichuanAppName";

    String PACKAGE_NAME_KEY = "packageName";

    String PAGE_SCHEME_KEY = "pageScheme";

    String APP_SCHEME_KEY = "appScheme";

	String buildAppInfo(@NonNull String str, @Nullable JSONObject extraParams);
}
