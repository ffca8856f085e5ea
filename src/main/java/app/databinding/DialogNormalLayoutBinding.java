/*
 * Wraps the normal dialog layout: four text views for title, content, dismiss and confirm, and
 * four bindable values for the cancel flag, the owning dialog fragment, the content and the title.
 * Instances come from inflate or bind, and each of these passes R.layout.dialog_normal_layout to a
 * ViewDataBinding helper. Values are pushed in through the abstract setters and read back from the
 * public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;
import com.braranor.elder.dialog.NormalDialogFragment;

public abstract class DialogNormalLayoutBinding extends ViewDataBinding {
  /**
   * This is a boxed Boolean, so it can be null as well as true or false. Unboxing getCancelable()
   * into a boolean without a null check would throw.
   */
  @Bindable
  public Boolean mCancelable;

  @Bindable
  public NormalDialogFragment mDialogFragment;

  @Bindable
  public String mContent;

  @Bindable
  public String mTitle;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView dismissView;

  @NonNull
  public final TextView sureView;

  /**
   * The parameter names differ from the field names. dialogTvContent becomes contentView,
   * dialogTvTitle becomes titleView, tvDismiss becomes dismissView and tvSure becomes sureView, so
   * the arguments must follow this order.
   */
  public DialogNormalLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogTvContent, TextView dialogTvTitle, TextView tvDismiss, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = dialogTvContent;
    this.titleView = dialogTvTitle;
    this.dismissView = tvDismiss;
    this.sureView = tvSure;
  }

  public abstract void setCancelable(@Nullable Boolean cancelable);

  @Nullable
  public Boolean getCancelable() {
    return mCancelable;
  }

  public abstract void setDialogFragment(@Nullable NormalDialogFragment dialogFragment);

  @Nullable
  public NormalDialogFragment getDialogFragment() {
    return mDialogFragment;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Passing a parent with attachToRoot false lets that parent's layout params apply to the root
   * without adding it. The default component is filled in.
   */
  @NonNull
  public static DialogNormalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNormalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNormalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNormalLayoutBinding>inflateInternal(inflater, R.layout.dialog_normal_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogNormalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNormalLayoutBinding>inflateInternal(inflater, R.layout.dialog_normal_layout, null, false, component);
  }

  /**
   * The default binding component is used. The deprecated overload then casts the base bind result
   * to this type.
   */
  public static DialogNormalLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNormalLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNormalLayoutBinding)bind(component, view, R.layout.dialog_normal_layout);
  }
}
