/*
 * Gives typed access to the single ImageView of refresh_float_layout and builds instances of
 * itself. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and
 * every bind overload ends in ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the arrow view through the
 * protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;

/**
 * Binding for refresh_float_layout, the floating refresh ball. Only its arrow is exposed, for the spin
 * animation. It has no variables.
 */
public abstract class RefreshFloatBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor, so it refers to the same view for the life of the
   * binding.
   */
  @NonNull
  public final ImageView imageRefreshArrow;

  protected RefreshFloatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageRefreshArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageRefreshArrow = imageRefreshArrow;
  }

  @NonNull
  public static RefreshFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefreshFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RefreshFloatBinding>inflateInternal(inflater, R.layout.refresh_float_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RefreshFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefreshFloatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is unattached and the layout's own layout_
    // attributes are not applied to it.
    return ViewDataBinding.<RefreshFloatBinding>inflateInternal(inflater, R.layout.refresh_float_layout, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one.
   */
  public static RefreshFloatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefreshFloatBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated refresh_float_layout.
    return ViewDataBinding.<RefreshFloatBinding>bind(component, view, R.layout.refresh_float_layout);
  }
}
