// Stand-in for the mini-app runtime: the host service that lets the user pick an invoice title.
package app.platform.client.core.host.service;

import android.content.Context;

import app.platform.client.core.payment.invoice.InvoiceCallback;

public interface InvoiceService {
    void requestInvoice(Context context, String appId, String appKey, InvoiceCallback callback);
}
