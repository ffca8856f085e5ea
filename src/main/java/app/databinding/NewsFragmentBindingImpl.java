/*
 * Implements the news fragment binding, where the only bindable variable is the fragment and the
 * only bound behaviour is four click listeners. invalidateAll sets bit 0x2, which makes
 * executeBindings attach the listeners; setFragment sets 0x1, which that pass ignores. Each
 * listener carries a callback id, and onViewClick sends every id to the fragment current at click
 * time, doing nothing while it is null. Setters and executeBindings share mDirtyFlags under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;

import app.ad.click.ClickListener;

public class NewsFragmentBindingImpl extends NewsFragmentBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots for views located by id; slots 1 to 4 are filled from binding tags instead, and
        // slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.constraint_search, 6);
        sViewsWithIds.put(R.id.searchFrame, 7);
        sViewsWithIds.put(R.id.dividerVertical, 8);
        sViewsWithIds.put(R.id.tablayout, 9);
        sViewsWithIds.put(R.id.dividerOfTabBottom, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
        sViewsWithIds.put(R.id.refresh_float, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public NewsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length for slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private NewsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.braranor.elder.widget.RefreshFloatView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.braranor.elder.widget.VerticalTextview) bindings[7]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        // Clears the tags mapBindings read on the tagged views, so they no longer carry binding
        // markers.
        this.editTabIcon.setTag(null);
        this.engineIconView.setTag(null);
        this.meImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 4);
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 alone; a pending 0x1 is lost, which changes
                // nothing because no branch tests it.
                mDirtyFlags = 0x2L;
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
        // Only id 23 is accepted, the same id setFragment reports through notifyPropertyChanged;
        // any other id returns false.
        if (23 == variableId) {
            setFragment((com.braranor.elder.ui.main.fragment.news.NewsFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.braranor.elder.ui.main.fragment.news.NewsFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // 0x1 marks a fragment change. It is not tested, because clicks read fragment when
            // they fire.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 23 are notified even though the rebind it requests finds nothing
        // to apply unless 0x2 is also pending.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0 no observable fields are registered, so
        // there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means bits set by a concurrent setter survive into
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listener mapping: editTabIcon gets id 4, engineIconView 1, meImage 3 and searchButton 2.
        // Setting them once is enough because the listener objects never change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.editTabIcon.setOnClickListener(mCallback4);
            this.engineIconView.setOnClickListener(mCallback1);
            this.meImage.setOnClickListener(mCallback3);
            this.searchButton.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onViewClick(int callbackId, android.view.View view) {
                // localize variables for thread safety
        switch(callbackId) {
            // All four cases run the same code: read the current fragment and call its
            // onClick(view), so the fragment must tell the source apart by the view it receives.
            // Example: tapping meImage arrives as callbackId 3 and reaches
            // fragment.onClick(meImage).
            case 1: {
        // fragment
        com.braranor.elder.ui.main.fragment.news.NewsFragment fragment = this.fragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            fragment.onClick(view);
        }
                break;
            }
            case 2: {
        // fragment
        com.braranor.elder.ui.main.fragment.news.NewsFragment fragment = this.fragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            fragment.onClick(view);
        }
                break;
            }
            case 3: {
        // fragment
        com.braranor.elder.ui.main.fragment.news.NewsFragment fragment = this.fragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            fragment.onClick(view);
        }
                break;
            }
            case 4: {
        // fragment
        com.braranor.elder.ui.main.fragment.news.NewsFragment fragment = this.fragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            fragment.onClick(view);
        }
                break;
            }
        }
    }
    // pending rebind flags, all set until the first binding pass
    private long mDirtyFlags = -1L;
}
