/*
 * Binding for fragment_video_layout that exposes no view references and no variables; it only
 * forwards the base setup and offers static inflate and bind factories for that layout id.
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

public abstract class VideoFragmentBinding extends ViewDataBinding {
  /**
   * With no fields to fill, the constructor only forwards the component, root and local field
   * count.
   */
  public VideoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoFragmentBinding>inflateInternal(inflater, R.layout.fragment_video_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the layout params that the root element declares in the XML are ignored.
    return ViewDataBinding.<VideoFragmentBinding>inflateInternal(inflater, R.layout.fragment_video_layout, null, false, component);
  }

  public static VideoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a root view inflated from fragment_video_layout.
    return (VideoFragmentBinding)bind(component, view, R.layout.fragment_video_layout);
  }
}
