/*
 * Binds a task list row: the task name goes to one text view, and the score, or a fallback string
 * when the score is null, goes to another. setTaskItem, reached directly or through setVariable
 * with id 6, stores the item, sets bit 0x1 and requests a rebind. executeBindings snapshots and
 * clears the flags under the object lock, and when the item bit or the full-rebind bit is set it
 * reads both values and writes both views. The logo, gold icon, gold amount and task button are
 * only located by id.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;

public class TaskItemBindingImpl extends TaskItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views have no binding expressions, so they are found by id and placed in
        // slots 3 to 6.
        sViewsWithIds.put(R.id.image_task_logo, 3);
        sViewsWithIds.put(R.id.tv_task_gold, 4);
        sViewsWithIds.put(R.id.image_little_gold, 5);
        sViewsWithIds.put(R.id.tv_go_do_task, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootView;

    public TaskItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TaskItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: the item is not watched for changes, so a changed name or score shows
        // only after setTaskItem or invalidateAll runs again.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.Button) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.tvEveryDayShare.setTag(null);
        this.tvGoldValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit here, because this binding has only one variable,
                // which uses 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the same id notified in setTaskItem; any other id returns false.
        if (6 == variableId) {
            setTaskItem((com.braranor.elder.ui.main.fragment.makemoney.data.TaskItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskItem(@Nullable com.braranor.elder.ui.main.fragment.makemoney.data.TaskItemData Data) {
        this.mTaskItem = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.braranor.elder.ui.main.fragment.makemoney.data.TaskItemData taskItem = mTaskItem;
        java.lang.String taskItemTaskName = null;
        java.lang.String taskItemScore = null;
        boolean taskItemScoreNull = false;
        java.lang.String goldValueText = null;

        // 0x3 covers the item bit and the full-rebind bit, and every dirty state this class sets
        // falls inside it.
        if ((dirtyFlags & 0x3L) != 0) {



                if (taskItem != null) {
                    // read taskItem.taskName
                    taskItemTaskName = taskItem.getTaskName();
                    // read taskItem.score
                    taskItemScore = taskItem.getScore();
                }


                // read taskItem.score == null
                taskItemScoreNull = (taskItemScore) == (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (taskItemScoreNull) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        // Example: a score of "15" is shown as "15", while a null item or a null score shows the
        // value string resource from the view's resources.
        if ((dirtyFlags & 0x3L) != 0) {
            // a missing score falls back to the @string/value text
            goldValueText = taskItemScoreNull ? this.tvGoldValue.getResources().getString(R.string.value) : taskItemScore;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEveryDayShare, taskItemTaskName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoldValue, goldValueText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskItem
        flag 1 (0x2L): null
        flag 2 (0x4L): taskItem.score == null ? @string/value : taskItem.score, false branch
        flag 3 (0x8L): taskItem.score == null ? @string/value : taskItem.score, true branch
    flag mapping end*/
}
