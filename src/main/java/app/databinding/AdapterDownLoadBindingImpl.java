/*
 * Binds one row of the download list to a DownLoadFileData: file name, down value text, progress,
 * a start icon and a check layout. The start icon and the check layout swap visibility with edit
 * mode. setFileData sets bit 1, invalidateAll sets bit 2, and executeBindings works only when one
 * of them (mask 0x6) is set. The adapter variable has its own setter, which only stores the
 * reference.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding2.BindingAdapters;

import com.braranor.elder.DownLoadAdapter;
import com.braranor.elder.R;
import com.braranor.umelibrary.data.DownLoadFileData;

public class AdapterDownLoadBindingImpl extends AdapterDownLoadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The checked image and file logo are found by id in slots 6 and 7; the other six slots
        // come from binding tags.
        sViewsWithIds.put(R.id.image_checked, 6);
        sViewsWithIds.put(R.id.image_file_logo, 7);
    }

    /**
     * All bits set, so a rebind before invalidateAll runs every guarded branch.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;


    public AdapterDownLoadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
                sIncludes, sViewsWithIds));
    }

    private AdapterDownLoadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The row root in slot 0 is passed to the parent as layoutItem, so unlike the other
        // bindings no separate root field is kept here.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[7]
                , (ProgressBar) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[4]
        );
        this.constrainLayoutChecked.setTag(null);
        this.imageBegin.setTag(null);
        this.layoutItem.setTag(null);
        this.progressBar.setTag(null);
        this.tvFileName.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 23 is the adapter variable's id and 12 the file data's id; any other id returns false.
        if (23 == variableId) {
            setAdapter((DownLoadAdapter) variable);
        } else if (12 == variableId) {
            setFileData((DownLoadFileData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable DownLoadAdapter adapter) {
        // Unlike setFileData, this sets no flag, sends no notification and requests no rebind.
        this.adapter = adapter;
    }

    @Override
    public void setFileData(@Nullable DownLoadFileData fileData) {
        this.fileData = fileData;
        synchronized (this) {
            // Bit 1 marks the file data as changed; it passes the 0x6 mask together with the
            // invalidate bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean fileDataIsEdit = null;
        String fileDataDownValue = null;
        Integer fileDataResourcesId = null;
        int fileDataProgress = 0;
        String fileDataFileName = null;
        // The file data is read once into a local, so a concurrent setFileData cannot change it
        // midway through the pass.
        DownLoadFileData fileData = this.fileData;
        boolean fileDataIsEditBoolean = false;
        if ((dirtyFlags & 0x6L) != 0) {

            // A null file data leaves the boxed values null and the progress at 0.
            if (fileData != null) {
                fileDataIsEdit = fileData.isEdit();
                // read fileData.downValue
                fileDataDownValue = fileData.getDownValue();
                fileDataResourcesId = fileData.getResourcesId();
                // read fileData.progress
                fileDataProgress = fileData.getProgress();
                // read fileData.fileName
                fileDataFileName = fileData.getFileName();
            }


            // safeUnbox turns a null isEdit into false, so a row without data shows the start icon
            // and hides the check layout.
            fileDataIsEditBoolean = ViewDataBinding.safeUnbox(fileDataIsEdit);
            // Bits 0x10 and 0x8 record the edit branch in the local copy only.
            if ((dirtyFlags & 0x6L) != 0) {
                if (fileDataIsEditBoolean) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }

        int fileDataIsEditViewBooleanViewGONEViewVISIBLE = 0;
        int fileDataIsEditViewBooleanViewVISIBLEViewGONE = 0;
        int fileDataResourcesIdUnboxed = 0;
        if ((dirtyFlags & 0x6L) != 0) {

            // edit mode shows the check box
            fileDataIsEditViewBooleanViewVISIBLEViewGONE = ((fileDataIsEditBoolean) ? (View.VISIBLE) : (View.GONE));
            // A null resource id unboxes to 0, and that 0 is what setImageRes receives.
            fileDataResourcesIdUnboxed = ViewDataBinding.safeUnbox(fileDataResourcesId);
            if ((dirtyFlags & 0x6L) != 0) {
                if (fileDataIsEditBoolean) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }


            // edit mode hides the start icon
            fileDataIsEditViewBooleanViewGONEViewVISIBLE = ((fileDataIsEditBoolean) ? (View.GONE) : (View.VISIBLE));
        }
        // Example: isEdit true makes the check layout VISIBLE and the start icon GONE; false gives
        // the reverse. Progress and both texts are written in the same pass.
        if ((dirtyFlags & 0x6L) != 0) {

            this.constrainLayoutChecked.setVisibility(fileDataIsEditViewBooleanViewVISIBLEViewGONE);
            BindingAdapters.setImageRes(this.imageBegin, fileDataResourcesIdUnboxed);
            this.imageBegin.setVisibility(fileDataIsEditViewBooleanViewGONEViewVISIBLE);
            this.progressBar.setProgress(fileDataProgress);
            TextViewBindingAdapter.setText(this.tvFileName, fileDataFileName);
            TextViewBindingAdapter.setText(this.tvValue, fileDataDownValue);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the invalidate-all bit, set alone here; it still passes the 0x6 mask.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags are read under the lock the setters use, so a pending change from another
            // thread is reported.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
