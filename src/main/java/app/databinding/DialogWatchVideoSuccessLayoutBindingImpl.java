/*
 * Connects goldText to tvGold. The constructor maps the tree into four slots, clears the root tag
 * and calls invalidateAll. setGoldText stores the value, marks it dirty, notifies property
 * observers and requests a rebind. executeBindings copies and clears the bits under the lock, then
 * writes the text if either bit was set. No observable fields are tracked, so onFieldChange never
 * reports a change.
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
 * Binds dialog_watch_video_success_layout: goldText is shown in tvGold. Bit 0x1 marks goldText as
 * changed and 0x2 a full rebind; either one sets the text.
 */
public class DialogWatchVideoSuccessLayoutBindingImpl extends DialogWatchVideoSuccessLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is btn_close, 2 is tv_gold and 3 is btn_confirm; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.tv_gold, 2);
        sViewsWithIds.put(R.id.btn_confirm, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogWatchVideoSuccessLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogWatchVideoSuccessLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not in parameter order: slot 3 (btn_confirm) becomes btnConfirm and slot 2
        // (tv_gold) becomes tvGold, matching the id map.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The assignment drops a pending 0x1, which loses nothing, because mask 0x3 in
            // executeBindings covers both bits.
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
        // Any other id returns false and stores nothing. A value that is not a String throws
        // ClassCastException at the cast.
        if (com.braranor.elder.BR.goldText == variableId) {
            setGoldText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGoldText(@Nullable java.lang.String GoldText) {
        this.mGoldText = GoldText;
        synchronized(this) {
            // This bit stays set alongside any others until executeBindings clears it. That pass
            // reads mGoldText at that moment, so the latest value is shown.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.braranor.elder.BR.goldText);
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
        java.lang.String goldText = mGoldText;

        // For example, setGoldText alone leaves 0x1 and a fresh invalidate leaves 0x2. Both 0x1 &
        // 0x3 and 0x2 & 0x3 are non-zero, so either case writes tvGold.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGold, goldText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goldText
        flag 1 (0x2L): null
    flag mapping end*/
}
