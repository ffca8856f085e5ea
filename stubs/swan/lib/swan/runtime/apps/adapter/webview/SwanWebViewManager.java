// Stand-in for the mini-app runtime: owns one web view, loads urls in it and passes its page
// events to a WebViewListener.
package lib.swan.runtime.apps.adapter.webview;

import android.content.Context;
import android.net.http.SslError;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import lib.swan.runtime.apps.core.listener.WebViewListener;
import lib.swan.runtime.apps.core.listener.WebViewListenerAdapter;

public class SwanWebViewManager {

    private final SwanWebView webView;
    private WebViewListener listener = new WebViewListenerAdapter();

    public SwanWebViewManager(Context context) {
        WebView view = new WebView(context);
        view.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedHttpError(WebView v, WebResourceRequest request, WebResourceResponse response) {
                if (request.isForMainFrame()) {
                    listener.onReceivedHttpError(response.getStatusCode());
                }
            }

            @Override
            public void onReceivedError(WebView v, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame()) {
                    listener.onReceivedError(error.getErrorCode(), String.valueOf(error.getDescription()),
                            request.getUrl().toString());
                }
            }

            @Override
            public void onReceivedSslError(WebView v, SslErrorHandler handler, SslError error) {
                listener.onReceivedSslError(handler, error);
            }

            @Override
            public void onPageFinished(WebView v, String url) {
                listener.onPageFinished(url);
            }
        });
        webView = new SwanWebView(view);
    }

    public void setWebViewListener(WebViewListener listener) {
        this.listener = listener != null ? listener : new WebViewListenerAdapter();
    }

    public SwanWebView getWebView() {
        return webView;
    }

    public void loadUrl(String url) {
        webView.webView.loadUrl(url);
    }

    /**
     * Puts the web view into the container, full size, taking it out of any earlier parent.
     */
    public void attachWebView(ViewGroup container, View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
