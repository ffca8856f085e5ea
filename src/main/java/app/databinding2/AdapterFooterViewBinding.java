/*
 * Abstract binding for the adapter_footer_view layout. It exposes the footer's TextView and
 * ProgressBar and holds two bindable values, a status string and a nullable Boolean flag. A
 * subclass implements their setters to schedule view updates. Callers get an instance through the
 * inflate overloads, which all end in ViewDataBinding.inflateInternal with
 * R.layout.adapter_footer_view, or through bind on a view that is already inflated. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.umelibrary.R;

public abstract class AdapterFooterViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView loadingStatus;

  @NonNull
  public final ProgressBar progressLoading;

  /**
   * Last value handed to setStatusName, read by the subclass when bindings run; it stays null
   * until set.
   */
  @Bindable
  protected String statusName;

  /**
   * Kept boxed, so it can be null; the subclass turns null into false when it applies the value.
   */
  @Bindable
  protected Boolean visibility;

  public AdapterFooterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loadingStatus, ProgressBar progressLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingStatus = loadingStatus;
    this.progressLoading = progressLoading;
  }

  /**
   * Abstract so the subclass can record the value and mark it dirty before it requests a rebind.
   */
  public abstract void setStatusName(@Nullable String statusName);

  @Nullable
  public String getStatusName() {
    return statusName;
  }

  public abstract void setVisibility(@Nullable Boolean visibility);

  @Nullable
  public Boolean getVisibility() {
    return visibility;
  }

  @NonNull
  public static AdapterFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding; when attachToRoot is true, the inflated tree is also added to root.
   */
  @NonNull
  @Deprecated
  public static AdapterFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterFooterViewBinding>inflateInternal(inflater, R.layout.adapter_footer_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned view tree is detached.
    return ViewDataBinding.<AdapterFooterViewBinding>inflateInternal(inflater, R.layout.adapter_footer_view, null, false, component);
  }

  public static AdapterFooterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFooterViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from adapter_footer_view, whose layout id
    // is passed so the matching binding is built.
    return (AdapterFooterViewBinding)bind(component, view, R.layout.adapter_footer_view);
  }
}
