/*
 * Binds the video list item. The base receives the player, the counters, the share views and the
 * title, all found through the id map and the layout's tags. Only the title TextView is driven by
 * data: setNewsShow stores the bean and requests a rebind, then executeBindings reads the bean's
 * title and writes it to videoTitle, or writes null when no bean is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braranor.elder.R;
import com.braranor.elder.widget.JZVideoPlayer;

/**
 * Binds one variable, newsShow (id 28, newsItemBean), to the videoTitle text. Bit 0x1 marks the
 * bean as changed and bit 0x2 marks a full rebind. executeBindings acts on either one (mask 0x3).
 */
public class VideoNativeItemBindingImpl extends VideoNativeItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.videoPlayer, 2);
        sViewsWithIds.put(R.id.play_times, 3);
        sViewsWithIds.put(R.id.good_num, 4);
        sViewsWithIds.put(R.id.pdl, 5);
        sViewsWithIds.put(R.id.share_out_container, 6);
        sViewsWithIds.put(R.id.share, 7);
        // This id comes from the player library's resources, not the app's.
        sViewsWithIds.put(cn.jzvd.R.id.icon, 8);
        sViewsWithIds.put(R.id.shareText, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public VideoNativeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are ten slots: 0 is the root, 1 is the title, and 2 to 9 are the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private VideoNativeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's argument order differs from slot order; for example, good_num in
        // slot 4 comes first. Each cast must match the view type in its slot.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (JZVideoPlayer) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.videoTitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 28 is the newsShow variable id, and any other id is refused with false.
        if (28 == variableId) {
            setNewsShow((com.braranor.elder.ui.main.fragment.news.data.NewsShowBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsShow(@Nullable com.braranor.elder.ui.main.fragment.news.data.NewsShowBean NewsItemBean) {
        this.mNewsShow = NewsItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged lets observers of this binding see the change, and requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so a setter that runs during
            // the view updates leaves its bit for a later rebind instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsItemBeanTitle = null;
        com.braranor.elder.ui.main.fragment.news.data.NewsShowBean newsItemBean = this.mNewsShow;

        // Either bit 0x1 or bit 0x2 rereads the title. For example, dirtyFlags 0x2 after
        // invalidateAll with no bean set leaves newsItemBeanTitle null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (newsItemBean != null) {
                    newsItemBeanTitle = newsItemBean.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This uses the same mask as the read above, so videoTitle is written whenever the
            // title was reread, even when the title is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTitle, newsItemBeanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsItemBean
        flag 1 (0x2L): null
    flag mapping end*/
}
