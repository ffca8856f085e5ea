/*
 * Declares the binding for R.layout.fragment_make_money_layout, exposing its views as final fields
 * plus two bindable variables, a MakeMoneyFragment and a MakeMoneyViewModel. The views include
 * separate logged-in and not-logged-in containers and three parallel groups suffixed First, Second
 * and Third. They also include a task RecyclerView, a NestedScrollView and several gold and money
 * text views. The abstract setters are supplied by the concrete binding, and the getters return
 * the fields as last assigned, which is null before that. The factory methods reach
 * ViewDataBinding with the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braranor.elder.R;
import com.braranor.elder.ui.main.fragment.makemoney.MakeMoneyFragment;
import com.braranor.elder.ui.main.fragment.makemoney.vm.MakeMoneyViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentMakeMoneyBinding extends ViewDataBinding {
  /**
   * constraintLayoutFirst, Second and Third head three parallel groups; each group also has its
   * own image, tvGold, tvUnit, day text and plain View field below.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutFirst;

  @NonNull
  public final ConstraintLayout constraintLayoutSecond;

  @NonNull
  public final ConstraintLayout constraintLayoutThird;

  @NonNull
  public final AppCompatImageView imageArrow;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final AppCompatImageView imageFirst;

  @NonNull
  public final CircleImageView imagePhotograph;

  @NonNull
  public final AppCompatImageView imageSecond;

  @NonNull
  public final AppCompatImageView imageThird;

  @NonNull
  public final AppCompatImageView imageWechatLogo;

  /**
   * Despite the shared ll prefix, llHasLogin is a ConstraintLayout while llNoLogin is a
   * LinearLayoutCompat, so they share only ViewGroup behavior.
   */
  @NonNull
  public final ConstraintLayout llHasLogin;

  @NonNull
  public final LinearLayoutCompat llNoLogin;

  @NonNull
  public final LinearLayoutCompat llSignIn;

  /**
   * Set from the constructor parameter netedScrollView.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerviewTask;

  @NonNull
  public final TextView textviewSet;

  @NonNull
  public final AppCompatTextView tvCashOut;

  @NonNull
  public final AppCompatTextView tvFirstDay;

  @NonNull
  public final AppCompatTextView tvGold;

  @NonNull
  public final AppCompatTextView tvGoldFirst;

  @NonNull
  public final AppCompatTextView tvGoldSecond;

  @NonNull
  public final AppCompatTextView tvGoldThird;

  @NonNull
  public final AppCompatTextView tvGoldValue;

  @NonNull
  public final AppCompatTextView tvLogin;

  @NonNull
  public final AppCompatTextView tvMoneyValue;

  @NonNull
  public final AppCompatTextView tvRule;

  @NonNull
  public final AppCompatTextView tvSecondDay;

  @NonNull
  public final AppCompatTextView tvSeeRenveMex;

  /**
   * Typed as Button rather than AppCompatTextView like the other tv fields, so code that treats it
   * alongside them must use the Button or TextView type.
   */
  @NonNull
  public final Button tvSignIn;

  @NonNull
  public final AppCompatTextView tvSignInValue;

  @NonNull
  public final AppCompatTextView tvSignTitle;

  @NonNull
  public final AppCompatTextView tvThirdDay;

  @NonNull
  public final AppCompatTextView tvUnitFirst;

  @NonNull
  public final AppCompatTextView tvUnitSecond;

  @NonNull
  public final AppCompatTextView tvUnitThird;

  @NonNull
  public final View viewFirst;

  @NonNull
  public final View viewSecond;

  @NonNull
  public final View viewThird;

  /**
   * Assign through setMakeMoneyFragment rather than writing this public field, because a field
   * write runs no code and so schedules no rebind.
   */
  @Bindable
  public MakeMoneyFragment mMakeMoneyFragment;

  /**
   * Assign through setViewModel for the same reason; a field write alone triggers no
   * rebind.
   */
  @Bindable
  public MakeMoneyViewModel mViewModel;

  /**
   * Parameters arrive in a fixed order that the concrete binding must match one for one. Swapping
   * two of the same type, such as two AppCompatTextViews, would still compile but silently store
   * the wrong view in each field.
   */
  public FragmentMakeMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutFirst, ConstraintLayout constraintLayoutSecond,
      ConstraintLayout constraintLayoutThird, AppCompatImageView imageArrow, ImageView imageBack,
      AppCompatImageView imageFirst, CircleImageView imagePhotograph,
      AppCompatImageView imageSecond, AppCompatImageView imageThird,
      AppCompatImageView imageWechatLogo, ConstraintLayout llHasLogin,
      LinearLayoutCompat llNoLogin, LinearLayoutCompat llSignIn, NestedScrollView netedScrollView,
      RecyclerView recyclerviewTask, TextView textviewSet, AppCompatTextView tvCashOut,
      AppCompatTextView tvFirstDay, AppCompatTextView tvGold, AppCompatTextView tvGoldFirst,
      AppCompatTextView tvGoldSecond, AppCompatTextView tvGoldThird, AppCompatTextView tvGoldValue,
      AppCompatTextView tvLogin, AppCompatTextView tvMoneyValue, AppCompatTextView tvRule,
      AppCompatTextView tvSecondDay, AppCompatTextView tvSeeRenveMex, Button tvSignIn,
      AppCompatTextView tvSignInValue, AppCompatTextView tvSignTitle, AppCompatTextView tvThirdDay,
      AppCompatTextView tvUnitFirst, AppCompatTextView tvUnitSecond, AppCompatTextView tvUnitThird,
      View viewFirst, View viewSecond, View viewThird) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutFirst = constraintLayoutFirst;
    this.constraintLayoutSecond = constraintLayoutSecond;
    this.constraintLayoutThird = constraintLayoutThird;
    this.imageArrow = imageArrow;
    this.imageBack = imageBack;
    this.imageFirst = imageFirst;
    this.imagePhotograph = imagePhotograph;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.imageWechatLogo = imageWechatLogo;
    this.llHasLogin = llHasLogin;
    this.llNoLogin = llNoLogin;
    this.llSignIn = llSignIn;
    this.nestedScrollView = netedScrollView;
    this.recyclerviewTask = recyclerviewTask;
    this.textviewSet = textviewSet;
    this.tvCashOut = tvCashOut;
    this.tvFirstDay = tvFirstDay;
    this.tvGold = tvGold;
    this.tvGoldFirst = tvGoldFirst;
    this.tvGoldSecond = tvGoldSecond;
    this.tvGoldThird = tvGoldThird;
    this.tvGoldValue = tvGoldValue;
    this.tvLogin = tvLogin;
    this.tvMoneyValue = tvMoneyValue;
    this.tvRule = tvRule;
    this.tvSecondDay = tvSecondDay;
    this.tvSeeRenveMex = tvSeeRenveMex;
    this.tvSignIn = tvSignIn;
    this.tvSignInValue = tvSignInValue;
    this.tvSignTitle = tvSignTitle;
    this.tvThirdDay = tvThirdDay;
    this.tvUnitFirst = tvUnitFirst;
    this.tvUnitSecond = tvUnitSecond;
    this.tvUnitThird = tvUnitThird;
    this.viewFirst = viewFirst;
    this.viewSecond = viewSecond;
    this.viewThird = viewThird;
  }

  @NonNull
  public static FragmentMakeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and takes the no-parent path, so the returned root
    // is unattached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMakeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMakeMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMakeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMakeMoneyBinding>inflateInternal(inflater, R.layout.fragment_make_money_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMakeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMakeMoneyBinding>inflateInternal(inflater, R.layout.fragment_make_money_layout, null, false, component);
  }

  @Deprecated
  public static FragmentMakeMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<FragmentMakeMoneyBinding>bind(component, view, R.layout.fragment_make_money_layout);
  }

  /**
   * Supplied by the concrete binding; passing null clears the reference.
   */
  public abstract void setMakeMoneyFragment(@Nullable MakeMoneyFragment makeMoneyFragment);

  @Nullable
  public MakeMoneyFragment getMakeMoneyFragment() {
    return mMakeMoneyFragment;
  }

  /**
   * Works like setMakeMoneyFragment, but for the view model; getViewModel only returns mViewModel
   * and does no other work.
   */
  public abstract void setViewModel(@Nullable MakeMoneyViewModel viewModel);

  @Nullable
  public MakeMoneyViewModel getViewModel() {
    return mViewModel;
  }
}
