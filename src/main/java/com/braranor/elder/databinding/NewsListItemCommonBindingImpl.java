/*
 * Binds one news list item's views to a NewsShowBean: the bean setter stores the bean, sets a
 * dirty bit and schedules a rebind, and executeBindings later reads the bean's source, play status
 * and nested umeNews type to choose the play label, text color, button background, icon and button
 * visibility. Pending work lives in mDirtyFlags and every access to it is guarded by
 * synchronized(this). Bit 0x1 means the bean changed and 0x4 means a full refresh. executeBindings
 * clears the field, then works from a local copy. The contact key is only stored and is not read
 * by any binding here.
 */
package com.braranor.elder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;

public class NewsListItemCommonBindingImpl extends NewsListItemCommonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index table for mapBindings: news_comment_num goes to slot 5 of the bindings array,
        // which the private constructor casts to a TextView. It has no bound expression, so it is
        // located by id instead of by a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.news_comment_num, 5);
    }

    public NewsListItemCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: slot 0 is the root ConstraintLayout, slots 1 to 4
        // are views found by their binding tags, and slot 5 comes from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NewsListItemCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Clearing the tags that mapBindings used leaves each view's tag free once the views are
        // found; the root instead gets this binding as its tag through setRootTag.
        this.newsBottom.setTag(null);
        this.newsPlay.setTag(null);
        this.newsSource.setTag(null);
        this.playButton.setTag(null);
        this.playIcon.setTag(null);
        setRootTag(root);
        // Setting 0x4 makes the first executeBindings fill every view even before a bean is set;
        // with a null bean that gives the pause-side label, color, background and icon, and a
        // false visibility flag for the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough because every view-updating block
                // tests the mask 0x5, which includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending, including the all-ones value the field
            // starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 24 or 2 returns false, so the caller knows the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 24: newsItemBean, 2: contactKey
        if (24 == variableId) {
            setNewsItemBean((com.braranor.elder.ui.main.fragment.news.data.NewsShowBean) variable);
        }
        else if (2 == variableId) {
            setContactKey((com.braranor.elder.utils.ContactKey) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsItemBean(@Nullable com.braranor.elder.ui.main.fragment.news.data.NewsShowBean NewsItemBean) {
        this.mNewsItemBean = NewsItemBean;
        synchronized(this) {
            // The bean is written before the bit is set, and the rebind is only scheduled here,
            // not run, so several setter calls can be served by one executeBindings pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setContactKey(@Nullable com.braranor.elder.utils.ContactKey ContactKey) {
        // Stores the key only: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads mContactKey.
        this.mContactKey = ContactKey;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super call passes 0 local fields), so a field
        // change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter that runs during this method sets a fresh
            // bit and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsItemBeanPlayStatus = null;
        com.braranor.elder.ui.main.fragment.news.data.NewsShowBean newsItemBean = mNewsItemBean;
        java.lang.String newsItemBeanSource = null;
        com.braranor.elder.ui.main.fragment.news.data.NewsBeanResponse newsItemBeanUmeNews = null;
        boolean newsItemBeanUmeNewsJavaLangObjectNull = false;
        java.lang.Integer newsItemBeanUmeNewsTypeJavaLangInteger = null;
        boolean newsItemBeanUmeNewsTypeJavaLangIntegerNull = false;
        int newsPlayAndroidColorC818283NewsPlayAndroidColorF63a2b = 0;
        android.graphics.drawable.Drawable playButtonAndroidBackgroundShapeBgNewsItemPlayButtonPlayButtonAndroidBackgroundShapeBgNewsItemPauseButton = null;
        android.graphics.drawable.Drawable newsItemBeanPlayStatusMusicPauseJavaLangObjectNullPlayIconAndroidSrcIcPauseIcHorn = null;
        java.lang.String newsPlayJavaLangStringNewsItemBeanPlayStatusMusicPauseNewsPlayAndroidTextC6854bbc = null;

        // 0x5 covers both the bean-changed bit 0x1 and the full-refresh bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null bean leaves umeNews, playStatus and source null, which the checks below
                // treat as not "musicPause" and as having no type.
                if (newsItemBean != null) {
                    // read newsItemBean.umeNews
                    newsItemBeanUmeNews = newsItemBean.getUmeNews();
                    // read newsItemBean.playStatus
                    newsItemBeanPlayStatus = newsItemBean.getPlayStatus();
                    // read newsItemBean.source
                    newsItemBeanSource = newsItemBean.getSource();
                }


                // read newsItemBean.umeNews != null
                newsItemBeanUmeNewsJavaLangObjectNull = (newsItemBeanUmeNews) != (null);
                // read newsItemBean.playStatus == "musicPause"
                boolean newsItemBeanPlayStatusMusicPauseJavaLangObjectNull = ("musicPause").equals(newsItemBeanPlayStatus);
            // Bits 0x8 and 0x10 record which side of the umeNews != null test was taken; 0x10
            // gates the type read below.
            if((dirtyFlags & 0x5L) != 0) {
                if(newsItemBeanUmeNewsJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // With playStatus equal to "musicPause" the item gets the first label literal,
            // color_F63A2B, the play-button background and ic_horn. Any other value gives the
            // second literal, color_818283, the pause background and ic_pause. equals is called on
            // the literal, so a null status yields false rather than an exception.
            if((dirtyFlags & 0x5L) != 0) {
                if(newsItemBeanPlayStatusMusicPauseJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                    if(newsItemBeanPlayStatusMusicPauseJavaLangObjectNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
            }
                // read newsItemBean.playStatus == "musicPause" ? "听文章" : "暂停"
                newsPlayJavaLangStringNewsItemBeanPlayStatusMusicPauseNewsPlayAndroidTextC6854bbc = ((newsItemBeanPlayStatusMusicPauseJavaLangObjectNull) ? ("听文章") : ("暂停"));
                // read newsItemBean.playStatus == "musicPause" ? @drawable/shape_bg_news_item_play_button : @drawable/shape_bg_news_item_pause_button
                playButtonAndroidBackgroundShapeBgNewsItemPlayButtonPlayButtonAndroidBackgroundShapeBgNewsItemPauseButton = ((newsItemBeanPlayStatusMusicPauseJavaLangObjectNull) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(playButton.getContext(), R.drawable.shape_bg_news_item_play_button)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(playButton.getContext(), R.drawable.shape_bg_news_item_pause_button)));
                // read newsItemBean.playStatus == "musicPause" ? @color/color_F63A2B : @color/color_818283
                newsPlayAndroidColorC818283NewsPlayAndroidColorF63a2b = ((newsItemBeanPlayStatusMusicPauseJavaLangObjectNull) ? (getColorFromResource(newsPlay, R.color.color_F63A2B)) : (getColorFromResource(newsPlay, R.color.color_818283)));
                // read newsItemBean.playStatus == "musicPause" ? @drawable/ic_horn : @drawable/ic_pause
                newsItemBeanPlayStatusMusicPauseJavaLangObjectNullPlayIconAndroidSrcIcPauseIcHorn = ((newsItemBeanPlayStatusMusicPauseJavaLangObjectNull) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(playIcon.getContext(), R.drawable.ic_horn)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(playIcon.getContext(), R.drawable.ic_pause)));
        }
        // The type is read only when umeNews is non-null; otherwise it stays null and its non-null
        // flag stays false.
        if (((dirtyFlags & 0x10L) != 0)) {

                if (newsItemBeanUmeNews != null) {
                    // read newsItemBean.umeNews.type
                    newsItemBeanUmeNewsTypeJavaLangInteger = newsItemBeanUmeNews.getType();
                }


                // read newsItemBean.umeNews.type != null
                newsItemBeanUmeNewsTypeJavaLangIntegerNull = (newsItemBeanUmeNewsTypeJavaLangInteger) != (null);
        }
        boolean newsItemBeanUmeNewsNullNewsItemBeanUmeNewsTypeNull = false;
        // True only when umeNews and its type are both non-null; setting 0x400 then allows the
        // comparison with 1 below.
        if ((dirtyFlags & 0x5L) != 0) {

                // read newsItemBean.umeNews != null ? newsItemBean.umeNews.type != null : false
                newsItemBeanUmeNewsNullNewsItemBeanUmeNewsTypeNull = ((newsItemBeanUmeNewsJavaLangObjectNull) ? (newsItemBeanUmeNewsTypeJavaLangIntegerNull) : (false));
            if((dirtyFlags & 0x5L) != 0) {
                if(newsItemBeanUmeNewsNullNewsItemBeanUmeNewsTypeNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxNewsItemBeanUmeNewsTypeJavaLangInteger1Int1 = false;
        // safeUnbox turns a null Integer into 0, but the 0x400 gate already means the type is
        // non-null here. Example: type 1 gives true and type 2 gives false.
        if((dirtyFlags & 0x400L) != 0) {
                // read newsItemBean.umeNews.type == 1
                androidxDatabindingViewDataBindingSafeUnboxNewsItemBeanUmeNewsTypeJavaLangInteger1Int1 = (androidx.databinding.ViewDataBinding.safeUnbox((newsItemBeanUmeNews != null) ? (newsItemBeanUmeNews.getType()) : (newsItemBeanUmeNewsTypeJavaLangInteger))) == (1);
        }
        boolean newsItemBeanUmeNewsTypeJavaLangIntegerNullNewsItemBeanUmeNewsTypeIntUnbox1Int1 = false;
        // Final show flag for the play button: true only when umeNews exists and its type equals
        // 1. A null bean, a null umeNews, a null type or a type of 3 all give false.
        if ((dirtyFlags & 0x5L) != 0) {

                // read newsItemBean.umeNews.type != null ? newsItemBean.umeNews.type == 1 : false
                newsItemBeanUmeNewsTypeJavaLangIntegerNullNewsItemBeanUmeNewsTypeIntUnbox1Int1 = ((newsItemBeanUmeNewsNullNewsItemBeanUmeNewsTypeNull) ? (androidxDatabindingViewDataBindingSafeUnboxNewsItemBeanUmeNewsTypeJavaLangInteger1Int1) : (false));
        }
        // All views are updated together from the values computed above whenever bit 0x1 or 0x4
        // was set.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsPlay, newsPlayJavaLangStringNewsItemBeanPlayStatusMusicPauseNewsPlayAndroidTextC6854bbc);
            // setTextColor takes the resolved color int, which getColorFromResource produced from
            // newsPlay's context, not the resource id.
            this.newsPlay.setTextColor(newsPlayAndroidColorC818283NewsPlayAndroidColorF63a2b);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsSource, newsItemBeanSource);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.playButton, playButtonAndroidBackgroundShapeBgNewsItemPlayButtonPlayButtonAndroidBackgroundShapeBgNewsItemPauseButton);
            // The background comes from the play-status test and the show flag from the type test,
            // so they are applied independently; a hidden button still gets its background
            // updated.
            com.braranor.umelibrary.binding.BindingAdapters.showHide(this.playButton, newsItemBeanUmeNewsTypeJavaLangIntegerNullNewsItemBeanUmeNewsTypeIntUnbox1Int1);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.playIcon, newsItemBeanPlayStatusMusicPauseJavaLangObjectNullPlayIconAndroidSrcIcPauseIcHorn);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
