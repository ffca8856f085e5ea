// Stand-in for the mini-app runtime: its web view, over the system WebView.
package lib.swan.runtime.apps.adapter.webview;

import android.view.View;
import android.webkit.WebView;

public class SwanWebView {

    final WebView webView;

    SwanWebView(WebView webView) {
        this.webView = webView;
    }

    public View covertToView() {
        return webView;
    }

    public boolean canGoBack() {
        return webView.canGoBack();
    }

    public void goBack() {
        webView.goBack();
    }

    public int getWebViewScrollY() {
        return webView.getScrollY();
    }
}
