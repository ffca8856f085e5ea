/*
 * Abstract binding for the paging_net_state layout, which reflects a paging load state. It uses a
 * retry TextView, an empty-data FrameLayout with an ImageView and TextView, and, in the subclass,
 * a completion text and a progress bar. A single bindable PagingNetState drives it. Callers call
 * setNetState, which the subclass implements to schedule a rebind that toggles the views by state.
 * The inflate overloads end in ViewDataBinding.inflateInternal with R.layout.paging_net_state, and
 * bind wraps an existing view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.umelibrary.R;
import com.braranor.umelibrary.network.PagingNetState;

public abstract class PagingNetStateBinding extends ViewDataBinding {
  @NonNull
  public final TextView pagingBtnRetry;

  /**
   * Found by id in the subclass and not driven by the state; only pagingEmptyDataRoot's visibility
   * follows netState.
   */
  @NonNull
  public final ImageView pagingEmptyDataIv;

  @NonNull
  public final FrameLayout pagingEmptyDataRoot;

  @NonNull
  public final TextView pagingEmptyDataTv;

  /**
   * Null until setNetState is called; a null state matches none of the four states the subclass
   * checks.
   */
  @Bindable
  protected PagingNetState netState;

  /**
   * The subclass supplies these from mapBindings slots 2, 5, 4 and 6, in parameter order.
   */
  public PagingNetStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pagingBtnRetry, ImageView pagingEmptyDataIv, FrameLayout pagingEmptyDataRoot,
      TextView pagingEmptyDataTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagingBtnRetry = pagingBtnRetry;
    this.pagingEmptyDataIv = pagingEmptyDataIv;
    this.pagingEmptyDataRoot = pagingEmptyDataRoot;
    this.pagingEmptyDataTv = pagingEmptyDataTv;
  }

  /**
   * Use this setter rather than writing netState directly, since only the setter marks the value
   * dirty and requests a rebind.
   */
  public abstract void setNetState(@Nullable PagingNetState netState);

  @Nullable
  public PagingNetState getNetState() {
    return netState;
  }

  @NonNull
  public static PagingNetStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PagingNetStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagingNetStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is also added to root.
    return ViewDataBinding.<PagingNetStateBinding>inflateInternal(inflater, R.layout.paging_net_state, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PagingNetStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PagingNetStateBinding>inflateInternal(inflater, R.layout.paging_net_state, null, false, component);
  }

  public static PagingNetStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagingNetStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from paging_net_state.
    return (PagingNetStateBinding)bind(component, view, R.layout.paging_net_state);
  }
}
