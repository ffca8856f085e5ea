/*
 * Declares the binding for the fragment_cash_out_detail_layout layout. It holds four final view
 * references that a subclass constructor passes in, along with static factory methods. Each
 * inflate or bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. That twin is the only
 * one that names the layout resource.
 */
package com.braranor.elder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braranor.elder.R;
import com.braranor.umelibrary.widget.SimpleToolbar;

public abstract class FragmentCashOutDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llEmpty;

  @NonNull
  public final RecyclerView recyclerViewRenveMex;

  @NonNull
  public final SimpleToolbar titleBarLayout;

  @NonNull
  public final View viewLine;

  /**
   * Only subclasses call this, passing the views they have already found in the inflated
   * hierarchy. _localFieldCount tells the superclass how many observable fields the subclass will
   * track.
   */
  protected FragmentCashOutDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llEmpty, RecyclerView recyclerViewRenveMex, SimpleToolbar titleBarLayout,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.recyclerViewRenveMex = recyclerViewRenveMex;
    this.titleBarLayout = titleBarLayout;
    this.viewLine = viewLine;
  }

  @NonNull
  public static FragmentCashOutDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Using the default component keeps both overloads on one inflation path. When attachToRoot is
    // true, the new hierarchy is added to root as well as returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCashOutDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns the binding created for it, typed
    // by the explicit type argument.
    return ViewDataBinding.<FragmentCashOutDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_cash_out_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCashOutDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout params from a container. The caller must supply
    // params when adding it to a ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCashOutDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCashOutDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_cash_out_detail_layout, null, false, component);
  }

  public static FragmentCashOutDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCashOutDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout. The lookup is made by this layout's
    // resource id, so a view from another layout cannot yield this type.
    return (FragmentCashOutDetailLayoutBinding)bind(component, view, R.layout.fragment_cash_out_detail_layout);
  }
}
