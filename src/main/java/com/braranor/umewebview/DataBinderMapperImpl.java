package com.braranor.umewebview;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.CompatWebViewBindingImpl;

/**
 * Maps the web view module's layout to its binding class, in the same form as the app's
 * com.braranor.elder.DataBinderMapperImpl. Its one layout has no variables, so it names no ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENT_COMPAT_WEBVIEW = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_compat_webview, LAYOUT_FRAGMENT_COMPAT_WEBVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENT_COMPAT_WEBVIEW: {
          if ("layout/fragment_compat_webview_0".equals(tag)) {
            return new CompatWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_compat_webview is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /** The layout has a single root view. */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/fragment_compat_webview_0".equals(tag) ? R.layout.fragment_compat_webview : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }
}
