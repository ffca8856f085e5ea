/*
 * Declares the abstract data-binding type for the cancellation confirm step. It keeps references
 * to the toolbar and the two buttons, plus a bindable fragment slot that a concrete subclass fills
 * and reads when a button is tapped. The static inflate and bind methods add the default binding
 * component and pass this layout's id to ViewDataBinding, which creates the concrete subclass.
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
import com.braranor.elder.ui.set.AccountCancellationPointFragment;
import com.braranor.umelibrary.widget.SimpleToolbar;

/**
 * Binding for fragment_account_cancellation_point_layout: the title bar and the confirm and give-up
 * buttons. Taps on the two buttons go to the click fragment's onClick.
 */
public abstract class AccountCancellationPointBindingBase extends ViewDataBinding {
  @NonNull
  public final SimpleToolbar titleBar;

  @NonNull
  public final TextView tvGiveUp;

  @NonNull
  public final TextView tvSure;

  /**
   * Written only through setClick in the subclass. It stays null until then, and while it is null
   * taps have no receiver.
   */
  @Bindable
  protected AccountCancellationPointFragment mClick;

  protected AccountCancellationPointBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleToolbar titleBar, TextView tvGiveUp, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvGiveUp = tvGiveUp;
    this.tvSure = tvSure;
  }

  /**
   * Implementations store the fragment and request a rebind; passing null clears it.
   */
  public abstract void setClick(@Nullable AccountCancellationPointFragment click);

  /**
   * Returns null before setClick has been called.
   */
  @Nullable
  public AccountCancellationPointFragment getClick() {
    return mClick;
  }

  @NonNull
  public static AccountCancellationPointBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults to the shared component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountCancellationPointBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountCancellationPointBindingBase>inflateInternal(inflater, R.layout.fragment_account_cancellation_point_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AccountCancellationPointBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountCancellationPointBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and does not attach, so the caller places the root view.
    return ViewDataBinding.<AccountCancellationPointBindingBase>inflateInternal(inflater, R.layout.fragment_account_cancellation_point_layout, null, false, component);
  }

  /**
   * Wraps an existing view tree without inflating it again.
   */
  public static AccountCancellationPointBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountCancellationPointBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_account_cancellation_point_layout.
    return ViewDataBinding.<AccountCancellationPointBindingBase>bind(component, view, R.layout.fragment_account_cancellation_point_layout);
  }
}
