/*
 * Exposes the views of the fragment_setting_privacy_layout screen as final fields: a toolbar, a
 * main container, a divider and four settings rows for camera, location, microphone and storage.
 * The class declares no bindable variables, so nothing here is updated after binding. Every static
 * inflate and bind overload routes through ViewDataBinding with
 * R.layout.fragment_setting_privacy_layout, and the constructor stores the located views.
 */
package com.braranor.elder.databinding;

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

public abstract class FragmentSettingPrivacyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintMain;

  /**
   * The four settings rows are typed only as View, so reaching anything inside them requires a
   * lookup or cast by the caller.
   */
  @NonNull
  public final View layoutCameraSet;

  @NonNull
  public final View layoutLocationSet;

  @NonNull
  public final View layoutMicrophoneSet;

  @NonNull
  public final View layoutStorageSet;

  @NonNull
  public final SimpleToolbar titleBarLayout;

  @NonNull
  public final View viewLine;

  /**
   * Takes views already located by the concrete binding. _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected FragmentSettingPrivacyLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintMain, View layoutCameraSet,
      View layoutLocationSet, View layoutMicrophoneSet, View layoutStorageSet,
      SimpleToolbar titleBarLayout, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintMain = constraintMain;
    this.layoutCameraSet = layoutCameraSet;
    this.layoutLocationSet = layoutLocationSet;
    this.layoutMicrophoneSet = layoutMicrophoneSet;
    this.layoutStorageSet = layoutStorageSet;
    this.titleBarLayout = titleBarLayout;
    this.viewLine = viewLine;
  }

  /**
   * Uses the default binding component. root and attachToRoot act as in LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentSettingPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingPrivacyLayoutBinding>inflateInternal(inflater, R.layout.fragment_setting_privacy_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root has no parent-supplied layout params.
   */
  @NonNull
  public static FragmentSettingPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingPrivacyLayoutBinding>inflateInternal(inflater, R.layout.fragment_setting_privacy_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout. The cast below fails for a view from any other
   * layout.
   */
  @NonNull
  public static FragmentSettingPrivacyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingPrivacyLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSettingPrivacyLayoutBinding)bind(component, view, R.layout.fragment_setting_privacy_layout);
  }
}
