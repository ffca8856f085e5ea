/*
 * Turns a layout id and its inflated root view into the matching binding object, after checking
 * the root's tag. A SparseIntArray first maps each known layout id to a small local number that
 * picks the binding class. getLayoutId maps a tag back to its layout id, and convertBrIdToString
 * names the variable ids in BR.
 */
package com.braranor.umewebview;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.CompatWebViewBindingImpl;
import app.databinding.VideoRingToneWebViewBindingImpl;

/**
 * Maps the web view module's layouts to their binding classes, in the same form as the app's
 * com.braranor.elder.DataBinderMapperImpl. Only video_ring_tone_webview_fragment has a variable (BR.pgState).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENT_COMPAT_WEBVIEW = 1;

  private static final int LAYOUT_VIDEO_RING_TONE_WEBVIEW_FRAGMENT = 2;

  /**
   * SparseIntArray.get returns 0 for a missing key and the local numbers start at 1, so 0 means a
   * layout this mapper does not know.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_compat_webview, LAYOUT_FRAGMENT_COMPAT_WEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_ring_tone_webview_fragment, LAYOUT_VIDEO_RING_TONE_WEBVIEW_FRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout id falls through to the null at the end, meaning this mapper has no
    // binding for it.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENT_COMPAT_WEBVIEW: {
          // For fragment_compat_webview, only the root tag "layout/fragment_compat_webview_0" is
          // accepted; any other tag on a known layout throws instead of returning null.
          if ("layout/fragment_compat_webview_0".equals(tag)) {
            return new CompatWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_compat_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEO_RING_TONE_WEBVIEW_FRAGMENT: {
          if ("layout/video_ring_tone_webview_fragment_0".equals(tag)) {
            return new VideoRingToneWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_ring_tone_webview_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /** Each layout has a single root view. */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/fragment_compat_webview_0".equals(tag)) {
      return R.layout.fragment_compat_webview;
    }
    // Any tag other than the two known ones gives 0, meaning no layout.
    return "layout/video_ring_tone_webview_fragment_0".equals(tag) ? R.layout.video_ring_tone_webview_fragment : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 48 have names; every other id gives null.
    return localId == BR._all ? "_all" : localId == BR.pgState ? "pgState" : null;
  }
}
