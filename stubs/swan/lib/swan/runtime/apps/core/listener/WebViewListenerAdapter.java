// Stand-in for the mini-app runtime: a WebViewListener that ignores everything.
package lib.swan.runtime.apps.core.listener;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;

public class WebViewListenerAdapter implements WebViewListener {
    @Override
    public void onReceivedHttpError(int errCode) {
    }

    @Override
    public void onReceivedError(int errorCode, String description, String failingUrl) {
    }

    /**
     * An SSL error cancels the load (the WebView's own default).
     */
    @Override
    public void onReceivedSslError(SslErrorHandler handler, SslError error) {
        handler.cancel();
    }

    @Override
    public void onPageFinished(String url) {
    }
}
