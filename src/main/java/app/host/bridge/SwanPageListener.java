/*
 * Declares callbacks for a Swan page's load, close, title and URL changes, and a status callback
 * carrying the SwanAppActivity and an optional PageResult.
 */
package app.host.bridge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.swan.apps.SwanAppActivity;

import app.host.page.result.PageResult;

public interface SwanPageListener {
    void onPageLoad(String url);

    void onPageClose();

    void onCallback(@NonNull SwanAppActivity activity, int status,
            @Nullable PageResult result);

    void onTitleSet(String pageTitle);

    void onTitleChange(String pageTitle);

    void onUrlChange(String pageUrl);
}
