/*
 * Abstract binding whose constructor only forwards to ViewDataBinding. The static inflate and bind
 * overloads all end in ViewDataBinding.inflateInternal or bind with the
 * fragment_watch_video_layout id. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;

/**
 * Binding for fragment_watch_video_layout, whose only view is its root. It has no views to expose
 * and no variables.
 */
public abstract class WatchVideoFragmentBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the base class tracks for this binding.
   */
  protected WatchVideoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WatchVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WatchVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<WatchVideoFragmentBinding>inflateInternal(inflater, R.layout.fragment_watch_video_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WatchVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WatchVideoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root view is not attached anywhere until the caller adds
    // it.
    return ViewDataBinding.<WatchVideoFragmentBinding>inflateInternal(inflater, R.layout.fragment_watch_video_layout, null, false, component);
  }

  public static WatchVideoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WatchVideoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_watch_video_layout.
    return ViewDataBinding.<WatchVideoFragmentBinding>bind(component, view, R.layout.fragment_watch_video_layout);
  }
}
