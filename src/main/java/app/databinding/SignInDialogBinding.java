/*
 * Declares the abstract binding for the dialog_sign_in_layout layout: five view references fixed
 * at construction and four bindable variables (gold value, video title, sign-in text and the
 * dialog fragment). Each variable has a getter that returns its field and an abstract setter left
 * to the concrete subclass. The static inflate and bind methods create or attach a binding for
 * that layout, using DataBindingUtil's default component when none is given, and cast the result
 * to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;
import com.braranor.elder.dialog.SignInDialogFragment;

public abstract class SignInDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageDelete;

  @NonNull
  public final LinearLayoutCompat llGetGold;

  @NonNull
  public final AppCompatTextView tvGoldValue;

  @NonNull
  public final AppCompatTextView tvSeeVideoTitle;

  @NonNull
  public final AppCompatTextView tvSignIn;

  /**
   * The bindable fields are meant to be written through the abstract setters; the getters below
   * only read them.
   */
  @Bindable
  public String mGoldValue;

  @Bindable
  public String mSeeVideoTitle;

  @Bindable
  public String mSignInText;

  @Bindable
  public SignInDialogFragment mDialogFragment;

  /**
   * The five views come from the subclass's mapped view array; _localFieldCount is passed through
   * unchanged to ViewDataBinding.
   */
  public SignInDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageDelete, LinearLayoutCompat llGetGold, AppCompatTextView tvGoldValue,
      AppCompatTextView tvSeeVideoTitle, AppCompatTextView tvSignIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageDelete = imageDelete;
    this.llGetGold = llGetGold;
    this.tvGoldValue = tvGoldValue;
    this.tvSeeVideoTitle = tvSeeVideoTitle;
    this.tvSignIn = tvSignIn;
  }

  public abstract void setGoldValue(@Nullable String goldValue);

  @Nullable
  public String getGoldValue() {
    return mGoldValue;
  }

  public abstract void setSeeVideoTitle(@Nullable String seeVideoTitle);

  @Nullable
  public String getSeeVideoTitle() {
    return mSeeVideoTitle;
  }

  public abstract void setSignInText(@Nullable String signInText);

  @Nullable
  public String getSignInText() {
    return mSignInText;
  }

  public abstract void setDialogFragment(@Nullable SignInDialogFragment dialogFragment);

  @Nullable
  public SignInDialogFragment getDialogFragment() {
    return mDialogFragment;
  }

  @NonNull
  public static SignInDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component set on DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignInDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and attachToRoot false, so the inflated view is not attached to any parent.
    return (SignInDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sign_in_layout, null, false, bindingComponent);
  }

  @NonNull
  public static SignInDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignInDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Same as above, but with the caller's parent and attach choice.
    return (SignInDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sign_in_layout, root, attachToRoot, bindingComponent);
  }

  public static SignInDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignInDialogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Expects an already inflated root view of dialog_sign_in_layout; the result is cast to this
    // type.
    return (SignInDialogBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_sign_in_layout);
  }
}
