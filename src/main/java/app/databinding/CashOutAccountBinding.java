/*
 * Holds typed references to the views of fragment_cash_out_account_layout (two text inputs, a
 * SimpleToolbar, three text views and a divider) plus one bindable String, money. The static
 * factories inflate or bind that layout through ViewDataBinding, which yields
 * CashOutAccountBindingImpl. That class passes the views into the constructor here in a fixed
 * order, so the two constructors must change together.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;
import com.braranor.umelibrary.widget.SimpleToolbar;

public abstract class CashOutAccountBinding extends ViewDataBinding {
  @NonNull
  public final EditText aliAccountInput;

  @NonNull
  public final EditText aliNameInput;

  @NonNull
  public final SimpleToolbar titleBar;

  @NonNull
  public final AppCompatTextView tvAli;

  @NonNull
  public final AppCompatTextView tvCashOutSubmit;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final View viewLine;

  /**
   * Amount text that CashOutAccountBindingImpl writes into its own text view on each rebind; it is
   * a String, so any formatting must happen before setMoney.
   */
  @Bindable
  protected String money;

  /**
   * Parameter names differ from the fields they fill: editAliPayAccountValue becomes
   * aliAccountInput, editAliPayNameValue becomes aliNameInput and titleBarLayout becomes titleBar.
   */
  public CashOutAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editAliPayAccountValue, EditText editAliPayNameValue, SimpleToolbar titleBarLayout,
      AppCompatTextView tvAli, AppCompatTextView tvCashOutSubmit, AppCompatTextView tvName,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliAccountInput = editAliPayAccountValue;
    this.aliNameInput = editAliPayNameValue;
    this.titleBar = titleBarLayout;
    this.tvAli = tvAli;
    this.tvCashOutSubmit = tvCashOutSubmit;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  public abstract void setMoney(@Nullable String money);

  @Nullable
  public String getMoney() {
    return money;
  }

  @NonNull
  public static CashOutAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component from DataBindingUtil and inflates with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CashOutAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashOutAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root right away.
    return ViewDataBinding.<CashOutAccountBinding>inflateInternal(inflater, R.layout.fragment_cash_out_account_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CashOutAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CashOutAccountBinding>inflateInternal(inflater, R.layout.fragment_cash_out_account_layout, null, false, component);
  }

  public static CashOutAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CashOutAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a root view inflated from fragment_cash_out_account_layout.
    return (CashOutAccountBinding)bind(component, view, R.layout.fragment_cash_out_account_layout);
  }
}
