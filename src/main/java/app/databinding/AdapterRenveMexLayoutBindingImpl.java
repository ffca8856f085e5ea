/*
 * Binds one RenveMexItemData to a list row made of a root layout and three text views: the task
 * name, a formatted time, and a gold text whose color depends on whether TimeUtils.containsPlus
 * finds a plus in it. setRenveMexItem stores the item, sets bit 0x1 and asks for a rebind, while
 * invalidateAll sets bit 0x2. executeBindings copies and clears those bits under the lock and
 * reads the item once. When either bit is set, it writes all three texts and the color together.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.news.TimeUtils;

import com.braranor.elder.R;

public class AdapterRenveMexLayoutBindingImpl extends AdapterRenveMexLayoutBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views looked up only
     * by id, so mapBindings fills its 4 slots from tagged views alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView timeView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView goldView;

    public AdapterRenveMexLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterRenveMexLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slot 1 as goldTitle, and slots 0, 2 and 3 become this class's
        // own fields. Each setTag(null) clears the tag that mapBindings used to find the view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.timeView.setTag(null);
        this.goldView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.goldView.setTag(null);
        this.goldTitle.setTag(null);
        setRootTag(root);
        // Scheduling the first pass here makes the row get bound even before setRenveMexItem is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than OR-ing still covers everything, because
                // executeBindings tests the single mask 0x3 and refreshes all views at once.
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
        // 7 is the binding id of the gold detail item variable
        if (7 == variableId) {
            setRenveMexItem((com.braranor.elder.ui.renvemex.data.RenveMexItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRenveMexItem(@Nullable com.braranor.elder.ui.renvemex.data.RenveMexItemData RenveMexItem) {
        // The item is stored before the flag is raised, so the pass that requestRebind triggers
        // sees it. notifyPropertyChanged(7) tells observers of this binding that variable 7
        // changed.
        this.mRenveMexItem = RenveMexItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a concurrent setRenveMexItem
            // triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String renveMexItemTaskName = null;
        java.lang.String renveMexItemGoldView = null;
        // The field is read into a local once, so every value in this pass comes from the same
        // item even if the setter runs meanwhile.
        com.braranor.elder.ui.renvemex.data.RenveMexItemData renveMexItem = mRenveMexItem;
        boolean isPlus = false;
        long renveMexItemCreateTime = 0;
        java.lang.String dateName = null;
        int goldColor = 0;

        // 0x3 means the item changed (0x1) or everything was invalidated (0x2), and the initial
        // all-ones value also passes. With a null item the strings stay null and the time stays 0,
        // and these are still handed to containsPlus and formatMinutes.
        if ((dirtyFlags & 0x3L) != 0) {



                if (renveMexItem != null) {
                    // read renveMexItem.taskName
                    renveMexItemTaskName = renveMexItem.getTaskName();
                    // read renveMexItem.goldView
                    renveMexItemGoldView = renveMexItem.getGoldView();
                    // read renveMexItem.createTime
                    renveMexItemCreateTime = renveMexItem.getCreateTime();
                }


                // read TimeUtils.containsPlus(renveMexItem.goldView)
                isPlus = TimeUtils.INSTANCE.containsPlus(renveMexItemGoldView);
                // read TimeUtils.formatMinutes(renveMexItem.createTime)
                dateName = TimeUtils.INSTANCE.formatMinutes(renveMexItemCreateTime);
            if((dirtyFlags & 0x3L) != 0) {
                if(isPlus) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read isPlus ? @color/color_FFB545 : @color/color_71A0FD
                goldColor = androidx.databinding.ViewDataBinding.getColorFromResource(goldView, isPlus ? R.color.color_FFB545 : R.color.color_71A0FD);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Texts and color are written in one block, so a change to any single field of the
            // item still rewrites all four view properties.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, dateName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goldView, renveMexItemGoldView);
            this.goldView.setTextColor(goldColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goldTitle, renveMexItemTaskName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
