/*
 * Holds typed references to the views of the adapter_down_load_layout item (a checked-state
 * container, the item container, three images, a progress bar and two text views) and two bindable
 * variables: the DownLoadFileData shown and the DownLoadAdapter for the row. Every static factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.adapter_down_load_layout. The data binding runtime then returns the subclass that
 * implements the two abstract setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.DownLoadAdapter;
import com.braranor.elder.R;
import com.braranor.umelibrary.data.DownLoadFileData;

public abstract class AdapterDownLoadBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constrainLayoutChecked;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final AppCompatImageView imageBegin;

  @NonNull
  public final AppCompatImageView imageChecked;

  @NonNull
  public final AppCompatImageView imageFileLogo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvFileName;

  @NonNull
  public final AppCompatTextView tvValue;

  /**
   * Returned as-is by getFileData; it stays null until a subclass assigns it.
   */
  @Bindable
  protected DownLoadFileData fileData;

  @Bindable
  protected DownLoadAdapter adapter;

  /**
   * Each view must arrive in exactly this position; constraintLayoutItem fills the field
   * layoutItem.
   */
  public AdapterDownLoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constrainLayoutChecked, ConstraintLayout constraintLayoutItem,
      AppCompatImageView imageBegin, AppCompatImageView imageChecked,
      AppCompatImageView imageFileLogo, ProgressBar progressBar, AppCompatTextView tvFileName,
      AppCompatTextView tvValue) {
    // _localFieldCount tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.constrainLayoutChecked = constrainLayoutChecked;
    this.layoutItem = constraintLayoutItem;
    this.imageBegin = imageBegin;
    this.imageChecked = imageChecked;
    this.imageFileLogo = imageFileLogo;
    this.progressBar = progressBar;
    this.tvFileName = tvFileName;
    this.tvValue = tvValue;
  }

  public abstract void setFileData(@Nullable DownLoadFileData fileData);

  @Nullable
  public DownLoadFileData getFileData() {
    return fileData;
  }

  public abstract void setAdapter(@Nullable DownLoadAdapter adapter);

  @Nullable
  public DownLoadAdapter getAdapter() {
    return adapter;
  }

  @NonNull
  public static AdapterDownLoadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so LayoutInflater ignores the layout params that the root element
    // declares in the XML.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterDownLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params; adding the row to it is left
    // to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDownLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterDownLoadBinding>inflateInternal(inflater, R.layout.adapter_down_load_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterDownLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterDownLoadBinding>inflateInternal(inflater, R.layout.adapter_down_load_layout, null, false, component);
  }

  public static AdapterDownLoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterDownLoadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root inflated from adapter_down_load_layout.
    return (AdapterDownLoadBinding)bind(component, view, R.layout.adapter_down_load_layout);
  }
}
