/*
 * Binds the normal dialog. It shows a title, toggles whether the content text is visible, and sets
 * the confirm button label. Clicks on the dismiss and confirm views go to the NormalDialogFragment
 * in mMyClick. Setters set dirty bits and request a rebind. executeBindings reads and clears the
 * bits and updates only the matching views. Listeners are attached only on a full invalidation and
 * read mMyClick when a click happens.
 */
package com.braranor.elder.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogNormalLayoutBindingImpl extends DialogNormalLayoutBinding implements com.braranor.elder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every view here has a binding expression, so no id-only slots are needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback33;
    // OnClickListener
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 2 is the confirm view and 1 is the dismiss view, as set in the constructor;
        // both call the same onClick with the clicked view.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.braranor.elder.dialog.NormalDialogFragment myClick = mMyClick;
                // myClick != null
                boolean myClickJavaLangObjectNull = false;



                // One read of the field means the check and the call use the same object.
                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {

                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.braranor.elder.dialog.NormalDialogFragment myClick = mMyClick;
                // myClick != null
                boolean myClickJavaLangObjectNull = false;



                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {

                    myClick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    public DialogNormalLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 5 slots: the root at 0 and the four TextViews at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogNormalLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The casts follow the base constructor's order: content is slot 2, title 1, dismiss 3,
        // confirm 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.dialogTvContent.setTag(null);
        this.dialogTvTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDismiss.setTag(null);
        this.tvSure.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.braranor.elder.generated.callback.OnClickListener(this, 2);
        mCallback33 = new com.braranor.elder.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the whole-layout bit; every mask below includes it.
                mDirtyFlags = 0x10L;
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
        // 21, 16, 32 and 27 are the ids for myClick, isShow, tvTitle and rightConfirm. Any other
        // id returns false.
        if (21 == variableId) {
            setMyClick((com.braranor.elder.dialog.NormalDialogFragment) variable);
        }
        else if (16 == variableId) {
            setIsShow((java.lang.Boolean) variable);
        }
        else if (32 == variableId) {
            setTvTitle((java.lang.String) variable);
        }
        else if (27 == variableId) {
            setRightConfirm((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyClick(@Nullable com.braranor.elder.dialog.NormalDialogFragment MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setIsShow(@Nullable java.lang.Boolean IsShow) {
        this.mIsShow = IsShow;
        // The bit is set after the value is stored, so the pass it triggers sees the new value.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setTvTitle(@Nullable java.lang.String TvTitle) {
        this.mTvTitle = TvTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setRightConfirm(@Nullable java.lang.String RightConfirm) {
        this.mRightConfirm = RightConfirm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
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
            // Clearing under the lock keeps bits that setters add during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        com.braranor.elder.dialog.NormalDialogFragment myClick = mMyClick;
        java.lang.Boolean isShow = mIsShow;
        java.lang.String tvTitle = mTvTitle;
        java.lang.String rightConfirm = mRightConfirm;
        int isShowViewVISIBLEViewGONE = 0;
        boolean isShowAndroidDatabindingBaseViewDataBindingSafeUnboxIsShow = false;

        // 0x12 is the isShow bit 0x2 plus 0x10.
        if ((dirtyFlags & 0x12L) != 0) {



                // read ViewDataBinding.safeUnbox(isShow)
                isShowAndroidDatabindingBaseViewDataBindingSafeUnboxIsShow = androidx.databinding.ViewDataBinding.safeUnbox(isShow);
            if((dirtyFlags & 0x12L) != 0) {
                if(isShowAndroidDatabindingBaseViewDataBindingSafeUnboxIsShow) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read ViewDataBinding.safeUnbox(isShow) ? View.VISIBLE : View.GONE
                isShowViewVISIBLEViewGONE = ((isShowAndroidDatabindingBaseViewDataBindingSafeUnboxIsShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.dialogTvContent.setVisibility(isShowViewVISIBLEViewGONE);
        }
        // 0x14 is the tvTitle bit 0x4 plus 0x10.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogTvTitle, tvTitle);
        }
        // The listeners are fixed objects, so they are set only on the first pass or after
        // invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tvDismiss.setOnClickListener(mCallback33);
            this.tvSure.setOnClickListener(mCallback34);
        }
        // 0x18 is the rightConfirm bit 0x8 plus 0x10. For example, a lone setRightConfirm leaves
        // the flags at 0x8, so only tvSure's text changes.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSure, rightConfirm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myClick
        flag 1 (0x2L): isShow
        flag 2 (0x4L): tvTitle
        flag 3 (0x8L): rightConfirm
        flag 4 (0x10L): null
        flag 5 (0x20L): isShow ? View.VISIBLE : View.GONE
        flag 6 (0x40L): isShow ? View.VISIBLE : View.GONE
    flag mapping end*/
}
