/*
 * Binds the download layout to two variables. isShow chooses between the empty view and the
 * RecyclerView, and myClick is a DownLoadFragment whose onViewClick receives taps on six views.
 * Setters and setVariable store a value, set a dirty bit, notify observers and request a rebind.
 * executeBindings snapshots the flags, updates visibility when isShow or a full invalidation is
 * pending, and attaches the six click wrappers only on a full invalidation. A tap goes through a
 * wrapper to _internalCallbackOnClick, which reads mMyClick at that moment, so replacing myClick
 * needs no rebind. mDirtyFlags is touched only inside synchronized(this).
 */
package com.braranor.elder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;

public class FragmentDownLoadLayoutBindingImpl extends FragmentDownLoadLayoutBinding implements com.braranor.elder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 9 to 13 are found by view id. Slots 1 to 8, the views that get visibility or
        // click listeners, are found through binding tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_layout, 9);
        sViewsWithIds.put(R.id.percentage_progressBar, 10);
        sViewsWithIds.put(R.id.tv_available_space, 11);
        sViewsWithIds.put(R.id.ll_edit_total, 12);
        sViewsWithIds.put(R.id.ll_completed_total, 13);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * There are six wrappers with ids 1 to 6. mCallback50 goes to tvClearAllFile, 51 to tvEdit, 52
     * to tvTotalChoose, 53 to tvReload, 54 to tvDeleteChoose, and 55 to tvCompleted.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public FragmentDownLoadLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: root at 0, tag-found views at 1 to 8, and id-found views at 9 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDownLoadLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so slot numbers jump around.
        // For example, recyclerDownLoad is slot 1 and llEmptyDownLoad is slot 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.braranor.umelibrary.widget.SimpleToolbar) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the binding tags on each view that was found by tag. setRootTag then stores this
        // binding on root so bind(view) can find it later.
        this.llEmptyDownLoad.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerDownLoad.setTag(null);
        this.tvClearAllFile.setTag(null);
        this.tvCompleted.setTag(null);
        this.tvDeleteChoose.setTag(null);
        this.tvEdit.setTag(null);
        this.tvReload.setTag(null);
        this.tvTotalChoose.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new com.braranor.elder.generated.callback.OnClickListener(this, 6);
        mCallback52 = new com.braranor.elder.generated.callback.OnClickListener(this, 3);
        mCallback50 = new com.braranor.elder.generated.callback.OnClickListener(this, 1);
        mCallback54 = new com.braranor.elder.generated.callback.OnClickListener(this, 5);
        mCallback53 = new com.braranor.elder.generated.callback.OnClickListener(this, 4);
        mCallback51 = new com.braranor.elder.generated.callback.OnClickListener(this, 2);
        // Must follow the wrapper creation, because the scheduled bind passes the six wrappers to
        // setOnClickListener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and it also passes the visibility test: 0x4 & 0x5 is
                // 0x4, which is nonzero, so the first bind sets both visibilities and all
                // listeners.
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
        // 16 and 21 are the ids used by the two setters' notifyPropertyChanged calls. Any other id
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (16 == variableId) {
            setIsShow((java.lang.Boolean) variable);
        }
        else if (21 == variableId) {
            setMyClick((com.braranor.elder.ui.set.DownLoadFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShow(@Nullable java.lang.Boolean IsShow) {
        this.mIsShow = IsShow;
        synchronized(this) {
            // Bit 0x1 lies inside the 0x5 mask but not the 0x4 one, so the next bind updates
            // visibility only.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setMyClick(@Nullable com.braranor.elder.ui.set.DownLoadFragment MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            // Bit 0x2 is outside both masks in executeBindings, so the bind it triggers changes no
            // view. The wrappers already attached pick up the new mMyClick on their next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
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
            // Copying and clearing under one lock lets a setter that runs mid-bind leave its bit
            // for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShow = mIsShow;
        int isShowViewVISIBLEViewGONE = 0;
        com.braranor.elder.ui.set.DownLoadFragment myClick = mMyClick;
        int isShowViewVISIBLEViewGONERecyclerDownLoadAndroidxRecyclerviewWidgetRecyclerViewAndroidViewVISIBLEAndroidViewGONE = 0;

        // 0x5 combines the isShow bit and the full-rebind bit. After setMyClick alone the flags
        // are 0x2, and 0x2 & 0x5 is 0, so visibility is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {
                // a null isShow counts as false
                boolean isShowUnboxed = ViewDataBinding.safeUnbox(isShow);
            if((dirtyFlags & 0x5L) != 0) {
                if(isShowUnboxed) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // If isShow is true, llEmptyDownLoad becomes VISIBLE and recyclerDownLoad GONE; if
                // it is false or null, the reverse. After this block, exactly one of the two is
                // visible.
                isShowViewVISIBLEViewGONE = ((isShowUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                isShowViewVISIBLEViewGONERecyclerDownLoadAndroidxRecyclerviewWidgetRecyclerViewAndroidViewVISIBLEAndroidViewGONE = ((!(isShowUnboxed)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.llEmptyDownLoad.setVisibility(isShowViewVISIBLEViewGONE);
            this.recyclerDownLoad.setVisibility(isShowViewVISIBLEViewGONERecyclerDownLoadAndroidxRecyclerviewWidgetRecyclerViewAndroidViewVISIBLEAndroidViewGONE);
        }
        // Listeners are attached only on a full rebind. They stay on the views across later binds,
        // so they need no reattaching when myClick changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvClearAllFile.setOnClickListener(mCallback50);
            this.tvCompleted.setOnClickListener(mCallback55);
            this.tvDeleteChoose.setOnClickListener(mCallback54);
            this.tvEdit.setOnClickListener(mCallback51);
            this.tvReload.setOnClickListener(mCallback53);
            this.tvTotalChoose.setOnClickListener(mCallback52);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean myClickJavaLangObjectNull = false;
        com.braranor.elder.ui.set.DownLoadFragment myClick = mMyClick;

        // Every case calls onViewClick with the tapped view, so DownLoadFragment must tell the six
        // targets apart by that view. A null myClick drops the tap, and an unknown sourceId
        // matches no case and does nothing.
        switch(sourceId) {
            case 6: {
                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {
                    myClick.onViewClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {
                    myClick.onViewClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {
                    myClick.onViewClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {
                    myClick.onViewClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {
                    myClick.onViewClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {
                    myClick.onViewClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShow
        flag 1 (0x2L): myClick
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
