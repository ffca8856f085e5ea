/*
 * Binds a news list row with a title, one large image and an included common footer layout.
 * setNewsItem or setVariable stores the NewsShowBean, sets a dirty bit and requests a rebind.
 * executeBindings snapshots and clears the bits under the object lock, reads the title, the
 * clicked state and the first image URL, writes them to the views, and forwards the item to the
 * included binding before running its pending bindings. invalidateAll and hasPendingBindings cover
 * both this binding and the include, and a change in the include comes back through onFieldChange
 * as bit 0x1.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braranor.elder.R;

public class NewsItemImageLargeBindingImpl extends NewsItemImageLargeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The included footer is placed under the root at slot 0, and its binding goes to slot 3
        // of the four-slot array.
        sIncludes.setIncludes(0, 
            new String[] {"news_list_item_common"},
            new int[] {3},
            new int[] {com.braranor.elder.R.layout.news_list_item_common});
        // No view here is found by id alone: slot 1 is the title, slot 2 is the image and slot 3
        // is the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public NewsItemImageLargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewsItemImageLargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (NewsListItemCommonBinding) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        setContainedBinding(this.includeNewsTitle);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.newsImage.setTag(null);
        this.newsTitle.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings fills the title, the image and
        // the footer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; 0x2 marks a new item and 0x1 an include change.
                mDirtyFlags = 0x4L;
        }
        includeNewsTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeNewsTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the binding id of the news item variable
        if (28 == variableId) {
            setNewsItem((com.braranor.elder.ui.main.fragment.news.data.NewsShowBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsItem(@Nullable com.braranor.elder.ui.main.fragment.news.data.NewsShowBean NewsItem) {
        this.mNewsItem = NewsItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIncludeChanged((NewsListItemCommonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the included binding as changed; any other id returns false, and no
     * bit is set.
     */
    private boolean onIncludeChanged(NewsListItemCommonBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeNewsTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsItemImagesGet0 = null;
        com.braranor.elder.ui.main.fragment.news.data.NewsShowBean newsItem = mNewsItem;
        java.lang.Boolean newsItemIsClicked = null;
        int titleColor = 0;
        java.lang.String newsItemTitle = null;
        java.util.List<java.lang.String> newsItemImages = null;

        // Runs only for a new item (0x2) or a full rebind (0x4). A call after only an include
        // change has flags 0x1, which masks to 0, so the views keep their values.
        if ((dirtyFlags & 0x6L) != 0) {



                if (newsItem != null) {
                    // read newsItem.images
                    newsItemImages = newsItem.getImages();
                    // read newsItem.isClicked
                    newsItemIsClicked = newsItem.isClicked();
                    // read newsItem.title
                    newsItemTitle = newsItem.getTitle();
                }


                if (newsItemImages != null) {
                    // read newsItem.images.get(0)
                    newsItemImagesGet0 = androidx.databinding.ViewDataBinding.getFromList(newsItemImages, 0);
                }
                // read newsItem.isClicked()
                boolean newsItemIsClickedBoolean = false;
                // A null item or a null clicked flag becomes false, which selects the normal title
                // color.
                newsItemIsClickedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(newsItemIsClicked);
            if((dirtyFlags & 0x6L) != 0) {
                if(newsItemIsClickedBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read newsItem.isClicked ? @color/color_2D2E30_percent40 : @color/color_2D2E30
                titleColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.newsTitle, newsItemIsClickedBoolean ? R.color.color_2D2E30_percent40 : R.color.color_2D2E30);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeNewsTitle.setNewsItem(newsItem);
            // The image view always gets the first URL, or null when the item or its list has
            // none.
            app.binding2.BindingAdapters.loadImage(this.newsImage, newsItemImagesGet0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsTitle, newsItemTitle);
            this.newsTitle.setTextColor(titleColor);
        }
        // Lets the footer apply its pending bindings after it has been given the item.
        executeBindingsOn(includeNewsTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
