/*
 * Exposes the views of the fragment_search_detail layout as final fields and declares three
 * bindable values: the click target, a title string and a boxed forward flag. A subclass
 * implements their setters. Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.fragment_search_detail, so the constructor fills every view field before a caller sees
 * the instance. The getters only read back the protected fields that the subclass setters write.
 * Reading them never triggers a view update.
 */
package com.braranor.elder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;
import com.braranor.elder.ui.newsdetail.SearchDetailFragment;
import com.braranor.umewebview.ui.x5webview.X5WebView;

public abstract class FragmentSearchDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider5;

  @NonNull
  public final TextView goback;

  @NonNull
  public final TextView gofoward;

  @NonNull
  public final LinearLayout headContent;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView refresh;

  @NonNull
  public final TextView returnToHome;

  @NonNull
  public final X5WebView web;

  @NonNull
  public final ImageView webLock;

  @NonNull
  public final TextView webTitle;

  /**
   * The subclass forwards every click in this layout to this object. While it is null, clicks are
   * silently dropped.
   */
  @Bindable
  protected SearchDetailFragment mMyClick;

  @Bindable
  protected String mTitle;

  /**
   * Boxed so it can be null. The subclass unboxes it with null counted as false.
   */
  @Bindable
  protected Boolean mForwardStatus;

  /**
   * Receives views the subclass already located by slot in the layout. _localFieldCount is handed
   * unchanged to ViewDataBinding.
   */
  protected FragmentSearchDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, View divider2, View divider5, TextView goback,
      TextView gofoward, LinearLayout headContent, ConstraintLayout header, TextView refresh,
      TextView returnToHome, X5WebView web, ImageView webLock, TextView webTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.divider2 = divider2;
    this.divider5 = divider5;
    this.goback = goback;
    this.gofoward = gofoward;
    this.headContent = headContent;
    this.header = header;
    this.refresh = refresh;
    this.returnToHome = returnToHome;
    this.web = web;
    this.webLock = webLock;
    this.webTitle = webTitle;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind. Views change on the next
   * binding pass, not inside this call.
   */
  public abstract void setMyClick(@Nullable SearchDetailFragment MyClick);

  @Nullable
  public SearchDetailFragment getMyClick() {
    return mMyClick;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setForwardStatus(@Nullable Boolean ForwardStatus);

  @Nullable
  public Boolean getForwardStatus() {
    return mForwardStatus;
  }

  /**
   * Uses the default binding component. root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentSearchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchDetailBinding>inflateInternal(inflater, R.layout.fragment_search_detail, root, attachToRoot, component);
  }

  /**
   * Passes a null parent with attachToRoot false, so the returned root is detached and has no
   * parent-supplied layout params.
   */
  @NonNull
  public static FragmentSearchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchDetailBinding>inflateInternal(inflater, R.layout.fragment_search_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_search_detail. The cast below assumes the view
   * really came from that layout.
   */
  @NonNull
  public static FragmentSearchDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchDetailBinding)bind(component, view, R.layout.fragment_search_detail);
  }
}
