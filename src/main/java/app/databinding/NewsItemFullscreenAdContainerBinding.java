/*
 * Declares an abstract binding that holds one FrameLayout for the
 * news_item_fullscreen_ad_container layout. Every inflate overload ends in inflateInternal with
 * that layout id, and both bind overloads check the view against the same id. The non-deprecated
 * overloads pass DataBindingUtil's default component, and the deprecated ones let the caller
 * supply it.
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

/**
 * Binding for news_item_fullscreen_ad_container: one FrameLayout that a full-screen ad view is put
 * into. It has no variables.
 */
public abstract class NewsItemFullscreenAdContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * The constructor is protected, so only a subclass can create an instance, and container is
   * stored exactly as passed.
   */
  protected NewsItemFullscreenAdContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static NewsItemFullscreenAdContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemFullscreenAdContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot go to the inflater as given, and the generic argument types the
    // result.
    return ViewDataBinding.<NewsItemFullscreenAdContainerBinding>inflateInternal(inflater, R.layout.news_item_fullscreen_ad_container, root, attachToRoot, component);
  }

  @NonNull
  public static NewsItemFullscreenAdContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, so the returned root view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemFullscreenAdContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached anywhere.
    return ViewDataBinding.<NewsItemFullscreenAdContainerBinding>inflateInternal(inflater, R.layout.news_item_fullscreen_ad_container, null, false, component);
  }

  public static NewsItemFullscreenAdContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsItemFullscreenAdContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated news_item_fullscreen_ad_container.
    return ViewDataBinding.<NewsItemFullscreenAdContainerBinding>bind(component, view, R.layout.news_item_fullscreen_ad_container);
  }
}
