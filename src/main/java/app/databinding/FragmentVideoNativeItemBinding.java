/*
 * Holds a RecyclerView list and a SwipeRefreshLayout for the video native item layout, with no
 * bindable variables. Callers create it through inflate, which inflates
 * R.layout.fragment_video_native_item, or through bind, which attaches to an existing view. The
 * shorter overloads supply the default component, and the one-argument inflate also passes a null
 * parent with no attaching.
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

public abstract class FragmentVideoNativeItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView newsList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Both views are final and set once, right after the base constructor. Callers read newsList and
   * refreshLayout directly, since there are no getters.
   */
  public FragmentVideoNativeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView newsList, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsList = newsList;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentVideoNativeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoNativeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoNativeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoNativeItemBinding>inflateInternal(inflater, R.layout.fragment_video_native_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVideoNativeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoNativeItemBinding>inflateInternal(inflater, R.layout.fragment_video_native_item, null, false, component);
  }

  public static FragmentVideoNativeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards to the base bind with this layout id and casts the returned binding to this type.
   */
  @Deprecated
  public static FragmentVideoNativeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVideoNativeItemBinding)bind(component, view, R.layout.fragment_video_native_item);
  }
}
