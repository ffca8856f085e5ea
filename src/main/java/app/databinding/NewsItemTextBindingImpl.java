/*
 * Binds a text-only news row: a title, plus an included common footer layout at slot 2.
 * setNewsShowBean, reached directly or through setVariable with id 28, stores the item and sets a
 * dirty bit. executeBindings then reads the title and clicked state once, writes the title text
 * and color, and forwards the item to the footer binding. invalidateAll marks both this binding
 * and the footer, and hasPendingBindings reports pending work in either one.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.braranor.elder.R;

public class NewsItemTextBindingImpl extends NewsItemTextBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 is the root, 1 is the title and 2 is the footer binding from
        // news_list_item_common.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
        , new String[] {"news_list_item_common"}
        , new int[] {2}
        , new int[] {R.layout.news_list_item_common});
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * -1L sets every bit until the constructor's invalidateAll replaces it with 4L. Bits: 0x1 is a
     * footer change, 0x2 a new item, 0x4 a full rebind.
     */
    private long dirtyFlags = -1L;

    public NewsItemTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
        dirtyFlags = 4L;
        }
        bottomCommon.invalidateAll();
        requestRebind();
    }

    private NewsItemTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        , (NewsListItemCommonBinding) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
        // Registers the footer as observed field 0, the single field counted by the 1 passed to
        // super, so its changes are routed to onBottomCommonChanged.
        this.setContainedBinding(this.bottomCommon);
        this.rootLayout =  (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.newsTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (bottomCommon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomCommon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the same id notified in setNewsShowBean; any other id returns false to signal that
        // this binding has no such variable.
        if (28 == variableId) {
            setNewsShowBean((com.braranor.elder.ui.main.fragment.news.data.NewsShowBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsShowBean(@Nullable com.braranor.elder.ui.main.fragment.news.data.NewsShowBean NewsShowBean) {
        this.mNewsShowBean = NewsShowBean;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBottomCommonChanged((NewsListItemCommonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole footer binding changed and sets 0x1; that bit alone does not
     * rewrite the title, because executeBindings tests only 0x6.
     */
    private boolean onBottomCommonChanged(NewsListItemCommonBinding BottomCommon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // This local shadows the field of the same name, so the field is read and cleared through
        // this.dirtyFlags while the rest of the method uses the local snapshot.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.braranor.elder.ui.main.fragment.news.data.NewsShowBean newsShowBean = this.mNewsShowBean;
        java.lang.String newsShowBeanTitle = null;
        java.lang.Boolean newsShowBeanClickedJavaLangBooleanFalse = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxNewsShowBeanClicked = false;

        // Entered for a new item (0x2) or a full rebind (0x4). Example: flags 0x1 give 0x1 & 0x6 =
        // 0, so only the footer's pending work runs.
        if ((dirtyFlags & 0x6L) != 0) {

                if (newsShowBean != null) {
                    // read newsShowBean.clicked
                    newsShowBeanClickedJavaLangBooleanFalse = newsShowBean.isClicked();
                    // read newsShowBean.title
                    newsShowBeanTitle = newsShowBean.getTitle();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(newsShowBean.clicked)
                androidxDatabindingViewDataBindingSafeUnboxNewsShowBeanClicked = androidx.databinding.ViewDataBinding.safeUnbox(newsShowBeanClickedJavaLangBooleanFalse);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxNewsShowBeanClicked) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.bottomCommon.setNewsItem(newsShowBean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsTitle, newsShowBeanTitle);
            // The color is picked here rather than precomputed: clicked items get the 40 percent
            // color, and a null item counts as not clicked.
            this.newsTitle.setTextColor(androidxDatabindingViewDataBindingSafeUnboxNewsShowBeanClicked ? getColorFromResource(newsTitle, R.color.color_2D2E30_percent40) : getColorFromResource(newsTitle, R.color.color_2D2E30));
        }
        // Runs the footer's pending bindings on every pass, after it has received the item.
        executeBindingsOn(bottomCommon);
    }
}
