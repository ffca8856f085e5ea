/*
 * Declares the binding for R.layout.dialog_clear_file_layout, with five views and three bindable
 * variables. The views include a delete-local-file checkbox and a dismiss text view; the variables
 * are the content text, the title text and the ClearFileDialogFragment that receives clicks.
 * Setters are abstract so the concrete binding can record each change and rebind; the getters only
 * return the fields. The factory methods delegate to the deprecated overloads with the default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;
import com.braranor.elder.dialog.ClearFileDialogFragment;

public abstract class DialogClearFileBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkboxDeleteLocalFile;

  @NonNull
  public final TextView dialogTvContent;

  @NonNull
  public final TextView dialogTvTitle;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final TextView tvDismiss;

  /**
   * Read by the layout's expressions. Assign it through setContent, because writing the public
   * field runs no code and so schedules no rebind.
   */
  @Bindable
  public String mContent;

  /**
   * Null until setFragment is called. The concrete binding reads it only when a click arrives, so
   * clicks before then do nothing.
   */
  @Bindable
  public ClearFileDialogFragment mFragment;

  @Bindable
  public String mTitle;

  public DialogClearFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkboxDeleteLocalFile, TextView dialogTvContent, TextView dialogTvTitle,
      LinearLayoutCompat llContent, TextView tvDismiss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxDeleteLocalFile = checkboxDeleteLocalFile;
    this.dialogTvContent = dialogTvContent;
    this.dialogTvTitle = dialogTvTitle;
    this.llContent = llContent;
    this.tvDismiss = tvDismiss;
  }

  @NonNull
  public static DialogClearFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogClearFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of a dialog_clear_file_layout.
   */
  public static DialogClearFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogClearFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogClearFileBinding>inflateInternal(inflater, R.layout.dialog_clear_file_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogClearFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogClearFileBinding>inflateInternal(inflater, R.layout.dialog_clear_file_layout, null, false, component);
  }

  @Deprecated
  public static DialogClearFileBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<DialogClearFileBinding>bind(component, view, R.layout.dialog_clear_file_layout);
  }

  /**
   * The concrete binding records the change and requests a rebind, so dialogTvContent picks up the
   * new text on the next pass.
   */
  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setFragment(@Nullable ClearFileDialogFragment fragment);

  @Nullable
  public ClearFileDialogFragment getFragment() {
    return mFragment;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }
}
