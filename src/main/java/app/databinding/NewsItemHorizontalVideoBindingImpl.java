/*
 * Binds a horizontal video news item: a ConstraintLayout holding a video player, a title, counts,
 * share controls and other views, with one variable, the news item. setNewsItem stores the item
 * and marks flag 0x1, and invalidateAll marks 0x2. Either flag makes executeBindings copy the
 * item's title into the title TextView. The other views are only resolved and exposed through the
 * superclass; nothing else is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.braranor.elder.R;
import com.braranor.elder.ui.main.fragment.news.data.NewsShowBean;
import com.braranor.elder.widget.JZVideoPlayer;

public class NewsItemHorizontalVideoBindingImpl extends NewsItemHorizontalVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 9 come from ids. Slot 1, the title text, is not listed here because
        // mapBindings finds it by its binding tag, which the constructor then clears. With the
        // root at slot 0 that makes 10 slots.
        sViewsWithIds.put(R.id.videoPlayer, 2);
        sViewsWithIds.put(R.id.play_times, 3);
        sViewsWithIds.put(R.id.good_num, 4);
        sViewsWithIds.put(R.id.pdl, 5);
        sViewsWithIds.put(R.id.share_out_container, 6);
        sViewsWithIds.put(R.id.share, 7);
        // This id comes from the video player library's R class rather than the app's.
        sViewsWithIds.put(cn.jzvd.R.id.icon, 8);
        sViewsWithIds.put(R.id.shareText, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public NewsItemHorizontalVideoBindingImpl(@Nullable DataBindingComponent bindingComponent,
                           @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NewsItemHorizontalVideoBindingImpl(DataBindingComponent bindingComponent, View root,
                    Object[] bindings) {
        // Arguments follow the superclass parameter order, so slots are passed out of order,
        // ending with the player (2) and the title (1).
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (ImageView) bindings[8]
                , (View) bindings[5]
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[6]
                , (TextView) bindings[9]
                , (JZVideoPlayer) bindings[2]
                , (TextView) bindings[1]
        );

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.videoTitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is bit 0x2, the full-refresh flag, which leaves 0x1 to mark item changes only.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 28 is the id of the news-item variable; other ids return false so the caller knows they
        // were not handled.
        if (28 == variableId) {
            setNewsItem((NewsShowBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNewsItem(@Nullable NewsShowBean NewsItem) {
        this.mNewsItem = NewsItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsShowBean newsItem = mNewsItem;
        java.lang.String newsItemTitle = null;

        // Mask 0x3 covers both flags. For example, flags 0x2 right after construction with no item
        // set leave newsItemTitle null, so the title view is given null text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (newsItem != null) {
                    // read newsItem.getTitle()
                    newsItemTitle = newsItem.getTitle();
                }


        }
        // Uses the same mask as above, so the text is written exactly when the title was
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.videoTitleText, newsItemTitle);
        }
    }
}
