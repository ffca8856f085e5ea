/*
 * Holds the web view of the fragment_look_novel_layout layout as a typed field. Every bind and
 * inflate overload ends in the base class with R.layout.fragment_look_novel_layout. Each one uses
 * the default binding component unless one is passed, and casts the result back to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;
import com.braranor.umewebview.ui.x5webview.X5WebView;

/**
 * 查看小说
 */
public abstract class LookNovelFragmentBinding extends ViewDataBinding {
  /**
   * This is the only view exposed; the impl maps it from slot 1.
   */
  @NonNull
  public final X5WebView novelWebView;

  public LookNovelFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      X5WebView novelWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.novelWebView = novelWebView;
  }

  public static LookNovelFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LookNovelFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already built from this layout rather than inflating a new one.
    return (LookNovelFragmentBinding)bind(component, view, R.layout.fragment_look_novel_layout);
  }

  @NonNull
  public static LookNovelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LookNovelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root at once; false uses root only to resolve layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LookNovelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LookNovelFragmentBinding)inflateInternal(inflater, R.layout.fragment_look_novel_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LookNovelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return (LookNovelFragmentBinding)inflateInternal(inflater, R.layout.fragment_look_novel_layout, null, false, component);
  }
}
