/*
 * Holds references to the phone login screen's views, plus two bindable strings for the mobile and
 * code text and factories that inflate or bind R.layout.fragment_phone_login_layout. The views are
 * the mobile and code inputs, the code request text, the login button, the agreement checkbox and
 * texts, and the back and lock images. A caller inflates or binds, then reads the views or sets
 * the strings. The setters are abstract, so the subclass chooses how the strings are applied.
 */
package app.databinding;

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

public abstract class PhoneLoginBinding extends ViewDataBinding {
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

  /**
   * mobile and seCode are the input fields themselves. getMobileText and getSecCodeText return the
   * last values stored in the bindable fields, which are not necessarily the fields' current text.
   */
  @NonNull
  public final EditText mobile;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final EditText seCode;

  /**
   * Both strings start null; each getter returns whatever its setter last stored.
   */
  @Bindable
  public String mSecCodeText;

  @Bindable
  public String mMobileText;

  /**
   * The ten view parameters follow the same alphabetical order as the fields and are stored
   * unchanged. A caller adding a view must keep that order aligned with the subclass.
   */
  public PhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout agreementTerms, TextView argument, CheckBox checkboxAgree, TextView getSecCode,
      ImageView imageLock, Button login, ImageView loginBackBtn, EditText mobile, TextView privacy,
      EditText seCode) {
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

  public abstract void setSecCodeText(@Nullable String secCodeText);

  @Nullable
  public String getSecCodeText() {
    return mSecCodeText;
  }

  public abstract void setMobileText(@Nullable String mobileText);

  @Nullable
  public String getMobileText() {
    return mMobileText;
  }

  /**
   * The shorthand overloads supply DataBindingUtil.getDefaultComponent() and delegate. All four
   * inflate variants end in inflateInternal with the fragment_phone_login_layout resource.
   */
  @NonNull
  public static PhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhoneLoginBinding>inflateInternal(inflater, R.layout.fragment_phone_login_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached, so the caller must attach
    // it.
    return ViewDataBinding.<PhoneLoginBinding>inflateInternal(inflater, R.layout.fragment_phone_login_layout, null, false, component);
  }

  public static PhoneLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is fragment_phone_login_layout.
    return (PhoneLoginBinding)bind(component, view, R.layout.fragment_phone_login_layout);
  }
}
