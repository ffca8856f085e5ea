/*
 * Wires the three buttons of the share dialog layout to a single click handler held in mMyClick.
 * Construction maps the views, clears their tags, creates three ClickListener objects with source
 * ids 1 to 3 and requests a full rebind. executeBindings attaches the listeners only when the
 * full-rebind bit 0x2 is set. A click arrives in onViewClick with its source id and is passed,
 * with the clicked view, to the WXShareDialog's onClick, or dropped if no handler is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;
import app.ad.click.ClickListener;

public class WxShareDialogBindingImpl extends WxShareDialogBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // share_dialog_title and divider3 are found by id into slots 4 and 5. Slot 0 is the root
        // and slots 1 to 3 hold the three buttons, for six slots in all.
        sViewsWithIds.put(R.id.share_dialog_title, 4);
        sViewsWithIds.put(R.id.divider3, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener callback2;
    @Nullable
    private final android.view.View.OnClickListener callback3;
    @Nullable
    private final android.view.View.OnClickListener callback1;

    public WxShareDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WxShareDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.btnCancel.setTag(null);
        this.shareWx.setTag(null);
        this.shareWxCircle.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        callback2 = new ClickListener(this, 2);
        callback3 = new ClickListener(this, 3);
        callback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit. invalidateAll overwrites rather than ORs, so a
                // pending myClick bit is dropped, which changes nothing since that bit is never
                // tested.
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
        // Only variable id 23 is accepted; any other id returns false, and a value that is not a
        // WXShareDialog fails the cast with a ClassCastException.
        if (23 == variableId) {
            setMyClick((com.braranor.elder.ui.share.WXShareDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyClick(@Nullable com.braranor.elder.ui.share.WXShareDialog MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            // Bit 0x1 is recorded but executeBindings never tests it. The listeners read mMyClick
            // at click time, so a new handler takes effect without rebinding.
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
            // Copying and clearing under the lock lets a setter that runs during this pass
            // schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Source id 1 goes to shareWx, 2 to shareWxCircle and 3 to btnCancel.
            this.btnCancel.setOnClickListener(callback3);
            this.shareWx.setOnClickListener(callback1);
            this.shareWxCircle.setOnClickListener(callback2);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // All three cases behave alike, so the handler tells the buttons apart by the view passed
        // in; a null mMyClick makes the click a no-op.
        switch(sourceId) {
            case 1: {
                com.braranor.elder.ui.share.WXShareDialog shareDialog = mMyClick;
                boolean shareDialogJavaLangObjectNull = false;

                shareDialogJavaLangObjectNull = (shareDialog) != (null);
                if (shareDialogJavaLangObjectNull) {

                    shareDialog.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.braranor.elder.ui.share.WXShareDialog shareDialog = mMyClick;
                boolean shareDialogJavaLangObjectNull = false;

                shareDialogJavaLangObjectNull = (shareDialog) != (null);
                if (shareDialogJavaLangObjectNull) {

                    shareDialog.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.braranor.elder.ui.share.WXShareDialog shareDialog = mMyClick;
                boolean shareDialogJavaLangObjectNull = false;

                shareDialogJavaLangObjectNull = (shareDialog) != (null);
                if (shareDialogJavaLangObjectNull) {

                    shareDialog.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myClick
        flag 1 (0x2L): null
    flag mapping end*/
}
