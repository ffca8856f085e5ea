/*
 * Shows the outcome of a collection action as an icon and a message, both chosen by one Boolean
 * variable. setCollection stores the value and sets bit 0x1, and invalidateAll sets 0x2. When
 * either bit is pending, executeBindings picks the success or failure string and drawable and
 * applies both views together. A null value counts as false, so it shows the failure pair.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.braranor.elder.R;

public class DialogCollectionBindingImpl extends DialogCollectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public DialogCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogCollectionBindingImpl(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // Slot 1 is the image view and slot 2 the text view, as the superclass expects. Their tags
        // are cleared below once the views are found.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );

        this.imageCollection.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCollection.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 18 is the only variable. A value that is not a Boolean fails the cast with a
        // ClassCastException, and any other id returns false.
        if (18 == variableId) {
            setCollection((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCollection(@Nullable Boolean Collection) {
        this.mCollection = Collection;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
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
        // The field is read into a local once, so the string and the drawable both come from the
        // same value within one pass.
        Boolean collection = mCollection;

        String stringString;  Drawable stringImageCollectionContextGetDra;

        if ((dirtyFlags & 0x3L) != 0) {

                if ((dirtyFlags & 0x3L) != 0) {
                    if(ViewDataBinding.safeUnbox(collection)){
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                    }else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                    }
                }


                    // read safeUnbox(collection) ? @string/collection_success : @string/collection_fail
                    stringString = tvCollection.getResources().getString(ViewDataBinding.safeUnbox(collection) ? R.string.collection_success : R.string.collection_fail);
                    // read safeUnbox(collection) ? @drawable/icon_collection_success : @drawable/icon_collection_fail

                if(ViewDataBinding.safeUnbox(collection)){
                    // The drawable is loaded with the image view's own context.
                    stringImageCollectionContextGetDra = AppCompatResources.getDrawable(imageCollection.getContext(), R.drawable.icon_collection_success);
                }else {
                    stringImageCollectionContextGetDra = AppCompatResources.getDrawable(imageCollection.getContext(), R.drawable.icon_collection_fail);
                }

        }else {
            // Java requires both locals to be assigned on every path. These nulls are never
            // applied, because the next block tests the same mask.
            stringImageCollectionContextGetDra=null;
            stringString=null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageCollection, stringImageCollectionContextGetDra);
            TextViewBindingAdapter.setText(this.tvCollection, stringString);
        }
    }
}
