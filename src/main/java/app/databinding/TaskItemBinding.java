/*
 * Declares the typed view fields of adapter_task_item_layout and a bindable taskItem, and leaves
 * setTaskItem to the concrete binding. The six view fields are assigned only in the protected
 * constructor, in the order the subclass passes them. Static inflate and bind overloads create or
 * attach instances. Overloads without a component argument delegate with
 * DataBindingUtil.getDefaultComponent(), and all of them end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;
import com.braranor.elder.ui.main.fragment.makemoney.data.TaskItemData;

/**
 * Binding for adapter_task_item_layout, one row of the task list: logo, task name, gold value and the
 * button that starts the task. The name and gold value come from taskItem.
 */
public abstract class TaskItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageLittleGold;

  @NonNull
  public final AppCompatImageView imageTaskLogo;

  @NonNull
  public final AppCompatTextView tvEveryDayShare;

  @NonNull
  public final Button tvGoDoTask;

  @NonNull
  public final AppCompatTextView tvGoldValue;

  @NonNull
  public final AppCompatTextView tvTaskGold;

  @Bindable
  protected TaskItemData mTaskItem;

  /**
   * Parameters come in alphabetical order of field name, so a subclass must cast each bindings
   * slot to the parameter in that same position.
   */
  protected TaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageLittleGold, AppCompatImageView imageTaskLogo,
      AppCompatTextView tvEveryDayShare, Button tvGoDoTask, AppCompatTextView tvGoldValue,
      AppCompatTextView tvTaskGold) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLittleGold = imageLittleGold;
    this.imageTaskLogo = imageTaskLogo;
    this.tvEveryDayShare = tvEveryDayShare;
    this.tvGoDoTask = tvGoDoTask;
    this.tvGoldValue = tvGoldValue;
    this.tvTaskGold = tvTaskGold;
  }

  public abstract void setTaskItem(@Nullable TaskItemData taskItem);

  @Nullable
  public TaskItemData getTaskItem() {
    return mTaskItem;
  }

  @NonNull
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only provides layout parameters for the row, and the row
    // is not added to it.
    return ViewDataBinding.<TaskItemBinding>inflateInternal(inflater, R.layout.adapter_task_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the row's layout_ attributes from the XML are not applied.
    return ViewDataBinding.<TaskItemBinding>inflateInternal(inflater, R.layout.adapter_task_item_layout, null, false, component);
  }

  /**
   * Wraps an already inflated row instead of creating one.
   */
  public static TaskItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated adapter_task_item_layout.
    return ViewDataBinding.<TaskItemBinding>bind(component, view, R.layout.adapter_task_item_layout);
  }
}
