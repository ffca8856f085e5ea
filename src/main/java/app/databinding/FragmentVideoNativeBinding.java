/*
 * Declares the typed view handles and the two bindable variables for the fragment_video_native
 * layout, leaving the setters to a generated subclass that turns them into rebind requests. The
 * constructor stores eleven views passed in by that subclass, in the fixed order of its
 * parameters, and the getters only return the last value the setters stored. Static inflateView
 * and bindView factories create the binding from the layout id, filling a missing component with
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.braranor.elder.ui.main.fragment.video.VideoNativeFragment;
import com.braranor.elder.widget.RefreshFloatView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentVideoNativeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintSearch;

  @NonNull
  public final View dividerOfTabBottom;

  @NonNull
  public final View dividerVertical;

  @NonNull
  public final AppCompatImageView editTab;

  @NonNull
  public final AppCompatImageView engineIcon;

  @NonNull
  public final LinearLayoutCompat header;

  @NonNull
  public final RefreshFloatView refreshFloat;

  @NonNull
  public final AppCompatTextView searchButton;

  @NonNull
  public final AppCompatTextView searchFrame;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass reads this at click time; while it is null, clicks on the bound views are
   * dropped.
   */
  @Bindable
  public VideoNativeFragment mVideoFragment;

  /**
   * Boxed so it can be null; the subclass unboxes null as false, which hides the tab strip and its
   * divider.
   */
  @Bindable
  public Boolean mVisibleTab;

  /**
   * Argument order must match the subclass's super call; tablayout lands in tabLayout, and
   * swapping two views of the same type would compile but bind the wrong widgets.
   */
  public FragmentVideoNativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintSearch, View dividerOfTabBottom, View dividerVertical,
      AppCompatImageView editTab, AppCompatImageView engineIcon, LinearLayoutCompat header,
      RefreshFloatView refreshFloat, AppCompatTextView searchButton,
      AppCompatTextView searchFrame, MagicIndicator tablayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintSearch = constraintSearch;
    this.dividerOfTabBottom = dividerOfTabBottom;
    this.dividerVertical = dividerVertical;
    this.editTab = editTab;
    this.engineIcon = engineIcon;
    this.header = header;
    this.refreshFloat = refreshFloat;
    this.searchButton = searchButton;
    this.searchFrame = searchFrame;
    this.tabLayout = tablayout;
    this.viewPager = viewPager;
  }

  public abstract void setVideoFragment(@Nullable VideoNativeFragment videoFragment);

  @Nullable
  public VideoNativeFragment getVideoFragment() {
    return mVideoFragment;
  }

  /**
   * Implementations record the value and request a rebind rather than touching views directly, so
   * the visibility change appears on the next binding pass.
   */
  public abstract void setVisibleTab(@Nullable Boolean visibleTab);

  @Nullable
  public Boolean getVisibleTab() {
    return mVisibleTab;
  }

  @NonNull
  public static FragmentVideoNativeBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoNativeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoNativeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true with a non-null root adds the inflated view to root, as
    // LayoutInflater does.
    return (FragmentVideoNativeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.braranor.elder.R.layout.fragment_video_native, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVideoNativeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentVideoNativeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.braranor.elder.R.layout.fragment_video_native, null, false, component);
  }

  /**
   * Returns a binding for an already inflated fragment_video_native root view, using the default
   * component.
   */
  public static FragmentVideoNativeBinding bindView(@NonNull View view) {
    return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see app.databinding.FragmentVideoNativeBinding#bindView(android.view.View)
   */
  @Deprecated
  public static FragmentVideoNativeBinding bindView(@NonNull View view, @Nullable Object component) {
    return (FragmentVideoNativeBinding)bind(component, view, com.braranor.elder.R.layout.fragment_video_native);
  }
}
