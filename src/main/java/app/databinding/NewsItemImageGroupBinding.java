/*
 * Holds typed references to the views of the news_item_image_group layout: a nested
 * NewsListItemCommonBinding for an included layout, a RecyclerView for images and a title text
 * view. It also declares one bindable NewsShowBean. The static factories inflate or bind that
 * layout through ViewDataBinding, which returns the subclass implementing setNewsItem.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braranor.elder.R;
import com.braranor.elder.ui.main.fragment.news.data.NewsShowBean;

public abstract class NewsItemImageGroupBinding extends ViewDataBinding {
  /**
   * A binding of its own, so the included views are reached through its fields rather than
   * directly on this object.
   */
  @NonNull
  public final NewsListItemCommonBinding newsImageInclude;

  @NonNull
  public final RecyclerView newsImageGroup;

  @NonNull
  public final TextView newsTitle;

  /**
   * The field is public, so code can write it directly, but a direct write does not go through
   * setNewsItem.
   */
  @Bindable
  public NewsShowBean mNewsItem;

  /**
   * The include argument fills newsImageInclude.
   */
  public NewsItemImageGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewsListItemCommonBinding include, RecyclerView newsImageGroup, TextView newsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsImageInclude = include;
    this.newsImageGroup = newsImageGroup;
    this.newsTitle = newsTitle;
  }

  public abstract void setNewsItem(@Nullable NewsShowBean newsItem);

  @Nullable
  public NewsShowBean getNewsItem() {
    return mNewsItem;
  }

  @NonNull
  public static NewsItemImageGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsItemImageGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params; attachToRoot decides whether the view is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemImageGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsItemImageGroupBinding>inflateInternal(inflater, R.layout.news_item_image_group, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NewsItemImageGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsItemImageGroupBinding>inflateInternal(inflater, R.layout.news_item_image_group, null, false, component);
  }

  public static NewsItemImageGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsItemImageGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a root view inflated from news_item_image_group.
    return (NewsItemImageGroupBinding)bind(component, view, R.layout.news_item_image_group);
  }
}
