/*
 * Declares the view holder for a native video list item. It exposes nine views of the item layout,
 * including a JZVideoPlayer and two share containers, plus one bindable NewsShowBean. Items are
 * created through the inflate overloads, which delegate to ViewDataBinding with
 * R.layout.adapter_video_native_item, or wrapped with bind. The news data is then supplied through
 * setNewsShow.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;
import com.braranor.elder.ui.main.fragment.news.data.NewsShowBean;
import com.braranor.elder.widget.JZVideoPlayer;

public abstract class VideoNativeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView goodNum;

  @NonNull
  public final ImageView icon;

  /**
   * The layout's view arrives as the parameter pdl and is published as pdlView.
   */
  @NonNull
  public final View pdlView;

  @NonNull
  public final TextView playTimes;

  @NonNull
  public final ConstraintLayout share;

  @NonNull
  public final ConstraintLayout shareOutContainer;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final JZVideoPlayer videoPlayer;

  @NonNull
  public final TextView videoTitle;

  /**
   * Backing field for getNewsShow. Set it through setNewsShow, because assigning the field alone
   * requests no refresh.
   */
  @Bindable
  public NewsShowBean mNewsShow;

  /**
   * Arguments must follow the order goodNum, icon, pdl, playTimes, share, shareOutContainer,
   * shareText, videoPlayer, videoTitle; they are assigned one to one.
   */
  public VideoNativeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goodNum, ImageView icon, View pdl, TextView playTimes, ConstraintLayout share,
      ConstraintLayout shareOutContainer, TextView shareText, JZVideoPlayer videoPlayer,
      TextView videoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodNum = goodNum;
    this.icon = icon;
    this.pdlView = pdl;
    this.playTimes = playTimes;
    this.share = share;
    this.shareOutContainer = shareOutContainer;
    this.shareText = shareText;
    this.videoPlayer = videoPlayer;
    this.videoTitle = videoTitle;
  }

  /**
   * Abstract, so the concrete binding decides how the bean reaches the item's views.
   */
  public abstract void setNewsShow(@Nullable NewsShowBean newsShow);

  @Nullable
  public NewsShowBean getNewsShow() {
    return mNewsShow;
  }

  @NonNull
  public static VideoNativeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoNativeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root with no parent; the overloads below can take a parent ViewGroup for its
    // layout params.
    return (VideoNativeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_video_native_item, null, false, component);
  }

  @NonNull
  public static VideoNativeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoNativeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the list's parent with attachToRoot false keeps the item detached while still giving
    // it that parent's layout params.
    return (VideoNativeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_video_native_item, root, attachToRoot, component);
  }

  public static VideoNativeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object; it is either null or a DataBindingComponent.
   */
  @Deprecated
  public static VideoNativeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing item view; the cast holds only for views inflated from this item layout.
    return (VideoNativeItemBinding)bind(component, view, R.layout.adapter_video_native_item);
  }
}
