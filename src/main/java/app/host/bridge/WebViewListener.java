/*
 * Declares callbacks around an NgWebView: page loaded, attaching a view, scroll changes with new
 * and old offsets, and opening a URL or a scheme in a context.
 */
package app.host.bridge;

import android.content.Context;

import com.baidu.swan.apps.core.container.NgWebView;

public interface WebViewListener {
    void onPageLoaded(NgWebView webView, String url);

    void attachWebView(NgWebView webView);

    void openUrl(String url, Context ctx);

    void onScrollChanged(NgWebView webView, int x, int y, int old_x, int old_y,
            String str, boolean scrolling);

    void openScheme(String scheme, Context ctx);
}
