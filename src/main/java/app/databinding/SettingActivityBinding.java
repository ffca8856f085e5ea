/*
 * Exposes the settings screen's list, toolbar, exit text and divider line from activity_setting as
 * typed fields. The static bind and inflate overloads use the default binding component when none
 * is passed. They route to the base class with R.layout.activity_setting and cast the result back
 * to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braranor.elder.R;
import com.braranor.umelibrary.widget.SimpleToolbar;

/**
 * 设置页面
 */
public abstract class SettingActivityBinding extends ViewDataBinding {
  /**
   * Filled from slot 3 of the impl's mapped array.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The toolbar view, filled from slot 1.
   */
  @NonNull
  public final SimpleToolbar titleBar;

  @NonNull
  public final TextView exitText;

  /**
   * A plain View from slot 2, typed only as View.
   */
  @NonNull
  public final View viewLine;

  /**
   * The parameter order recyclerView, titleBar, exitText, viewLine must match the impl, which
   * passes slots 3, 1, 4 and 2 in that order.
   */
  public SettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SimpleToolbar titleBar, TextView exitText, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.exitText = exitText;
    this.viewLine = viewLine;
  }

  public static SettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_setting; the layout id picks this binding type.
    return (SettingActivityBinding)bind(component, view, R.layout.activity_setting);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SettingActivityBinding)inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller must attach the root, for example through
    // setContentView.
    return (SettingActivityBinding)inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }
}
