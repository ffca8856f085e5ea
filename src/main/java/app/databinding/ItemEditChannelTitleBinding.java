/*
 * Declares the abstract binding for item_edit_channel_title, with final typed fields for its three
 * TextViews and no variables. The static inflate and bind overloads all pass this layout id to
 * ViewDataBinding and use the default component when none is passed.
 * ItemEditChannelTitleBindingImpl fills the fields from the ids tv_edit, tv_subTitle and tv_title,
 * so channelDesc holds the tv_subTitle view and the field names differ from the ids.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;

/**
 * Binding for item_edit_channel_title, the header above a group of channels: its title, a hint and the
 * edit button. It has no variables.
 */
public abstract class ItemEditChannelTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView channelEdit;

  @NonNull
  public final TextView channelDesc;

  @NonNull
  public final TextView channelTitle;

  /**
   * The order is edit, description, title. The subclass passes bindings slots 3, 2 and 1, which
   * hold tv_edit, tv_subTitle and tv_title. All three are TextViews, so reordering these
   * parameters would still compile and would silently swap which view each field holds.
   */
  protected ItemEditChannelTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView channelEdit, TextView channelDesc, TextView channelTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelEdit = channelEdit;
    this.channelDesc = channelDesc;
    this.channelTitle = channelTitle;
  }

  @NonNull
  public static ItemEditChannelTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditChannelTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEditChannelTitleBinding>inflateInternal(inflater, R.layout.item_edit_channel_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEditChannelTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is not attached and its layout_
    // attributes get no LayoutParams until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditChannelTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemEditChannelTitleBinding>inflateInternal(inflater, R.layout.item_edit_channel_title, null, false, component);
  }

  public static ItemEditChannelTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditChannelTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_edit_channel_title.
    return ViewDataBinding.<ItemEditChannelTitleBinding>bind(component, view, R.layout.item_edit_channel_title);
  }
}
