/*
 * Base binding for the search record header: a clear-all text, a tag text, and a nullable Boolean
 * that controls whether clear-all is shown. Instances come from inflate or bind. setIsEmptyList is
 * abstract; SearchRecordHeadBindingImpl implements it and applies the flag.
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

public abstract class SearchRecordHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvNearSearchTag;

  /**
   * Boxed so it can be null; the implementation treats null the same as false.
   */
  @Bindable
  public Boolean mIsEmptyList;

  /**
   * Forwards the local field count to ViewDataBinding and stores both text views.
   */
  public SearchRecordHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvClearAll, TextView tvNearSearchTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClearAll = tvClearAll;
    this.tvNearSearchTag = tvNearSearchTag;
  }

  public abstract void setIsEmptyList(@Nullable Boolean isEmptyList);

  @Nullable
  public Boolean getIsEmptyList() {
    return mIsEmptyList;
  }

  /**
   * The overloads without a component use the default one and forward. Both paths inflate
   * R.layout.adapter_item_search_record_head.
   */
  @NonNull
  public static SearchRecordHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchRecordHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchRecordHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchRecordHeadBinding>inflateInternal(inflater, R.layout.adapter_item_search_record_head, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchRecordHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<SearchRecordHeadBinding>inflateInternal(inflater, R.layout.adapter_item_search_record_head, null, false, component);
  }

  public static SearchRecordHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchRecordHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from adapter_item_search_record_head.
    return (SearchRecordHeadBinding)bind(component, view, R.layout.adapter_item_search_record_head);
  }
}
