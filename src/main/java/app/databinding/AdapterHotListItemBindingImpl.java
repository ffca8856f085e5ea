/*
 * Binds one hot list row: a number text and a news title whose colour dims once the item has been
 * clicked. The dirty bits are hlNumText = bit 0, newsItem = bit 1, invalidateAll = bit 2.
 * executeBindings writes the number when mask 0x5 is set, and the title and its colour when mask
 * 0x6 is set. Changing only one variable therefore rebinds only that variable's views.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braranor.elder.R;

public class AdapterHotListItemBindingImpl extends AdapterHotListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * All bits set at the start, so the first pass writes every view even before invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterHotListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AdapterHotListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 1 is the number text, slot 2 the title and slot 0 the root, all found by binding
        // tags since there is no id table.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.hlNum.setTag(null);
        this.hlTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is part of both the 0x5 and 0x6 masks, so this alone rebinds the number,
                // the title and the colour.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the newsItem id and 29 the hlNumText id; other ids return false.
        if (26 == variableId) {
            setNewsItem((com.braranor.elder.ui.main.fragment.news.data.NewsShowBean) variable);
        }
        else if (29 == variableId) {
            setHlNumText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsItem(@Nullable com.braranor.elder.ui.main.fragment.news.data.NewsShowBean newsData) {
        this.mNewsItem = newsData;
        synchronized(this) {
            // Bit 1 covers the title and colour; only the 0x6 mask checks it.
            mDirtyFlags |= 0x2L;
        }
        // Observers of property 26 are notified before the rebind is requested.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setHlNumText(@Nullable java.lang.String newsNum) {
        this.mHlNumText = newsNum;
        synchronized(this) {
            // Bit 0 covers the number text alone, through the 0x5 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // hlNumText
        java.lang.String hlNumText = mHlNumText;
        // newsItem.clicked ? @color/color_2D2E30_percent40 : @color/color_2D2E30
        int newsItemClickedColor2D2E30PercentColor2D2E30 = 0;
        // newsItem.title
        java.lang.String newsItemTitle = null;
        // newsItem
        com.braranor.elder.ui.main.fragment.news.data.NewsShowBean newsItem = mNewsItem;
        // newsItem.clicked
        java.lang.Boolean newsItemClicked = null;

        if ((dirtyFlags & 0x6L) != 0) {



            // A null item leaves the title and clicked state null; safeUnbox then reads clicked as
            // false, which picks the full colour.
            if (newsItem != null) {


                newsItemClicked = newsItem.isClicked();
                newsItemTitle = newsItem.getTitle();
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(newsItem.clicked)
            boolean androidxDatabindingViewDataBindingSafeUnboxNewsItemClicked = androidx.databinding.ViewDataBinding.safeUnbox(newsItemClicked);
            // Bits 0x10 and 0x8 record the clicked branch in the local copy only.
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxNewsItemClicked) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read newsItem.clicked ? @color/color_2D2E30_percent40 : @color/color_2D2E30
            newsItemClickedColor2D2E30PercentColor2D2E30 = androidx.databinding.ViewDataBinding.getColorFromResource(this.hlTitle, androidxDatabindingViewDataBindingSafeUnboxNewsItemClicked ? R.color.color_2D2E30_percent40 : R.color.color_2D2E30);
        }
        // Example: setHlNumText alone sets 0x1. 0x1 & 0x5 is nonzero, so the number is written,
        // while 0x1 & 0x6 is zero, so the title is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hlNum, hlNumText);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hlTitle, newsItemTitle);
            // Example: a clicked item gets color_2D2E30_percent40 and an unclicked or null item
            // gets color_2D2E30, resolved from the title view's resources.
            this.hlTitle.setTextColor(newsItemClickedColor2D2E30PercentColor2D2E30);
        }
    }
    /** flag mapping
        flag 0 (0x1L): hlNumText
        flag 1 (0x2L): newsItem
        flag 2 (0x4L): null
        flag 3 (0x8L): newsItem.clicked ? @color/color_2D2E30_percent40 : @color/color_2D2E30
        flag 4 (0x10L): newsItem.clicked ? @color/color_2D2E30_percent40 : @color/color_2D2E30
    flag mapping end*/
}
