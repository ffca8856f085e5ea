// Stand-in for the mini-app runtime: the share service a host plugs in.
package sdk.core.miniapp.apps.extension.api;

import android.content.Context;
import android.net.Uri;

import org.json.JSONObject;

public interface SocialShareService {
    void share(Context context, JSONObject shareParams, ShareListener listener);

    void shareImage(Context context, String shareScene, Uri imageUri);

    interface ShareListener {
        void onCancel();

        void onFail();
    }
}
