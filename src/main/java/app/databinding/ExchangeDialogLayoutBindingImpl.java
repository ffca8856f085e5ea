/*
 * Binds an exchange dialog to a view model and a dialog fragment. The view model's getRate
 * LiveData (Float) is shown as text in tvMyMoneyValue, and its getStatusMessage LiveData (String)
 * in tvGoldValue. Both are observed through local field slots 0 and 1, so their updates arrive in
 * onFieldChange and set bits 0x1 and 0x2. Setting the view model sets 0x8 and re-reads both
 * LiveData, setting the fragment sets 0x4, and invalidateAll sets 0x10, which also attaches five
 * click listeners; every click is routed through onViewClick to the fragment's onClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;
import com.braranor.elder.dialog.ExchangeDialogFragment;

public class ExchangeDialogLayoutBindingImpl extends ExchangeDialogLayoutBinding implements app.ad.click.ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Seven views are looked up by id at slots 8 to 14. Slots 1 to 7 are not in this table.
        sViewsWithIds.put(R.id.tv_gold, 8);
        sViewsWithIds.put(R.id.tv_example_money_one, 9);
        sViewsWithIds.put(R.id.tv_gold_value_one, 10);
        sViewsWithIds.put(R.id.tv_example_money_two, 11);
        sViewsWithIds.put(R.id.tv_gold_value_two, 12);
        sViewsWithIds.put(R.id.tv_point, 13);
        sViewsWithIds.put(R.id.tv_my_money, 14);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ExchangeDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 15 slots: the root at 0 plus fourteen child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ExchangeDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed to the superclass is the number of local observable slots, which
        // updateLiveDataRegistration uses for the two LiveData fields.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        this.constraintLayoutOne.setTag(null);
        this.constraintLayoutTwo.setTag(null);
        this.imageDelete.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCashOutMoney.setTag(null);
        this.tvExchange.setTag(null);
        this.tvGoldValue.setTag(null);
        this.tvMyMoneyValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new app.ad.click.ClickListener(this, 5);
        mCallback9 = new app.ad.click.ClickListener(this, 2);
        mCallback6 = new app.ad.click.ClickListener(this, 4);
        mCallback8 = new app.ad.click.ClickListener(this, 3);
        mCallback5 = new app.ad.click.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, and every mask in executeBindings includes it, so one full
                // pass re-reads both LiveData and re-attaches the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true between a setter call or LiveData change and the next executeBindings.
            return mDirtyFlags != 0;
        }
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 23 takes the fragment and id 42 the view model. A wrong type fails the cast, and
        // other ids return false.
        if (23 == variableId) {
            setDialogFragment((com.braranor.elder.dialog.ExchangeDialogFragment) variable);
        }
        else if (42 == variableId) {
            setExchangeViewModel((com.braranor.elder.ui.main.fragment.makemoney.vm.ExchangeGoldViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogFragment(@Nullable com.braranor.elder.dialog.ExchangeDialogFragment MyClick) {
        this.mDialogFragment = MyClick;
        synchronized(this) {
            // Bit 0x4 is in none of the masks in executeBindings, because the fragment is only
            // read at click time, so a new fragment needs no view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setExchangeViewModel(@Nullable com.braranor.elder.ui.main.fragment.makemoney.vm.ExchangeGoldViewModel ViewModel) {
        this.mExchangeViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both 0x19 and 0x1a. A new view model therefore makes the next pass
            // read and register both of its LiveData, replacing the observers of the old ones.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration: 0 is the rate
        // LiveData and 1 the status message. Returning true tells the base class the binding is
        // dirty, so it schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onMyMoneyChanged((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 1 :
                return onGoldValueChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets only bit 0x2, so the next pass re-reads the status message and rewrites tvGoldValue
     * without touching the rate text.
     */
    private boolean onGoldValueChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGoldValueLiveData, int fieldId) {
        switch (fieldId) {
            // field id 0: the whole value changed
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Sets only bit 0x1, so the next pass re-reads the rate and rewrites tvMyMoneyValue.
     */
    private boolean onMyMoneyChanged(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelMyMoneyValueLiveData, int fieldId) {
        switch (fieldId) {
            // field id 0: the whole value changed
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.braranor.elder.ui.main.fragment.makemoney.vm.ExchangeGoldViewModel exchangeViewModel = mExchangeViewModel;
        java.lang.String myMoneyValueExchangeViewModelMyMoneyValueGetValueString = null;
        java.lang.String exchangeViewModelGoldValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Float> exchangeViewModelMyMoneyValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> exchangeViewModelGoldValue = null;
        java.lang.Float exchangeViewModelMyMoneyValueGetValue = null;

        // 0x1b joins the rate, status, view-model and invalidate bits. A pass with only the
        // fragment bit 0x4 skips all reading.
        if ((dirtyFlags & 0x1bL) != 0) {
            // 0x19 means the rate changed, the view model was replaced, or everything was
            // invalidated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (exchangeViewModel != null) {
                        // read exchangeViewModel.myMoneyValue
                        exchangeViewModelMyMoneyValue = exchangeViewModel.getRate();
                    }
                // Registration runs even when the view model is null, so slot 0 then observes
                // nothing rather than a stale LiveData.
                updateLiveDataRegistration(0, exchangeViewModelMyMoneyValue);


                    if (exchangeViewModelMyMoneyValue != null) {
                        // read exchangeViewModel.myMoneyValue.getValue()
                        exchangeViewModelMyMoneyValueGetValue = exchangeViewModelMyMoneyValue.getValue();
                    }


                    // read String.valueOf(exchangeViewModel.myMoneyValue.getValue())
                    myMoneyValueExchangeViewModelMyMoneyValueGetValueString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(exchangeViewModelMyMoneyValueGetValue));
            }
            // 0x1a means the status changed, the view model was replaced, or everything was
            // invalidated.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (exchangeViewModel != null) {
                        // read exchangeViewModel.goldValue
                        exchangeViewModelGoldValue = exchangeViewModel.getStatusMessage();
                    }
                updateLiveDataRegistration(1, exchangeViewModelGoldValue);


                    if (exchangeViewModelGoldValue != null) {
                        // read exchangeViewModel.goldValue.getValue()
                        exchangeViewModelGoldValueGetValue = exchangeViewModelGoldValue.getValue();
                    }
            }
        }
        // The listeners depend on no variable and are attached only on a full invalidate,
        // including the constructor's first pass.
        if ((dirtyFlags & 0x10L) != 0) {

            this.constraintLayoutOne.setOnClickListener(mCallback9);
            this.constraintLayoutTwo.setOnClickListener(mCallback8);
            this.imageDelete.setOnClickListener(mCallback5);
            this.tvCashOutMoney.setOnClickListener(mCallback7);
            this.tvExchange.setOnClickListener(mCallback6);
        }
        // A null status message, from a missing view model or an unset LiveData, is passed
        // unchanged to setText.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoldValue, exchangeViewModelGoldValueGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyMoneyValue, myMoneyValueExchangeViewModelMyMoneyValueGetValueString);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId, android.view.View callbackArg_0) {
        // All five ids run the same code, forwarding the clicked view to the fragment's onClick.
        // The fragment has to tell the views apart itself, and with no fragment set the click is
        // ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                ExchangeDialogFragment dialogFragment = mDialogFragment;
                if (dialogFragment != null) {
                    dialogFragment.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                ExchangeDialogFragment dialogFragment = mDialogFragment;
                if (dialogFragment != null) {
                    dialogFragment.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                ExchangeDialogFragment dialogFragment = mDialogFragment;
                if (dialogFragment != null) {
                    dialogFragment.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                ExchangeDialogFragment dialogFragment = mDialogFragment;
                if (dialogFragment != null) {
                    dialogFragment.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                ExchangeDialogFragment dialogFragment = mDialogFragment;
                if (dialogFragment != null) {
                    dialogFragment.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myMoneyValue
        flag 1 (0x2L): goldValue
        flag 2 (0x4L): dialogFragment
        flag 3 (0x8L): exchangeViewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
