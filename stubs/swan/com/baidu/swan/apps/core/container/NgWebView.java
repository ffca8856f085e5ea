// Stand-in for the mini-app runtime: the WebView its pages run in.
package com.baidu.swan.apps.core.container;

import android.content.Context;
import android.webkit.WebView;

public class NgWebView extends WebView {

    public NgWebView(Context context) {
        super(context);
    }
}
