/*
 * Keeps the three view references and the goldText value for this layout, and offers static
 * factories that inflate or bind it through ViewDataBinding. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads, which call inflateInternal
 * or bind with R.layout.dialog_watch_video_success_layout. setGoldText is left to a subclass; it
 * stores the value in mGoldText, which getGoldText then returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;
import java.lang.String;

/**
 * Binding for dialog_watch_video_success_layout: the gold won for a watched video, shown from goldText,
 * with a close and a confirm button.
 */
public abstract class DialogWatchVideoSuccessLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvGold;

  @Bindable
  protected String mGoldText;

  /**
   * The views arrive already cast from the subclass's bindings array, and _localFieldCount is the
   * number of observable slots that subclass tracks.
   */
  protected DialogWatchVideoSuccessLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, TextView btnConfirm, TextView tvGold) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.tvGold = tvGold;
  }

  public abstract void setGoldText(@Nullable String goldText);

  @Nullable
  public String getGoldText() {
    return mGoldText;
  }

  @NonNull
  public static DialogWatchVideoSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root supplies the layout params, and attachToRoot true also adds the
    // inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWatchVideoSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWatchVideoSuccessLayoutBinding>inflateInternal(inflater, R.layout.dialog_watch_video_success_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWatchVideoSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWatchVideoSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This passes no parent and does not attach, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<DialogWatchVideoSuccessLayoutBinding>inflateInternal(inflater, R.layout.dialog_watch_video_success_layout, null, false, component);
  }

  public static DialogWatchVideoSuccessLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWatchVideoSuccessLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_watch_video_success_layout.
    return ViewDataBinding.<DialogWatchVideoSuccessLayoutBinding>bind(component, view, R.layout.dialog_watch_video_success_layout);
  }
}
