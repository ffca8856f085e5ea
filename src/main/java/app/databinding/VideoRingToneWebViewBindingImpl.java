/*
 * The constructor uses mapBindings to collect the root FrameLayout, web view and progress bar into
 * a three-slot array, then sets the full-rebind bit. setVariable and setPgState store the new
 * ProgressState, set its bit and request a rebind. executeBindings later takes and clears the bits
 * under the lock and copies the state onto the progress bar. The web view receives no bindings at
 * all.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braranor.umewebview.BR;
import com.braranor.umewebview.R;
import com.braranor.umewebview.ui.entity.ProgressState;

/**
 * Binds video_ring_tone_webview_fragment: pgState's progress, max and visibility go to the progress
 * bar. ProgressState is a plain class, so later changes to its fields show only on the next
 * setPgState. Bit 0x1 marks pgState as changed and 0x2 a full rebind.
 */
public class VideoRingToneWebViewBindingImpl extends VideoRingToneWebViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root. The web view and progress bar are found by id into slots 1 and 2,
        // which the constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webview, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public VideoRingToneWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private VideoRingToneWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because no observable object is tracked. This matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so the all-ones start value is replaced by just the
            // full-rebind bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.pgState == variableId) {
            setPgState((ProgressState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPgState(@Nullable ProgressState PgState) {
        this.mPgState = PgState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pgState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProgressState pgState = mPgState;

        // Either bit triggers the update. A null pgState skips it, so the bar keeps whatever it
        // showed before.
        if ((dirtyFlags & 0x3L) != 0 && pgState != null) {

            // Max goes first because ProgressBar clamps progress to the current max. With an old
            // max of 100 and a new state of max 200, progress 150, setting progress first would
            // store 100.
            this.progressBar.setMax(pgState.getMax());
            this.progressBar.setProgress(pgState.getProgress());
            // False maps to GONE, so the bar also gives up its layout space.
            this.progressBar.setVisibility(pgState.getVisibility() ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pgState
        flag 1 (0x2L): null
    flag mapping end*/
}
