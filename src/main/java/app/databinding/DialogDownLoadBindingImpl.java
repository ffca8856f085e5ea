/*
 * Implements DialogDownLoadBinding: the constructor maps the eight views of the layout and keeps
 * the root and the two text views for itself. It also builds two ClickListener objects tagged 1
 * and 2 for onViewClick. Each setter stores its value, sets one dirty bit and schedules a rebind;
 * executeBindings then takes and clears the bits and updates only the views whose masks match.
 * Listeners are attached only on a pass that follows invalidateAll, and the dialog is read at
 * click time, so a later setDialog takes effect without rebinding anything.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braranor.elder.R;
import com.braranor.elder.dialog.DownLoadBottomDialogFragment;

public class DialogDownLoadBindingImpl extends DialogDownLoadBinding implements app.ad.click.ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with no binding expression are mapped by id here; slots 0 to 4 are found
        // through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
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
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallbackity;

    public DialogDownLoadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogDownLoadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's order: slot 7 becomes fileImage, 1 imageDelete, 6
        // llDetail, 4 tvDownLoad and 5 tvLoad.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared on the views that were found by tag; the id-mapped views in slots 5 to
        // 7 need no reset.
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
        mCallback2 = new app.ad.click.ClickListener(this, 1);
        // Ids 1 and 2 are the sourceId values switched on in onViewClick; keep them
        // in step.
        mCallbackity = new app.ad.click.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set; this resets it to just 0x8, which attaches
                // the listeners and passes both the 0xa and 0xc masks.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter sends to notifyPropertyChanged: 23 for dialog, 13 for
        // fileTitle, 35 for fileSize; any other id returns false.
        if (23 == variableId) {
            setDialog((DownLoadBottomDialogFragment) variable);
        }
        else if (13 == variableId) {
            setFileTitle((java.lang.String) variable);
        }
        else if (35 == variableId) {
            setFileSize((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable DownLoadBottomDialogFragment Dialog) {
        this.dialog = Dialog;
        synchronized(this) {
            // No mask in executeBindings includes 0x1, so the pass this schedules changes no view;
            // onViewClick picks up the new fragment on the next click.
            dirtyFlags |= 0x1L;
        }
                notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setFileTitle(@Nullable java.lang.String FileTitle) {
        this.fileTitle = FileTitle;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
                notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setFileSize(@Nullable java.lang.String Size) {
        this.fileSize = Size;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
                notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, matching the local field count of 0 given to the base
        // constructor.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String fileTitle = this.fileTitle;
        java.lang.String fileSize = this.fileSize;
        // Runs only after invalidateAll, so setting a variable never re-registers the listeners.
        if ((dirtyFlags & 0x8L) != 0) {
            this.imageDelete.setOnClickListener(mCallback2);
            this.tvDownLoad.setOnClickListener(mCallbackity);
        }
        // 0xa is 0x8 | 0x2. After setFileTitle the flags hold 0x2, 0x2 & 0xa is non-zero and
        // mboundView2 gets the title, while a fileSize change alone (0x4) skips it.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, fileTitle);
        }
        // 0xc is 0x8 | 0x4, so the size text changes only on setFileSize or invalidateAll.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, fileSize);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // listener 1: imageDelete, listener 2: tvDownLoad
        switch(sourceId) {
            // Both cases pass the clicked view to the same dialog.onClick, so delete and download
            // differ only by that view; with no dialog set the click does nothing.
            case 1: {
                // A local copy keeps the null check and the call on the same reference.
                DownLoadBottomDialogFragment dialog = this.dialog;
                int hasDialog = (dialog != null ? 1 : 0);
                if(hasDialog !=0){
                    dialog.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                DownLoadBottomDialogFragment dialog = this.dialog;
                int hasDialog = (dialog != null ? 1 : 0);
                if(hasDialog !=0){
                    dialog.onClick(callbackArg_0);
                }
                break;
            }
            default: {
            }
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): fileTitle
        flag 2 (0x4L): fileSize
        flag 3 (0x8L): null
    flag mapping end*/
}
