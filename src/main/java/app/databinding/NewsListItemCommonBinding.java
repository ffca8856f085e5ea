/*
 * Declares typed handles for the news_list_item_common views and two bindable variables, an
 * AppConstants action config and a NewsShowBean, plus static factories that inflate or bind that
 * layout through the data binding library. Callers get an instance from inflate or bind and then
 * set both variables. The setters are abstract, so the subclass decides how the values reach the
 * views. The getters return whatever value was last stored.
 */
package app.databinding;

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

import app.news.AppConstants;

import com.braranor.elder.R;
import com.braranor.elder.ui.main.fragment.news.data.NewsShowBean;

/**
 * Bottom bar shared by news items. NewsItemTextBindingImpl includes it and passes its own bean
 * through setNewsItem.
 */
public abstract class NewsListItemCommonBinding extends ViewDataBinding {
  /**
   * Root constraint layout of the bar. Every view field is final and non-null, assigned once by
   * the constructor.
   */
  @NonNull
  public final ConstraintLayout bottomCommon;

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

  /**
   * Both bindable fields start null and are written by the subclass setters. The getters below
   * read them back unchanged.
   */
  @Bindable
  public AppConstants mActionConfig;

  @Bindable
  public NewsShowBean mNewsItem;

  /**
   * Passes the binding component, root view and count of observed local fields up to
   * ViewDataBinding, then stores each view exactly as given.
   */
  public NewsListItemCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomCommon, TextView newsCommentNum, TextView newsPlay,
      TextView newsSource, LinearLayout playButton, ImageView playIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCommon = bottomCommon;
    this.newsCommentNum = newsCommentNum;
    this.newsPlay = newsPlay;
    this.newsSource = newsSource;
    this.playButton = playButton;
    this.playIcon = playIcon;
  }

  /**
   * Abstract, so storing the value and refreshing the views is left to the concrete binding.
   */
  public abstract void setActionConfig(@Nullable AppConstants actionConfig);

  @Nullable
  public AppConstants getActionConfig() {
    return mActionConfig;
  }

  public abstract void setNewsItem(@Nullable NewsShowBean newsItem);

  @Nullable
  public NewsShowBean getNewsItem() {
    return mNewsItem;
  }

  /**
   * Both inflate overloads without a component fill in the default component and forward to the
   * deprecated overloads. Every path therefore ends in inflateInternal with
   * R.layout.news_list_item_common.
   */
  @NonNull
  public static NewsListItemCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsListItemCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsListItemCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsListItemCommonBinding>inflateInternal(inflater, R.layout.news_list_item_common, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NewsListItemCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that has no layout params from
    // a parent.
    return ViewDataBinding.<NewsListItemCommonBinding>inflateInternal(inflater, R.layout.news_list_item_common, null, false, component);
  }

  public static NewsListItemCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from news_list_item_common.
   */
  @Deprecated
  public static NewsListItemCommonBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewsListItemCommonBinding)bind(component, view, R.layout.news_list_item_common);
  }
}
