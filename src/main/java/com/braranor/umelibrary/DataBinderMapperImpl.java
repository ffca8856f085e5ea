package com.braranor.umelibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.AdapterFooterViewBindingImpl;
import app.databinding2.CustomLoadingViewBindingImpl;
import app.databinding2.CustomToastViewBindingImpl;
import app.databinding2.DialogConfirmBindingImpl;
import app.databinding2.PagingNetStateBindingImpl;

import java.util.HashMap;

/**
 * Maps the library module's layouts to their binding classes, in the same form as the app's
 * com.braranor.elder.DataBinderMapperImpl: a dense local id per layout, checked against the root tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ADAPTER_FOOTER_VIEW = 1;

  private static final int LAYOUT_CUSTOM_LOADING_VIEW = 2;

  private static final int LAYOUT_CUSTOM_TOAST_VEW = 3;

  private static final int LAYOUT_DIALOG_CONFIRM = 4;

  private static final int LAYOUT_PAGING_NET_STATE = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_footer_view, LAYOUT_ADAPTER_FOOTER_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_loading_view, LAYOUT_CUSTOM_LOADING_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toast_vew, LAYOUT_CUSTOM_TOAST_VEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm, LAYOUT_DIALOG_CONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paging_net_state, LAYOUT_PAGING_NET_STATE);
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
        case  LAYOUT_ADAPTER_FOOTER_VIEW: {
          if ("layout/adapter_footer_view_0".equals(tag)) {
            return new AdapterFooterViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_footer_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOM_LOADING_VIEW: {
          if ("layout/custom_loading_view_0".equals(tag)) {
            return new CustomLoadingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_loading_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOM_TOAST_VEW: {
          if ("layout/custom_toast_vew_0".equals(tag)) {
            return new CustomToastViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_toast_vew is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_CONFIRM: {
          if ("layout/dialog_confirm_0".equals(tag)) {
            return new DialogConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGING_NET_STATE: {
          if ("layout/paging_net_state_0".equals(tag)) {
            return new PagingNetStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for paging_net_state is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /** None of these layouts has several root views. */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /** The names of app.config.BR's ids. */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(app.config.BR._all, "_all");
      sKeys.put(app.config.BR.NetState, "netState");
      sKeys.put(app.config.BR.StatusName, "status_name");
      sKeys.put(app.config.BR.Visibility, "visibility");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/adapter_footer_view_0", R.layout.adapter_footer_view);
      sKeys.put("layout/custom_loading_view_0", R.layout.custom_loading_view);
      sKeys.put("layout/custom_toast_vew_0", R.layout.custom_toast_vew);
      sKeys.put("layout/dialog_confirm_0", R.layout.dialog_confirm);
      sKeys.put("layout/paging_net_state_0", R.layout.paging_net_state);
    }
  }
}
