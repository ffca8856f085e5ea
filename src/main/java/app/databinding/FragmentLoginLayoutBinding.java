/*
 * Binding for fragment_login_layout, with seven final view references and one bindable
 * LoginFragment. setLoginFragment is abstract, and getLoginFragment returns mLoginFragment, which
 * is null until set. Inflation and binding use R.layout.fragment_login_layout through
 * ViewDataBinding, filling in the default component when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;
import com.braranor.elder.ui.login.LoginFragment;

public abstract class FragmentLoginLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatImageView imageLogo;

  @NonNull
  public final LinearLayoutCompat llWechatLogin;

  @NonNull
  public final AppCompatTextView textAgree;

  @NonNull
  public final AppCompatTextView tvOtherLogin;

  @NonNull
  public final AppCompatTextView tvPhoneLogin;

  /**
   * Starts null, and getLoginFragment returns it unchanged, so callers must handle null before a
   * fragment has been set.
   */
  @Bindable
  public LoginFragment mLoginFragment;

  /**
   * imageBack and imageLogo share one type, and textAgree, tvOtherLogin and tvPhoneLogin share
   * another. The argument order therefore has to match the field order exactly, because a swap
   * would compile silently.
   */
  public FragmentLoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkbox, AppCompatImageView imageBack, AppCompatImageView imageLogo,
      LinearLayoutCompat llWechatLogin, AppCompatTextView textAgree,
      AppCompatTextView tvOtherLogin, AppCompatTextView tvPhoneLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.imageBack = imageBack;
    this.imageLogo = imageLogo;
    this.llWechatLogin = llWechatLogin;
    this.textAgree = textAgree;
    this.tvOtherLogin = tvOtherLogin;
    this.tvPhoneLogin = tvPhoneLogin;
  }

  /**
   * Abstract so that the concrete binding can record the new fragment and schedule a rebind.
   * Assigning mLoginFragment directly skips that.
   */
  public abstract void setLoginFragment(@Nullable LoginFragment loginFragment);

  @Nullable
  public LoginFragment getLoginFragment() {
    return mLoginFragment;
  }

  @NonNull
  public static FragmentLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and must be attached by the caller, for
    // example as a fragment's view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_layout, null, false, component);
  }

  @NonNull
  public static FragmentLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated views
    // are added to root.
    return ViewDataBinding.<FragmentLoginLayoutBinding>inflateInternal(inflater, R.layout.fragment_login_layout, root, attachToRoot, component);
  }

  public static FragmentLoginLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from fragment_login_layout, because bind resolves the binding by
    // that layout id.
    return (FragmentLoginLayoutBinding)bind(component, view, R.layout.fragment_login_layout);
  }
}
