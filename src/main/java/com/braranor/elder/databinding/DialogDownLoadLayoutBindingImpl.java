/*
 * Binds the download bottom dialog: it puts a file title and a size into two unnamed text views,
 * and it sends clicks on the delete image and the download text to the
 * DownLoadBottomDialogFragment in mMyClick. Setters set dirty bits and request a rebind.
 * executeBindings reads and clears the bits, then updates only the matching views. Listeners are
 * attached only on a full invalidation, and each reads mMyClick at click time.
 */
package com.braranor.elder.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braranor.elder.R;

public class DialogDownLoadLayoutBindingImpl extends DialogDownLoadLayoutBinding implements com.braranor.elder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views have ids but no binding expressions, so they take slots 5 to 7 and are
        // passed to the base constructor.
        sViewsWithIds.put(R.id.tv_load, 5);
        sViewsWithIds.put(R.id.ll_detail, 6);
        sViewsWithIds.put(R.id.fileImage, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback19;
    // OnClickListener
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is the delete image and 2 is the download text, as given to the listeners in
        // the constructor; both call the same onClick with the clicked view.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.braranor.elder.dialog.DownLoadBottomDialogFragment myClick = mMyClick;
                // myClick != null
                boolean myClickJavaLangObjectNull = false;



                // The single read of the field means the check and the call use the same object.
                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {

                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.braranor.elder.dialog.DownLoadBottomDialogFragment myClick = mMyClick;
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

    public DialogDownLoadLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 8 slots: the root at 0, the tagged views at 1 to 4, and the id-only views at 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogDownLoadLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order; slots 5 to 7
        // are the id-only views, and 2 and 3 stay in this class.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.imageDelete.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvDownLoad.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.braranor.elder.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.braranor.elder.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the whole-layout bit; every mask below includes it.
                mDirtyFlags = 0x8L;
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
        // 21, 12 and 28 are the ids for myClick, fileTitle and size. Any other id returns false.
        if (21 == variableId) {
            setMyClick((com.braranor.elder.dialog.DownLoadBottomDialogFragment) variable);
        }
        else if (12 == variableId) {
            setFileTitle((java.lang.String) variable);
        }
        else if (28 == variableId) {
            setSize((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyClick(@Nullable com.braranor.elder.dialog.DownLoadBottomDialogFragment MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            // No mask tests 0x1 on its own, because clicks read mMyClick directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setFileTitle(@Nullable java.lang.String FileTitle) {
        this.mFileTitle = FileTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setSize(@Nullable java.lang.String Size) {
        this.mSize = Size;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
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
            // Copying and resetting together keeps bits that setters add during this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.braranor.elder.dialog.DownLoadBottomDialogFragment myClick = mMyClick;
        java.lang.String fileTitle = mFileTitle;
        java.lang.String size = mSize;
        // The listeners are set once, on the first pass or after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imageDelete.setOnClickListener(mCallback18);
            this.tvDownLoad.setOnClickListener(mCallback19);
        }
        // 0xa is the fileTitle bit 0x2 plus 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, fileTitle);
        }
        // 0xc is the size bit 0x4 plus 0x8. For example, a lone setSize leaves the flags at 0x4,
        // so only mboundView3 is updated and the title view is left as it is.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, size);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myClick
        flag 1 (0x2L): fileTitle
        flag 2 (0x4L): size
        flag 3 (0x8L): null
    flag mapping end*/
}
