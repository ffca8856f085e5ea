/*
 * Binds a dialog layout with a content text, a confirm text and one variable, the dialog fragment.
 * Clicks on the confirm text go through a ClickListener that calls back into onViewClick with id
 * 1, which reads the current fragment and forwards the click to it. Bit 0x2 means a full refresh
 * and makes executeBindings attach that listener, while 0x1 records a fragment change. The
 * fragment is never copied into a view, so replacing it affects only later clicks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;

import app.ad.click.ClickListener;

public class KnowDialogBindingImpl extends KnowDialogBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the content text is found by id, in slot 2; the confirm text in slot 1 is not
        // listed here, so mapBindings fills it from its binding tag, which the constructor clears
        // afterwards.
        sViewsWithIds.put(R.id.dialog_tv_content, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public KnowDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private KnowDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sureText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 23 is the variable id for the dialog fragment; any other id is rejected with false.
        if (23 == variableId) {
            setDialogFragment((com.braranor.elder.dialog.KnowDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialogFragment(@Nullable com.braranor.elder.dialog.KnowDialogFragment DialogFragment) {
        this.dialogFragment = DialogFragment;
        synchronized(this) {
            // 0x1 marks a fragment change. executeBindings never tests it, because clicks read
            // dialogFragment when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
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
        // Only a full refresh attaches the listener, so it is set after construction or after
        // invalidateAll; a fragment change alone (0x1) skips this.
        if ((dirtyFlags & 0x2L) != 0) {
            this.sureText.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onViewClick(int callbackId, android.view.View view) {
                // localize variables for thread safety
        // dialogFragment
        com.braranor.elder.dialog.KnowDialogFragment dialogFragment = this.dialogFragment;
        // dialogFragment != null
        boolean dialogFragmentJavaLangObjectNull = false;



        // The fragment stays null until setDialogFragment is called, so a click before then is
        // dropped.
        dialogFragmentJavaLangObjectNull = (dialogFragment) != (null);
        if (dialogFragmentJavaLangObjectNull) {




            dialogFragment.onClick(view);
        }
    }
    // pending rebind flags, all set until the first binding pass
    private long mDirtyFlags = -1L;
}
