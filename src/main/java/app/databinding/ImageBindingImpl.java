/*
 * Loads an image URL into a single ImageView that is also the layout root. setImageUrl stores the
 * string, marks bit 0x1 and schedules a rebind, while invalidateAll marks bit 0x2 instead.
 * executeBindings then calls BindingAdapters.loadCenterCropImage with the current URL whenever
 * either bit is set, and the 0x3 mask covers both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageBindingImpl extends ImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough: index 0 is the ImageView root, and no id table is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[0]
        );
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 stands for a full rebind, and bit 0x1 for an imageUrl change. Both pass the
            // 0x3 test; for example, 0b10 & 0b11 = 0b10, which is non-zero.
            mDirtyFlags = 0b10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves the URL alone and returns false, which tells the caller this
        // binding has no such variable.
        boolean variableSet = true;
        // 15 is the id of the imageUrl variable
        if (15 == variableId) {
            // The cast throws ClassCastException unless the value is a String or null.
            setImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0b1L;
        }
        // Property id 15 matches the id checked in setVariable, so listeners hear about the same
        // variable that was set.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The URL is read after the flags are snapshotted. If a setImageUrl call lands after the
        // snapshot, it sets bit 0x1 again, and the next pass loads that newer value.
        java.lang.String imageUrl = mImageUrl;

        if ((dirtyFlags & 0x3L) != 0) {
            app.binding2.BindingAdapters.loadCenterCropImage(this.imageView, imageUrl, null);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
