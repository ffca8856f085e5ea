/*
 * Binds a phone login screen, where only two text views take values from variables: the mobile
 * number field and the security-code text. setMobileText and setSecCodeText, reached directly or
 * through setVariable with ids 21 and 5, store a string, set their own dirty bit and request a
 * rebind. executeBindings takes and clears the bits under the object lock and rewrites only the
 * view whose bit, or the full-rebind bit, is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;

public class PhoneLoginBindingImpl extends PhoneLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 10 hold views without binding expressions, located by view id; slots 1 and 2
        // are the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_back_btn, 3);
        sViewsWithIds.put(R.id.image_lock, 4);
        sViewsWithIds.put(R.id.seCode, 5);
        sViewsWithIds.put(R.id.login, 6);
        sViewsWithIds.put(R.id.agreement_terms, 7);
        sViewsWithIds.put(R.id.checkbox_agree, 8);
        sViewsWithIds.put(R.id.argument, 9);
        sViewsWithIds.put(R.id.privacy, 10);
    }
    /**
     * -1L sets every bit, and the constructor's invalidateAll narrows it to 0x4 so that the first
     * pass writes both texts.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public PhoneLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PhoneLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: nothing here notifies this binding of changes, so onFieldChange
        // always returns false.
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
        // Only the bound views and the root have their layout tags cleared; the views found by id
        // keep their tags.
        this.getSecCode.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.mobile.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Each id matches the one that its setter notifies; an unknown id returns false and stores
        // nothing.
        if (21 == variableId) {
            setMobileText((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setSecCodeText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSecCodeText(@Nullable String CountDownNum) {
        this.mSecCodeText = CountDownNum;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setMobileText(@Nullable String MobileNumber) {
        this.mMobileText = MobileNumber;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mobileNumber = mMobileText;
        java.lang.String countDownNum = mSecCodeText;
        // 0x6 means countDownNum changed (0x2) or a full rebind (0x4). For example, after only
        // setSecCodeText the dirty value is 0x2, so mobile is left untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.getSecCode, countDownNum);
        }
        // 0x5 means the mobile text changed (0x1) or a full rebind (0x4). For example, after only
        // setMobileText the flags are 0x1, which passes this test and fails the 0x6 test above.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobile, mobileNumber);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): mobileNumber
        flag 1 (0x2L): countDownNum
        flag 2 (0x4L): null
    flag mapping end*/
}
