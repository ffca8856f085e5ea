/*
 * Binds the news_item_text layout. It holds a title text view, a nested binding for the layout's
 * bottom section, and one bindable NewsShowBean. Instances come from the static inflate and bind
 * overloads, which all pass the layout id to the data binding library. setNewsShowBean is abstract
 * and is left to the concrete class, and getNewsShowBean returns the stored field.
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

import com.braranor.elder.R;
import com.braranor.elder.ui.main.fragment.news.data.NewsShowBean;

public abstract class NewsItemTextBinding extends ViewDataBinding {
  /**
   * The bottom section is a layout of its own with its own binding type. Its views are reached
   * through this object, not as fields of this class.
   */
  @NonNull
  public final NewsListItemCommonBinding bottomCommon;

  @NonNull
  public final TextView newsTitle;

  /**
   * getNewsShowBean returns this field as it is.
   */
  @Bindable
  public NewsShowBean mNewsShowBean;

  /**
   * Stores the nested binding and the title view as given. The constructor inflates nothing.
   */
  public NewsItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewsListItemCommonBinding bottomCommon, TextView newsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCommon = bottomCommon;
    this.newsTitle = newsTitle;
  }

  public abstract void setNewsShowBean(@Nullable NewsShowBean newsShowBean);

  @Nullable
  public NewsShowBean getNewsShowBean() {
    return mNewsShowBean;
  }

  @NonNull
  public static NewsItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to the given parent at once.
    return ViewDataBinding.<NewsItemTextBinding>inflateInternal(inflater, R.layout.news_item_text, root, attachToRoot, component);
  }

  @NonNull
  public static NewsItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add the root view.
    return ViewDataBinding.<NewsItemTextBinding>inflateInternal(inflater, R.layout.news_item_text, null, false, component);
  }

  public static NewsItemTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsItemTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from news_item_text.
    return (NewsItemTextBinding)bind(component, view, R.layout.news_item_text);
  }
}
