/*
 * Exposes the agree button, the disagree button and the agreement text of the dialog_agreement
 * layout as typed fields. The bind and inflate overloads supply the default binding component when
 * none is given. They hand R.layout.dialog_agreement to the base class and cast the result back to
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;

/**
 * 协议弹窗
 */
public abstract class AgreementDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreeBtn;

  @NonNull
  public final TextView disagreeBtn;

  @NonNull
  public final TextView agreementText;

  /**
   * Stores the three text views in the order agree, disagree, agreement text; the impl passes them
   * from its mapped view array.
   */
  public AgreementDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreeBtn, TextView disagreeBtn, TextView agreementText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeBtn = agreeBtn;
    this.disagreeBtn = disagreeBtn;
    this.agreementText = agreementText;
  }

  public static AgreementDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AgreementDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from dialog_agreement; the returned binding uses that view
    // as its root instead of inflating a new one.
    return (AgreementDialogBinding)bind(component, view, R.layout.dialog_agreement);
  }

  @NonNull
  public static AgreementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards the parent and attach choice unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AgreementDialogBinding)inflateInternal(inflater, R.layout.dialog_agreement, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout params are not resolved against a container
    // and the view is left unattached.
    return (AgreementDialogBinding)inflateInternal(inflater, R.layout.dialog_agreement, null, false, component);
  }
}
