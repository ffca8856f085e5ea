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
import com.braranor.elder.ui.main.fragment.news.data.NewsShowBean;
import com.braranor.elder.utils.ContactKey;

/**
 * Binding for news_list_item_common, the bottom row of a news item: source, comment count and the
 * play button. Base of NewsListItemCommonBindingImpl.
 */
public abstract class NewsListItemCommonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout newsBottom;

  @NonNull
  public final TextView newsCommentNum;

  @NonNull
  public final TextView newsPlay;

  @NonNull
  public final TextView newsSource;

  @NonNull
  public final LinearLayout playButton;

  @NonNull
  public final ImageView playIcon;

  @Bindable
  protected NewsShowBean mNewsItemBean;

  @Bindable
  protected ContactKey mContactKey;

  protected NewsListItemCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout newsBottom, TextView newsCommentNum, TextView newsPlay, TextView newsSource,
      LinearLayout playButton, ImageView playIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsBottom = newsBottom;
    this.newsCommentNum = newsCommentNum;
    this.newsPlay = newsPlay;
    this.newsSource = newsSource;
    this.playButton = playButton;
    this.playIcon = playIcon;
  }

  public abstract void setNewsItemBean(@Nullable NewsShowBean newsItemBean);

  @Nullable
  public NewsShowBean getNewsItemBean() {
    return mNewsItemBean;
  }

  public abstract void setContactKey(@Nullable ContactKey contactKey);

  @Nullable
  public ContactKey getContactKey() {
    return mContactKey;
  }

  @NonNull
  public static NewsListItemCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsListItemCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsListItemCommonBinding>inflateInternal(inflater, R.layout.news_list_item_common, root, attachToRoot, component);
  }

  @NonNull
  public static NewsListItemCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsListItemCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NewsListItemCommonBinding>inflateInternal(inflater, R.layout.news_list_item_common, null, false, component);
  }

  public static NewsListItemCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsListItemCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated news_list_item_common.
    return ViewDataBinding.<NewsListItemCommonBinding>bind(component, view, R.layout.news_list_item_common);
  }
}
