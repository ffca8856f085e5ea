/*
 * Wires the about layout to its views and sets the drawable shown above the version text from a
 * device check. Construction maps the views into a five-slot array, casts them into the base
 * fields, and calls invalidateAll. That schedules executeBindings, which reads and clears
 * mDirtyFlags under the object lock and applies the icon when bit 0x1 was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.DeviceInfo;

import com.braranor.elder.R;

/**
 * 关于页面
 */
public class AboutFragmentBindingImpl extends AboutFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to array slots: 2 back button, 3 privacy row, 4 agreement row. Slot 0 is
        // the root, and slot 1, the version text, has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.about_back_btn, 2);
        sViewsWithIds.put(R.id.about_privacy_btn, 3);
        sViewsWithIds.put(R.id.about_agreement_btn, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public AboutFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the slot count, one for each index from 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AboutFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags on the root and the version text once they have been mapped into the
        // array.
        this.mboundView0.setTag(null);
        this.versionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one dirty bit exists, so invalidating sets 0x1 and replaces any other bits.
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
        // Accepts any variable id and stores nothing; this binding has no variable fields to set.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means an invalidate that lands afterwards sets
        // a fresh bit for the next pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable versionTextAndroidDrawableTop = null;

        if ((dirtyFlags & 0x1L) != 0) {

                // The icon depends only on isSousou's result at bind time: true picks ic_sousou,
                // false the other drawable. A later change is not seen until invalidateAll runs
                // again.
                boolean isSousou = DeviceInfo.INSTANCE.isSousou();
                if((dirtyFlags & 0x1L) != 0) {
                    if(isSousou) {
                            dirtyFlags |= 0x4L;
                    }
                    else {
                            dirtyFlags |= 0x2L;
                    }
                }

                    // 版本号上方的图标随设备类型切换
                    versionTextAndroidDrawableTop = androidx.appcompat.content.res.AppCompatResources.getDrawable(versionText.getContext(), isSousou ? R.drawable.ic_sousou : R.drawable.ic_mijia);
            }
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.versionText, versionTextAndroidDrawableTop);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x1 before the first
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
