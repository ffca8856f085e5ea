/*
 * Implements the video fragment binding: a dirty-flag bitmask records what changed, requestRebind
 * schedules executeBindings, and that pass applies tab visibility and wires two click listeners.
 * The bits are 0x1 for the fragment, 0x2 for visibleTab and 0x4 for a full invalidation, which the
 * constructor triggers. Clicks arrive in onViewClick by callback id and go to whatever fragment is
 * set at that moment, so a later setVideoFragment needs no listener rebinding. Setters and
 * executeBindings share mDirtyFlags under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;

import app.ad.click.ClickListener;

public class FragmentVideoNativeBindingImpl extends FragmentVideoNativeBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array; slots 1 to 4 are absent because those
        // views are found by their binding tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.engineIcon, 6);
        sViewsWithIds.put(R.id.searchFrame, 7);
        sViewsWithIds.put(R.id.dividerVertical, 8);
        sViewsWithIds.put(com.sdk.R.id.search_button, 9);
        sViewsWithIds.put(R.id.viewPager, 10);
        sViewsWithIds.put(R.id.refresh_float, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentVideoNativeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length, covering slots 0 to 11 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentVideoNativeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (com.braranor.elder.widget.RefreshFloatView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        // Clears the tags mapBindings read to find the tagged views; setRootTag then marks the
        // root as belonging to this binding.
        this.constraintSearch.setTag(null);
        this.dividerOfTabBottom.setTag(null);
        this.editTab.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, so a pending 0x1 or 0x2 is dropped; 0x4
                // alone still runs both branches of executeBindings because each mask includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 and 44 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false so the caller knows the variable was not taken.
        if (23 == variableId) {
            setVideoFragment((com.braranor.elder.ui.main.fragment.video.VideoNativeFragment) variable);
        }
        else if (44 == variableId) {
            setVisibleTab((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVideoFragment(@Nullable com.braranor.elder.ui.main.fragment.video.VideoNativeFragment VideoFragment) {
        this.mVideoFragment = VideoFragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Only 0x1 is set, which no branch of executeBindings tests; the click handlers read
        // mVideoFragment directly, so this rebind changes no view.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setVisibleTab(@Nullable java.lang.Boolean VisibleTab) {
        this.mVisibleTab = VisibleTab;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a setter running during the pass sets fresh bits
        // for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visibleTab = mVisibleTab;
        int visibleTabViewVISIBLEViewGONE = 0;
        boolean visibleTabUnbox = false;
        // Mask 0x6 means visibleTab changed or a full invalidation. Example: setVisibleTab(null)
        // sets 0x2, safeUnbox turns null into false, and both views get View.GONE.
        if ((dirtyFlags & 0x6L) != 0) {

            visibleTabUnbox = androidx.databinding.ViewDataBinding.safeUnbox(visibleTab);
            if((dirtyFlags & 0x6L) != 0) {
                if(visibleTabUnbox) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // visibleTab ? View.VISIBLE : View.GONE

            visibleTabViewVISIBLEViewGONE = ((visibleTabUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only when 0x4 is set, that is after invalidateAll, which the
        // constructor calls.
        if ((dirtyFlags & 0x4L) != 0) {

            this.constraintSearch.setOnClickListener(mCallback1);
            this.editTab.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.dividerOfTabBottom.setVisibility(visibleTabViewVISIBLEViewGONE);
            this.tabLayout.setVisibility(visibleTabViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onViewClick(int callbackId, android.view.View view) {
                // localize variables for thread safety
        switch(callbackId) {
            // Callback 1 comes from constraintSearch and callback 2 from editTab; both reach the
            // same fragment onClick, which must tell them apart by view. A null fragment turns the
            // click into a no-op.
            case 1: {
        // videoFragment
        com.braranor.elder.ui.main.fragment.video.VideoNativeFragment videoFragment = mVideoFragment;
        // videoFragment != null
        boolean videoFragmentJavaLangObjectNull = false;



        videoFragmentJavaLangObjectNull = (videoFragment) != (null);
        if (videoFragmentJavaLangObjectNull) {




            videoFragment.onClick(view);
        }
                break;
            }
            case 2: {
        // videoFragment
        com.braranor.elder.ui.main.fragment.video.VideoNativeFragment videoFragment = mVideoFragment;
        // videoFragment != null
        boolean videoFragmentJavaLangObjectNull = false;



        videoFragmentJavaLangObjectNull = (videoFragment) != (null);
        if (videoFragmentJavaLangObjectNull) {




            videoFragment.onClick(view);
        }
                break;
            }
        }
    }
    // pending rebind flags, all set until the first binding pass
    private long mDirtyFlags = -1L;
}
