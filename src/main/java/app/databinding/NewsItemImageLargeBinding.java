/*
 * Declares the binding for the news_item_image_large layout: three view handles, one of them the
 * binding of an included layout, plus a bindable NewsShowBean whose setter a generated subclass
 * implements. The static factories inflate the layout or bind an existing view, supplying
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.ui.main.fragment.news.data.NewsShowBean;

public abstract class NewsItemImageLargeBinding extends ViewDataBinding {
  /**
   * Holds a nested binding object for an included layout rather than a view.
   */
  @NonNull
  public final NewsListItemCommonBinding includeNewsTitle;

  @NonNull
  public final ImageView newsImage;

  @NonNull
  public final TextView newsTitle;

  /**
   * Defaults to null; getNewsItem returns whatever value is stored here.
   */
  @Bindable
  public NewsShowBean mNewsItem;

  public NewsItemImageLargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewsListItemCommonBinding includeNewsTitle, ImageView newsImage, TextView newsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeNewsTitle = includeNewsTitle;
    this.newsImage = newsImage;
    this.newsTitle = newsTitle;
  }

  public abstract void setNewsItem(@Nullable NewsShowBean newsItem);

  @Nullable
  public NewsShowBean getNewsItem() {
    return mNewsItem;
  }

  @NonNull
  public static NewsItemImageLargeBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsItemImageLargeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsItemImageLargeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the layout id resolves to this binding class, since inflateInternal
    // picks the subclass from the layout.
    return (NewsItemImageLargeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.braranor.elder.R.layout.news_item_image_large, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NewsItemImageLargeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (NewsItemImageLargeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.braranor.elder.R.layout.news_item_image_large, null, false, component);
  }

  /**
   * The view must be the root of a news_item_image_large layout for the returned binding to match.
   */
  public static NewsItemImageLargeBinding bindView(@NonNull View view) {
    return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see app.databinding.NewsItemImageLargeBinding#bindView(android.view.View)
   */
  @Deprecated
  public static NewsItemImageLargeBinding bindView(@NonNull View view, @Nullable Object component) {
    return (NewsItemImageLargeBinding)bind(component, view, com.braranor.elder.R.layout.news_item_image_large);
  }
}
