/*
 * Declares the abstract binding for the news_item_image_small layout. The constructor stores the
 * included row binding and the picture and title views that a subclass passes in, and mNewsItem
 * holds the bound item that getNewsItem returns. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to their component-taking versions, which
 * inflate or bind that layout through ViewDataBinding. Subclasses apply the item in setNewsItem.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;
import com.braranor.elder.ui.main.fragment.news.data.NewsShowBean;

/**
 * Binding for news_item_image_small: title, one picture and the included news_list_item_common row.
 * smallImageInclude is the binding of that include, not a plain view.
 */
public abstract class NewsItemImageSmallBinding extends ViewDataBinding {
  @NonNull
  public final NewsListItemCommonBinding smallImageInclude;

  @NonNull
  public final ImageView newsImage;

  @NonNull
  public final TextView newsTitle;

  /**
   * Stays null until a subclass assigns it in setNewsItem, and getNewsItem returns it as stored.
   */
  @Bindable
  protected NewsShowBean mNewsItem;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; its implementation
   * passes 1, for the included binding.
   */
  protected NewsItemImageSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewsListItemCommonBinding smallImageInclude, ImageView newsImage, TextView newsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smallImageInclude = smallImageInclude;
    this.newsImage = newsImage;
    this.newsTitle = newsTitle;
  }

  public abstract void setNewsItem(@Nullable NewsShowBean newsItem);

  @Nullable
  public NewsShowBean getNewsItem() {
    return mNewsItem;
  }

  @NonNull
  public static NewsItemImageSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemImageSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsItemImageSmallBinding>inflateInternal(inflater, R.layout.news_item_image_small, root, attachToRoot, component);
  }

  @NonNull
  public static NewsItemImageSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemImageSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NewsItemImageSmallBinding>inflateInternal(inflater, R.layout.news_item_image_small, null, false, component);
  }

  public static NewsItemImageSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsItemImageSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated news_item_image_small.
    return ViewDataBinding.<NewsItemImageSmallBinding>bind(component, view, R.layout.news_item_image_small);
  }
}
