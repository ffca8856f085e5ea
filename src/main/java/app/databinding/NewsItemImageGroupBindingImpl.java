/*
 * Binds a news list row that shows a title above an image group, plus an included common footer
 * layout. A NewsShowBean arrives through setNewsItem or setVariable, which set a bit in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * object lock, writes the title text and color, and hands the same item to the included binding
 * before running that binding's pending work. invalidateAll marks both this binding and the
 * include for rebinding, and hasPendingBindings reports work in either one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.braranor.elder.R;
import com.braranor.elder.ui.main.fragment.news.data.NewsShowBean;

public class NewsItemImageGroupBindingImpl extends NewsItemImageGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"news_list_item_common"}, new int[]{2}, new int[]{R.layout.news_list_item_common});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.news_image_group, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout mRootContainer;

    /**
     * Bits: 0x1 means the included binding reported a change, 0x2 a new news item, and 0x4 a full
     * rebind. The all-ones start value is replaced by 0x4 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;


    public NewsItemImageGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    private NewsItemImageGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields; field 0 is the included binding, which
        // setContainedBinding registers so that its changes reach onFieldChange.
        super(bindingComponent, root, 1
                , (NewsListItemCommonBinding) bindings[2]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[1]
        );
        setContainedBinding(this.newsImageInclude);
        this.mRootContainer = (ConstraintLayout) bindings[0];
        this.mRootContainer.setTag(null);
        this.newsTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (28 == variableId) {
            setNewsItem((NewsShowBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNewsItem(@Nullable NewsShowBean newsItem) {
        this.mNewsItem = newsItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the same lock the setters use, so a setter
            // that runs during binding leaves a fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsShowBean newsItem = this.mNewsItem;
        Boolean newsItemIsClicked = null;
        int newsTitleTextColor = 0;
        String newsItemTitle = null;
        // 0x6 selects a new item or a full rebind, while an include-only change (0x1) goes
        // straight to executeBindingsOn. For example, after setNewsItem alone the flags are 0x2,
        // and 0x2 & 0x6 = 0x2, so the title is rewritten.
        if ((dirtyFlags & 0x6L) != 0) {

            if (newsItem != null) {
                newsItemIsClicked = newsItem.isClicked();
                // read newsItem.title
                newsItemTitle = newsItem.getTitle();
            }


            // A null item or a null clicked value unboxes to false, so the title gets the normal
            // color and null text.
            boolean newsItemIsClickedBoolean = ViewDataBinding.safeUnbox(newsItemIsClicked);
            if ((dirtyFlags & 0x6L) != 0) {
                if (newsItemIsClickedBoolean) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // clicked items get the faded title color
            newsTitleTextColor = (newsItemIsClickedBoolean) ? ViewDataBinding.getColorFromResource(newsTitle, R.color.color_2D2E30_percent40) : ViewDataBinding.getColorFromResource(newsTitle, R.color.color_2D2E30);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.newsImageInclude.setNewsItem(newsItem);
            TextViewBindingAdapter.setText(this.newsTitle, newsItemTitle);
            this.newsTitle.setTextColor(newsTitleTextColor);
        }
        // Runs the include's own pending bindings after it has received the item, even when this
        // row had nothing dirty.
        executeBindingsOn(newsImageInclude);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        newsImageInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (newsImageInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onIncludeChanged((NewsListItemCommonBinding) object, fieldId);
            }
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.newsImageInclude.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onIncludeChanged(NewsListItemCommonBinding includedBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

}
