/*
 * Binding for the activity_main layout, exposing a ConstraintLayout and a MusicFloatView as final
 * fields. Every static inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_main, while bind wraps a view that is already inflated. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;
import com.braranor.elder.widget.MusicFloatView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constrainMain;

  @NonNull
  public final MusicFloatView musicBigFloatView;

  /**
   * The subclass passes in views already resolved from the layout. Both are stored as given and
   * cannot be reassigned afterward.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constrainMain, MusicFloatView musicBigFloatView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constrainMain = constrainMain;
    this.musicBigFloatView = musicBigFloatView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is left detached, so the caller
    // must add it to a view hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from activity_main, because bind resolves the
    // binding by that layout id.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
