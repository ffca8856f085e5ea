/*
 * Abstract data binding for the collection-result dialog. It holds the icon view and text view of
 * dialog_collection_layout and one bindable Boolean that the Impl subclass's setter writes. Its
 * inflate and bind overloads all reach ViewDataBinding with that layout id. The shorter overloads
 * fill in DataBindingUtil.getDefaultComponent() as the component.
 */
package com.braranor.elder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;
import java.lang.Boolean;

/**
 * Binding for dialog_collection_layout: the icon and text that tell whether collecting worked. Base of
 * DialogCollectionLayoutBindingImpl.
 */
public abstract class DialogCollectionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageCollection;

  @NonNull
  public final AppCompatTextView tvCollection;

  /**
   * A boxed Boolean, so it can hold null as well as true or false; null is what it holds before
   * any setter call.
   */
  @Bindable
  protected Boolean mIsSuccessFlag;

  /**
   * Passes the component, root and _localFieldCount to ViewDataBinding before it stores the two
   * views.
   */
  protected DialogCollectionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageCollection, AppCompatTextView tvCollection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCollection = imageCollection;
    this.tvCollection = tvCollection;
  }

  /**
   * Implemented by the Impl subclass, which decides how the flag reaches the icon and text.
   */
  public abstract void setIsSuccessFlag(@Nullable Boolean isSuccessFlag);

  @Nullable
  public Boolean getIsSuccessFlag() {
    return mIsSuccessFlag;
  }

  @NonNull
  public static DialogCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root may be null when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must match the inflated XML, or inflateInternal cannot give this binding type.
    return ViewDataBinding.<DialogCollectionLayoutBinding>inflateInternal(inflater, R.layout.dialog_collection_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching; the returned binding's root still needs adding to a view tree.
    return ViewDataBinding.<DialogCollectionLayoutBinding>inflateInternal(inflater, R.layout.dialog_collection_layout, null, false, component);
  }

  /**
   * For a view that is already inflated; the default component is filled in.
   */
  public static DialogCollectionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCollectionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_collection_layout.
    return ViewDataBinding.<DialogCollectionLayoutBinding>bind(component, view, R.layout.dialog_collection_layout);
  }
}
