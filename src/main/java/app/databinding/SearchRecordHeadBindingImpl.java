/*
 * Locates the header's views once, tracks changed inputs in a dirty bit mask, and on each rebind
 * sets the clear-all text's visibility from the empty-list flag. setIsEmptyList, or setVariable
 * with its id, records the change and requests a rebind. The library then calls executeBindings,
 * which snapshots and clears the mask under a lock before touching the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braranor.elder.R;

public class SearchRecordHeadBindingImpl extends SearchRecordHeadBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps R.id.tv_near_search_tag to slot 2 of the three-slot array. The root (slot 0) and
        // clear-all (slot 1) are found through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_near_search_tag, 2);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bit 0x1 marks a new isEmptyList and bit 0x2 a full invalidation. Starting at -1 sets every
     * bit, so the first pass runs before any setter is called.
     */
    private long dirtyFlags = -1L;

    public SearchRecordHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        // Assigning 2 replaces the mask rather than OR-ing into it. Visibility is still applied,
        // because executeBindings tests the combined 0x3 mask.
        synchronized (this) {
        dirtyFlags = 2L;
        }
        requestRebind();
    }

    private SearchRecordHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, which is consistent with onFieldChange ignoring every field.
        // Slots 1 and 2 become tvClearAll and tvNearSearchTag.
        super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
        this.rootLayout =  (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to find these views. tvNearSearchTag was found by id,
        // so its tag is left alone.
        this.rootLayout.setTag(null);
        this.tvClearAll.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the isEmptyList variable id, the same id the setter notifies. Any other id returns
        // false, telling the caller the variable was not applied.
        if (16 == variableId) {
            setIsEmptyList((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEmptyList(@Nullable java.lang.Boolean IsEmptyList) {
        this.mIsEmptyList = IsEmptyList;
        synchronized (this) {
            // Sets the bit under the same lock executeBindings uses. A change made after a pass
            // has taken its snapshot therefore stays in the mask for the next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the mask inside the lock, then works from the local copy without
        // holding the lock.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean isEmptyList = mIsEmptyList;
        int tvClearAllAndroidVisibility = 0;
        // Defaults to false, so a null isEmptyList skips the unbox and leads to VISIBLE.
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEmptyList = false;

        if ((dirtyFlags & 0x3L) != 0) {


                if (isEmptyList != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(isEmptyList)
                    androidxDatabindingViewDataBindingSafeUnboxIsEmptyList = androidx.databinding.ViewDataBinding.safeUnbox(isEmptyList);
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsEmptyList) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(isEmptyList) ? View.INVISIBLE : View.VISIBLE
                tvClearAllAndroidVisibility = ((androidxDatabindingViewDataBindingSafeUnboxIsEmptyList) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvClearAll.setVisibility(tvClearAllAndroidVisibility);
        }
    }
}
