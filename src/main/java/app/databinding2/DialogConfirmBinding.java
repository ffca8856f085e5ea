/*
 * Abstract binding for the dialog_confirm layout. It gives callers typed access to the title, the
 * content, the two choice TextViews and the ConstraintLayout named bottomButton. It declares no
 * bindable variables, so any text is set on these fields directly. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.dialog_confirm, and bind wraps an existing view.
 * The forms without a component pass DataBindingUtil.getDefaultComponent().
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.umelibrary.R;

public abstract class DialogConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomButton;

  @NonNull
  public final TextView dialogConfirmContent;

  @NonNull
  public final TextView dialogConfirmFalse;

  @NonNull
  public final TextView dialogConfirmTitle;

  @NonNull
  public final TextView dialogConfirmTrue;

  /**
   * The subclass passes views from the mapBindings array in this parameter order: bottom
   * container, content, false, title, true. That is not slot order, so the order matters when
   * editing either side.
   */
  public DialogConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomButton, TextView dialogConfirmContent, TextView dialogConfirmFalse,
      TextView dialogConfirmTitle, TextView dialogConfirmTrue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButton = bottomButton;
    this.dialogConfirmContent = dialogConfirmContent;
    this.dialogConfirmFalse = dialogConfirmFalse;
    this.dialogConfirmTitle = dialogConfirmTitle;
    this.dialogConfirmTrue = dialogConfirmTrue;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the dialog content is detached until the caller places it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding; with attachToRoot true, the inflated tree is also added to root.
    return ViewDataBinding.<DialogConfirmBinding>inflateInternal(inflater, R.layout.dialog_confirm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmBinding>inflateInternal(inflater, R.layout.dialog_confirm, null, false, component);
  }

  public static DialogConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_confirm.
    return (DialogConfirmBinding)bind(component, view, R.layout.dialog_confirm);
  }
}
