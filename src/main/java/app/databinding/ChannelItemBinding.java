/*
 * An abstract binding that holds the two child views and the category variable, plus static
 * factories that inflate or bind the layout. Each factory without a component argument passes
 * DataBindingUtil's default component to its overload. Those overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which pick the concrete class for this
 * layout. Subclasses must store a new category through setCategory, and getCategory only reads the
 * stored field.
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
import com.braranor.elder.data.NewsChannel.Categories;

/**
 * Binding for item_edit_channel, one channel while the channels are edited: its name, from category,
 * and the add/remove mark.
 */
public abstract class ChannelItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView channelDel;

  @NonNull
  public final TextView channelName;

  @Bindable
  protected Categories mCategory;

  /**
   * A subclass passes the views in this order, delete image then name text, and the casts from its
   * mapped slots must match it.
   */
  protected ChannelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView channelDel, TextView channelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelDel = channelDel;
    this.channelName = channelName;
  }

  /**
   * Implementations store the value in mCategory and request a rebind.
   */
  public abstract void setCategory(@Nullable Categories category);

  @Nullable
  public Categories getCategory() {
    return mCategory;
  }

  @NonNull
  public static ChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a layout with custom binding adapters needs a global
    // component set beforehand.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChannelItemBinding>inflateInternal(inflater, R.layout.item_edit_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is null and attachToRoot is false, so the caller must add the returned root view to
    // a parent itself.
    return ViewDataBinding.<ChannelItemBinding>inflateInternal(inflater, R.layout.item_edit_channel, null, false, component);
  }

  public static ChannelItemBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChannelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_edit_channel.
    return ViewDataBinding.<ChannelItemBinding>bind(component, view, R.layout.item_edit_channel);
  }
}
