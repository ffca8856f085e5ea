// Stand-in for the mini-app runtime: hears a web page load and its errors.
package lib.swan.runtime.apps.core.listener;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;

public interface WebViewListener {
    void onReceivedHttpError(int errCode);

    void onReceivedError(int errorCode, String description, String failingUrl);

    void onReceivedSslError(SslErrorHandler handler, SslError error);

    void onPageFinished(String url);
}
