/*
 * Abstract binding for the custom_toast_vew layout. It exposes its single TextView as content, and
 * since no bindable variables exist, any text goes onto that field directly. The inflate overloads
 * end in ViewDataBinding.inflateInternal with R.layout.custom_toast_vew, and bind wraps an
 * existing view. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.umelibrary.R;

public abstract class CustomToastViewBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the view the subclass maps; never reassigned.
   */
  @NonNull
  public final TextView content;

  public CustomToastViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static CustomToastViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result isn't attached anywhere until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomToastViewBinding>inflateInternal(inflater, R.layout.custom_toast_vew, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CustomToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomToastViewBinding>inflateInternal(inflater, R.layout.custom_toast_vew, null, false, component);
  }

  public static CustomToastViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomToastViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from custom_toast_vew.
    return (CustomToastViewBinding)bind(component, view, R.layout.custom_toast_vew);
  }
}
