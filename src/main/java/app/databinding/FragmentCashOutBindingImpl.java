/*
 * Connects the cash-out screen's confirm view, tvCashOutSure, to a CashOutFragment. The
 * constructor maps 15 views and builds one ClickListener with this binding as its callback.
 * executeBindings attaches that listener only on a full rebind. A click then arrives in
 * onViewClick, which hands the view to whatever fragment is stored at that moment. For that reason
 * setCashOutFragment only stores the fragment and marks a dirty bit, and no view has to change
 * when the fragment changes.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braranor.elder.R;

public class FragmentCashOutBindingImpl extends FragmentCashOutBinding implements app.ad.click.ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 14 are found by resource id and fill the 15-entry bindings array. Slot 0 (the
        // root) and slot 1 (tvCashOutSure) are not in this table, and the constructor clears the
        // tags on exactly those two views.
        sViewsWithIds = new android.util.SparseIntArray();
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
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public FragmentCashOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentCashOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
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
        this.tvCashOutSure.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new app.ad.click.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this invalidate-all bit drives executeBindings. The listener is therefore
                // attached once after construction, and again after any later invalidateAll.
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
        // 23 is the only accepted variable id. Any other id returns false and leaves
        // mCashOutFragment unchanged.
        if (23 == variableId) {
            setCashOutFragment((com.braranor.elder.ui.cashout.CashOutFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCashOutFragment(@Nullable com.braranor.elder.ui.cashout.CashOutFragment myClick) {
        this.mCashOutFragment = myClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A fragment change sets only 0x1, which this test ignores. The listener needs no
        // re-attaching because it looks up the fragment at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvCashOutSure.setOnClickListener(mCallback6);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onViewClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cashOutFragment != null
        boolean cashOutFragmentJavaLangObjectNull = false;
        // cashOutFragment
        com.braranor.elder.ui.cashout.CashOutFragment cashOutFragment = mCashOutFragment;


        // When no fragment has been set, the click is dropped without calling anything and without
        // throwing.
        cashOutFragmentJavaLangObjectNull = (cashOutFragment) != (null);
        if (cashOutFragmentJavaLangObjectNull) {

            cashOutFragment.onClick(callbackArg_0);
        }
    }
        /* flag mapping
            flag 0 (0x1L): cashOutFragment
            flag 1 (0x2L): null
        flag mapping end*/
}
