/*
 * Maps an inflated adapter_search_item onto SearchItemBinding. Slots 1 to 3 hold the search icon,
 * suggestion text and right arrow, found by id. Slot 0 holds the root, which the superclass
 * exposes as suggestWordItem. The one variable that setVariable accepts is stored by setKeyword
 * without setting a dirty bit or requesting a rebind. Because of that, executeBindings writes no
 * text, and its only work is to reset the flag that invalidateAll raised.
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
 * Binds adapter_search_item, whose root is suggestWordItem. No view is bound to keyword (the layout's
 * suggestWord, id 37): the adapter sets the text itself, so binding only clears the dirty flag.
 */
public class SearchItemBindingImpl extends SearchItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must agree with the bindings[] casts in the private constructor.
        sViewsWithIds.put(R.id.ic_search, 1);
        sViewsWithIds.put(R.id.suggest_text, 2);
        sViewsWithIds.put(R.id.arrow_right, 3);
    }

    public SearchItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 slots: the root plus three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SearchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is passed last and becomes suggestWordItem, which is why its tag is cleared
        // through that field instead of a private field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.suggestWordItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id is compared against BR.suggestWord rather than a literal. Any other id returns
        // false and leaves mKeyword as it was.
        if (com.braranor.elder.BR.suggestWord == variableId) {
            setKeyword((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setKeyword(@Nullable String Keyword) {
        // Only stored: no expression reads it.
        this.mKeyword = Keyword;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // This uses the same monitor as invalidateAll and hasPendingBindings, so a check that runs
        // concurrently sees either the old flag or zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
