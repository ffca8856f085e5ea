/*
 * Implements the Wi‑Fi dialog binding with a dirty‑flag scheme. Each setter records a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later snapshots and clears those bits, copies
 * the title into its TextView and attaches the click listeners. Clicks on the dismiss and sure
 * buttons come back through onViewClick, which forwards the view to the current
 * WifiDialogFragment. mDirtyFlags is only read or written under the instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;
import com.braranor.elder.dialog.WifiDialogFragment;

public class DialogWifiLayoutBindingImpl extends DialogWifiLayoutBinding implements app.ad.click.ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the content TextView is looked up by id, into slot 4; slots 0 to 3 come from the
        // views' binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.dialog_tv_content, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootView;
    @Nullable
    private final android.view.View.OnClickListener mDismissCallback;
    @Nullable
    private final android.view.View.OnClickListener mSureCallback;

    public DialogWifiLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogWifiLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is content, 1 title, 2 dismiss and 3 sure, matching the superclass parameter
        // order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.dialogTvTitle.setTag(null);
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.tvDismiss.setTag(null);
        this.tvSure.setTag(null);
        setRootTag(root);
        // listeners
        mDismissCallback = new app.ad.click.ClickListener(this, 1);
        mSureCallback = new app.ad.click.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone marks everything stale, because executeBindings tests for it in
                // both of its branches.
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
        // Each id is the one the matching setter passes to notifyPropertyChanged; an unknown id
        // returns false and leaves the binding untouched.
        if (23 == variableId) {
            setDialog((WifiDialogFragment) variable);
        }
        else if (39 == variableId) {
            setTvTitle((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setIsShow((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable WifiDialogFragment MyClick) {
        this.mDialog = MyClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setTvTitle(@Nullable java.lang.String TvTitle) {
        this.mTvTitle = TvTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setIsShow(@Nullable java.lang.Boolean IsShow) {
        // Only stores the value. No dirty bit is set, no rebind is requested and executeBindings
        // never reads it.
        this.mIsShow = IsShow;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs after this
            // point sets a fresh bit, which the next pass handles instead of it being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvTitle = mTvTitle;

        // Mask 0xa is 0x2 (title) plus 0x8 (full refresh). After setTvTitle the flags are 0x2, so
        // 0x2 & 0xa is nonzero and the title is set. A lone setDialog (0x1) skips this branch.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogTvTitle, tvTitle);
        }
        // Listeners are installed only on a full refresh, since they depend on no variable.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvDismiss.setOnClickListener(mDismissCallback);
            this.tvSure.setOnClickListener(mSureCallback);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId , android.view.View view) {
        // only the dismiss (1) and sure (2) buttons are wired to this callback
        if (sourceId != 1 && sourceId != 2) {
            return;
        }
        // localize variables for thread safety
        // dialog != null
        boolean dialogNotNull = false;
        // dialog
        WifiDialogFragment dialog = mDialog;



        dialogNotNull = (dialog) != (null);
        if (dialogNotNull) {




            dialog.onClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): tvTitle
        flag 3 (0x8L): null
    flag mapping end*/
}
