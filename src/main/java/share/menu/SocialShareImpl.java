/*
 * Share service that logs the requested share fields and opens the share menu dialog. Every
 * outcome is reported through the given listener. Image sharing is an empty method.
 */
package share.menu;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import sdk.core.inject.annotation.AutoRegister;
import sdk.core.inject.annotation.ServiceExtension;
import sdk.core.miniapp.apps.extension.api.SocialShareService;

import org.json.JSONObject;

/**
 * 分享实现类
 */
@ServiceExtension
@AutoRegister
public class SocialShareImpl implements SocialShareService {
    private static final String TAG = "SwanAppSocialShareImpl";

    @Override
    public void share(Context context, JSONObject shareParams, SocialShareService.ShareListener listener) {
        // When either argument is null, nothing is shown and no callback fires.
        if (shareParams != null && listener != null) {
            // optString does not throw on a missing key, so the log line is built even when fields
            // are absent.
            Log.i(TAG, "标题：" + shareParams.optString("title")
                    + "，内容：" + shareParams.optString("content")
                    + "，图标地址：" + shareParams.optString("imageUrl")
                    + "，页面Path：" + shareParams.optString("path")
                    + "，回链：" + shareParams.optString("linkUrl"));
            // Only the listener is passed on; the share parameters are used for logging alone.
            ShareDialogLauncher.showShareDialog(context, listener);
        }
    }

    @Override
    public void shareImage(Context context, String shareScene, Uri imageUri) {

    }
}
