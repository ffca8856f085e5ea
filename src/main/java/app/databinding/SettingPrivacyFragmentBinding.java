/*
 * Exposes the privacy settings screen of fragment_setting_privacy_layout as typed fields. These
 * are a main ConstraintLayout, four rows for location, camera, storage and microphone, a toolbar
 * and a divider. The bind and inflate overloads fill in the default binding component when none is
 * given. They pass R.layout.fragment_setting_privacy_layout to the base class and cast the result
 * to this type.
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
import com.braranor.umelibrary.widget.SimpleToolbar;

/**
 * 设置页面隐私管理
 */
public abstract class SettingPrivacyFragmentBinding extends ViewDataBinding {
  /**
   * In the impl this comes from slot 0, the layout root.
   */
  @NonNull
  public final ConstraintLayout constraintMain;

  /**
   * The four permission rows are plain View fields, so a caller that needs a narrower type must
   * cast.
   */
  @NonNull
  public final View cameraSet;

  @NonNull
  public final View locationSet;

  @NonNull
  public final View microphoneSet;

  @NonNull
  public final View storageSet;

  @NonNull
  public final SimpleToolbar titleBar;

  @NonNull
  public final View viewLine;

  /**
   * Takes seven views in this order; the impl supplies them from slots 0, 3, 2, 5, 4, 6 and 7.
   */
  public SettingPrivacyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintMain, View cameraSet, View locationSet, View microphoneSet,
      View storageSet, SimpleToolbar titleBar, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintMain = constraintMain;
    this.cameraSet = cameraSet;
    this.locationSet = locationSet;
    this.microphoneSet = microphoneSet;
    this.storageSet = storageSet;
    this.titleBar = titleBar;
    this.viewLine = viewLine;
  }

  public static SettingPrivacyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingPrivacyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks this binding class for a view that already exists.
    return (SettingPrivacyFragmentBinding)bind(component, view, R.layout.fragment_setting_privacy_layout);
  }

  @NonNull
  public static SettingPrivacyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingPrivacyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards the parent and attach choice unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingPrivacyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SettingPrivacyFragmentBinding)inflateInternal(inflater, R.layout.fragment_setting_privacy_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SettingPrivacyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached, so the caller must place the root in a container.
    return (SettingPrivacyFragmentBinding)inflateInternal(inflater, R.layout.fragment_setting_privacy_layout, null, false, component);
  }
}
