/*
 * Binds a general dialog with a title, a text that can be hidden, a second text whose words come
 * from the content variable, and two clickable views. Four variables each own one dirty bit
 * (fragment 0x1, cancelable 0x2, title 0x4, content 0x8), and invalidateAll sets 0x10.
 * executeBindings updates only the views whose mask meets a pending bit. Clicks go through
 * ClickListener objects tagged 1 and 2 back to onViewClick, which hands the view to the dialog
 * fragment's onClick.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogNormalLayoutBindingImpl extends DialogNormalLayoutBinding implements app.ad.click.ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The flags start all-ones, so the first pass runs every block, including the one that
     * attaches listeners.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public DialogNormalLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogNormalLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.contentView.setTag(null);
        this.titleView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.dismissView.setTag(null);
        this.sureView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new app.ad.click.ClickListener(this, 1);
        mCallback5 = new app.ad.click.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, but every block in executeBindings includes it in its mask, so
                // all views and listeners are refreshed.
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
        // Ids 23, 17, 33 and 39 each call the matching setter after a cast. A value of the wrong
        // type throws ClassCastException, and an unknown id returns false.
        if (23 == variableId) {
            setDialogFragment((com.braranor.elder.dialog.NormalDialogFragment) variable);
        }
        else if (17 == variableId) {
            setCancelable((java.lang.Boolean) variable);
        }
        else if (33 == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (39 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogFragment(@Nullable com.braranor.elder.dialog.NormalDialogFragment myClick) {
        // Bit 0x1 appears in no mask of executeBindings. The fragment is not shown in any view; it
        // is read when a click arrives, so a new fragment takes effect without a rebind.
        this.mDialogFragment = myClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setCancelable(@Nullable java.lang.Boolean isShow) {
        this.mCancelable = isShow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable java.lang.String rightConfirm) {
        this.mContent = rightConfirm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String tvTitle) {
        this.mTitle = tvTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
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
        // All variables are copied to locals once, so the pass works on one consistent set of
        // values.
        java.lang.Boolean cancelable = mCancelable;
        java.lang.String title = mTitle;
        java.lang.String content = mContent;
        // 0 is View.VISIBLE, which stays in place unless cancelable unboxes to false.
        int androidXDatabindingViewDataBindingSafeUnboxCancelableViewVISIBLEViewGONE = 0;

        // 0x12 means cancelable changed or everything was invalidated.
        if ((dirtyFlags & 0x12L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(cancelable)
            boolean androidXDatabindingViewDataBindingSafeUnboxCancelable = androidx.databinding.ViewDataBinding.safeUnbox(cancelable);
            if((dirtyFlags & 0x12L) != 0) {
                if(androidXDatabindingViewDataBindingSafeUnboxCancelable) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(cancelable) ? View.VISIBLE : View.GONE
            if (!androidXDatabindingViewDataBindingSafeUnboxCancelable) {
                androidXDatabindingViewDataBindingSafeUnboxCancelableViewVISIBLEViewGONE = android.view.View.GONE;
            }
        }

        // The content variable is written into sureView's text. It is refreshed on a content
        // change (0x8) or invalidate-all (0x10).
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sureView, content);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.contentView.setVisibility(androidXDatabindingViewDataBindingSafeUnboxCancelableViewVISIBLEViewGONE);
        }
        // 0x14 means the title changed or everything was invalidated.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        // The listeners depend on no variable, so they are attached only on a full invalidate,
        // which includes the constructor's first pass.
        if ((dirtyFlags & 0x10L) != 0) {

            this.dismissView.setOnClickListener(mCallback4);
            this.sureView.setOnClickListener(mCallback5);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onViewClick(int sourceId, android.view.View callbackArg_0) {
        // Both source ids forward the clicked view to the same onClick, so the fragment must tell
        // dismissView and sureView apart by the view. With no fragment set, the click is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // dialogFragment != null
                boolean dialogFragmentJavaLangObjectNull = false;
                // dialogFragment
                com.braranor.elder.dialog.NormalDialogFragment dialogFragment = mDialogFragment;


                // Reading mDialogFragment once into a local ensures the null check and the call
                // act on the same reference.
                dialogFragmentJavaLangObjectNull = (dialogFragment) != (null);
                if (dialogFragmentJavaLangObjectNull) {

                    dialogFragment.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // dialogFragment != null
                boolean dialogFragmentJavaLangObjectNull = false;
                // dialogFragment
                com.braranor.elder.dialog.NormalDialogFragment dialogFragment = mDialogFragment;


                dialogFragmentJavaLangObjectNull = (dialogFragment) != (null);
                if (dialogFragmentJavaLangObjectNull) {

                    dialogFragment.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
        /* flag mapping
            flag 0 (0x1L): dialogFragment
            flag 1 (0x2L): cancelable
            flag 2 (0x4L): title
            flag 3 (0x8L): content
            flag 4 (0x10L): null
            flag 5 (0x20L): safeUnbox(cancelable) ? View.VISIBLE : View.GONE
            flag 6 (0x40L): safeUnbox(cancelable) ? View.VISIBLE : View.GONE
        flag mapping end*/
}
