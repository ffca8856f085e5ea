/*
 * Declares the view holder for fragment_phone_login_layout: ten view references set once in the
 * constructor and two bindable strings, a mobile number and a countdown label, whose setters
 * subclasses implement. Static inflate and bind methods create or attach the layout and return it
 * typed as this class. The component-less overloads pass DataBindingUtil's default component to
 * the deprecated ones.
 */
package com.braranor.elder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;

public abstract class FragmentPhoneLoginLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout agreementTerms;

  @NonNull
  public final TextView argument;

  @NonNull
  public final CheckBox checkboxAgree;

  @NonNull
  public final TextView getSecCode;

  @NonNull
  public final ImageView imageLock;

  @NonNull
  public final Button login;

  @NonNull
  public final ImageView loginBackBtn;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final EditText seCode;

  /**
   * Copied into the mobile field by FragmentPhoneLoginLayoutBindingImpl.
   */
  @Bindable
  protected String mMobileNumber;

  /**
   * Copied into the getSecCode view by FragmentPhoneLoginLayoutBindingImpl.
   */
  @Bindable
  protected String mCountDownNum;

  protected FragmentPhoneLoginLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout agreementTerms, TextView argument, CheckBox checkboxAgree,
      TextView getSecCode, ImageView imageLock, Button login, ImageView loginBackBtn,
      EditText mobile, TextView privacy, EditText seCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementTerms = agreementTerms;
    this.argument = argument;
    this.checkboxAgree = checkboxAgree;
    this.getSecCode = getSecCode;
    this.imageLock = imageLock;
    this.login = login;
    this.loginBackBtn = loginBackBtn;
    this.mobile = mobile;
    this.privacy = privacy;
    this.seCode = seCode;
  }

  /**
   * In FragmentPhoneLoginLayoutBindingImpl this stores the value, sets bit 0x1 and requests a
   * rebind that writes it into mobile.
   */
  public abstract void setMobileNumber(@Nullable String mobileNumber);

  @Nullable
  public String getMobileNumber() {
    return mMobileNumber;
  }

  /**
   * In FragmentPhoneLoginLayoutBindingImpl this sets bit 0x2, and the rebind writes the value into
   * getSecCode.
   */
  public abstract void setCountDownNum(@Nullable String countDownNum);

  @Nullable
  public String getCountDownNum() {
    return mCountDownNum;
  }

  @NonNull
  public static FragmentPhoneLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhoneLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<FragmentPhoneLoginLayoutBinding>inflateInternal(inflater, R.layout.fragment_phone_login_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhoneLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhoneLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPhoneLoginLayoutBinding>inflateInternal(inflater, R.layout.fragment_phone_login_layout, null, false, component);
  }

  @NonNull
  public static FragmentPhoneLoginLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhoneLoginLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_phone_login_layout instance; the result is cast to
    // this type.
    return (FragmentPhoneLoginLayoutBinding)bind(component, view, R.layout.fragment_phone_login_layout);
  }
}
