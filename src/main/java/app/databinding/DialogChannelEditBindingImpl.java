/*
 * Concrete binding for the channel-edit dialog that routes back-button clicks to the bound
 * fragment. mapBindings fills a five-slot array: slot 0 is the root, slots 2–4 come from the id
 * table, and slot 1, which is absent from the table, is the back button found by its layout tag.
 * setFragment stores the fragment and sets dirty bit 0x1, while invalidateAll sets bit 0x2.
 * executeBindings installs the click listener only when bit 0x2 is set, and that listener calls
 * onViewClick, which reads the current fragment at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogChannelEditBindingImpl extends DialogChannelEditBinding implements app.ad.click.ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is left out because the back button is located by its tag instead of by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sdk.R.id.title, 2);
        sViewsWithIds.put(com.braranor.elder.R.id.edit_divider, 3);
        sViewsWithIds.put(com.braranor.elder.R.id.edit_recyclerview, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DialogChannelEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the back button, and the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogChannelEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that mapBindings used to find the button, so it does not stay on the
        // view.
        this.backButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.ad.click.ClickListener(this, 1);
        // invalidateAll sets bit 0x2, so the first executeBindings attaches mCallback1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, so a pending 0x1 bit is dropped; that does no
                // harm because executeBindings tests only 0x2.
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
        // 23 is the same id that setFragment passes to notifyPropertyChanged; any other id returns
        // false, telling the caller it was not handled.
        if (23 == variableId) {
            // A non-null value of another type throws ClassCastException here.
            setFragment((com.braranor.elder.ui.main.fragment.news.ChannelEditFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.braranor.elder.ui.main.fragment.news.ChannelEditFragment MyClick) {
        this.mFragment = MyClick;
        synchronized(this) {
            // Bit 0x1 marks the fragment as changed, but executeBindings never tests it, because
            // the fragment is read at click time rather than bound to a view.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding see the change under id 23 before the rebind is scheduled.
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
            // Copying and clearing under the lock means a setter running at the same time sets
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so the listener is set. A later
        // setFragment leaves only 0x1, so this block is skipped and the installed listener stays.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Fragment != null
        boolean FragmentJavaLangObjectNull = false;
        // Fragment
        com.braranor.elder.ui.main.fragment.news.ChannelEditFragment Fragment = mFragment;



        // mFragment is read once into a local, so the null check and the call use the same
        // reference; with no fragment set, the click is ignored.
        FragmentJavaLangObjectNull = (Fragment) != (null);
        if (FragmentJavaLangObjectNull) {


            Fragment.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
