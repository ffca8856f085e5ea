/*
 * Maps the privacy layout into an eight-slot array and hands seven views to the base fields. Slot
 * 0, the root, becomes constraintMain, while the LinearLayout in slot 1 is kept as mboundView0.
 * Since there are no expressions, invalidateAll sets the one dirty bit and executeBindings clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;
import com.braranor.umelibrary.widget.SimpleToolbar;

/**
 * 设置页面隐私管理
 */
public class SettingPrivacyFragmentBindingImpl extends SettingPrivacyFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 2 through 7: location 2, camera 3, storage 4, microphone 5, toolbar 6,
        // divider 7. Slots 0 and 1 hold the root and the LinearLayout, which have no entry.
        sViewsWithIds.put(R.id.layout_location_set, 2);
        sViewsWithIds.put(R.id.layout_camera_set, 3);
        sViewsWithIds.put(R.id.layout_storage_set, 4);
        sViewsWithIds.put(R.id.layout_microphone_set, 5);
        sViewsWithIds.put(R.id.title_bar_layout, 6);
        sViewsWithIds.put(R.id.view_line, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public SettingPrivacyFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SettingPrivacyFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor, not slot order: camera comes from slot 3 and
        // location from slot 2.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (View) bindings[3]
                , (View) bindings[2]
                , (View) bindings[5]
                , (View) bindings[4]
                , (SimpleToolbar) bindings[6]
                , (View) bindings[7]
        );
        // Both tags are cleared after mapping; setRootTag then marks the root with this binding.
        this.constraintMain.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0b1L;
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
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
