/*
 * Copies two strings into the phone login layout: the mobile number into the mobile field and the
 * countdown text into getSecCode. Each setter sets its own dirty bit (0x1 for the mobile number,
 * 0x2 for the countdown) and requests a rebind; invalidateAll sets 0x4. executeBindings tests the
 * masks 0x5 and 0x6, so each string is rewritten only when it, or a full invalidation, is pending.
 * No data is observed and no click listeners are set.
 */
package com.braranor.elder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braranor.elder.R;

@SuppressWarnings("unchecked")
public class FragmentPhoneLoginLayoutBindingImpl extends FragmentPhoneLoginLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 10 are found by view id. Slot 1 (mobile) and slot 2 (getSecCode) are the
        // bound views, and slot 0 is the root.
        sViewsWithIds.put(R.id.login_back_btn, 3);
        sViewsWithIds.put(R.id.image_lock, 4);
        sViewsWithIds.put(R.id.seCode, 5);
        sViewsWithIds.put(R.id.login, 6);
        sViewsWithIds.put(R.id.agreement_terms, 7);
        sViewsWithIds.put(R.id.checkbox_agree, 8);
        sViewsWithIds.put(R.id.argument, 9);
        sViewsWithIds.put(R.id.privacy, 10);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentPhoneLoginLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the bindings array length, for slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPhoneLoginLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[5]
            );
        // Clears the binding tags on the two bound views and the root.
        this.getSecCode.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mobile.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks 0x5 and 0x6, so the first pass writes both texts, even
                // when they are still null.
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
        // Accepted variable ids are 19 and 4; any other id returns false.
        if (19 == variableId) {
            setMobileNumber((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setCountDownNum((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMobileNumber(@Nullable java.lang.String MobileNumber) {
        this.mMobileNumber = MobileNumber;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setCountDownNum(@Nullable java.lang.String CountDownNum) {
        this.mCountDownNum = CountDownNum;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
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
            // Snapshot and clear under the lock, so a setter called during this pass sets bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mobileNumber = mMobileNumber;
        java.lang.String countDownNum = mCountDownNum;
        // 0x6 is 0x2 | 0x4. After setCountDownNum alone the flags are 0x2; 0x2 & 0x6 is nonzero,
        // so getSecCode updates, while 0x2 & 0x5 is 0 and mobile is left untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            // The androidx adapter skips the write when the new text matches what the view already
            // shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.getSecCode, countDownNum);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // When the bound number equals what the field already holds, the adapter leaves the
            // field and its contents as they are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobile, mobileNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mobileNumber
        flag 1 (0x2L): countDownNum
        flag 2 (0x4L): null
    flag mapping end*/
}
