// Stand-in for the mini-app runtime: the pop-up window its menus and half-screen pages use, over
// the platform PopupWindow.
package com.baidu.swan.menu;

import android.content.Context;

public class PopupWindow extends android.widget.PopupWindow {

    public PopupWindow(Context context) {
        super(context);
    }
}
