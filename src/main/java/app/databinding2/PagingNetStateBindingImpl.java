/*
 * Concrete paging-state binding that turns one PagingNetState value into settings for four views:
 * completion text, loading progress bar, retry text and empty-data container. setNetState stores
 * the value, sets bit 0x1 under the object's lock, notifies BR.NetState listeners and requests a
 * rebind. executeBindings snapshots and clears the mask, then compares the state by identity with
 * EMPTY, COMPLETE, ERROR and LOADING. It passes each result, with its view, to setVisibleGone. Bit
 * 0x2 is the full-refresh bit set by invalidateAll, so the first pass runs even before any state
 * is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braranor.umelibrary.R;
import com.braranor.umelibrary.network.PagingNetState;

import app.config.BR;

public class PagingNetStateBindingImpl extends PagingNetStateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The empty-data image and text are matched by id into slots 5 and 6; neither has a
        // state-driven binding.
        sViewsWithIds.put(R.id.paging_empty_data_iv, 5);
        sViewsWithIds.put(R.id.paging_empty_data_tv, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.TextView pagingCompleteTv;
    @NonNull
    private final android.widget.ProgressBar pagingLoadingPb;

    public PagingNetStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 completion text, 2 retry, 3 progress bar, 4 empty-data container,
        // and 5 and 6 the id-mapped image and text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PagingNetStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the parent's four public views go up; slots 1 and 3 stay in private fields below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pagingCompleteTv = (android.widget.TextView) bindings[1];
        this.pagingCompleteTv.setTag(null);
        this.pagingLoadingPb = (android.widget.ProgressBar) bindings[3];
        this.pagingLoadingPb.setTag(null);
        // Tags are cleared on the root and the four tag-mapped views; the id-mapped slots 5 and 6
        // are left as they are.
        this.pagingBtnRetry.setTag(null);
        this.pagingEmptyDataRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies the 0x3 mask in executeBindings, so a full refresh
                // recomputes all four results.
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
        // Any other id returns false; a value of another type throws ClassCastException in the
        // cast.
        if (BR.NetState == variableId) {
            setNetState((com.braranor.umelibrary.network.PagingNetState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetState(@Nullable PagingNetState NetState) {
        this.netState = NetState;
        synchronized(this) {
            // Locked so the bit can't be lost between executeBindings reading the mask and
            // clearing it.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change now; the views change only when the requested rebind runs.
        notifyPropertyChanged(BR.NetState);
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
            // Reset inside the lock, so a setNetState arriving after this leaves 0x1 set for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.braranor.umelibrary.network.PagingNetState netState = this.netState;
        // These false defaults are also what a null netState yields, since null equals none of the
        // constants.
        boolean netStateEMPTY = false;
        boolean netStateCOMPLETE = false;
        boolean netStateERROR = false;
        boolean netStateLOADING = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // Example: with netState LOADING, the four comparisons give EMPTY false, COMPLETE
                // false, ERROR false and LOADING true, so only pagingLoadingPb is passed true
                // below.
                netStateEMPTY = (netState) == (com.braranor.umelibrary.network.PagingNetState.EMPTY);
                netStateCOMPLETE = (netState) == (com.braranor.umelibrary.network.PagingNetState.COMPLETE);
                netStateERROR = (netState) == (com.braranor.umelibrary.network.PagingNetState.ERROR);
                netStateLOADING = (netState) == (com.braranor.umelibrary.network.PagingNetState.LOADING);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs whenever any bit in 0x3 is set, and then all four views get a value together.
            app.binding2.BindingAdapters.setVisibleGone(this.pagingCompleteTv, netStateCOMPLETE);
            app.binding2.BindingAdapters.setVisibleGone(this.pagingLoadingPb, netStateLOADING);
            app.binding2.BindingAdapters.setVisibleGone(this.pagingBtnRetry, netStateERROR);
            app.binding2.BindingAdapters.setVisibleGone(this.pagingEmptyDataRoot, netStateEMPTY);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): netState
        flag 1 (0x2L): null
    flag mapping end*/
}
