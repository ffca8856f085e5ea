/*
 * Exposes the views of the cash-out screen layout. These are the toolbar and background, a radio
 * group with Alipay and WeChat options and their choice images, the account, method, money and
 * point texts, a confirm text and a divider, plus one bindable CashOutFragment reference.
 * Instances come from inflate, which builds R.layout.fragment_cash_out_layout, or from bind on a
 * view already inflated from that layout. The fragment reference enters through the abstract
 * setter, and the getter reads it back from mCashOutFragment.
 */
package app.databinding;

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

public abstract class FragmentCashOutBinding extends ViewDataBinding {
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

  /**
   * The fourteen view arguments are stored in the order listed, and titleBarLayout is the only one
   * renamed, landing in titleBar. super must run first so the base class holds the root and local
   * field count before the fields are set.
   */
  public FragmentCashOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintBg, AppCompatImageView imageAlipayChoose,
      AppCompatImageView imageWechatChoose, RadioButton radioAliPay, RadioGroup radioGroup,
      RadioButton radioWechat, SimpleToolbar titleBarLayout, AppCompatTextView tvAccount,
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
    this.titleBar = titleBarLayout;
    this.tvAccount = tvAccount;
    this.tvCashOutMethodName = tvCashOutMethodName;
    this.tvCashOutSure = tvCashOutSure;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvMoneyValue = tvMoneyValue;
    this.tvPoint = tvPoint;
    this.viewLine = viewLine;
  }

  /**
   * Null is accepted. The getter below returns whatever mCashOutFragment holds, so it returns null
   * until a value is stored there.
   */
  public abstract void setCashOutFragment(@Nullable CashOutFragment cashOutFragment);

  @Nullable
  public CashOutFragment getCashOutFragment() {
    return mCashOutFragment;
  }

  /**
   * This field is declared after the accessor that reads it, which Java allows because declaration
   * order does not limit method access. It is public, so assigning it directly bypasses
   * setCashOutFragment.
   */
  @Bindable
  public CashOutFragment mCashOutFragment;

  @NonNull
  public static FragmentCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCashOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCashOutBinding>inflateInternal(inflater, R.layout.fragment_cash_out_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root gets no layout params from a
   * container until the caller adds it.
   */
  @NonNull
  @Deprecated
  public static FragmentCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCashOutBinding>inflateInternal(inflater, R.layout.fragment_cash_out_layout, null, false, component);
  }

  public static FragmentCashOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCashOutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCashOutBinding)bind(component, view, R.layout.fragment_cash_out_layout);
  }
}
