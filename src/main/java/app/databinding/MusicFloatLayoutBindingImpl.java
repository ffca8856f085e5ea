/*
 * Maps the root LinearLayout and nine views by id into a bindings array, then hands those views to
 * the MusicFloatLayoutBinding constructor as typed fields. With no variables to evaluate, the only
 * state is one dirty flag: the constructor's invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;

/**
 * Binds music_float_layout, the pause, next and close controls of the floating player. It has no
 * variables; MusicFloatView sets the listeners itself.
 */
public class MusicFloatLayoutBindingImpl extends MusicFloatLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 9 come in threes, each a LinearLayout, an ImageView and a TextView; slot 0 is
        // the root, which mapBindings fills without an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_music_pause, 1);
        sViewsWithIds.put(R.id.image_music_pause, 2);
        sViewsWithIds.put(R.id.tv_music_pause, 3);
        sViewsWithIds.put(R.id.linear_music_next, 4);
        sViewsWithIds.put(R.id.image_music_next, 5);
        sViewsWithIds.put(R.id.tv_music_next, 6);
        sViewsWithIds.put(R.id.linear_music_close, 7);
        sViewsWithIds.put(R.id.image_music_close, 8);
        sViewsWithIds.put(R.id.tv_music_close, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MusicFloatLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 10 covers slot 0 plus the highest slot, 9; a smaller count would leave slot
        // 9 outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private MusicFloatLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the MusicFloatLayoutBinding constructor order, close before next before
        // pause, not slot order; for example, the first ImageView is bindings[8].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Narrows the all-ones start value to a single bit, so hasPendingBindings stays true
            // until executeBindings runs.
            mDirtyFlags = 0x1L;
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
        // Any id is reported as set even though nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no views to update, clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
