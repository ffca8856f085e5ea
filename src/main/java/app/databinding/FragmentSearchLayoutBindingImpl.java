/*
 * Binds the search screen layout to a search fragment and a search view model, tracking four
 * inputs as bits of mDirtyFlags. The view model's editTextViewIsEmpty LiveData is observed on slot
 * 0. A change to it, a new view model or invalidate-all makes executeBindings re-read the Boolean
 * and set the visibility of the ConstraintLayout in slot 3. Three click listeners are created once
 * and attached on the invalidate-all pass; they call back into onViewClick, which forwards each
 * click to the fragment's onClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding2.BindingAdapters;
import com.braranor.elder.R;
import com.braranor.elder.ui.search.SearchFragment;

public class FragmentSearchLayoutBindingImpl extends FragmentSearchLayoutBinding implements app.ad.click.ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 5 to 14 of the 15-slot array are views looked up by id; slots 0 to 4 are bound
        // views whose tags the constructor clears.
        sViewsWithIds.put(R.id.ll_search, 5);
        sViewsWithIds.put(R.id.divider4, 6);
        sViewsWithIds.put(R.id.back_icon, 7);
        sViewsWithIds.put(R.id.back_text, 8);
        sViewsWithIds.put(R.id.edit_search, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.searchList, 11);
        sViewsWithIds.put(R.id.hotListTitle, 12);
        sViewsWithIds.put(R.id.hotNews, 13);
        sViewsWithIds.put(R.id.divider_bottom, 14);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;

    public FragmentSearchLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSearchLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0, later tied to the editTextViewIsEmpty LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[14]
            , (com.braranor.umelibrary.widget.EditTextWithClear) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.Button) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.backButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 3 is the view whose visibility follows the empty-text flag in executeBindings.
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.speechSearch.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback64 = new app.ad.click.ClickListener(this, 3);
        mCallback62 = new app.ad.click.ClickListener(this, 1);
        mCallback63 = new app.ad.click.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is invalidate-all; it lies in the 0xd mask and also gates listener
                // attachment, so this one value drives a full pass.
                mDirtyFlags = 0x8L;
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
        // Id 23 takes the fragment and 34 the view model; any other id returns false, and a
        // mismatched object type throws ClassCastException.
        if (23 == variableId) {
            setSearchFragment((com.braranor.elder.ui.search.SearchFragment) variable);
        }
        else if (34 == variableId) {
            setSearchViewModel((com.braranor.elder.ui.search.vm.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchFragment(@Nullable com.braranor.elder.ui.search.SearchFragment MyClick) {
        this.mSearchFragment = MyClick;
        synchronized(this) {
            // Bit 0x2 is tested by no mask in executeBindings: the click handlers read
            // mSearchFragment at click time, so a new fragment needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setSearchViewModel(@Nullable com.braranor.elder.ui.search.vm.SearchViewModel SearchVM) {
        this.mSearchViewModel = SearchVM;
        synchronized(this) {
            // Bit 0x4 is in the 0xd mask, so the next pass fetches the new view model's LiveData
            // and moves the slot 0 observer to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEmptyStateChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onEmptyStateChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SearchVMEditTextViewIsEmpty, int fieldId) {
        // Only field id 0 counts as a change; it raises 0x1, which is in the 0xd mask.
        switch (fieldId) {
            // field id 0: the whole value changed
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and zeroed under the lock, so updates arriving mid-pass schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.braranor.elder.ui.search.vm.SearchViewModel searchViewModel = mSearchViewModel;
        boolean searchViewModelEditTextViewIsEmpty = false;
        java.lang.Boolean searchViewModelEditTextViewIsEmptyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> searchViewModelEditTextViewIsEmpty1 = null;

        // 0xd covers 0x1 (LiveData value), 0x4 (view model) and 0x8 (invalidate all).
        if ((dirtyFlags & 0xdL) != 0) {

                if (searchViewModel != null) {
                    // read searchViewModel.editTextViewIsEmpty
                    searchViewModelEditTextViewIsEmpty1 = searchViewModel.getEditTextViewIsEmpty();
                }
            // With no view model, null is registered, which drops any observer left from an
            // earlier view model.
            updateLiveDataRegistration(0, searchViewModelEditTextViewIsEmpty1);


                if (searchViewModelEditTextViewIsEmpty1 != null) {
                    // read searchViewModel.editTextViewIsEmpty.getValue()
                    searchViewModelEditTextViewIsEmptyGetValue = searchViewModelEditTextViewIsEmpty1.getValue();
                }


                // safeUnbox turns a null Boolean into false; for example, no view model or an
                // unset LiveData value passes false to setVisibleGone.
                searchViewModelEditTextViewIsEmpty = androidx.databinding.ViewDataBinding.safeUnbox(searchViewModelEditTextViewIsEmptyGetValue);
        }
        // Listeners are set only on the invalidate-all pass started by the constructor, and stay
        // attached across later passes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.backButton.setOnClickListener(mCallback62);
            this.speechSearch.setOnClickListener(mCallback64);
            this.tvSearch.setOnClickListener(mCallback63);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            BindingAdapters.setVisibleGone(this.mboundView3, searchViewModelEditTextViewIsEmpty);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId, android.view.View callbackArg_0) {
        // All three sources forward the clicked view to the same fragment onClick, which can tell
        // them apart by the view; a null fragment drops the click.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                SearchFragment searchFragment = mSearchFragment;
                if (searchFragment != null) {
                    searchFragment.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                SearchFragment searchFragment = mSearchFragment;
                if (searchFragment != null) {
                    searchFragment.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                SearchFragment searchFragment = mSearchFragment;
                if (searchFragment != null) {
                    searchFragment.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchViewModel.editTextViewIsEmpty
        flag 1 (0x2L): searchFragment
        flag 2 (0x4L): searchViewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
