// Stand-in for the mini-app runtime: the main panel of its menu pop-up. The stand-in keeps the
// rows of items it is given but draws only a plain cancel button (id R.id.cancel).
package com.baidu.swan.menu;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MainMenuView extends BaseMenuView {

    private final LinearLayout content;
    private final TextView cancel;
    private final List<List<?>> rows = new ArrayList<>();
    private int contentHeight;

    public MainMenuView(Context context) {
        this(context, null);
    }

    public MainMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        cancel = new TextView(context);
        cancel.setId(R.id.cancel);
        cancel.setText("Cancel");
        cancel.setTextSize(20);
        cancel.setTextColor(Color.DKGRAY);
        cancel.setGravity(Gravity.CENTER);
        cancel.setMinHeight((int) (56 * getResources().getDisplayMetrics().density));
        content.addView(cancel, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public View getContentView() {
        return content;
    }

    public void setClickListener(View.OnClickListener listener) {
        cancel.setOnClickListener(listener);
    }

    /**
     * Keeps the rows of menu items; the icon, image-load flag and night mode are not drawn here.
     */
    public void update(List<? extends List<?>> items, View icon, boolean isMenuImageLoad, int nightMode) {
        rows.clear();
        if (items != null) {
            rows.addAll(items);
        }
    }

    /**
     * Before showing: the panel is made visible again.
     */
    public void h() {
        setVisibility(VISIBLE);
    }

    /**
     * Told the content height once it is laid out.
     */
    public void a(int height) {
        contentHeight = height;
    }

    /**
     * Reset: the rows are dropped.
     */
    public void d() {
        rows.clear();
    }

    /**
     * Refresh: laid out again.
     */
    public void g() {
        content.requestLayout();
    }
}
