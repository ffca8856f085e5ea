/*
 * Declares the binding for the fragment_down_load_layout layout. It has thirteen final view
 * references passed in by a subclass constructor, two bindable variables, and static factories.
 * mMyClick holds the DownLoadFragment that handles clicks, and mIsShow holds the Boolean that
 * decides whether the empty view or the list is shown. Both have plain getters here, while their
 * setters are abstract so the subclass can mark its dirty state and request a rebind. Each inflate
 * and bind overload without a component uses DataBindingUtil.getDefaultComponent() and forwards to
 * a deprecated twin that names the layout resource.
 */
package com.braranor.elder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braranor.elder.R;
import com.braranor.elder.ui.set.DownLoadFragment;
import com.braranor.umelibrary.widget.SimpleToolbar;

public abstract class FragmentDownLoadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llCompletedTotal;

  @NonNull
  public final LinearLayoutCompat llEditTotal;

  @NonNull
  public final LinearLayoutCompat llEmptyDownLoad;

  @NonNull
  public final ProgressBar percentageProgressBar;

  @NonNull
  public final RecyclerView recyclerDownLoad;

  @NonNull
  public final SimpleToolbar titleBarLayout;

  @NonNull
  public final AppCompatTextView tvAvailableSpace;

  @NonNull
  public final LinearLayoutCompat tvClearAllFile;

  @NonNull
  public final AppCompatTextView tvCompleted;

  @NonNull
  public final LinearLayoutCompat tvDeleteChoose;

  @NonNull
  public final LinearLayoutCompat tvEdit;

  @NonNull
  public final LinearLayoutCompat tvReload;

  @NonNull
  public final AppCompatTextView tvTotalChoose;

  @Bindable
  protected DownLoadFragment mMyClick;

  /**
   * Boxed, so it can be null. The subclass unboxes it with safeUnbox, which turns null into false.
   */
  @Bindable
  protected Boolean mIsShow;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views come from
   * the subclass's bindings array, in this parameter order.
   */
  protected FragmentDownLoadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llCompletedTotal, LinearLayoutCompat llEditTotal,
      LinearLayoutCompat llEmptyDownLoad, ProgressBar percentageProgressBar,
      RecyclerView recyclerDownLoad, SimpleToolbar titleBarLayout, AppCompatTextView tvAvailableSpace,
      LinearLayoutCompat tvClearAllFile, AppCompatTextView tvCompleted,
      LinearLayoutCompat tvDeleteChoose, LinearLayoutCompat tvEdit, LinearLayoutCompat tvReload,
      AppCompatTextView tvTotalChoose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCompletedTotal = llCompletedTotal;
    this.llEditTotal = llEditTotal;
    this.llEmptyDownLoad = llEmptyDownLoad;
    this.percentageProgressBar = percentageProgressBar;
    this.recyclerDownLoad = recyclerDownLoad;
    this.titleBarLayout = titleBarLayout;
    this.tvAvailableSpace = tvAvailableSpace;
    this.tvClearAllFile = tvClearAllFile;
    this.tvCompleted = tvCompleted;
    this.tvDeleteChoose = tvDeleteChoose;
    this.tvEdit = tvEdit;
    this.tvReload = tvReload;
    this.tvTotalChoose = tvTotalChoose;
  }

  /**
   * The subclass stores the value, sets its own dirty bit, calls notifyPropertyChanged and
   * requests a rebind.
   */
  public abstract void setMyClick(@Nullable DownLoadFragment myClick);

  @Nullable
  public DownLoadFragment getMyClick() {
    // Reads the field without the binding's lock, returning null until setMyClick has run.
    return mMyClick;
  }

  /**
   * Changing this value is what toggles the empty view against the list on the next bind.
   */
  public abstract void setIsShow(@Nullable Boolean isShow);

  @Nullable
  public Boolean getIsShow() {
    // Can return null; callers that unbox it themselves need a null check.
    return mIsShow;
  }

  @NonNull
  public static FragmentDownLoadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so all inflation goes through the deprecated overload's
    // single inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDownLoadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated hierarchy is also added to root; the binding is
    // returned either way.
    return ViewDataBinding.<FragmentDownLoadLayoutBinding>inflateInternal(inflater, R.layout.fragment_down_load_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDownLoadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must give the root layout
    // params when adding it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDownLoadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDownLoadLayoutBinding>inflateInternal(inflater, R.layout.fragment_down_load_layout, null, false, component);
  }

  public static FragmentDownLoadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDownLoadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout, since the binding is looked up by this
    // layout's resource id.
    return (FragmentDownLoadLayoutBinding)bind(component, view, R.layout.fragment_down_load_layout);
  }
}
