// Stand-in for the mini-app runtime: base of the panels shown in its menu pop-up.
package com.baidu.swan.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BaseMenuView extends FrameLayout {

    public BaseMenuView(Context context) {
        super(context);
    }

    public BaseMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
