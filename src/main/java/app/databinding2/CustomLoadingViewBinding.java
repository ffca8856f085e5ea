/*
 * Abstract binding for the custom_loading_view layout; it exposes no child views and no variables.
 * Its static inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.custom_loading_view, and bind attaches to a view that is already inflated. The forms
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.umelibrary.R;

public abstract class CustomLoadingViewBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, since there are no view fields to fill.
   */
  public CustomLoadingViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CustomLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; otherwise root, if given, only
    // informs the layout parameters.
    return ViewDataBinding.<CustomLoadingViewBinding>inflateInternal(inflater, R.layout.custom_loading_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CustomLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached until the caller adds it somewhere.
    return ViewDataBinding.<CustomLoadingViewBinding>inflateInternal(inflater, R.layout.custom_loading_view, null, false, component);
  }

  public static CustomLoadingViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomLoadingViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from custom_loading_view.
    return (CustomLoadingViewBinding)bind(component, view, R.layout.custom_loading_view);
  }
}
