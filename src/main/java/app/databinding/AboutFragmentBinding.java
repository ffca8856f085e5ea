/*
 * Gives typed access to the views of the fragment_about layout: the back button, the privacy and
 * agreement rows, and the version text. Every static bind and inflate entry point ends in the base
 * class with R.layout.fragment_about. The object that comes back is cast to this type, so the view
 * fields are already filled before the caller sees it.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;

/**
 * 关于页面
 */
public abstract class AboutFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout agreementBtn;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout privacyBtn;

  @NonNull
  public final TextView versionText;

  /**
   * Takes the root, the count of observed local fields and the four views in the listed order; the
   * fields are final, so they are set only here.
   */
  public AboutFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout agreementBtn, ImageView backBtn, LinearLayout privacyBtn, TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementBtn = agreementBtn;
    this.backBtn = backBtn;
    this.privacyBtn = privacyBtn;
    this.versionText = versionText;
  }

  public static AboutFragmentBinding bind(@NonNull View view) {
    // Supplies the default binding component so callers need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for the given view; the view must already
    // be inflated from fragment_about.
    return (AboutFragmentBinding)bind(component, view, R.layout.fragment_about);
  }

  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root at once; false uses root only to resolve layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AboutFragmentBinding)inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated unattached, so the caller must add the binding's root
    // to a container itself.
    return (AboutFragmentBinding)inflateInternal(inflater, R.layout.fragment_about, null, false, component);
  }
}
