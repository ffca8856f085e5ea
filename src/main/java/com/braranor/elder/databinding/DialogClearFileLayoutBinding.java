/*
 * Abstract data binding for the clear-file dialog. It keeps final references to the layout's five
 * views and holds three bindable values in protected fields that the Impl subclass's setters
 * write. Its static factories all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_clear_file_layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.braranor.elder.databinding;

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
import java.lang.String;

/**
 * Binding for dialog_clear_file_layout: title, content, the keep-local-file check box and the dismiss
 * button. Base of DialogClearFileLayoutBindingImpl.
 */
public abstract class DialogClearFileLayoutBinding extends ViewDataBinding {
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
   * Null until setContent runs; getContent returns whatever was last stored.
   */
  @Bindable
  protected String mContent;

  /**
   * The dialog fragment serves as the click target the layout calls into.
   */
  @Bindable
  protected ClearFileDialogFragment mMyClick;

  @Bindable
  protected String mTvTitle;

  /**
   * _localFieldCount is the number of observable sources the subclass tracks; it is passed
   * straight to ViewDataBinding.
   */
  protected DialogClearFileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkboxDeleteLocalFile, TextView dialogTvContent, TextView dialogTvTitle,
      LinearLayoutCompat llContent, TextView tvDismiss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxDeleteLocalFile = checkboxDeleteLocalFile;
    this.dialogTvContent = dialogTvContent;
    this.dialogTvTitle = dialogTvTitle;
    this.llContent = llContent;
    this.tvDismiss = tvDismiss;
  }

  /**
   * Abstract, so the Impl decides how a new value reaches the views.
   */
  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setMyClick(@Nullable ClearFileDialogFragment myClick);

  @Nullable
  public ClearFileDialogFragment getMyClick() {
    return mMyClick;
  }

  public abstract void setTvTitle(@Nullable String tvTitle);

  @Nullable
  public String getTvTitle() {
    return mTvTitle;
  }

  @NonNull
  public static DialogClearFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogClearFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogClearFileLayoutBinding>inflateInternal(inflater, R.layout.dialog_clear_file_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogClearFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogClearFileLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must add getRoot() to a view tree.
    return ViewDataBinding.<DialogClearFileLayoutBinding>inflateInternal(inflater, R.layout.dialog_clear_file_layout, null, false, component);
  }

  /**
   * Binds a view that was already inflated, using the default component.
   */
  public static DialogClearFileLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogClearFileLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_clear_file_layout.
    return ViewDataBinding.<DialogClearFileLayoutBinding>bind(component, view, R.layout.dialog_clear_file_layout);
  }
}
