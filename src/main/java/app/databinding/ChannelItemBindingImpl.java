/*
 * Maps the root and two child views from the inflated layout, stores the category, and writes its
 * name into channelName on each binding pass. The setters and invalidateAll change mDirtyFlags
 * under the object's lock and then request a rebind. executeBindings takes a snapshot of the
 * flags, clears them, and acts only on the bits set in the snapshot.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;

/**
 * Binds item_edit_channel: channelName shows category.name. Bit 0x1 marks category as changed and 0x2
 * a full rebind; either one sets the name. category is the layout's "channel" variable (id 2).
 */
public class ChannelItemBindingImpl extends ChannelItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot indexes 1 and 2 must match the casts in the private constructor. Slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.channel_name, 1);
        sViewsWithIds.put(R.id.channel_del, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChannelItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 3 is the highest index, 2, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ChannelItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that marked the view during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the first pass sets the name even if no category is ever given.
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
            // True from construction or any setter until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A null value is accepted. A value of any other type throws ClassCastException.
        if (com.braranor.elder.BR.channel == variableId) {
            setCategory((com.braranor.elder.data.NewsChannel.Categories) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCategory(@Nullable com.braranor.elder.data.NewsChannel.Categories Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with the same variable id that setVariable matched.
        notifyPropertyChanged(com.braranor.elder.BR.channel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter that runs during the pass sets a fresh bit
            // and requests another pass.
            mDirtyFlags = 0;
        }
        com.braranor.elder.data.NewsChannel.Categories category = mCategory;
        java.lang.String categoryName = null;

        // Example: after setCategory alone the flags are 0x1 and 0x1 & 0x3 is 1, so the name is
        // read. After a pass with no changes the flags are 0 and nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null category clears the name.
                if (category != null) {
                    // read category.name
                    categoryName = category.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelName, categoryName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
}
