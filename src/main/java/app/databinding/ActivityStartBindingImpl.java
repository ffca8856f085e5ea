/*
 * Binds the start screen layout. The logo image is the only view that receives a value; the ad
 * container, countdown text and default layout go to the parent by id. invalidateAll sets bit 0
 * and requests a rebind. executeBindings takes and clears the flags under the lock, asks
 * DeviceInfo whether the device is the Sousou variant and sets the matching logo drawable.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.braranor.elder.R;
import app.util.DeviceInfo;

public class ActivityStartBindingImpl extends ActivityStartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ad container, time text and default layout take slots 2, 3 and 4. The logo in slot 1
        // has no id entry and is found by its binding tag instead.
        sViewsWithIds.put(R.id.rl_ad, 2);
        sViewsWithIds.put(R.id.text_time, 3);
        sViewsWithIds.put(R.id.ll_default, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts with all bits set, so a rebind that runs before invalidateAll still takes every
     * branch.
     */
    private long dirtyFlags = -1L;
    public ActivityStartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityStartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[3]
            );
        // Clearing the binding tag on the logo and the root leaves the views without the markers
        // used only for mapping.
        this.imageLogo.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying the flags and zeroing them inside one lock means a flag set while this pass runs
        // is kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean isSousou = false;
        Drawable logoDrawable = null;

        if ((dirtyFlags & 0x1L) != 0) {
                // the logo depends on the device variant
                isSousou = DeviceInfo.INSTANCE.isSousou();
            // Bits 0x4 and 0x2 record which logo branch was taken; they are set only on the local
            // copy and never reach the field.
            if((dirtyFlags & 0x1L) != 0) {
                if(isSousou) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x2L;
                }
            }

                // Example: isSousou true gives ic_sousou, false gives ic_mijia. The drawable is
                // resolved with the image's own context, so that view's theme applies.
                logoDrawable = AppCompatResources.getDrawable(imageLogo.getContext(), isSousou ? R.drawable.ic_sousou : R.drawable.ic_mijia);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // This runs only when bit 0 was set, which is always the case after invalidateAll.
            ImageViewBindingAdapter.setImageDrawable(this.imageLogo, logoDrawable);
        }
    }
}
