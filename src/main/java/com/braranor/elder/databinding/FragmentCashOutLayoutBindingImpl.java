/*
 * Binds the cash-out layout to a CashOutFragment held in the myClick variable, whose onClick
 * receives taps on tvCashOutSure. Setting the variable through setVariable with id 21 or through
 * setMyClick stores it, sets dirty bit 0x1, notifies property observers and requests a rebind.
 * executeBindings attaches the click wrapper only when bit 0x2, the full-invalidation bit, is set.
 * This works because the wrapper reaches _internalCallbackOnClick, which reads mMyClick at tap
 * time rather than at bind time. mDirtyFlags is read and written only inside synchronized(this).
 */
package com.braranor.elder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;

public class FragmentCashOutLayoutBindingImpl extends FragmentCashOutLayoutBinding implements com.braranor.elder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 14 are found by view id. Slot 1, tvCashOutSure, is absent here, so
        // mapBindings fills it from that view's binding tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_layout, 2);
        sViewsWithIds.put(R.id.view_line, 3);
        sViewsWithIds.put(R.id.constraint_bg, 4);
        sViewsWithIds.put(R.id.tv_money_title, 5);
        sViewsWithIds.put(R.id.tv_money_value, 6);
        sViewsWithIds.put(R.id.tv_cash_out_method_name, 7);
        sViewsWithIds.put(R.id.radio_group, 8);
        sViewsWithIds.put(R.id.radio_wechat, 9);
        sViewsWithIds.put(R.id.radio_ali_pay, 10);
        sViewsWithIds.put(R.id.image_wechat_choose, 11);
        sViewsWithIds.put(R.id.image_alipay_choose, 12);
        sViewsWithIds.put(R.id.tv_account, 13);
        sViewsWithIds.put(R.id.tv_point, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    public FragmentCashOutLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots in all: root at 0, tvCashOutSure at 1, and 2 to 14 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentCashOutLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (com.braranor.umelibrary.widget.SimpleToolbar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the two views that were found by tag. setRootTag then stores
        // this binding on root for later lookups.
        this.tvCashOutSure.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new com.braranor.elder.generated.callback.OnClickListener(this, 1);
        // Must come after mCallback28 is created, because the bind it schedules passes that
        // wrapper to setOnClickListener. Running it earlier would attach null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 alone, which drops any pending 0x1. That loses nothing, because
                // executeBindings acts only on 0x2.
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
        // 21 is the variable id used by setMyClick's notifyPropertyChanged. Any other id returns
        // false, and a value that is not a CashOutFragment throws ClassCastException at the cast.
        if (21 == variableId) {
            setMyClick((com.braranor.elder.ui.cashout.CashOutFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyClick(@Nullable com.braranor.elder.ui.cashout.CashOutFragment MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            // Sets only 0x1, so the next executeBindings does not reattach the listener. For
            // example, flags 0x1 & 0x2 is 0, and the wrapper already on tvCashOutSure simply sees
            // the new mMyClick on its next tap.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 21 before the rebind request, so they see the new value
        // already stored.
        notifyPropertyChanged(21);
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
            // Copying and clearing under one lock means a setter running during the bind sets bits
            // for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.braranor.elder.ui.cashout.CashOutFragment myClick = mMyClick;

        // True on the first bind and after any invalidateAll; a setMyClick call alone never
        // reaches this.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvCashOutSure.setOnClickListener(mCallback28);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean myClickJavaLangObjectNull = false;
        com.braranor.elder.ui.cashout.CashOutFragment myClick = mMyClick;

        myClickJavaLangObjectNull = (myClick) != (null);
        // When myClick is null the tap is ignored. sourceId is not examined because 1 is the only
        // id this binding creates.
        if (myClickJavaLangObjectNull) {
            myClick.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myClick
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
