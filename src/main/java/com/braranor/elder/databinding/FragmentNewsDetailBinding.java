package com.braranor.elder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;
import com.braranor.elder.ui.main.fragment.news.data.NewsShowBean;
import com.braranor.elder.ui.newsdetail.NewsDetailFragment;
import com.braranor.elder.ui.newsdetail.vm.NewsDetailViewModel;
import com.braranor.elder.utils.ContactKey;
import com.braranor.umewebview.ui.x5webview.X5WebView;

/**
 * Binding for fragment_news_detail: the article web view with its top and bottom bars. Base of
 * FragmentNewsDetailBindingImpl.
 */
public abstract class FragmentNewsDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView backButton;

  @NonNull
  public final AppCompatTextView collectButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout newsBottom;

  @NonNull
  public final AppCompatTextView share;

  @NonNull
  public final TextView textView;

  @NonNull
  public final X5WebView webView;

  @Bindable
  protected NewsShowBean mNewsShowBean;

  @Bindable
  protected NewsDetailFragment mMyClick;

  @Bindable
  protected ContactKey mContactKey;

  @Bindable
  protected NewsDetailViewModel mNewsDetailVM;

  protected FragmentNewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView backButton, AppCompatTextView collectButton, ImageView imageView,
      View lineBottom, View lineTop, LinearLayout linearLayout, ConstraintLayout newsBottom,
      AppCompatTextView share, TextView textView, X5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.collectButton = collectButton;
    this.imageView = imageView;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.linearLayout = linearLayout;
    this.newsBottom = newsBottom;
    this.share = share;
    this.textView = textView;
    this.webView = webView;
  }

  public abstract void setNewsShowBean(@Nullable NewsShowBean newsShowBean);

  @Nullable
  public NewsShowBean getNewsShowBean() {
    return mNewsShowBean;
  }

  public abstract void setMyClick(@Nullable NewsDetailFragment myClick);

  @Nullable
  public NewsDetailFragment getMyClick() {
    return mMyClick;
  }

  public abstract void setContactKey(@Nullable ContactKey contactKey);

  @Nullable
  public ContactKey getContactKey() {
    return mContactKey;
  }

  public abstract void setNewsDetailVM(@Nullable NewsDetailViewModel newsDetailVM);

  @Nullable
  public NewsDetailViewModel getNewsDetailVM() {
    return mNewsDetailVM;
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsDetailBinding>inflateInternal(inflater, R.layout.fragment_news_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsDetailBinding>inflateInternal(inflater, R.layout.fragment_news_detail, null, false, component);
  }

  public static FragmentNewsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_news_detail.
    return ViewDataBinding.<FragmentNewsDetailBinding>bind(component, view, R.layout.fragment_news_detail);
  }
}
