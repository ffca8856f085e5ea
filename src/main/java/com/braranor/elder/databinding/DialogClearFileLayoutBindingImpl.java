/*
 * Binds the clear-file dialog: it puts the content and title strings into two TextViews, and it
 * sends clicks on the title, the content layout and the dismiss view to the
 * ClearFileDialogFragment held in mMyClick. Each setter sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes the bits and updates only the views whose mask matches.
 * Click listeners are attached only when the 0x8 bit from invalidateAll is set. They read mMyClick
 * at click time, so a later setMyClick changes the target without the listeners being attached
 * again.
 */
package com.braranor.elder.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braranor.elder.R;

public class DialogClearFileLayoutBindingImpl extends DialogClearFileLayoutBinding implements com.braranor.elder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The checkbox has an id but no binding expression, so this table gives it slot 5, and
        // mapBindings places it in bindings[5] for the base constructor.
        sViewsWithIds.put(R.id.checkbox_delete_local_file, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback49;
    private final android.view.View.OnClickListener mCallback47;
    private final android.view.View.OnClickListener mCallback48;
    // OnClickListener
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener got in the constructor: 1 for the title, 2
        // for the content layout, 3 for the dismiss view. All three cases pass the clicked view to
        // the same onClick, so the fragment must tell them apart by the view.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                com.braranor.elder.dialog.ClearFileDialogFragment myClick = mMyClick;
                // myClick != null
                boolean myClickJavaLangObjectNull = false;



                // The field is read once into a local, so the null check and the call see the same
                // object even if setMyClick runs in between.
                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {

                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.braranor.elder.dialog.ClearFileDialogFragment myClick = mMyClick;
                // myClick != null
                boolean myClickJavaLangObjectNull = false;



                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {

                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.braranor.elder.dialog.ClearFileDialogFragment myClick = mMyClick;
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

    public DialogClearFileLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 6 is the slot count: the root at 0, the four bound views at 1 to 4, and the id-only
        // checkbox at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogClearFileLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes the binding tags that mapBindings used to find each view.
        this.dialogTvContent.setTag(null);
        this.dialogTvTitle.setTag(null);
        this.llContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDismiss.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.braranor.elder.generated.callback.OnClickListener(this, 3);
        mCallback47 = new com.braranor.elder.generated.callback.OnClickListener(this, 1);
        mCallback48 = new com.braranor.elder.generated.callback.OnClickListener(this, 2);
        // This replaces the all-ones initial value of mDirtyFlags with 0x8, so the first pass sets
        // both texts and all three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the whole-layout bit; every mask in executeBindings includes it, so one
                // invalidation refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidation has not been applied to the views yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 3, 21 and 32 are the binding ids for content, myClick and tvTitle. Any other id returns
        // false and changes nothing. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (3 == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (21 == variableId) {
            setMyClick((com.braranor.elder.dialog.ClearFileDialogFragment) variable);
        }
        else if (32 == variableId) {
            setTvTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable java.lang.String Content) {
        this.mContent = Content;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setMyClick(@Nullable com.braranor.elder.dialog.ClearFileDialogFragment MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            // No mask in executeBindings tests 0x2 on its own, because the listeners already read
            // mMyClick whenever a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is no observable field whose change could need
        // handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset together, so bits set by setters after this point
            // trigger a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        com.braranor.elder.dialog.ClearFileDialogFragment myClick = mMyClick;
        java.lang.String tvTitle = mTvTitle;

        // 0x9 is the content bit 0x1 plus 0x8. For example, after only setContent the flags are
        // 0x1: the content text is set, and the title is skipped because 0x1 & 0xc is 0.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogTvContent, content);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogTvTitle, tvTitle);
        }
        // Listeners are fixed objects, so they are set only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.dialogTvTitle.setOnClickListener(mCallback47);
            this.llContent.setOnClickListener(mCallback48);
            this.tvDismiss.setOnClickListener(mCallback49);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): myClick
        flag 2 (0x4L): tvTitle
        flag 3 (0x8L): null
    flag mapping end*/
}
