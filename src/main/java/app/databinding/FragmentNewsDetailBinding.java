/*
 * Binds the news detail screen layout: a web view, back, collect and share text views, two
 * dividers, a time label, an image, a play-status row and a bottom bar. Four bindable values sit
 * beside the views: an AppConstants presenter, the NewsDetailFragment, its NewsDetailViewModel and
 * the NewsShowBean being shown. Each value has an abstract setter and a getter that reads the
 * matching m-field. Inflation goes through R.layout.fragment_news_detail, and bind wraps an
 * existing view; the shorter overloads add DataBindingUtil's default component and forward. How
 * the four values reach the views is decided by the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;
import com.braranor.elder.ui.main.fragment.news.data.NewsShowBean;
import com.braranor.elder.ui.newsdetail.NewsDetailFragment;
import com.braranor.elder.ui.newsdetail.vm.NewsDetailViewModel;
import com.braranor.umewebview.ui.x5webview.X5WebView;
import app.news.AppConstants;

public abstract class FragmentNewsDetailBinding extends ViewDataBinding {
    @Bindable
    public AppConstants mPresenter;
    /**
     * The fragment is held as a bindable value, so the binding keeps a reference to it for as long
     * as the binding itself is reachable.
     */
    @Bindable
    public NewsDetailFragment mFragment;
    @Bindable
    public NewsDetailViewModel mViewModel;
    @Bindable
    public NewsShowBean mNewsItem;
    @NonNull
    public final AppCompatTextView backButton;
    @NonNull
    public final AppCompatTextView collectButton;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final View lineBottom;
    @NonNull
    public final View lineTop;
    @NonNull
    public final LinearLayout playStatusLayout;
    @NonNull
    public final ConstraintLayout newsBottom;
    @NonNull
    public final AppCompatTextView shareButton;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final X5WebView webView;

    /**
     * Ten views come in already resolved from the layout and are stored as final fields;
     * _localFieldCount goes to ViewDataBinding for observable tracking.
     */
    public FragmentNewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView backButton, AppCompatTextView collectButton, ImageView imageView, View lineBottom, View lineTop, LinearLayout playStatusLayout, ConstraintLayout newsBottom, AppCompatTextView shareButton, TextView timeText, X5WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.collectButton = collectButton;
        this.imageView = imageView;
        this.lineBottom = lineBottom;
        this.lineTop = lineTop;
        this.playStatusLayout = playStatusLayout;
        this.newsBottom = newsBottom;
        this.shareButton = shareButton;
        this.timeText = timeText;
        this.webView = webView;
    }
    public abstract void setPresenter(@Nullable AppConstants presenter);
    @Nullable
    public AppConstants getPresenter() {
        // Each getter here only reads its field, so it returns null until a value is assigned, and
        // writing the public field directly does not go through the setter.
        return mPresenter;
    }
    public abstract void setFragment(@Nullable NewsDetailFragment fragment);
    @Nullable
    public NewsDetailFragment getFragment() {
        return mFragment;
    }
    public abstract void setViewModel(@Nullable NewsDetailViewModel viewModel);
    @Nullable
    public NewsDetailViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setNewsItem(@Nullable NewsShowBean newsItem);
    @Nullable
    public NewsShowBean getNewsItem() {
        return mNewsItem;
    }
    @NonNull
    public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component, which is null unless one has been set
        // globally.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentNewsDetailBinding)inflateInternal(inflater, R.layout.fragment_news_detail, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentNewsDetailBinding)inflateInternal(inflater, R.layout.fragment_news_detail, root, attachToRoot, bindingComponent);
    }
    public static FragmentNewsDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNewsDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the binding lookup which class to build for the view, so the cast
        // holds only for views inflated from fragment_news_detail.
        return (FragmentNewsDetailBinding)bind(bindingComponent, view, R.layout.fragment_news_detail);
    }
}
