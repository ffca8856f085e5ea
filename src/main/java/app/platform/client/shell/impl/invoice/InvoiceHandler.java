/*
 * Implements the invoice service by starting InvoiceActivity for a result and turning that result
 * into InvoiceCallback calls. requestInvoice puts appId and appKey into the intent extras and
 * registers a result listener on the context's ActivityDispatcher. Only after that does it start
 * the activity, so the listener is already in place.
 */
package app.platform.client.shell.impl.invoice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.baidu.swan.openhost.impl.invoice.InvoiceActivity;

import app.platform.base.process.ipc.delegate.activity.ActivityDispatcher;
import app.platform.base.process.ipc.delegate.activity.ActivityHost;
import app.platform.base.process.ipc.delegate.activity.ResultListener;
import app.platform.client.core.host.service.InvoiceService;
import app.platform.client.core.payment.invoice.InvoiceCallback;
import app.platform.client.core.util.JsonUtils;
import app.platform.component.annotation.AutoRegister;
import app.platform.component.annotation.ServiceExtension;

/**
 * 提供电子发票服务实现类
 */
@ServiceExtension
@AutoRegister
public class InvoiceHandler implements InvoiceService {

    @Override
    public void requestInvoice(Context context, String appId, String appKey, final InvoiceCallback callback) {
        // A null context or callback drops the request silently; no callback is ever fired.
        if (context == null || callback == null) {
            return;
        }
        // Precondition: context must be an ActivityHost, because any other Context fails this cast
        // with ClassCastException.
        ActivityDispatcher dispatcher = ((ActivityHost) context).getResultDispatcher();
        if (dispatcher == null) {
            return;
        }
        Intent intent = new Intent(context, InvoiceActivity.class);
        Bundle extras = new Bundle();
        extras.putString("appId", appId);
        extras.putString("appKey", appKey);

        intent.putExtras(extras);
        dispatcher.addResultListener(new ResultListener() {
            @Override
            public boolean onActivityResult(ActivityDispatcher dispatcher, int resultCode, Intent data) {
                // Mapping: RESULT_OK with data parses the invoiceInfo extra as JSON for onSuccess,
                // and RESULT_CANCELED gives onFail(1). Anything else, including RESULT_OK with
                // null data, gives onFail(0).
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String result = data.getStringExtra("invoiceInfo");
                    callback.onSuccess(JsonUtils.parseJson(result));
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    callback.onFail(1);
                } else {
                    callback.onFail(0);
                }
                return true;
            }
        });
        dispatcher.startActivityForResult(intent);
    }
}
