/*
 * Declares the view holder for the rule screen layout and exposes its SimpleToolbar as
 * titleBarLayout. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.fragment_rule_layout and casts the result to this type. The overloads without a
 * component argument supply DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;
import com.braranor.umelibrary.widget.SimpleToolbar;

public abstract class RuleFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SimpleToolbar titleBarLayout;

  public RuleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleToolbar titleBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // The toolbar is the only view passed up, so the layout's other views are reachable only
    // through getRoot.
    this.titleBarLayout = titleBarLayout;
  }

  @NonNull
  public static RuleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RuleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is unattached and carries no parent layout
    // params.
    return (RuleFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rule_layout, null, false, component);
  }

  @NonNull
  public static RuleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RuleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non‑null root, attachToRoot true adds the view to it, while false only borrows its
    // layout params.
    return (RuleFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rule_layout, root, attachToRoot, component);
  }

  public static RuleFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object; it is either null or a DataBindingComponent.
   */
  @Deprecated
  public static RuleFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from the rule layout.
    return (RuleFragmentBinding)bind(component, view, R.layout.fragment_rule_layout);
  }
}
