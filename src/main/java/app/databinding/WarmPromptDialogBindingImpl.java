/*
 * Binds the warm prompt dialog. Two strings fill the disagree button and the title text, and two
 * click listeners forward clicks on the agree and disagree buttons to the dialog object. Each
 * setter stores its value, sets its dirty bit and requests a rebind. executeBindings then writes
 * only the views whose bits are set, and it attaches the listeners only on a full rebind (0x8).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ad.click.ClickListener;
import com.braranor.elder.R;
import com.braranor.elder.dialog.WarmPromptFragmentDialog;

/**
 * Binds the warm prompt dialog: title and disagree texts, plus click listeners on both buttons
 * that pass clicks to the dialog. Dirty bits: 0x1 dialogClick, 0x2 disAgree, 0x4 title, 0x8 full
 * rebind. The base names these variables dialog, title (the disagree text) and content (the title
 * text).
 */
public class WarmPromptDialogBindingImpl extends WarmPromptDialogBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 6 map the scroll view and the description views. Slots 1 to 3 hold the views
        // whose binding tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_scroll, 4);
        sViewsWithIds.put(R.id.desc_container, 5);
        sViewsWithIds.put(R.id.content_tips, 6);
    }
    /**
     * -1 sets every bit, and invalidateAll in the constructor replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public WarmPromptDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: 0 is the root, 1 to 3 are the tagged views, and 4 to 6 are the
        // ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WarmPromptDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.agreeAndContinue.setTag(null);
        this.disAgreeButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new ClickListener(this, 1);
        // Source ids 1 and 2 tell onViewClick which button was clicked. Both listeners exist
        // before invalidateAll, so the first rebind can attach them.
        mCallback10 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 8, 11 and 38 select dialog, title and content. Any other id returns false without
        // touching the dirty flags.
        if (8 == variableId) {
            setDialog((WarmPromptFragmentDialog) variable);
        }
        else if (11 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (38 == variableId) {
            setContent((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable WarmPromptFragmentDialog DialogClick) {
        this.mDialog = DialogClick;
        synchronized(this) {
            // executeBindings never tests 0x1. The listeners read mDialog at click time, so a
            // new dialog takes effect without a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String DisAgree) {
        this.mTitle = DisAgree;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings rewrite the disagree button text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable java.lang.String Title) {
        this.mContent = Title;
        synchronized(this) {
            // Bit 0x4 makes the next executeBindings rewrite titleText.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a setter that runs during the
            // view writes leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both strings are read on every pass, even when their bits are clear; only the masks
        // below decide what is written.
        java.lang.String disAgree = mTitle;
        java.lang.String title = mContent;
        // Listeners are attached only on a full rebind. For example, dirtyFlags 0x4 from
        // setContent alone skips this block.
        if ((dirtyFlags & 0x8L) != 0) {
            this.agreeAndContinue.setOnClickListener(mCallback9);
            this.disAgreeButton.setOnClickListener(mCallback10);
        }
        // 0xa is bit 0x2 or the full-rebind bit 0x8. So flags 0x2 write the disagree text, while
        // flags 0x4 alone do not.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.disAgreeButton, disAgree);
        }
        // 0xc is bit 0x4 or 0x8, so a full rebind writes both texts even when they are null.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        // Both source ids call the same onClick with the clicked view, so the dialog must tell the
        // buttons apart from that view.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                WarmPromptFragmentDialog dialogClick = mDialog;
                // A click that comes before setDialog, or after the dialog is set to null, is
                // dropped.
                if (dialogClick != null) {
                    dialogClick.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                WarmPromptFragmentDialog dialogClick = mDialog;
                if (dialogClick != null) {
                    dialogClick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (the super call passes 0), so no field change ever
        // triggers a rebind.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): dialogClick
        flag 1 (0x2L): disAgree
        flag 2 (0x4L): title
        flag 3 (0x8L): null
    flag mapping end*/
}
