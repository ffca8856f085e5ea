/*
 * An abstract binding for the web page layout that holds four view references and offers static
 * factories to inflate or bind the layout. The resource class comes from the webview library
 * package, so the layout id is that library's own. With no bindable fields, a subclass only maps
 * views and clears tags. Callers reach the views through these public final fields once the
 * binding exists.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.umewebview.R;

/**
 * Binding for fragment_compat_webview, an in-app web page with a back button and the page title.
 * titleText (read by the activity) and titleView (read by the fragment) are the same title view.
 * It has no variables.
 */
public abstract class CompatWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final WebView webview;

  /**
   * A subclass passes the views in this order: back button, titleText, titleView, web view. Its
   * casts from the mapped slots must match.
   */
  protected CompatWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TextView titleText, TextView titleView, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.titleText = titleText;
    this.titleView = titleView;
    this.webview = webview;
  }

  @NonNull
  public static CompatWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, as the other component-free factories do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompatWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<CompatWebViewBinding>inflateInternal(inflater, R.layout.fragment_compat_webview, root, attachToRoot, component);
  }

  @NonNull
  public static CompatWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompatWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<CompatWebViewBinding>inflateInternal(inflater, R.layout.fragment_compat_webview, null, false, component);
  }

  public static CompatWebViewBinding bind(@NonNull View view) {
    // Binds an existing view, for example one inflated without data binding, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompatWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_compat_webview.
    return ViewDataBinding.<CompatWebViewBinding>bind(component, view, R.layout.fragment_compat_webview);
  }
}
