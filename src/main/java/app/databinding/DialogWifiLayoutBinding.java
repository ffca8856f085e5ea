/*
 * Declares the typed view holder for the Wi‑Fi dialog layout. It exposes four TextViews found in
 * the inflated tree and three bindable variables: a WifiDialogFragment, a title string and a show
 * flag. Every static inflate and bind method goes through ViewDataBinding, which inflates or maps
 * R.layout.dialog_wifi_layout and returns a concrete subclass. Callers then pass values through
 * the abstract setters, and the implementation of those setters decides when the views refresh.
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
import com.braranor.elder.dialog.WifiDialogFragment;

public abstract class DialogWifiLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogTvContent;

  @NonNull
  public final TextView dialogTvTitle;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvSure;

  /**
   * Backing fields for the getters below. The subclass setters write them, so assigning a field
   * directly skips any refresh that the setter would request.
   */
  @Bindable
  public WifiDialogFragment mDialog;

  @Bindable
  public String mTvTitle;

  @Bindable
  public Boolean mIsShow;

  /**
   * Receives views already located by the subclass, in the order content, title, dismiss, sure;
   * swapping two arguments would attach the wrong TextView to each field.
   */
  public DialogWifiLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogTvContent, TextView dialogTvTitle, TextView tvDismiss, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogTvContent = dialogTvContent;
    this.dialogTvTitle = dialogTvTitle;
    this.tvDismiss = tvDismiss;
    this.tvSure = tvSure;
  }

  public abstract void setDialog(@Nullable WifiDialogFragment dialog);

  public abstract void setTvTitle(@Nullable String tvTitle);

  public abstract void setIsShow(@Nullable Boolean isShow);

  @Nullable
  public WifiDialogFragment getDialog() {
    return mDialog;
  }

  @Nullable
  public String getTvTitle() {
    return mTvTitle;
  }

  @Nullable
  public Boolean getIsShow() {
    return mIsShow;
  }

  @NonNull
  public static DialogWifiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWifiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the returned root is detached and has no parent layout
    // params until it is added to a container.
    return (DialogWifiLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_wifi_layout, null, false, component);
  }

  @NonNull
  public static DialogWifiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWifiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here root supplies the layout params, and with attachToRoot true it also receives the
    // inflated view as a child.
    return (DialogWifiLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_wifi_layout, root, attachToRoot, component);
  }

  public static DialogWifiLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object; it is either null or a DataBindingComponent.
   */
  @Deprecated
  public static DialogWifiLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogWifiLayoutBinding)bind(component, view, R.layout.dialog_wifi_layout);
  }
}
