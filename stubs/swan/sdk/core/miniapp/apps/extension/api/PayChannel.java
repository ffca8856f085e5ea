// Stand-in for the mini-app runtime: the payment channel a host plugs in.
package sdk.core.miniapp.apps.extension.api;

import android.app.Activity;
import android.content.Context;

import org.json.JSONObject;

import sdk.core.pay.callback.PayCallback;

public interface PayChannel {
    void payWithParams(Context context, JSONObject orderInfo, PayCallback cb);

    void pay(Activity activity, String orderInfo, PayCallback cb);

    void payWithOrder(Activity activity, String orderInfo, PayCallback cb);

    boolean isAvailable(Context context);
}
