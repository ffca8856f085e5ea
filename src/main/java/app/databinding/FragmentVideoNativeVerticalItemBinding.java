/*
 * Declares the abstract binding for fragment_video_native_vertical_item, giving callers typed,
 * final fields for its SwipeRefreshLayout and RecyclerView. Each static inflate and bind method
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The
 * overloads without a component take it from DataBindingUtil.getDefaultComponent.
 * FragmentVideoNativeVerticalItemBindingImpl finds both views by id and passes them to the
 * constructor, so the fields are set once when the binding is built.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.braranor.elder.R;

/**
 * Binding for fragment_video_native_vertical_item: a pull-to-refresh list of vertical videos. It has no
 * variables.
 */
public abstract class FragmentVideoNativeVerticalItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The list comes before the refresh layout here. The subclass passes bindings[2] and then
   * bindings[1] in that order, with a local field count of 0, because nothing is observed.
   */
  protected FragmentVideoNativeVerticalItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * When root is given it supplies layout params for the inflated view. The view is added to root
   * only when attachToRoot is true.
   */
  @NonNull
  public static FragmentVideoNativeVerticalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoNativeVerticalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoNativeVerticalItemBinding>inflateInternal(inflater, R.layout.fragment_video_native_vertical_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoNativeVerticalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view comes back detached and its layout_ attributes get
    // no LayoutParams until it is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoNativeVerticalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoNativeVerticalItemBinding>inflateInternal(inflater, R.layout.fragment_video_native_vertical_item, null, false, component);
  }

  public static FragmentVideoNativeVerticalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoNativeVerticalItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_video_native_vertical_item.
    return ViewDataBinding.<FragmentVideoNativeVerticalItemBinding>bind(component, view, R.layout.fragment_video_native_vertical_item);
  }
}
