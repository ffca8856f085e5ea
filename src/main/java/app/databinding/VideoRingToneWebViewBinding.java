/*
 * Abstract binding that exposes the layout's progress bar and web view as final fields and holds
 * the bindable pgState value. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the video_ring_tone_webview_fragment layout id. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). A subclass implements
 * setPgState to store the value and schedule the view update, and getPgState reads it back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.umewebview.R;
import com.braranor.umewebview.ui.entity.ProgressState;

/**
 * Binding for video_ring_tone_webview_fragment: the ring tone order web page, with a progress bar
 * shown from pgState.
 */
public abstract class VideoRingToneWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webview;

  /**
   * Written by the subclass's setPgState and null until then, so getPgState returns null before
   * any value is set.
   */
  @Bindable
  protected ProgressState mPgState;

  /**
   * The subclass passes the views it found in the inflated layout, in this order. _localFieldCount
   * is how many observable fields the base class tracks.
   */
  protected VideoRingToneWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.webview = webview;
  }

  public abstract void setPgState(@Nullable ProgressState pgState);

  @Nullable
  public ProgressState getPgState() {
    return mPgState;
  }

  @NonNull
  public static VideoRingToneWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoRingToneWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<VideoRingToneWebViewBinding>inflateInternal(inflater, R.layout.video_ring_tone_webview_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VideoRingToneWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoRingToneWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a hierarchy itself.
    return ViewDataBinding.<VideoRingToneWebViewBinding>inflateInternal(inflater, R.layout.video_ring_tone_webview_fragment, null, false, component);
  }

  public static VideoRingToneWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoRingToneWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated video_ring_tone_webview_fragment.
    return ViewDataBinding.<VideoRingToneWebViewBinding>bind(component, view, R.layout.video_ring_tone_webview_fragment);
  }
}
