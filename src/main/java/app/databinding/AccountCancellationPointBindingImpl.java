/*
 * Builds the concrete binding by mapping the layout's tagged views into a four-slot array and
 * casting each slot to its field. It then creates two ClickListener objects that report back
 * through onViewClick. executeBindings attaches those listeners during a full rebind and does
 * nothing for any other change.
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
 * Binds fragment_account_cancellation_point_layout. tvSure and tvGiveUp send their taps to the click
 * fragment's onClick, read at tap time, so setting click needs no rebind; the listeners are set on
 * the full-rebind bit 0x2.
 */
public class AccountCancellationPointBindingImpl extends AccountCancellationPointBindingBase implements app.ad.click.ClickListener.ClickCallback {

    /**
     * The layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ConstraintLayout; ids map the toolbar to 1, tvSure to 2 and tvGiveUp
        // to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_layout, 1);
        sViewsWithIds.put(R.id.tv_sure, 2);
        sViewsWithIds.put(R.id.tv_give_up, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public AccountCancellationPointBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers the root plus the three id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AccountCancellationPointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, so tvGiveUp receives bindings[3] and
        // tvSure receives bindings[2].
        super(bindingComponent, root, 0
            , (com.braranor.umelibrary.widget.SimpleToolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag that mapBindings relied on is cleared once the view is held.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.ad.click.ClickListener(this, 1);
        mCallback2 = new app.ad.click.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-rebind bit is set, and it is the bit that attaches the listeners.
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
        // An unknown variable id returns false, so callers can tell the variable is not part of
        // this layout.
        if (com.braranor.elder.BR.click == variableId) {
            setClick((com.braranor.elder.ui.set.AccountCancellationPointFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable com.braranor.elder.ui.set.AccountCancellationPointFragment Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 marks click as changed, but executeBindings only tests 0x2, so this rebind
            // touches no views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.braranor.elder.BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so a flag set during the pass triggers another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The initial all-ones value and invalidateAll both include 0x2, so the first pass
        // attaches the listeners.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvSure.setOnClickListener(mCallback1);
            this.tvGiveUp.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId, android.view.View callbackArg_0) {
        // Both buttons reach the same onClick, which tells them apart by the view's id. A tap
        // while click is null is dropped.
        com.braranor.elder.ui.set.AccountCancellationPointFragment click = mClick;
        if (click != null) {
            click.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
