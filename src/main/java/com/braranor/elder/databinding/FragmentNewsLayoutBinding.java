/*
 * Declares the view holder for fragment_news_layout: eleven view references assigned once in the
 * constructor, plus a bindable NewsFragment click handler whose setter is left to subclasses. The
 * static inflate and bind methods create or attach that layout and return it typed as this class.
 * Overloads without a component argument pass DataBindingUtil's default component into the
 * deprecated ones that take it.
 */
package com.braranor.elder.databinding;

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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.braranor.elder.R;
import com.braranor.elder.ui.main.fragment.news.NewsFragment;
import com.braranor.elder.widget.RefreshFloatView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentNewsLayoutBinding extends ViewDataBinding {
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
  public final MagicIndicator tablayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Holds the click handler returned by getMyClick. It is assigned through the subclass's
   * setMyClick.
   */
  @Bindable
  protected NewsFragment mMyClick;

  /**
   * _localFieldCount is the number of observable-field slots the subclass reserves. The view
   * arguments are stored exactly as passed, in this order.
   */
  protected FragmentNewsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
    this.tablayout = tablayout;
    this.viewPager = viewPager;
  }

  /**
   * In FragmentNewsLayoutBindingImpl this stores the handler, sets a dirty bit and requests a
   * rebind.
   */
  public abstract void setMyClick(@Nullable NewsFragment myClick);

  @Nullable
  public NewsFragment getMyClick() {
    return mMyClick;
  }

  @NonNull
  public static FragmentNewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentNewsLayoutBinding>inflateInternal(inflater, R.layout.fragment_news_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached and gets no parent layout parameters.
    return ViewDataBinding.<FragmentNewsLayoutBinding>inflateInternal(inflater, R.layout.fragment_news_layout, null, false, component);
  }

  @NonNull
  public static FragmentNewsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_news_layout instance; the result is cast to this
    // type.
    return (FragmentNewsLayoutBinding)bind(component, view, R.layout.fragment_news_layout);
  }
}
