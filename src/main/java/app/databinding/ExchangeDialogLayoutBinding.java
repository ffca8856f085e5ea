/*
 * Binding for exchange_dialog_layout. It holds fourteen final view references (two
 * ConstraintLayouts, one AppCompatImageView and eleven AppCompatTextViews) and two bindable
 * variables, an ExchangeGoldViewModel and an ExchangeDialogFragment. Each setter is abstract, and
 * each getter returns its stored field. The static inflate and bind overloads route through
 * ViewDataBinding with R.layout.exchange_dialog_layout, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;
import com.braranor.elder.dialog.ExchangeDialogFragment;
import com.braranor.elder.ui.main.fragment.makemoney.vm.ExchangeGoldViewModel;

public abstract class ExchangeDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutOne;

  @NonNull
  public final ConstraintLayout constraintLayoutTwo;

  @NonNull
  public final AppCompatImageView imageDelete;

  @NonNull
  public final AppCompatTextView tvCashOutMoney;

  @NonNull
  public final AppCompatTextView tvExampleMoneyOne;

  @NonNull
  public final AppCompatTextView tvExampleMoneyTwo;

  @NonNull
  public final AppCompatTextView tvExchange;

  @NonNull
  public final AppCompatTextView tvGold;

  @NonNull
  public final AppCompatTextView tvGoldValue;

  @NonNull
  public final AppCompatTextView tvGoldValueOne;

  @NonNull
  public final AppCompatTextView tvGoldValueTwo;

  @NonNull
  public final AppCompatTextView tvMyMoney;

  @NonNull
  public final AppCompatTextView tvMyMoneyValue;

  @NonNull
  public final AppCompatTextView tvPoint;

  /**
   * Starts null, and getExchangeViewModel returns it unchanged, so readers must handle null until
   * a value has been set.
   */
  @Bindable
  public ExchangeGoldViewModel mExchangeViewModel;

  /**
   * Also starts null. It is set only through setDialogFragment, which the concrete binding
   * implements.
   */
  @Bindable
  public ExchangeDialogFragment mDialogFragment;

  /**
   * Each argument is stored once. Eleven parameters share the type AppCompatTextView, so a swapped
   * argument in the concrete constructor would still compile but would bind the wrong view to a
   * field.
   */
  public ExchangeDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayoutOne,
      ConstraintLayout constraintLayoutTwo, AppCompatImageView imageDelete,
      AppCompatTextView tvCashOutMoney, AppCompatTextView tvExampleMoneyOne,
      AppCompatTextView tvExampleMoneyTwo, AppCompatTextView tvExchange,
      AppCompatTextView tvGold, AppCompatTextView tvGoldValue,
      AppCompatTextView tvGoldValueOne, AppCompatTextView tvGoldValueTwo,
      AppCompatTextView tvMyMoney, AppCompatTextView tvMyMoneyValue, AppCompatTextView tvPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutOne = constraintLayoutOne;
    this.constraintLayoutTwo = constraintLayoutTwo;
    this.imageDelete = imageDelete;
    this.tvCashOutMoney = tvCashOutMoney;
    this.tvExampleMoneyOne = tvExampleMoneyOne;
    this.tvExampleMoneyTwo = tvExampleMoneyTwo;
    this.tvExchange = tvExchange;
    this.tvGold = tvGold;
    this.tvGoldValue = tvGoldValue;
    this.tvGoldValueOne = tvGoldValueOne;
    this.tvGoldValueTwo = tvGoldValueTwo;
    this.tvMyMoney = tvMyMoney;
    this.tvMyMoneyValue = tvMyMoneyValue;
    this.tvPoint = tvPoint;
  }

  /**
   * Abstract so that the concrete binding can record the change and schedule a rebind. Writing
   * mExchangeViewModel directly would skip both.
   */
  public abstract void setExchangeViewModel(@Nullable ExchangeGoldViewModel exchangeViewModel);

  @Nullable
  public ExchangeGoldViewModel getExchangeViewModel() {
    return mExchangeViewModel;
  }

  /**
   * Same contract as setExchangeViewModel, applied to mDialogFragment.
   */
  public abstract void setDialogFragment(@Nullable ExchangeDialogFragment dialogFragment);

  @Nullable
  public ExchangeDialogFragment getDialogFragment() {
    return mDialogFragment;
  }

  @NonNull
  public static ExchangeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExchangeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the dialog's root view detached for the caller
    // to place.
    return ViewDataBinding.inflateInternal(inflater, R.layout.exchange_dialog_layout, null, false, component);
  }

  @NonNull
  public static ExchangeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the deprecated four-argument form, which
    // applies the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExchangeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExchangeDialogLayoutBinding>inflateInternal(inflater, R.layout.exchange_dialog_layout, root, attachToRoot, component);
  }

  public static ExchangeDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExchangeDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an exchange_dialog_layout inflation, because bind looks the binding
    // up by that layout id before the cast.
    return (ExchangeDialogLayoutBinding)bind(component, view, R.layout.exchange_dialog_layout);
  }
}
