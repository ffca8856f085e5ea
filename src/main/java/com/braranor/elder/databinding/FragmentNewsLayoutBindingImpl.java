/*
 * Binds fragment_news_layout to a NewsFragment click handler, with no observed data. invalidateAll
 * sets bit 0x2, and executeBindings reacts only to that bit by setting one listener on
 * constraintSearch and one on editTab. setMyClick sets bit 0x1, which changes no view, because
 * each listener reads mMyClick at the moment of the click. Both source ids call the same onClick
 * with the clicked view, so the fragment tells the search area from the tab editor by that view.
 */
package com.braranor.elder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braranor.elder.R;

@SuppressWarnings("unchecked")
public class FragmentNewsLayoutBindingImpl extends FragmentNewsLayoutBinding implements com.braranor.elder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 11 are found by view id. Slots 1 and 2 are the two views given listeners, and
        // slot 0 is the root.
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.engineIcon, 4);
        sViewsWithIds.put(R.id.searchFrame, 5);
        sViewsWithIds.put(R.id.dividerVertical, 6);
        sViewsWithIds.put(R.id.search_button, 7);
        sViewsWithIds.put(R.id.tablayout, 8);
        sViewsWithIds.put(R.id.dividerOfTabBottom, 9);
        sViewsWithIds.put(R.id.viewPager, 10);
        sViewsWithIds.put(R.id.refresh_float, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback21;
    @NonNull
    private final android.view.View.OnClickListener mCallback20;

    public FragmentNewsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the bindings array length, for slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentNewsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (com.braranor.elder.widget.RefreshFloatView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        this.constraintSearch.setTag(null);
        this.editTab.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.braranor.elder.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.braranor.elder.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so this is what triggers listener
                // setup.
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
        // 21 is the only variable id this layout accepts; any other id returns false.
        if (21 == variableId) {
            setMyClick((com.braranor.elder.ui.main.fragment.news.NewsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyClick(@Nullable com.braranor.elder.ui.main.fragment.news.NewsFragment MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            // Bit 0x1 still requests a rebind, but executeBindings tests only 0x2, so that pass
            // changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during this pass start a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.braranor.elder.ui.main.fragment.news.NewsFragment myClick = mMyClick;
        // Runs on the first pass after construction and after any later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.constraintSearch.setOnClickListener(mCallback20);
            this.editTab.setOnClickListener(mCallback21);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // myClick != null
                boolean myClickJavaLangObjectNull = false;
                // myClick
                com.braranor.elder.ui.main.fragment.news.NewsFragment myClick = mMyClick;



                // A click before setMyClick, or after it is set to null, is dropped.
                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {


                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // myClick != null
                boolean myClickJavaLangObjectNull = false;
                // myClick
                com.braranor.elder.ui.main.fragment.news.NewsFragment myClick = mMyClick;



                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {


                    // Same call as source 1; the handler distinguishes the two through
                    // callbackArg_0.
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * With no local fields, no change notification can require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myClick
        flag 1 (0x2L): null
    flag mapping end*/
}
