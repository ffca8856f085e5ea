/*
 * Binds the common footer row of a news item: the source text, a play control whose label, text
 * colour, icon and background follow the item's play status, and a play button shown only for
 * items whose nested umeNews has type 1. Setting the item sets dirty bit 0x1 and invalidateAll
 * sets 0x4; executeBindings acts only when one of them (mask 0x5) is set. The action config is
 * only stored and sets no dirty bit, so setting it alone never rebinds the views. No observed
 * fields are registered, so onFieldChange handles nothing.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.binding2.BindingAdapters;
import app.news.AppConstants;
import com.braranor.elder.R;
import com.braranor.elder.ui.main.fragment.news.data.NewsBeanResponse;
import com.braranor.elder.ui.main.fragment.news.data.NewsShowBean;

public class NewsListItemCommonBindingImpl extends NewsListItemCommonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The comment count view is located by its id into slot 5; the other slots are found from
        // their binding tags.
        sViewsWithIds.put(R.id.news_comment_num, 5);
    }
    /**
     * All bits set, so the first executeBindings binds every view.
     */
    private long mDirtyFlags = -1L;

    public NewsListItemCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 source, 2 play button, 3 play icon, 4 play text, 5 comment count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NewsListItemCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.bottomCommon.setTag(null);
        this.newsPlay.setTag(null);
        this.newsSource.setTag(null);
        this.playButton.setTag(null);
        this.playIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside the 0x5 mask, so it forces a full rebind.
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
        // Id 3 is actionConfig and id 28 is newsItem; other ids return false.
        if (3 == variableId) {
            setActionConfig((AppConstants) variable);
        }
        else if (28 == variableId) {
            setNewsItem((NewsShowBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionConfig(@Nullable AppConstants ContactKey) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mActionConfig = ContactKey;
    }
    @Override
    public void setNewsItem(@Nullable NewsShowBean NewsItemBean) {
        this.mNewsItem = NewsItemBean;
        synchronized(this) {
            // Bit 0x1 marks the item as changed for the 0x5 check.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsShowBean newsItemBean = mNewsItem;
        // Starts true and is cleared below unless umeNews exists and has type 1.
        boolean umeNewsTypeOne = true;
        NewsBeanResponse umeNews = null;
        String newsItemSource;
        boolean umeNewsNotNull;
        String playText;
        Drawable playButtonBackground;
        int playTextColor;
        Drawable playIconDrawable;

        if ((dirtyFlags & 0x5L) != 0) {
            String playStatus;
            // A null item leaves umeNews, status and source null.
            if (newsItemBean != null) {
                umeNews = newsItemBean.getUmeNews();
                playStatus = newsItemBean.getPlayStatus();
                newsItemSource = newsItemBean.getSource();
            }
            else {
                newsItemSource = null;
                playStatus = null;
            }
            umeNewsNotNull = umeNews != null;
            // equals on the literal tolerates a null status; any status other than "musicPause",
            // null included, takes the non-pause branch.
            boolean playStatusPause = "musicPause".equals(playStatus);
            if ((dirtyFlags & 0x5L) != 0) {
                // Bit 0x10 records that umeNews is present and is read below to decide whether its
                // type is checked.
                if (umeNewsNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // These bits record, for each of the four status-dependent values, which branch
                // was chosen.
                if (playStatusPause) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
            // Pause status shows the first label, the play background, R.color.color_F63A2B and
            // the horn icon; otherwise the second label, the pause background,
            // R.color.color_818283 and the pause icon.
            playText = playStatusPause ? "听文章" : "暂停";
            playButtonBackground = playStatusPause
                    ? AppCompatResources.getDrawable(this.playButton.getContext(), R.drawable.shape_bg_news_item_play_button)
                    : AppCompatResources.getDrawable(this.playButton.getContext(), R.drawable.shape_bg_news_item_pause_button);
            playTextColor = getColorFromResource(this.newsPlay,
                    playStatusPause ? R.color.color_F63A2B : R.color.color_818283);
            playIconDrawable = AppCompatResources.getDrawable(this.playIcon.getContext(),
                    playStatusPause ? R.drawable.ic_horn : R.drawable.ic_pause);
        }
        else {
            // Placeholders only; the views are written below just under the same 0x5 condition.
            newsItemSource = null;
            playButtonBackground = null;
            playText = null;
            playIconDrawable = null;
            playTextColor = 0;
            umeNewsNotNull = false;
        }

        // 0x10: umeNews != null
        if ((dirtyFlags & 0x10L) != 0) {
            // Example: umeNews with type 2 clears the flag and hides the button; type 1 keeps it
            // true.
            if ((umeNews != null ? umeNews.getType() : 0) != 1) {
                umeNewsTypeOne = false;
            }
        }
        else {
            // Without bit 0x10, umeNews was null or nothing was rebound, so the button is not
            // shown.
            umeNewsTypeOne = false;
        }
        // True only when rebinding, umeNews is non-null and its type is 1.
        boolean showPlayButton = (dirtyFlags & 0x5L) != 0 ? (umeNewsNotNull ? umeNewsTypeOne : false) : false;

        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.newsPlay, playText);
            this.newsPlay.setTextColor(playTextColor);
            TextViewBindingAdapter.setText(this.newsSource, newsItemSource);
            ViewBindingAdapter.setBackground(this.playButton, playButtonBackground);
            // BindingAdapters.setVisibleGone receives the computed flag for the play button.
            BindingAdapters.setVisibleGone(this.playButton, showPlayButton);
            ImageViewBindingAdapter.setImageDrawable(this.playIcon, playIconDrawable);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there are no field changes to react to.
        return false;
    }
}
