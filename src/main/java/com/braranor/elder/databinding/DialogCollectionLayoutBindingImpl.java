/*
 * Shows a success or failure result. One nullable Boolean chooses both a string and a drawable,
 * and these go into a text view and an image view. A setter or invalidateAll sets dirty bits.
 * executeBindings reads and clears the bits, resolves both resources, and applies them together.
 * This layout has no click handling.
 */
package com.braranor.elder.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braranor.elder.R;

public class DialogCollectionLayoutBindingImpl extends DialogCollectionLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view here has an id without a binding expression, so no extra slots are needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogCollectionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 3 slots: the root at 0, the image at 1 and the text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogCollectionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.imageCollection.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCollection.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-layout bit; the only mask, 0x3, includes it, so the first pass
                // sets both views.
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
        // 17 is the only id accepted. Any other id returns false.
        if (17 == variableId) {
            setIsSuccessFlag((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSuccessFlag(@Nullable java.lang.Boolean IsSuccessFlag) {
        // The value is stored before the bit is set, so the next pass reads the new value.
        this.mIsSuccessFlag = IsSuccessFlag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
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
            // Reading and clearing under one lock keeps a setIsSuccessFlag call made during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSuccessFlag = mIsSuccessFlag;
        java.lang.String tvCollectionJavaLangStringTvCollectionResourcesGetStringICollectionSuccessTvCollectionResourcesGetStringICollectionFail = null;
        android.graphics.drawable.Drawable imageCollectionAndroidDrawableDrawableNullImageCollectionRealGetContextGetDrawableDrwableIconCollectionSuccessImageCollectionAndroidDrawableDrawableNullImageCollectionRealGetContextGetDrawableDrwableIconCollectionFail = null;
        boolean isSuccessFlagAndroidDatabindingBaseViewDataBindingSafeUnboxIsSuccessFlag = false;

        // 0x3 covers isSuccessFlag (0x1) and a full invalidation (0x2); both views are refreshed
        // together.
        if ((dirtyFlags & 0x3L) != 0) {



                // read ViewDataBinding.safeUnbox(isSuccessFlag)
                isSuccessFlagAndroidDatabindingBaseViewDataBindingSafeUnboxIsSuccessFlag = androidx.databinding.ViewDataBinding.safeUnbox(isSuccessFlag);
            if((dirtyFlags & 0x3L) != 0) {
                if(isSuccessFlagAndroidDatabindingBaseViewDataBindingSafeUnboxIsSuccessFlag) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read ViewDataBinding.safeUnbox(isSuccessFlag) ? @string/collection_success : @string/collection_fail
                tvCollectionJavaLangStringTvCollectionResourcesGetStringICollectionSuccessTvCollectionResourcesGetStringICollectionFail = ((isSuccessFlagAndroidDatabindingBaseViewDataBindingSafeUnboxIsSuccessFlag) ? (tvCollection.getResources().getString(R.string.collection_success)) : (tvCollection.getResources().getString(R.string.collection_fail)));


                // read ViewDataBinding.safeUnbox(isSuccessFlag) ? @drawable/icon_collection_success : @drawable/icon_collection_fail
                imageCollectionAndroidDrawableDrawableNullImageCollectionRealGetContextGetDrawableDrwableIconCollectionSuccessImageCollectionAndroidDrawableDrawableNullImageCollectionRealGetContextGetDrawableDrwableIconCollectionFail = ((isSuccessFlagAndroidDatabindingBaseViewDataBindingSafeUnboxIsSuccessFlag) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageCollection.getContext(), R.drawable.icon_collection_success)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageCollection.getContext(), R.drawable.icon_collection_fail)));
        }
        // The image and the text are set together because both come from the one flag.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageCollection, imageCollectionAndroidDrawableDrawableNullImageCollectionRealGetContextGetDrawableDrwableIconCollectionSuccessImageCollectionAndroidDrawableDrawableNullImageCollectionRealGetContextGetDrawableDrwableIconCollectionFail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollection, tvCollectionJavaLangStringTvCollectionResourcesGetStringICollectionSuccessTvCollectionResourcesGetStringICollectionFail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSuccessFlag
        flag 1 (0x2L): null
    flag mapping end*/
}
