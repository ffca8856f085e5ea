/*
 * Holds typed references to the views of dialog_down_load_layout, among them a delete image and a
 * download text view. It also declares three bindable variables: a file title, a file size and the
 * DownLoadBottomDialogFragment that receives clicks. The static factories inflate or bind that
 * layout through ViewDataBinding. DialogDownLoadBindingImpl supplies the setters, the text updates
 * and the routing of clicks to the fragment.
 */
package app.databinding;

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

public abstract class DialogDownLoadBinding extends ViewDataBinding {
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

  /**
   * DialogDownLoadBindingImpl shows this in a text view exactly as given.
   */
  @Bindable
  protected String fileTitle;

  /**
   * Read only when a click arrives, not during rebinds, so it can be set after the views are
   * bound.
   */
  @Bindable
  protected DownLoadBottomDialogFragment dialog;

  /**
   * A plain String, so any unit formatting of the size happens before setFileSize.
   */
  @Bindable
  protected String fileSize;

  /**
   * DialogDownLoadBindingImpl passes slots 7, 1, 6, 4 and 5 in this order, so a change here must
   * be mirrored there.
   */
  public DialogDownLoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView fileImage, AppCompatImageView imageDelete, ConstraintLayout llDetail,
      TextView tvDownLoad, TextView tvLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileImage = fileImage;
    this.imageDelete = imageDelete;
    this.llDetail = llDetail;
    this.tvDownLoad = tvDownLoad;
    this.tvLoad = tvLoad;
  }

  public abstract void setFileTitle(@Nullable String fileTitle);

  @Nullable
  public String getFileTitle() {
    return fileTitle;
  }

  public abstract void setDialog(@Nullable DownLoadBottomDialogFragment dialog);

  @Nullable
  public DownLoadBottomDialogFragment getDialog() {
    return dialog;
  }

  public abstract void setFileSize(@Nullable String fileSize);

  @Nullable
  public String getFileSize() {
    return fileSize;
  }

  @NonNull
  public static DialogDownLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDownLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDownLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated dialog view is added to root right away.
    return ViewDataBinding.<DialogDownLoadBinding>inflateInternal(inflater, R.layout.dialog_down_load_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogDownLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDownLoadBinding>inflateInternal(inflater, R.layout.dialog_down_load_layout, null, false, component);
  }

  public static DialogDownLoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDownLoadBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a root view inflated from dialog_down_load_layout.
    return (DialogDownLoadBinding)bind(component, view, R.layout.dialog_down_load_layout);
  }
}
