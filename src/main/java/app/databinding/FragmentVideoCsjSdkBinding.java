/*
 * Binds R.layout.fragment_video_csj_sdk, whose only exposed view is the FrameLayout
 * csjVideoContainer, stored as a final field by the constructor. The inflate and bind methods that
 * take no component use DataBindingUtil's default component. They reach ViewDataBinding through
 * the deprecated overloads, which supply the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;

public abstract class FragmentVideoCsjSdkBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout csjVideoContainer;

  /**
   * A concrete subclass passes in the container it found; _localFieldCount sizes ViewDataBinding's
   * observed-field table.
   */
  public FragmentVideoCsjSdkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout csjVideoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.csjVideoContainer = csjVideoContainer;
  }

  @NonNull
  public static FragmentVideoCsjSdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoCsjSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the view is added to root. When it is false, root still supplies
    // layout params, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVideoCsjSdkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoCsjSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoCsjSdkBinding>inflateInternal(inflater, R.layout.fragment_video_csj_sdk, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVideoCsjSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoCsjSdkBinding>inflateInternal(inflater, R.layout.fragment_video_csj_sdk, null, false, component);
  }

  @Deprecated
  public static FragmentVideoCsjSdkBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; component may be
    // null.
    return ViewDataBinding.<FragmentVideoCsjSdkBinding>bind(component, view, R.layout.fragment_video_csj_sdk);
  }
}
