package com.braranor.elder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;
import com.braranor.elder.ui.cashout.CashOutFragment;
import com.braranor.umelibrary.widget.SimpleToolbar;

/**
 * Binding for fragment_cash_out_layout: amount, payment method choice and the cash-out button. Base of
 * FragmentCashOutLayoutBindingImpl.
 */
public abstract class FragmentCashOutLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintBg;

  @NonNull
  public final AppCompatImageView imageAlipayChoose;

  @NonNull
  public final AppCompatImageView imageWechatChoose;

  @NonNull
  public final RadioButton radioAliPay;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioWechat;

  @NonNull
  public final SimpleToolbar titleBar;

  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final AppCompatTextView tvCashOutMethodName;

  @NonNull
  public final AppCompatTextView tvCashOutSure;

  @NonNull
  public final AppCompatTextView tvMoneyTitle;

  @NonNull
  public final AppCompatTextView tvMoneyValue;

  @NonNull
  public final AppCompatTextView tvPoint;

  @NonNull
  public final View viewLine;

  @Bindable
  protected CashOutFragment mMyClick;

  protected FragmentCashOutLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintBg, AppCompatImageView imageAlipayChoose,
      AppCompatImageView imageWechatChoose, RadioButton radioAliPay, RadioGroup radioGroup,
      RadioButton radioWechat, SimpleToolbar titleBar, AppCompatTextView tvAccount,
      AppCompatTextView tvCashOutMethodName, AppCompatTextView tvCashOutSure,
      AppCompatTextView tvMoneyTitle, AppCompatTextView tvMoneyValue, AppCompatTextView tvPoint,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintBg = constraintBg;
    this.imageAlipayChoose = imageAlipayChoose;
    this.imageWechatChoose = imageWechatChoose;
    this.radioAliPay = radioAliPay;
    this.radioGroup = radioGroup;
    this.radioWechat = radioWechat;
    this.titleBar = titleBar;
    this.tvAccount = tvAccount;
    this.tvCashOutMethodName = tvCashOutMethodName;
    this.tvCashOutSure = tvCashOutSure;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvMoneyValue = tvMoneyValue;
    this.tvPoint = tvPoint;
    this.viewLine = viewLine;
  }

  public abstract void setMyClick(@Nullable CashOutFragment myClick);

  @Nullable
  public CashOutFragment getMyClick() {
    return mMyClick;
  }

  @NonNull
  public static FragmentCashOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCashOutLayoutBinding>inflateInternal(inflater, R.layout.fragment_cash_out_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCashOutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashOutLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCashOutLayoutBinding>inflateInternal(inflater, R.layout.fragment_cash_out_layout, null, false, component);
  }

  public static FragmentCashOutLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCashOutLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_cash_out_layout.
    return ViewDataBinding.<FragmentCashOutLayoutBinding>bind(component, view, R.layout.fragment_cash_out_layout);
  }
}
