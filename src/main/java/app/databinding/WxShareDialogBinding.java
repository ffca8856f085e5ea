/*
 * Abstract binding that exposes the dialog layout's divider, title and three text views as final
 * fields and keeps the bindable myClick value, a WXShareDialog. setDialog is a second entry point
 * that forwards to the abstract setMyClick, so either name reaches the subclass's logic, and
 * getMyClick returns what was set through either. The inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with the dialog_wx_share id. When no component is given,
 * they pass the default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;
import com.braranor.elder.ui.share.WXShareDialog;

/**
 * Binding for dialog_wx_share: share to a friend, share to moments and cancel. Taps on the three go to
 * the myClick dialog's onClick.
 */
public abstract class WxShareDialogBinding extends ViewDataBinding {
  @NonNull
  public final View divider3;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView shareDialogTitle;

  @NonNull
  public final TextView shareWx;

  @NonNull
  public final TextView shareWxCircle;

  /**
   * Null until the subclass's setMyClick assigns it.
   */
  @Bindable
  protected WXShareDialog mMyClick;

  /**
   * The subclass passes the views it found in the inflated layout, in this order. _localFieldCount
   * is how many observable fields the base class tracks.
   */
  protected WxShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider3, TextView btnCancel, TextView shareDialogTitle, TextView shareWx,
      TextView shareWxCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider3 = divider3;
    this.btnCancel = btnCancel;
    this.shareDialogTitle = shareDialogTitle;
    this.shareWx = shareWx;
    this.shareWxCircle = shareWxCircle;
  }

  public abstract void setMyClick(@Nullable WXShareDialog myClick);

  @Nullable
  public WXShareDialog getMyClick() {
    return mMyClick;
  }

  /** The name the dialog sets itself under; it is the myClick variable. */
  public void setDialog(@Nullable WXShareDialog dialog) {
    // Delegates instead of assigning mMyClick directly, so whatever the subclass does in
    // setMyClick also happens on this path.
    setMyClick(dialog);
  }

  @NonNull
  public static WxShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WxShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<WxShareDialogBinding>inflateInternal(inflater, R.layout.dialog_wx_share, root, attachToRoot, component);
  }

  @NonNull
  public static WxShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WxShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root view itself.
    return ViewDataBinding.<WxShareDialogBinding>inflateInternal(inflater, R.layout.dialog_wx_share, null, false, component);
  }

  public static WxShareDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WxShareDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_wx_share.
    return ViewDataBinding.<WxShareDialogBinding>bind(component, view, R.layout.dialog_wx_share);
  }
}
