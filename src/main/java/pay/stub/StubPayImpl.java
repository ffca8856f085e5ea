/*
 * Payment channel whose three pay methods have empty bodies, so they never invoke the callback,
 * and which reports itself unavailable for any context.
 */
package pay.stub;

import android.app.Activity;
import android.content.Context;

import sdk.core.pay.callback.PayCallback;
import sdk.core.inject.annotation.AutoRegister;
import sdk.core.inject.annotation.ServiceExtension;
import sdk.core.miniapp.apps.extension.api.PayChannel;

import org.json.JSONObject;

@ServiceExtension
@AutoRegister
public class StubPayImpl implements PayChannel {
    @Override
    public void payWithParams(Context context, JSONObject orderInfo, PayCallback cb) {

    }

    @Override
    public void pay(Activity activity, String orderInfo, PayCallback cb) {

    }

    @Override
    public void payWithOrder(Activity activity, String orderInfo, PayCallback cb) {

    }

    @Override
    public boolean isAvailable(Context context) {
        // Unconditionally false, whatever context is passed, so this channel never claims it can
        // take a payment.
        return false;
    }
}
