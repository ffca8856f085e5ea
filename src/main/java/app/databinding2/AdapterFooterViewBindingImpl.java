/*
 * Concrete footer binding that records in a bit mask which of its two variables changed and pushes
 * only those changes into the views. Each setter stores its value, sets its bit under the object's
 * lock, notifies property listeners and requests a rebind. executeBindings later snapshots and
 * clears the mask under the same lock. It then writes the status text and hands the unboxed flag,
 * with the progress bar, to setVisibleGone. Bit 0x1 is the flag, 0x2 the status text, and 0x4
 * forces a full refresh; invalidateAll sets 0x4.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.config.BR;

public class AdapterFooterViewBindingImpl extends AdapterFooterViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so every view here is located through its
        // binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public AdapterFooterViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots from the inflated tree: the root at 0, the progress bar at
        // 1 and the status text at 2, as the casts below read them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterFooterViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            );
        // Clears the marker tags that mapBindings relied on, so the views carry no tag afterwards.
        this.loadingStatus.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.progressLoading.setTag(null);
        // Links the root view to this binding so a later bind on that view finds this instance.
        setRootTag(root);
        // Starts with the full-refresh bit so the first executeBindings writes both views even if
        // no setter was called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already passes both masks in
                // executeBindings: 0x4 & 0x5 and 0x4 & 0x6 are both nonzero.
                mDirtyFlags = 0x4L;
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
        // Dispatches by BR id. An unknown id returns false, and a value of the wrong type throws
        // ClassCastException in the cast.
        if (BR.Visibility == variableId) {
            setVisibility((java.lang.Boolean) variable);
        }
        else if (BR.StatusName == variableId) {
            setStatusName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisibility(@Nullable Boolean Visibility) {
        this.visibility = Visibility;
        synchronized(this) {
            // Locked so the bit can't be lost between executeBindings reading the mask and
            // clearing it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of BR.Visibility; the progress bar itself changes only when the
        // rebind runs.
        notifyPropertyChanged(BR.Visibility);
        super.requestRebind();
    }
    @Override
    public void setStatusName(@Nullable String StatusName) {
        this.statusName = StatusName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.StatusName);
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
            // Snapshot, then reset. A setter that runs after this leaves its bit for the next pass
            // instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visibility = this.visibility;
        java.lang.String statusName = this.statusName;
        boolean visibilityGetValue = false;

        if ((dirtyFlags & 0x5L) != 0) {
                // safeUnbox turns a null flag into false.
                visibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(visibility);
        }
        // Example: after only setStatusName, dirty is 0x2. 0x2 & 0x6 is nonzero, so the text is
        // set, while 0x2 & 0x5 is zero, so the progress bar is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loadingStatus, statusName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null visibility arrives here as false.
            app.binding2.BindingAdapters.setVisibleGone(this.progressLoading, visibilityGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visibility
        flag 1 (0x2L): statusName
        flag 2 (0x4L): null
    flag mapping end*/
}
