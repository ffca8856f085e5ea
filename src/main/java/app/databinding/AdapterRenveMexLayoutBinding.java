/*
 * Binds the adapter_gold_detail_layout layout to a view holder: the static inflateView and
 * bindView factories create or attach a binding, a generated subclass implements setRenveMexItem,
 * and goldTitle exposes the single text view handed in at construction. Every factory without a
 * component argument fills it from DataBindingUtil.getDefaultComponent() and delegates to its
 * deprecated counterpart.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.ui.renvemex.data.RenveMexItemData;

public abstract class AdapterRenveMexLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView goldTitle;

  /**
   * This may be null. Set it through setRenveMexItem so that a rebind is requested.
   */
  @Bindable
  public RenveMexItemData mRenveMexItem;

  /**
   * _localFieldCount goes straight to ViewDataBinding; tvGoldTitle must be the text view the
   * subclass found in the inflated layout, since goldTitle is final and never reassigned.
   */
  public AdapterRenveMexLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvGoldTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goldTitle = tvGoldTitle;
  }

  public abstract void setRenveMexItem(@Nullable RenveMexItemData renveMexItem);

  @Nullable
  public RenveMexItemData getRenveMexItem() {
    return mRenveMexItem;
  }

  @NonNull
  public static AdapterRenveMexLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterRenveMexLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterRenveMexLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, LayoutInflater adds the inflated view to root
    // before the binding is returned.
    return (AdapterRenveMexLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.braranor.elder.R.layout.adapter_gold_detail_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterRenveMexLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AdapterRenveMexLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.braranor.elder.R.layout.adapter_gold_detail_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated adapter_gold_detail_layout; the cast assumes the
   * binding found for it is this type.
   */
  public static AdapterRenveMexLayoutBinding bindView(@NonNull View view) {
    return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see app.databinding.AdapterRenveMexLayoutBinding#bindView(android.view.View)
   */
  @Deprecated
  public static AdapterRenveMexLayoutBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (AdapterRenveMexLayoutBinding)bind(component, view, com.braranor.elder.R.layout.adapter_gold_detail_layout);
  }
}
