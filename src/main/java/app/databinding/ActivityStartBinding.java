/*
 * Binds the start screen layout, R.layout.activity_start, and exposes four of its views as final
 * fields: the logo image, the llDefault linear layout, the rlAd relative layout and the tvSkip
 * text view. The inflate and bind methods that take no component pass DataBindingUtil's default
 * component to the deprecated overloads. Those overloads hand the layout id to ViewDataBinding,
 * which inflates or binds the view and builds the concrete binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;

public abstract class ActivityStartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final LinearLayout llDefault;

  @NonNull
  public final RelativeLayout rlAd;

  @NonNull
  public final TextView tvSkip;

  /**
   * Receives views that a concrete subclass has already found in the layout. _localFieldCount
   * tells ViewDataBinding how many observable fields to track.
   */
  public ActivityStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageLogo, LinearLayout llDefault, RelativeLayout rlAd, TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLogo = imageLogo;
    this.llDefault = llDefault;
    this.rlAd = rlAd;
    this.tvSkip = tvSkip;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached anywhere and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, null, false, component);
  }

  @Deprecated
  public static ActivityStartBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<ActivityStartBinding>bind(component, view, R.layout.activity_start);
  }
}
