// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served): a tab strip built by its adapter,
// scrolling unless in adjust mode (tabs share the width), with the adapter's indicator drawn over the tabs.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private final LinearLayout titleContainer;
    private final FrameLayout indicatorContainer;
    private final List<PositionData> positions = new ArrayList<>();
    private HorizontalScrollView scrollView;
    private CommonNavigatorAdapter adapter;
    private IPagerIndicator indicator;
    private boolean adjustMode;
    private boolean attached;
    private int selected;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            init();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        indicatorContainer = new FrameLayout(context);
    }

    public boolean isAdjustMode() {
        return adjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (this.adapter == adapter) return;
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(observer);
        if (attached) init();
    }

    public LinearLayout getTitleContainer() {
        return titleContainer;
    }

    private void init() {
        removeAllViews();
        for (ViewGroup g : new ViewGroup[] {titleContainer, indicatorContainer}) {
            g.removeAllViews();
            if (g.getParent() instanceof ViewGroup) ((ViewGroup) g.getParent()).removeView(g);
        }
        FrameLayout strip = new FrameLayout(getContext());
        strip.addView(titleContainer, new LayoutParams(adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT));
        strip.addView(indicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (adjustMode) {
            scrollView = null;
            addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            scrollView = new HorizontalScrollView(getContext());
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.setFillViewport(true);
            scrollView.addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        indicator = null;
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            if (title instanceof View) {
                // Every tab gets weight 1 in adjust mode here; the library takes each tab's weight
                // from the adapter's getTitleWeight.
                titleContainer.addView((View) title, adjustMode
                        ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                        : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            }
        }
        if (adapter != null) {
            indicator = adapter.getIndicator(getContext());
            if (indicator instanceof View) {
                indicatorContainer.addView((View) indicator,
                        new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        }
        selected = Math.max(0, Math.min(selected, count - 1));
        markSelection();
        requestLayout();
    }

    private void markSelection() {
        int count = titleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            View v = titleContainer.getChildAt(i);
            if (!(v instanceof IPagerTitleView)) continue;
            if (i == selected) {
                ((IPagerTitleView) v).onSelected(i, count);
            } else {
                ((IPagerTitleView) v).onDeselected(i, count);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        positions.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View v = titleContainer.getChildAt(i);
            PositionData p = new PositionData();
            p.left = v.getLeft();
            p.top = v.getTop();
            p.right = v.getRight();
            p.bottom = v.getBottom();
            // Content edges come from centring the measured text width in the tab here; the
            // library asks titles that implement IMeasurablePagerTitleView for their content
            // edges.
            View inner = v instanceof BadgePagerTitleView
                    ? (View) ((BadgePagerTitleView) v).getInnerPagerTitleView() : v;
            if (inner instanceof TextView) {
                TextView t = (TextView) inner;
                int textWidth = (int) t.getPaint().measureText(t.getText().toString());
                p.contentLeft = p.left + Math.max(0, (p.right - p.left - textWidth) / 2);
                p.contentRight = p.right - Math.max(0, (p.right - p.left - textWidth) / 2);
            } else {
                p.contentLeft = p.left;
                p.contentRight = p.right;
            }
            positions.add(p);
        }
        if (indicator != null) {
            indicator.onPositionDataProvide(positions);
            indicator.onPageScrolled(selected, 0f, 0);
        }
        scrollToSelected();
    }

    private void scrollToSelected() {
        if (scrollView == null || selected >= positions.size()) return;
        PositionData p = positions.get(selected);
        scrollView.smoothScrollTo((p.left + p.right) / 2 - scrollView.getWidth() / 2, 0);
    }

    @Override
    public void onAttachToMagicIndicator() {
        attached = true;
        init();
    }

    @Override
    public void onDetachFromMagicIndicator() {
        attached = false;
    }

    @Override
    public void notifyDataSetChanged() {
        init();
    }

    /**
     * Only the indicator follows the scroll here; the library also drives the titles'
     * onEnter/onLeave and, with followTouch on by default, scrolls the strip along with the
     * finger.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    /**
     * Every tab is re-marked on each selection here; the library's navigator helper calls
     * onDeselected only on tabs not already deselected.
     */
    @Override
    public void onPageSelected(int position) {
        selected = position;
        markSelection();
        if (indicator != null) indicator.onPageScrolled(position, 0f, 0);
        scrollToSelected();
    }

    /**
     * Empty in this stub; the library forwards the state to its navigator helper and to the
     * indicator.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
