/*
 * Declares the view holder for the broadcast‑listening fragment layout, whose only exposed view is
 * an X5WebView. The static inflate and bind methods resolve
 * R.layout.fragment_hear_broadcast_layout through ViewDataBinding and cast the result. There are
 * no bindable variables, so callers use the field directly.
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
import com.braranor.umewebview.ui.x5webview.X5WebView;

public abstract class HearBroadcastFragmentBinding extends ViewDataBinding {
  @NonNull
  public final X5WebView x5WebView;

  /**
   * The web view arrives as the parameter x5WebViewBroadCast and is published as the field
   * x5WebView.
   */
  public HearBroadcastFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      X5WebView x5WebViewBroadCast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.x5WebView = x5WebViewBroadCast;
  }

  @NonNull
  public static HearBroadcastFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HearBroadcastFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the returned root detached and without parent layout params.
    return (HearBroadcastFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hear_broadcast_layout, null, false, component);
  }

  @NonNull
  public static HearBroadcastFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HearBroadcastFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HearBroadcastFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hear_broadcast_layout, root, attachToRoot, component);
  }

  public static HearBroadcastFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object; it is either null or a DataBindingComponent.
   */
  @Deprecated
  public static HearBroadcastFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an already inflated view; the cast holds only if the view came from this layout.
    return (HearBroadcastFragmentBinding)bind(component, view, R.layout.fragment_hear_broadcast_layout);
  }
}
