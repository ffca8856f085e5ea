package com.braranor.elder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;
import com.braranor.elder.dialog.DownLoadBottomDialogFragment;
import java.lang.String;

/**
 * Binding for dialog_down_load_layout: the file shown for download, its size and the buttons. Base of
 * DialogDownLoadLayoutBindingImpl.
 */
public abstract class DialogDownLoadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView fileImage;

  @NonNull
  public final AppCompatImageView imageDelete;

  @NonNull
  public final ConstraintLayout llDetail;

  @NonNull
  public final TextView tvDownLoad;

  @NonNull
  public final TextView tvLoad;

  @Bindable
  protected DownLoadBottomDialogFragment mMyClick;

  @Bindable
  protected String mFileTitle;

  @Bindable
  protected String mSize;

  protected DialogDownLoadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView fileImage, AppCompatImageView imageDelete, ConstraintLayout llDetail,
      TextView tvDownLoad, TextView tvLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileImage = fileImage;
    this.imageDelete = imageDelete;
    this.llDetail = llDetail;
    this.tvDownLoad = tvDownLoad;
    this.tvLoad = tvLoad;
  }

  public abstract void setMyClick(@Nullable DownLoadBottomDialogFragment myClick);

  @Nullable
  public DownLoadBottomDialogFragment getMyClick() {
    return mMyClick;
  }

  public abstract void setFileTitle(@Nullable String fileTitle);

  @Nullable
  public String getFileTitle() {
    return mFileTitle;
  }

  public abstract void setSize(@Nullable String size);

  @Nullable
  public String getSize() {
    return mSize;
  }

  @NonNull
  public static DialogDownLoadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDownLoadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDownLoadLayoutBinding>inflateInternal(inflater, R.layout.dialog_down_load_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDownLoadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDownLoadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogDownLoadLayoutBinding>inflateInternal(inflater, R.layout.dialog_down_load_layout, null, false, component);
  }

  public static DialogDownLoadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDownLoadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_down_load_layout.
    return ViewDataBinding.<DialogDownLoadLayoutBinding>bind(component, view, R.layout.dialog_down_load_layout);
  }
}
