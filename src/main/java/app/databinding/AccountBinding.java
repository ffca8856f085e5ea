/*
 * Declares the abstract data-binding type for the account-cancellation notice layout. It holds
 * typed references to that layout's views, which a concrete subclass passes in after mapping them.
 * The static inflate and bind methods fill in the default binding component and hand the layout id
 * to ViewDataBinding, which builds the concrete binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;
import com.braranor.umelibrary.widget.SimpleToolbar;

/**
 * Binding for fragment_account_cancellation_layout: the title bar, the notice texts and the button
 * that goes on to the next step. It has no variables.
 */
public abstract class AccountBinding extends ViewDataBinding {
  @NonNull
  public final SimpleToolbar titleBar;

  @NonNull
  public final TextView tvAccountMsg1;

  @NonNull
  public final TextView tvAccountTitle;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final View viewLine;

  /**
   * Called by the concrete subclass with views already found in the inflated tree; the local field
   * count is passed through unchanged.
   */
  protected AccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleToolbar titleBar, TextView tvAccountMsg1, TextView tvAccountTitle, TextView btnNext,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvAccountMsg1 = tvAccountMsg1;
    this.tvAccountTitle = tvAccountTitle;
    this.btnNext = btnNext;
    this.viewLine = viewLine;
  }

  /**
   * Uses the default component set in DataBindingUtil; with attachToRoot true the inflated view is
   * added to root.
   */
  @NonNull
  public static AccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to one layout; inflating any other would yield a different
    // binding class.
    return ViewDataBinding.<AccountBinding>inflateInternal(inflater, R.layout.fragment_account_cancellation_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the root view itself.
    return ViewDataBinding.<AccountBinding>inflateInternal(inflater, R.layout.fragment_account_cancellation_layout, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static AccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_account_cancellation_layout.
    return ViewDataBinding.<AccountBinding>bind(component, view, R.layout.fragment_account_cancellation_layout);
  }
}
