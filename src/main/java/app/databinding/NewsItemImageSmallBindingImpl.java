/*
 * Binds a news item with one small image to a ConstraintLayout root holding an image, a title and
 * an included common footer binding. Setting the item sets dirty bit 0x2, and invalidateAll sets
 * bit 0x4; either one makes executeBindings read the images, title and clicked state. It then
 * loads the first image, sets the title text and a title colour chosen by the clicked state, and
 * hands the same item to the footer. The footer binding is invalidated and given the lifecycle
 * owner together with this one, and its bindings run at the end of every executeBindings pass.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braranor.elder.R;

public class NewsItemImageSmallBindingImpl extends NewsItemImageSmallBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included footer's binding is stored in slot 3, which the private constructor casts
        // to NewsListItemCommonBinding.
        sIncludes.setIncludes(0, new String[] {"news_list_item_common"}, new int[] {3}, new int[] {R.layout.news_list_item_common});
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true until the first executeBindings
     * clears it; the bit meanings are in the flag mapping at the end.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NewsItemImageSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills a four-slot array: 0 root layout, 1 title, 2 image, 3 included
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NewsItemImageSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of local observed fields; field 0 is the footer include, handled in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (app.databinding.NewsListItemCommonBinding) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // Links the footer binding to this one as its containing binding.
        setContainedBinding(this.smallImageInclude);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags consulted while mapping views are cleared once the views are found.
        this.mboundView0.setTag(null);
        this.newsImage.setTag(null);
        this.newsTitle.setTag(null);
        setRootTag(root);
        // Ensures the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x4 alone is enough because executeBindings tests
                // the mask 0x6.
                mDirtyFlags = 0x4L;
        }
        // The footer is invalidated too so its own views refresh.
        smallImageInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or the footer has unbound changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (smallImageInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 28 is the newsItem variable; any other id is left unset and reported as false.
        if (28 == variableId) {
            setNewsItem((com.braranor.elder.ui.main.fragment.news.data.NewsShowBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsItem(@Nullable com.braranor.elder.ui.main.fragment.news.data.NewsShowBean newsItemBean) {
        this.mNewsItem = newsItemBean;
        synchronized(this) {
            // Bit 0x2 marks the item as changed; executeBindings checks it through the mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        // Schedules executeBindings rather than running it inline.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The footer gets the same owner so its observers follow the same lifecycle.
        smallImageInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the footer include; other ids are ignored.
                return onChangeNewsItemCommon((app.databinding.NewsListItemCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsItemCommon(app.databinding.NewsListItemCommonBinding include, int fieldId) {
        switch (fieldId) {
            // Field id 0 covers any change of the include; bit 0x1 is outside the 0x6 mask, so for
            // it alone executeBindings only re-runs the footer.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes arriving during this pass
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // newsItem.images
        java.util.List<java.lang.String> newsItemImages = null;
        // newsItem.clicked ? @color/color_2D2E30_percent40 : @color/color_2D2E30
        int newsItemClickedColor2D2E30PercentColor2D2E30 = 0;
        // newsItem.title
        java.lang.String newsItemTitle = null;
        // newsItem
        com.braranor.elder.ui.main.fragment.news.data.NewsShowBean newsItem = mNewsItem;
        // newsItem.clicked
        java.lang.Boolean newsItemClicked = null;
        // newsItem.images.get(0)
        java.lang.String newsItemImagesGet0 = null;

        // Mask 0x6 is newsItem (0x2) or invalidateAll (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



            // With a null item every local stays null, so the title and image are cleared, and
            // safeUnbox(null) gives false, so the title gets R.color.color_2D2E30.
            if (newsItem != null) {


                newsItemImages = newsItem.getImages();
                newsItemClicked = newsItem.isClicked();
                newsItemTitle = newsItem.getTitle();
            }


                // getFromList yields null for an empty list, so an item with no images loads a
                // null URL.
                if (newsItemImages != null) {
                    // read newsItem.images.get(0)
                    newsItemImagesGet0 = androidx.databinding.ViewDataBinding.getFromList(newsItemImages, 0);
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(newsItem.clicked)
            boolean androidxDatabindingViewDataBindingSafeUnboxNewsItemClicked = androidx.databinding.ViewDataBinding.safeUnbox(newsItemClicked);
            // Bits 0x10 and 0x8 record which colour branch was taken; for example, clicked true
            // sets 0x10 and selects R.color.color_2D2E30_percent40.
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxNewsItemClicked) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read newsItem.clicked ? @color/color_2D2E30_percent40 : @color/color_2D2E30
            newsItemClickedColor2D2E30PercentColor2D2E30 = androidx.databinding.ViewDataBinding.getColorFromResource(newsTitle, androidxDatabindingViewDataBindingSafeUnboxNewsItemClicked ? R.color.color_2D2E30_percent40 : R.color.color_2D2E30);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The footer receives the same item so both parts of the row show one news entry.
            this.smallImageInclude.setNewsItem(newsItem);
            app.binding2.BindingAdapters.loadCenterCropImage(this.newsImage, newsItemImagesGet0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsTitle, newsItemTitle);
            this.newsTitle.setTextColor(newsItemClickedColor2D2E30PercentColor2D2E30);
        }
        // Runs outside the dirty check, so the footer's pending changes, including the item just
        // passed, are bound in this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(smallImageInclude);
    }
    /** flag mapping
        flag 0 (0x1L): smallImageInclude
        flag 1 (0x2L): newsItem
        flag 2 (0x4L): null
        flag 3 (0x8L): newsItem.clicked ? @color/color_2D2E30_percent40 : @color/color_2D2E30
        flag 4 (0x10L): newsItem.clicked ? @color/color_2D2E30_percent40 : @color/color_2D2E30
    flag mapping end*/
}
