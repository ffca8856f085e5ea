/*
 * Shows one string variable, phone, in the secCodeView text view; the screen's other views are
 * only looked up and handed to the base class. The constructor locates the views, clears the tags
 * on the two it keeps and calls invalidateAll. setPhone and invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings later copies and clears those bits under the
 * lock, and when either bit is set it writes the current phone into the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.braranor.elder.R;
import com.braranor.umelibrary.widget.SimpleToolbar;

public class FragmentBindWechatBindingImpl extends FragmentBindWechatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by resource id, each with its slot in the bindings array. The 9 passed to
        // mapBindings gives slots 0 to 8, and slots 0 and 1 are the two views not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_layout, 2);
        sViewsWithIds.put(R.id.view_line, 3);
        sViewsWithIds.put(R.id.image_phone, 4);
        sViewsWithIds.put(R.id.mobile, 5);
        sViewsWithIds.put(R.id.image_lock, 6);
        sViewsWithIds.put(R.id.seCode, 7);
        sViewsWithIds.put(R.id.bind_wechat, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentBindWechatBindingImpl(@Nullable DataBindingComponent bindingComponent,
                            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentBindWechatBindingImpl(DataBindingComponent bindingComponent, View root,
                     Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[8]
                , (TextView) bindings[1]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[4]
                , (EditText) bindings[5]
                , (EditText) bindings[7]
                , (SimpleToolbar) bindings[2]
                , (View) bindings[3]
        );

        this.secCodeView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means a full rebind. Assigning instead of OR-ing replaces the all-ones value
            // from the field initializer, which has already run when the constructor calls this.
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
        // Only variable id 5 is accepted. Any other id returns false, so the caller can tell the
        // variable was not taken, and mPhone is left as it was.
        if (5 == variableId) {
            setPhone((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPhone(@Nullable String Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
        String phone = mPhone;
        // Mask 0x3 covers a phone change (0x1) and a full rebind (0x2). The first pass after
        // construction therefore sets the text even if setPhone was never called, and a null phone
        // goes to setText unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.secCodeView, phone);
        }
    }
}
