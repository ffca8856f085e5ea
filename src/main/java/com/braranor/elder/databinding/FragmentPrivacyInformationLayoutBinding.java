package com.braranor.elder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;
import com.braranor.umelibrary.widget.SimpleToolbar;

/**
 * Binding for fragment_privacy_information_layout: the title bar and the title and text that explain
 * one permission. It has no variables.
 */
public abstract class FragmentPrivacyInformationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView textPrivacyInformationOne;

  @NonNull
  public final TextView textviewPrivacyInformationTitle;

  @NonNull
  public final SimpleToolbar titleBarLayout;

  protected FragmentPrivacyInformationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textPrivacyInformationOne, TextView textviewPrivacyInformationTitle,
      SimpleToolbar titleBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textPrivacyInformationOne = textPrivacyInformationOne;
    this.textviewPrivacyInformationTitle = textviewPrivacyInformationTitle;
    this.titleBarLayout = titleBarLayout;
  }

  @NonNull
  public static FragmentPrivacyInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivacyInformationLayoutBinding>inflateInternal(inflater, R.layout.fragment_privacy_information_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrivacyInformationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyInformationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivacyInformationLayoutBinding>inflateInternal(inflater, R.layout.fragment_privacy_information_layout, null, false, component);
  }

  public static FragmentPrivacyInformationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivacyInformationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_privacy_information_layout.
    return ViewDataBinding.<FragmentPrivacyInformationLayoutBinding>bind(component, view, R.layout.fragment_privacy_information_layout);
  }
}
