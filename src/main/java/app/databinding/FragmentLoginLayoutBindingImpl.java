/*
 * Binds the login screen: it picks the app name and logo from DeviceInfo's edition check and wires
 * four clickable views to a LoginFragment. The constructor maps 9 views, clears tags on the bound
 * ones, creates four ClickListener objects numbered 1 to 4 and calls invalidateAll.
 * executeBindings does its work only when the invalidate-all bit 0x2 is set. In that case it reads
 * isSousou once, resolves the string and the drawable, writes both and attaches the listeners.
 * setLoginFragment only stores the fragment, because every case in onViewClick reads the field
 * when the click happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.DeviceInfo;
import com.sdk.R;
import com.braranor.elder.ui.login.LoginFragment;

public class FragmentLoginLayoutBindingImpl extends FragmentLoginLayoutBinding implements app.ad.click.ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the check box and the agreement text are found by resource id, in slots 7 and 8.
        // The check box id comes from the com.sdk R class imported above, while the text's id
        // comes from com.braranor.elder.R.
        sViewsWithIds.put(R.id.checkbox, 7);
        sViewsWithIds.put(com.braranor.elder.R.id.text_agree, 8);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public FragmentLoginLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, covering slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentLoginLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.imageBack.setTag(null);
        this.imageLogo.setTag(null);
        this.llWechatLogin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvOtherLogin.setTag(null);
        this.tvPhoneLogin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new app.ad.click.ClickListener(this, 3);
        mCallback35 = new app.ad.click.ClickListener(this, 4);
        mCallback34 = new app.ad.click.ClickListener(this, 1);
        mCallback33 = new app.ad.click.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 0x2 replaces the all-ones initial value. mDirtyFlags is declared at the
                // end of the class, but its initializer has already run before the constructor
                // body reaches this call.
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
        // 41 is the only accepted variable id. Any other id returns false and leaves
        // mLoginFragment unchanged.
        if (41 == variableId) {
            setLoginFragment((com.braranor.elder.ui.login.LoginFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginFragment(@Nullable com.braranor.elder.ui.login.LoginFragment ViewClick) {
        this.mLoginFragment = ViewClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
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
            mDirtyFlags = 0;
        }
        java.lang.String appName = null;
        android.graphics.drawable.Drawable imageLogoDrawable = null;
        boolean standardEdition = false;

        // Setting only the fragment (0x1) skips this whole block. The edition check and the
        // resource lookups therefore run only after construction or an explicit invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {


                standardEdition = DeviceInfo.INSTANCE.isSousou();
        // Records the chosen branch as extra bits on the local copy of the flags. mDirtyFlags was
        // already cleared above and does not receive them.
        if((dirtyFlags & 0x2L) != 0) {
            if(standardEdition) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }
        }


                // standard edition ? app_name : app_name_cust
                appName = ((boolean)(standardEdition)) ? (mboundView3.getResources().getString(com.braranor.elder.R.string.app_name)) : (mboundView3.getResources().getString(com.braranor.elder.R.string.app_name_cust));


                // standard edition ? ic_sousou : ic_mijia
                imageLogoDrawable = ((boolean)(standardEdition)) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageLogo.getContext(), com.braranor.elder.R.drawable.ic_sousou)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageLogo.getContext(), com.braranor.elder.R.drawable.ic_mijia));
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageBack.setOnClickListener(mCallback34);
            this.llWechatLogin.setOnClickListener(mCallback33);
            this.tvOtherLogin.setOnClickListener(mCallback35);
            this.tvPhoneLogin.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // This test uses the same 0x2 condition as the block that computes the values. The
            // views are therefore never written from the null defaults declared at the top of the
            // method.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageLogo, imageLogoDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, appName);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId, android.view.View callbackArg_0) {
        // All four cases hand the clicked view to the current fragment. A source id outside 1 to 4
        // matches no case and does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                LoginFragment loginFragment = mLoginFragment;
                if (loginFragment != null) {
                    loginFragment.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                LoginFragment loginFragment = mLoginFragment;
                if (loginFragment != null) {
                    loginFragment.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                LoginFragment loginFragment = mLoginFragment;
                if (loginFragment != null) {
                    loginFragment.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                LoginFragment loginFragment = mLoginFragment;
                if (loginFragment != null) {
                    loginFragment.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginFragment
        flag 1 (0x2L): invalidate all
        flags 2-5 (0x4L-0x20L): branches of the edition check
    flag mapping end*/
}
