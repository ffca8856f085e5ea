/*
 * Holds the two text views of the hot-list item layout and two bindable values, a news bean and a
 * number string. Every inflate and bind path ends in a ViewDataBinding helper that is given
 * R.layout.adapter_hot_list_item. Values go in through the abstract setters, and the getters only
 * return the stored public fields.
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

public abstract class AdapterHotListItemBinding extends ViewDataBinding {
  @Bindable
  public NewsShowBean mNewsItem;

  @Bindable
  public String mHlNumText;

  @NonNull
  public final TextView hlNum;

  @NonNull
  public final TextView hlTitle;

  /**
   * The super call has to run first, so the base class gets the root and local field count before
   * the two final view references are stored.
   */
  public AdapterHotListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hlNum, TextView hlTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hlNum = hlNum;
    this.hlTitle = hlTitle;
  }

  /**
   * Null is accepted. getNewsItem reads mNewsItem directly, so it shows the setter's value only if
   * an implementation stores it there.
   */
  public abstract void setNewsItem(@Nullable NewsShowBean newsItem);

  @Nullable
  public NewsShowBean getNewsItem() {
    return mNewsItem;
  }

  public abstract void setHlNumText(@Nullable String hlNumText);

  @Nullable
  public String getHlNumText() {
    return mHlNumText;
  }

  @NonNull
  public static AdapterHotListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This goes through the two-argument overload, which inflates with no parent and without
   * attaching, so the caller must add the returned root to a container.
   */
  @NonNull
  public static AdapterHotListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHotListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterHotListItemBinding>inflateInternal(inflater, R.layout.adapter_hot_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterHotListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterHotListItemBinding>inflateInternal(inflater, R.layout.adapter_hot_list_item, null, false, component);
  }

  public static AdapterHotListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHotListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterHotListItemBinding)bind(component, view, R.layout.adapter_hot_list_item);
  }
}
