/*
 * Binds the fragment_down_load_layout screen. It gives typed access to the toolbar, the storage
 * progress bar, the download list, the empty-state panel and the edit and selection controls. It
 * also holds two bindable variables: a Boolean show flag and the owning DownLoadFragment. Each
 * static inflate and bind overload ends in the library's inflateInternal or bind call with this
 * layout id. The implementation's click handling forwards to the fragment variable, so taps on the
 * bound controls do nothing until it is set.
 */
package app.databinding;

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

public abstract class FragmentDownLoadBinding extends ViewDataBinding {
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

  /**
   * This view is typed as a LinearLayoutCompat, so treat it as a container. The implementation
   * attaches a click listener to it and never sets text on it.
   */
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

  /**
   * The implementation unboxes this with safeUnbox, so null acts as false: the list is shown and
   * the empty panel is hidden.
   */
  @Bindable
  public Boolean mIsShow;

  /**
   * Every click callback in the implementation forwards here. If the value is null, those clicks
   * are no-ops.
   */
  @Bindable
  public DownLoadFragment mFragment;

  /**
   * The implementation passes its view slots by position in this parameter order. Adding or
   * reordering a view means changing both constructors in step.
   */
  public FragmentDownLoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * The implementation records the change and requests a rebind. The rebind swaps visibility
   * between recyclerDownLoad and llEmptyDownLoad.
   */
  public abstract void setIsShow(@Nullable Boolean isShow);

  @Nullable
  public Boolean getIsShow() {
    return mIsShow;
  }

  /**
   * The implementation stores the fragment for click forwarding. No view update depends on it.
   */
  public abstract void setFragment(@Nullable DownLoadFragment fragment);

  @Nullable
  public DownLoadFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentDownLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to the given parent at once.
    return ViewDataBinding.<FragmentDownLoadBinding>inflateInternal(inflater, R.layout.fragment_down_load_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDownLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view.
    return ViewDataBinding.<FragmentDownLoadBinding>inflateInternal(inflater, R.layout.fragment_down_load_layout, null, false, component);
  }

  public static FragmentDownLoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDownLoadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_down_load_layout.
    return (FragmentDownLoadBinding)bind(component, view, R.layout.fragment_down_load_layout);
  }
}
