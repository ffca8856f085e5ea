// Stand-in for the mini-app runtime: hears the invoice title picked, or why none was.
package app.platform.client.core.payment.invoice;

import org.json.JSONObject;

public interface InvoiceCallback {
    void onSuccess(JSONObject invoiceInfo);

    void onFail(int code);
}
