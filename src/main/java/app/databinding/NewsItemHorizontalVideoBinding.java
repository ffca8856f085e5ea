/*
 * Binds a horizontal video news item: a JZVideoPlayer, four text views, an icon, a progress view
 * and two share containers, plus the bindable NewsShowBean. inflate builds
 * R.layout.news_item_horizontal_video, optionally under a parent, and bind wraps a view inflated
 * from that layout elsewhere. The shorter overloads supply DataBindingUtil's default component.
 * setNewsItem is abstract, so how the item fills the views is left to the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;
import com.braranor.elder.ui.main.fragment.news.data.NewsShowBean;
import com.braranor.elder.widget.JZVideoPlayer;

public abstract class NewsItemHorizontalVideoBinding extends ViewDataBinding {
    @NonNull
    public final TextView goodNumText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final View progressView;
    @NonNull
    public final TextView playTimesText;
    @NonNull
    public final ConstraintLayout shareLayout;
    @NonNull
    public final ConstraintLayout shareOutContainer;
    @NonNull
    public final TextView shareText;
    @NonNull
    public final JZVideoPlayer videoPlayer;
    @NonNull
    public final TextView videoTitleText;
    /**
     * Null until a news item is assigned; getNewsItem reads it directly.
     */
    @Bindable
    public NewsShowBean mNewsItem;

    /**
     * The nine views are stored in the order the constructor receives them, so callers must pass
     * them in exactly this order. Several share a type, such as the four TextViews and two
     * ConstraintLayouts, so a swap would still compile but leave the fields holding the wrong
     * views.
     */
    public NewsItemHorizontalVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView goodNumText, ImageView iconImage, View progressView, TextView playTimesText, ConstraintLayout shareLayout, ConstraintLayout shareOutContainer, TextView shareText, JZVideoPlayer videoPlayer, TextView videoTitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodNumText = goodNumText;
        this.iconImage = iconImage;
        this.progressView = progressView;
        this.playTimesText = playTimesText;
        this.shareLayout = shareLayout;
        this.shareOutContainer = shareOutContainer;
        this.shareText = shareText;
        this.videoPlayer = videoPlayer;
        this.videoTitleText = videoTitleText;
    }
    public abstract void setNewsItem(@Nullable NewsShowBean newsItem);
    @Nullable
    public NewsShowBean getNewsItem() {
        return mNewsItem;
    }
    @NonNull
    public static NewsItemHorizontalVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the view is not added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewsItemHorizontalVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NewsItemHorizontalVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (NewsItemHorizontalVideoBinding)inflateInternal(inflater, R.layout.news_item_horizontal_video, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static NewsItemHorizontalVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (NewsItemHorizontalVideoBinding)inflateInternal(inflater, R.layout.news_item_horizontal_video, root, attachToRoot, bindingComponent);
    }
    public static NewsItemHorizontalVideoBinding bind(@NonNull View view) {
        // Uses the default component; the view must come from news_item_horizontal_video for the
        // returned cast to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewsItemHorizontalVideoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (NewsItemHorizontalVideoBinding)bind(bindingComponent, view, R.layout.news_item_horizontal_video);
    }
}
