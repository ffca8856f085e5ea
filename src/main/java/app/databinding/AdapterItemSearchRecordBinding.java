/*
 * Binds the adapter_item_search_record layout and exposes its one text view and a bindable word
 * string. Callers get an instance from inflate or bind, which give the layout id to the data
 * binding library and return the concrete subclass. setWord is abstract so that the subclass can
 * record the change and schedule a rebind. getWord only returns the stored field.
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

public abstract class AdapterItemSearchRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvWord;

  /**
   * The subclass writes this field only in setWord. Assigning it directly sets no dirty bit, so
   * tvWord would not refresh.
   */
  @Bindable
  public String mWord;

  public AdapterItemSearchRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvWord = tvWord;
  }

  public abstract void setWord(@Nullable String word);

  @Nullable
  public String getWord() {
    return mWord;
  }

  @NonNull
  public static AdapterItemSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component and then takes the same inflation route as the
    // explicit-component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterItemSearchRecordBinding>inflateInternal(inflater, R.layout.adapter_item_search_record, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemSearchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must add the
    // returned root view itself.
    return ViewDataBinding.<AdapterItemSearchRecordBinding>inflateInternal(inflater, R.layout.adapter_item_search_record, null, false, component);
  }

  public static AdapterItemSearchRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemSearchRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library build the binding for this layout. The cast to this type
    // assumes the view came from adapter_item_search_record.
    return (AdapterItemSearchRecordBinding)bind(component, view, R.layout.adapter_item_search_record);
  }
}
