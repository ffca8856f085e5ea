/*
 * Exposes the views of the fragment_search_layout screen, with its back button, search field,
 * speech button, search text and result list, as final fields. It also declares a single bindable
 * click target whose setter a subclass implements. Every static inflate and bind overload passes
 * R.layout.fragment_search_layout to ViewDataBinding, so each returned instance already holds
 * every view. getMyClick only reads back what the subclass setter stored.
 */
package com.braranor.elder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braranor.elder.R;
import com.braranor.elder.ui.search.SearchFragment;
import com.braranor.umelibrary.widget.EditTextWithClear;

public abstract class FragmentSearchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout backButton;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView backText;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider4;

  @NonNull
  public final EditTextWithClear editSearch;

  @NonNull
  public final ConstraintLayout llSearch;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final Button speechSearch;

  @NonNull
  public final AppCompatTextView tvSearch;

  /**
   * The subclass forwards clicks on the back button, the search text and the speech button here.
   * Clicks are dropped while this is null.
   */
  @Bindable
  protected SearchFragment mMyClick;

  /**
   * Stores views the subclass found by slot. _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected FragmentSearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout backButton, ImageView backIcon, TextView backText, View divider,
      View divider4, EditTextWithClear editSearch, ConstraintLayout llSearch,
      RecyclerView searchList, Button speechSearch, AppCompatTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.backIcon = backIcon;
    this.backText = backText;
    this.divider = divider;
    this.divider4 = divider4;
    this.editSearch = editSearch;
    this.llSearch = llSearch;
    this.searchList = searchList;
    this.speechSearch = speechSearch;
    this.tvSearch = tvSearch;
  }

  /**
   * The subclass stores the target, marks it dirty and requests a rebind. The listeners themselves
   * read the field at click time.
   */
  public abstract void setMyClick(@Nullable SearchFragment MyClick);

  @Nullable
  public SearchFragment getMyClick() {
    return mMyClick;
  }

  /**
   * Uses the default binding component. root and attachToRoot act as in LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchLayoutBinding>inflateInternal(inflater, R.layout.fragment_search_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root carries no parent-derived layout
   * params.
   */
  @NonNull
  public static FragmentSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchLayoutBinding>inflateInternal(inflater, R.layout.fragment_search_layout, null, false, component);
  }

  /**
   * Wraps an existing view. The cast below assumes the view was inflated from
   * fragment_search_layout.
   */
  @NonNull
  public static FragmentSearchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchLayoutBinding)bind(component, view, R.layout.fragment_search_layout);
  }
}
