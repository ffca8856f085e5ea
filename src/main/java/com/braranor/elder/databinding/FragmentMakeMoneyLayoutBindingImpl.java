/*
 * Binds the make-money screen's views to a MakeMoneyViewModel and to a MakeMoneyFragment that
 * handles clicks, using Android data binding. The constructor maps the layout's views, clears
 * their tags, builds eight click wrappers and calls invalidateAll to schedule a first full bind.
 * The view model's ten MutableLiveData sources are observed under local field ids 0 to 9. When one
 * of them changes, onFieldChange sets that id's bit in mDirtyFlags and a rebind is requested.
 * executeBindings then takes and clears the bits, rereads only the sources whose bits are set, and
 * pushes texts, visibility and the sign-in enabled state to the views. Clicks come back through
 * _internalCallbackOnClick, which forwards them to whatever fragment mViewClick holds at that
 * moment.
 */
package com.braranor.elder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braranor.elder.R;

/**
 * Implements the callback Listener so that each of the eight click wrappers can report back to
 * this binding with its own source id. Everything the views show comes from executeBindings. The
 * setters and change handlers only mark dirty bits and ask for a rebind.
 */
public class FragmentMakeMoneyLayoutBindingImpl extends FragmentMakeMoneyLayoutBinding implements com.braranor.elder.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included sub-layouts, so mapBindings is given null here and
     * hasPendingBindings only needs to check this binding's own flags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry no binding expression but are still exposed as fields are located by
     * resource id through this table. Each id maps to the slot in the bindings array where the
     * view will be stored.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 19 to 37 go to views found by id. Slots 0 to 18 are filled from the views that
        // carry binding expressions, and the constructor reads those from the same array.
        sViewsWithIds.put(R.id.netedScrollView, 19);
        sViewsWithIds.put(R.id.image_wechat_logo, 20);
        sViewsWithIds.put(R.id.tv_gold, 21);
        sViewsWithIds.put(R.id.tv_sign_title, 22);
        sViewsWithIds.put(R.id.image_arrow, 23);
        sViewsWithIds.put(R.id.ll_sign_in, 24);
        sViewsWithIds.put(R.id.constraintLayout_first, 25);
        sViewsWithIds.put(R.id.image_first, 26);
        sViewsWithIds.put(R.id.tv_unit_first, 27);
        sViewsWithIds.put(R.id.view_first, 28);
        sViewsWithIds.put(R.id.constraintLayout_second, 29);
        sViewsWithIds.put(R.id.image_second, 30);
        sViewsWithIds.put(R.id.tv_unit_second, 31);
        sViewsWithIds.put(R.id.view_second, 32);
        sViewsWithIds.put(R.id.constraintLayout_third, 33);
        sViewsWithIds.put(R.id.image_third, 34);
        sViewsWithIds.put(R.id.tv_unit_third, 35);
        sViewsWithIds.put(R.id.view_third, 36);
        sViewsWithIds.put(R.id.recyclerview_task, 37);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Bit set shared by the setters, the change handlers and executeBindings. It is only touched
     * inside synchronized(this). Bits 0x1 to 0x200 stand for local field ids 0 to 9, 0x400 for
     * ViewClick, 0x800 for ViewModel and 0x1000 for a full refresh. Starting at -1L makes every
     * bit read as pending until the constructor's invalidateAll overwrites the value with 0x1000.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. It walks the inflated view tree once and then hands the collected views
     * to the private constructor.
     */
    public FragmentMakeMoneyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the size of the bindings array, one slot for each index from 0 to 37 used in the
        // private constructor. A view missing from the layout would leave its slot null and make
        // the matching field null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the array filled by mapBindings and casts each slot to the view type the superclass
     * field expects. A layout whose view type differs at some index fails here with a
     * ClassCastException.
     */
    private FragmentMakeMoneyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable local field ids, which matches cases 0 to 9 in
        // onFieldChange and the ten updateLiveDataRegistration calls in executeBindings.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.Button) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[36]
            );
        // Clears the tags that marked these views as binding targets. The tags were only needed
        // for mapBindings to find the views, and the views are free for other uses once they are
        // held in fields.
        this.imagePhotograph.setTag(null);
        this.llHasLogin.setTag(null);
        this.llNoLogin.setTag(null);
        // The root LinearLayoutCompat has no field in the superclass, so it is kept privately
        // here. Its tag is cleared in the same way as the tags of the other bound views.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.textviewSet.setTag(null);
        this.tvCashOut.setTag(null);
        this.tvFirstDay.setTag(null);
        this.tvGoldFirst.setTag(null);
        this.tvGoldSecond.setTag(null);
        this.tvGoldThird.setTag(null);
        this.tvGoldValue.setTag(null);
        this.tvLogin.setTag(null);
        this.tvMoneyValue.setTag(null);
        this.tvRule.setTag(null);
        this.tvSecondDay.setTag(null);
        this.tvSeeRenveMex.setTag(null);
        this.tvSignIn.setTag(null);
        this.tvSignInValue.setTag(null);
        this.tvThirdDay.setTag(null);
        // Stores this binding on the root view so that the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.braranor.elder.generated.callback.OnClickListener(this, 2);
        // Each wrapper is created once with a fixed id from 1 to 8, and that id comes back as
        // sourceId in _internalCallbackOnClick. The wrappers hold this binding rather than the
        // fragment, so replacing ViewClick does not require new wrappers.
        mCallback1 = new com.braranor.elder.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.braranor.elder.generated.callback.OnClickListener(this, 8);
        mCallback7 = new com.braranor.elder.generated.callback.OnClickListener(this, 7);
        mCallback6 = new com.braranor.elder.generated.callback.OnClickListener(this, 6);
        mCallback5 = new com.braranor.elder.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.braranor.elder.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.braranor.elder.generated.callback.OnClickListener(this, 3);
        // Must run after the callbacks are assigned. The first executeBindings pass attaches
        // mCallback1 to mCallback8 to the views, and it would attach nulls if this call came
        // earlier.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x1000 is part of every mask checked in
                // executeBindings, so this single bit makes the next pass reread all ten sources
                // and reattach the click listeners.
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings rather than running it immediately, so several invalidations
        // in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. That includes the 0x400 from setViewClick, even
            // though that bit alone produces no view update in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable by its numeric id: 34 goes to setViewClick and 35 to setViewModel.
     * Passing an object of the wrong type for either id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setViewClick((com.braranor.elder.ui.main.fragment.makemoney.MakeMoneyFragment) variable);
        }
        else if (35 == variableId) {
            setViewModel((com.braranor.elder.ui.main.fragment.makemoney.vm.MakeMoneyViewModel) variable);
        }
        else {
            // Unknown ids are reported as not handled. The call does nothing else, and the caller
            // can tell from the false result that this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the click target that _internalCallbackOnClick reads on every click. A null value
     * makes clicks do nothing until a fragment is set.
     */
    public void setViewClick(@Nullable com.braranor.elder.ui.main.fragment.makemoney.MakeMoneyFragment ViewClick) {
        this.mViewClick = ViewClick;
        synchronized(this) {
            // 0x400 is left out of the 0x1bff read mask and out of every write mask in
            // executeBindings. A new ViewClick therefore changes no view and only takes effect
            // through mViewClick when the next click arrives.
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding that property 34 changed, before the rebind is
        // queued.
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    /**
     * Replacing the view model, or setting it to null, marks bit 0x800. That bit forces every
     * source block in executeBindings to run again against the new instance.
     */
    public void setViewModel(@Nullable com.braranor.elder.ui.main.fragment.makemoney.vm.MakeMoneyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // With 0x800 set, each updateLiveDataRegistration call moves its observation from the
            // old view model's LiveData to the new one's. A null view model clears all ten
            // observations and leaves the views on their fallback values.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the number passed to updateLiveDataRegistration. Each case casts
        // the object back to the LiveData type registered under that id and marks the matching
        // dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSignInTwoLiveData((androidx.lifecycle.MutableLiveData<com.braranor.elder.ui.main.fragment.makemoney.data.TaskItemData>) object, fieldId);
            case 1 :
                return onChangeViewModelUserInfoLiveData((androidx.lifecycle.MutableLiveData<com.braranor.elder.ui.login.data.UserInfo>) object, fieldId);
            case 2 :
                return onChangeViewModelMoneyValueLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSignInThreeLiveData((androidx.lifecycle.MutableLiveData<com.braranor.elder.ui.main.fragment.makemoney.data.TaskItemData>) object, fieldId);
            case 4 :
                return onChangeViewModelSignInTwoLiveData1((androidx.lifecycle.MutableLiveData<com.braranor.elder.ui.main.fragment.makemoney.data.TaskItemData>) object, fieldId);
            case 5 :
                return onChangeViewModelTodaySignInTextLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTotalSignInDayLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelSignInOneLiveData((androidx.lifecycle.MutableLiveData<com.braranor.elder.ui.main.fragment.makemoney.data.TaskItemData>) object, fieldId);
            case 8 :
                return onChangeViewModelGoldValueLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelTodaySignInLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Ids outside 0 to 9 are ignored. Returning false means no rebind is requested for them.
        return false;
    }
    /**
     * Marks bit 0x1, which makes the next pass refresh tvGoldSecond from signInTwoLiveData's
     * score. A true result is what makes a rebind get requested.
     */
    private boolean onChangeViewModelSignInTwoLiveData(androidx.lifecycle.MutableLiveData<com.braranor.elder.ui.main.fragment.makemoney.data.TaskItemData> ViewModelSignInTwoLiveData, int fieldId) {
        // LiveData changes arrive with BR._all as the field id, so only that id marks the source
        // dirty. Any other field id returns false and leaves the flags alone.
        if (fieldId == com.braranor.elder.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2. The next pass then refreshes every view that depends on UserInfo: the photo,
     * both login containers and the tvLogin text.
     */
    private boolean onChangeViewModelUserInfoLiveData(androidx.lifecycle.MutableLiveData<com.braranor.elder.ui.login.data.UserInfo> ViewModelUserInfoLiveData, int fieldId) {
        if (fieldId == com.braranor.elder.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, which refreshes tvMoneyValue alone on the next pass.
     */
    private boolean onChangeViewModelMoneyValueLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMoneyValueLiveData, int fieldId) {
        if (fieldId == com.braranor.elder.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8. The next pass then refreshes the third day's task name and score together,
     * since both come from the same TaskItemData.
     */
    private boolean onChangeViewModelSignInThreeLiveData(androidx.lifecycle.MutableLiveData<com.braranor.elder.ui.main.fragment.makemoney.data.TaskItemData> ViewModelSignInThreeLiveData, int fieldId) {
        if (fieldId == com.braranor.elder.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Second handler for signInTwoLiveData, registered under id 4 and marking bit 0x10. This bit
     * drives only tvSecondDay's task name, while id 0 drives tvGoldSecond's score from the same
     * getter.
     */
    private boolean onChangeViewModelSignInTwoLiveData1(androidx.lifecycle.MutableLiveData<com.braranor.elder.ui.main.fragment.makemoney.data.TaskItemData> ViewModelSignInTwoLiveData, int fieldId) {
        if (fieldId == com.braranor.elder.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20, which only rewrites tvSignIn's text. The enabled state of tvSignIn is
     * tracked separately under id 9.
     */
    private boolean onChangeViewModelTodaySignInTextLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTodaySignInTextLiveData, int fieldId) {
        if (fieldId == com.braranor.elder.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x40, which refreshes tvSignInValue alone.
     */
    private boolean onChangeViewModelTotalSignInDayLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalSignInDayLiveData, int fieldId) {
        if (fieldId == com.braranor.elder.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x80. The next pass then refreshes tvFirstDay and tvGoldFirst together from the
     * first day's TaskItemData.
     */
    private boolean onChangeViewModelSignInOneLiveData(androidx.lifecycle.MutableLiveData<com.braranor.elder.ui.main.fragment.makemoney.data.TaskItemData> ViewModelSignInOneLiveData, int fieldId) {
        if (fieldId == com.braranor.elder.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x100, which refreshes tvGoldValue alone.
     */
    private boolean onChangeViewModelGoldValueLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGoldValueLiveData, int fieldId) {
        if (fieldId == com.braranor.elder.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x200, which only recomputes whether tvSignIn is enabled.
     */
    private boolean onChangeViewModelTodaySignInLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTodaySignInLiveData, int fieldId) {
        if (fieldId == com.braranor.elder.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. The first phase reads the dirty sources into locals, and the second
     * writes the views, each step guarded by the mask of the bits it depends on. Local defaults of
     * null or false are what a view receives when its source or the view model is absent.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared atomically. A change that lands while this pass is
        // running sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once into a local so that every block in this pass works against the
        // same instance, even if setViewModel runs concurrently.
        com.braranor.elder.ui.main.fragment.makemoney.vm.MakeMoneyViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.braranor.elder.ui.main.fragment.makemoney.data.TaskItemData> viewModelSignInTwoLiveData = null;
        com.braranor.elder.ui.main.fragment.makemoney.data.TaskItemData viewModelSignInTwoLiveDataGetValue = null;
        java.lang.String viewModelSignInTwoLiveDataGetValueScore = null;
        boolean viewModelSignInTwoLiveDataGetValueScoreNull = false;
        java.lang.String tvGoldSecondText = null;
        androidx.lifecycle.MutableLiveData<com.braranor.elder.ui.login.data.UserInfo> viewModelUserInfoLiveData = null;
        com.braranor.elder.ui.login.data.UserInfo viewModelUserInfoLiveDataGetValue = null;
        java.lang.String viewModelUserInfoUserId = null;
        java.lang.String viewModelUserInfoUserMobile = null;
        java.lang.String viewModelUserInfoImage = null;
        boolean viewModelUserInfoUserIdNull = false;
        boolean viewModelUserInfoUserIdNotNull = false;
        boolean viewModelUserInfoUserMobileNull = false;
        java.lang.String tvLoginText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMoneyValueLiveData = null;
        java.lang.String viewModelMoneyValueLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<com.braranor.elder.ui.main.fragment.makemoney.data.TaskItemData> viewModelSignInThreeLiveData = null;
        com.braranor.elder.ui.main.fragment.makemoney.data.TaskItemData viewModelSignInThreeLiveDataGetValue = null;
        java.lang.String viewModelSignInThreeLiveDataGetValueTaskName = null;
        java.lang.String viewModelSignInThreeLiveDataGetValueScore = null;
        boolean viewModelSignInThreeLiveDataGetValueTaskNameNull = false;
        boolean viewModelSignInThreeLiveDataGetValueScoreNull = false;
        java.lang.String tvThirdDayText = null;
        java.lang.String tvGoldThirdText = null;
        androidx.lifecycle.MutableLiveData<com.braranor.elder.ui.main.fragment.makemoney.data.TaskItemData> viewModelSignInTwoLiveData1 = null;
        com.braranor.elder.ui.main.fragment.makemoney.data.TaskItemData viewModelSignInTwoLiveDataGetValue1 = null;
        java.lang.String viewModelSignInTwoLiveDataGetValueTaskName = null;
        boolean viewModelSignInTwoLiveDataGetValueTaskNameNull = false;
        java.lang.String tvSecondDayText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTodaySignInTextLiveData = null;
        java.lang.String viewModelTodaySignInTextLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalSignInDayLiveData = null;
        java.lang.String viewModelTotalSignInDayLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<com.braranor.elder.ui.main.fragment.makemoney.data.TaskItemData> viewModelSignInOneLiveData = null;
        com.braranor.elder.ui.main.fragment.makemoney.data.TaskItemData viewModelSignInOneLiveDataGetValue = null;
        java.lang.String viewModelSignInOneLiveDataGetValueTaskName = null;
        java.lang.String viewModelSignInOneLiveDataGetValueScore = null;
        boolean viewModelSignInOneLiveDataGetValueTaskNameNull = false;
        boolean viewModelSignInOneLiveDataGetValueScoreNull = false;
        java.lang.String tvFirstDayText = null;
        java.lang.String tvGoldFirstText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGoldValueLiveData = null;
        java.lang.String viewModelGoldValueLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTodaySignInLiveData = null;
        java.lang.Boolean viewModelTodaySignInLiveDataGetValue = null;
        boolean tvSignInEnabled = false;

        // 0x1bff is 0x1000 | 0x800 | 0x3ff, so it covers all ten sources, a new view model and a
        // full refresh, but not ViewClick. Example: after only setViewClick, dirtyFlags is 0x400,
        // 0x400 & 0x1bff is 0, and no source is read.
        if ((dirtyFlags & 0x1bffL) != 0) {


            // Each block's mask is its own bit plus 0x1800. For example 0x1801 is 0x1000 | 0x800 |
            // 0x1, so this block runs on a full refresh, on a new view model, or when id 0 reports
            // a change.
            if ((dirtyFlags & 0x1801L) != 0) {

                if (viewModel != null) {
                    // read viewModel.signInTwoLiveData
                    viewModelSignInTwoLiveData = viewModel.getSignInTwoLiveData();
                }
                // Keeps observation of id 0 pointed at the current LiveData. When viewModel is
                // null, the null argument drops any earlier observation.
                updateLiveDataRegistration(0, viewModelSignInTwoLiveData);

                if (viewModelSignInTwoLiveData != null) {
                    // read viewModel.signInTwoLiveData.getValue()
                    viewModelSignInTwoLiveDataGetValue = viewModelSignInTwoLiveData.getValue();
                }
                // A null TaskItemData leaves the score null, which is then treated exactly like a
                // null score.
                if (viewModelSignInTwoLiveDataGetValue != null) {
                    // read viewModel.signInTwoLiveData.getValue().score
                    viewModelSignInTwoLiveDataGetValueScore = viewModelSignInTwoLiveDataGetValue.getScore();
                }

                // The result picks between the real score and the R.string.value fallback for
                // tvGoldSecond in the second phase.
                viewModelSignInTwoLiveDataGetValueScoreNull = viewModelSignInTwoLiveDataGetValueScore == null;
                if (viewModelSignInTwoLiveDataGetValueScoreNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // UserInfo feeds four views, so it is read once here and its three fields are split
            // out for the writes below.
            if ((dirtyFlags & 0x1802L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userInfoLiveData
                    viewModelUserInfoLiveData = viewModel.getUserInfoLiveData();
                }
                updateLiveDataRegistration(1, viewModelUserInfoLiveData);

                if (viewModelUserInfoLiveData != null) {
                    // read viewModel.userInfoLiveData.getValue()
                    viewModelUserInfoLiveDataGetValue = viewModelUserInfoLiveData.getValue();
                }
                // A null UserInfo leaves userId, userMobile and image all null, so the screen
                // shows the logged-out state.
                if (viewModelUserInfoLiveDataGetValue != null) {
                    viewModelUserInfoUserId = viewModelUserInfoLiveDataGetValue.getUserId();
                    viewModelUserInfoUserMobile = viewModelUserInfoLiveDataGetValue.getUserMobile();
                    viewModelUserInfoImage = viewModelUserInfoLiveDataGetValue.getImage();
                }

                // Visibility follows userId alone, while the tvLogin text follows userMobile.
                // Example: userId "7" with a null mobile shows llHasLogin, hides llNoLogin, and
                // still sets tvLogin to R.string.no_login.
                viewModelUserInfoUserIdNull = viewModelUserInfoUserId == null;
                viewModelUserInfoUserIdNotNull = viewModelUserInfoUserId != null;
                viewModelUserInfoUserMobileNull = viewModelUserInfoUserMobile == null;
                if(viewModelUserInfoUserMobileNull) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            // Money and gold values are shown exactly as the view model stores them, with no
            // fallback text. A null value reaches setText as null.
            if ((dirtyFlags & 0x1804L) != 0) {

                if (viewModel != null) {
                    // read viewModel.moneyValueLiveData
                    viewModelMoneyValueLiveData = viewModel.getMoneyValueLiveData();
                }
                updateLiveDataRegistration(2, viewModelMoneyValueLiveData);

                if (viewModelMoneyValueLiveData != null) {
                    // read viewModel.moneyValueLiveData.getValue()
                    viewModelMoneyValueLiveDataGetValue = viewModelMoneyValueLiveData.getValue();
                }
            }
            // Both the task name and the score of the third day are taken from the same
            // TaskItemData read, so they can't come from different values within one pass.
            if ((dirtyFlags & 0x1808L) != 0) {

                if (viewModel != null) {
                    // read viewModel.signInThreeLiveData
                    viewModelSignInThreeLiveData = viewModel.getSignInThreeLiveData();
                }
                updateLiveDataRegistration(3, viewModelSignInThreeLiveData);

                if (viewModelSignInThreeLiveData != null) {
                    // read viewModel.signInThreeLiveData.getValue()
                    viewModelSignInThreeLiveDataGetValue = viewModelSignInThreeLiveData.getValue();
                }
                if (viewModelSignInThreeLiveDataGetValue != null) {
                    // read viewModel.signInThreeLiveData.getValue().taskName
                    viewModelSignInThreeLiveDataGetValueTaskName = viewModelSignInThreeLiveDataGetValue.getTaskName();
                    // read viewModel.signInThreeLiveData.getValue().score
                    viewModelSignInThreeLiveDataGetValueScore = viewModelSignInThreeLiveDataGetValue.getScore();
                }

                // Each field falls back on its own. A TaskItemData with a name but no score shows
                // the real name next to R.string.value_three.
                viewModelSignInThreeLiveDataGetValueTaskNameNull = viewModelSignInThreeLiveDataGetValueTaskName == null;
                viewModelSignInThreeLiveDataGetValueScoreNull = viewModelSignInThreeLiveDataGetValueScore == null;
                if (viewModelSignInThreeLiveDataGetValueTaskNameNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                if (viewModelSignInThreeLiveDataGetValueScoreNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // Reads getSignInTwoLiveData again, this time under id 4 and only for the task name. A
            // change reported under id 4 refreshes tvSecondDay, one under id 0 refreshes
            // tvGoldSecond, and a full refresh does both.
            if ((dirtyFlags & 0x1810L) != 0) {

                if (viewModel != null) {
                    // read viewModel.signInTwoLiveData
                    viewModelSignInTwoLiveData1 = viewModel.getSignInTwoLiveData();
                }
                updateLiveDataRegistration(4, viewModelSignInTwoLiveData1);

                if (viewModelSignInTwoLiveData1 != null) {
                    // read viewModel.signInTwoLiveData.getValue()
                    viewModelSignInTwoLiveDataGetValue1 = viewModelSignInTwoLiveData1.getValue();
                }
                if (viewModelSignInTwoLiveDataGetValue1 != null) {
                    // read viewModel.signInTwoLiveData.getValue().taskName
                    viewModelSignInTwoLiveDataGetValueTaskName = viewModelSignInTwoLiveDataGetValue1.getTaskName();
                }

                // A null name, or no TaskItemData at all, makes tvSecondDay show
                // R.string.sign_two.
                viewModelSignInTwoLiveDataGetValueTaskNameNull = viewModelSignInTwoLiveDataGetValueTaskName == null;
                if (viewModelSignInTwoLiveDataGetValueTaskNameNull) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            // This is the text of the sign-in button. Whether the button can be pressed is decided
            // in the id 9 block, so the two can change independently.
            if ((dirtyFlags & 0x1820L) != 0) {

                if (viewModel != null) {
                    // read viewModel.todaySignInTextLiveData
                    viewModelTodaySignInTextLiveData = viewModel.getTodaySignInTextLiveData();
                }
                updateLiveDataRegistration(5, viewModelTodaySignInTextLiveData);

                if (viewModelTodaySignInTextLiveData != null) {
                    // read viewModel.todaySignInTextLiveData.getValue()
                    viewModelTodaySignInTextLiveDataGetValue = viewModelTodaySignInTextLiveData.getValue();
                }
            }
            // The total sign-in day count is kept as a String and is copied to tvSignInValue
            // unchanged.
            if ((dirtyFlags & 0x1840L) != 0) {

                if (viewModel != null) {
                    // read viewModel.totalSignInDayLiveData
                    viewModelTotalSignInDayLiveData = viewModel.getTotalSignInDayLiveData();
                }
                updateLiveDataRegistration(6, viewModelTotalSignInDayLiveData);

                if (viewModelTotalSignInDayLiveData != null) {
                    // read viewModel.totalSignInDayLiveData.getValue()
                    viewModelTotalSignInDayLiveDataGetValue = viewModelTotalSignInDayLiveData.getValue();
                }
            }
            // Same pattern as the third day: the name falls back to R.string.sign_one and the
            // score to R.string.value, each one on its own.
            if ((dirtyFlags & 0x1880L) != 0) {

                if (viewModel != null) {
                    // read viewModel.signInOneLiveData
                    viewModelSignInOneLiveData = viewModel.getSignInOneLiveData();
                }
                updateLiveDataRegistration(7, viewModelSignInOneLiveData);

                if (viewModelSignInOneLiveData != null) {
                    // read viewModel.signInOneLiveData.getValue()
                    viewModelSignInOneLiveDataGetValue = viewModelSignInOneLiveData.getValue();
                }
                if (viewModelSignInOneLiveDataGetValue != null) {
                    // read viewModel.signInOneLiveData.getValue().taskName
                    viewModelSignInOneLiveDataGetValueTaskName = viewModelSignInOneLiveDataGetValue.getTaskName();
                    // read viewModel.signInOneLiveData.getValue().score
                    viewModelSignInOneLiveDataGetValueScore = viewModelSignInOneLiveDataGetValue.getScore();
                }

                viewModelSignInOneLiveDataGetValueTaskNameNull = viewModelSignInOneLiveDataGetValueTaskName == null;
                viewModelSignInOneLiveDataGetValueScoreNull = viewModelSignInOneLiveDataGetValueScore == null;
                if (viewModelSignInOneLiveDataGetValueTaskNameNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
                if (viewModelSignInOneLiveDataGetValueScoreNull) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            // The gold value is copied to tvGoldValue unchanged.
            if ((dirtyFlags & 0x1900L) != 0) {

                if (viewModel != null) {
                    // read viewModel.goldValueLiveData
                    viewModelGoldValueLiveData = viewModel.getGoldValueLiveData();
                }
                updateLiveDataRegistration(8, viewModelGoldValueLiveData);

                if (viewModelGoldValueLiveData != null) {
                    // read viewModel.goldValueLiveData.getValue()
                    viewModelGoldValueLiveDataGetValue = viewModelGoldValueLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.todaySignInLiveData
                    viewModelTodaySignInLiveData = viewModel.getTodaySignInLiveData();
                }
                updateLiveDataRegistration(9, viewModelTodaySignInLiveData);

                // A null Boolean, from a missing LiveData or an unset value, unboxes to false
                // through safeUnbox. In that case tvSignIn is left enabled, and only a stored true
                // disables it.
                if (viewModelTodaySignInLiveData != null) {
                    // read viewModel.todaySignInLiveData.getValue()
                    viewModelTodaySignInLiveDataGetValue = viewModelTodaySignInLiveData.getValue();
                }

                // sign-in stays clickable only while today has not been signed in yet
                tvSignInEnabled = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelTodaySignInLiveDataGetValue);
            }
        }
        // batch finished

        if ((dirtyFlags & 0x1808L) != 0) {
                // Fallback strings are loaded through each target view's own resources. Scores for
                // the first and second day share R.string.value, while the third day uses
                // R.string.value_three.
                tvGoldThirdText = viewModelSignInThreeLiveDataGetValueScoreNull ? tvGoldThird.getResources().getString(R.string.value_three) : viewModelSignInThreeLiveDataGetValueScore;
                tvThirdDayText = viewModelSignInThreeLiveDataGetValueTaskNameNull ? tvThirdDay.getResources().getString(R.string.sign_three) : viewModelSignInThreeLiveDataGetValueTaskName;
        }
        if ((dirtyFlags & 0x1801L) != 0) {
                // Guarded by the id 0 mask. Only a change under id 0, a new view model or a full
                // refresh recomputes this text.
                tvGoldSecondText = viewModelSignInTwoLiveDataGetValueScoreNull ? tvGoldSecond.getResources().getString(R.string.value) : viewModelSignInTwoLiveDataGetValueScore;
        }
        if ((dirtyFlags & 0x1880L) != 0) {
                // Both first-day texts are computed under the same 0x1880 guard that their reads
                // used, so the null flags they test are always from this pass.
                tvFirstDayText = viewModelSignInOneLiveDataGetValueTaskNameNull ? tvFirstDay.getResources().getString(R.string.sign_one) : viewModelSignInOneLiveDataGetValueTaskName;
                tvGoldFirstText = viewModelSignInOneLiveDataGetValueScoreNull ? tvGoldFirst.getResources().getString(R.string.value) : viewModelSignInOneLiveDataGetValueScore;
        }
        if ((dirtyFlags & 0x1802L) != 0) {
                // Example: a UserInfo with mobile "123" puts "123" on tvLogin, while a null mobile
                // or a null UserInfo puts R.string.no_login there.
                tvLoginText = viewModelUserInfoUserMobileNull ? tvLogin.getResources().getString(R.string.no_login) : viewModelUserInfoUserMobile;
        }
        if ((dirtyFlags & 0x1810L) != 0) {
                // Uses the taskName read under id 4, not the id 0 read, which never fetches the
                // name.
                tvSecondDayText = viewModelSignInTwoLiveDataGetValueTaskNameNull ? tvSecondDay.getResources().getString(R.string.sign_two) : viewModelSignInTwoLiveDataGetValueTaskName;
        }

        // Listeners are attached only when bit 0x1000 is set, which happens through invalidateAll.
        // They carry no data, so a new view model (0x800) does not reattach them.
        if ((dirtyFlags & 0x1000L) != 0) {

            // Source ids by view: 1 textviewSet, 2 imagePhotograph, 3 tvLogin, 4 llNoLogin, 5
            // tvCashOut, 6 tvSeeRenveMex, 7 tvSignIn, 8 tvRule. llHasLogin gets no listener.
            imagePhotograph.setOnClickListener(mCallback2);
            llNoLogin.setOnClickListener(mCallback4);
            textviewSet.setOnClickListener(mCallback1);
            tvCashOut.setOnClickListener(mCallback5);
            tvLogin.setOnClickListener(mCallback3);
            tvRule.setOnClickListener(mCallback8);
            tvSeeRenveMex.setOnClickListener(mCallback6);
            tvSignIn.setOnClickListener(mCallback7);
        }
        // All UserInfo-driven views are written in one block from one read, so the photo, the two
        // containers and tvLogin stay consistent after a single pass.
        if ((dirtyFlags & 0x1802L) != 0) {

            // The image string from UserInfo, which may be null, is passed straight through, with
            // null as the third argument.
            com.braranor.umelibrary.binding.BindingAdapters.bindLoginImage(imagePhotograph, viewModelUserInfoImage, null);
            // The two containers get opposite flags derived from the same userId, so in any one
            // pass one is shown and the other hidden.
            com.braranor.umelibrary.binding.BindingAdapters.showHide(llHasLogin, viewModelUserInfoUserIdNotNull);
            com.braranor.umelibrary.binding.BindingAdapters.showHide(llNoLogin, viewModelUserInfoUserIdNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvLogin, tvLoginText);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvFirstDay, tvFirstDayText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvGoldFirst, tvGoldFirstText);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvGoldSecond, tvGoldSecondText);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvGoldThird, tvGoldThirdText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvThirdDay, tvThirdDayText);
        }
        // Each simple text source is written under its own bit plus 0x1800, so an unrelated
        // LiveData change never rewrites these views.
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvGoldValue, viewModelGoldValueLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvMoneyValue, viewModelMoneyValueLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvSecondDay, tvSecondDayText);
        }
        // The enabled state is written under id 9's mask and the button text under id 5's, so
        // updating one never resets the other.
        if ((dirtyFlags & 0x1a00L) != 0) {

            tvSignIn.setEnabled(tvSignInEnabled);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvSignIn, viewModelTodaySignInTextLiveDataGetValue);
        }
        // Last write of the pass. Like the other simple text sources, it is skipped unless id 6
        // changed, the view model was replaced or a full refresh is running.
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvSignInValue, viewModelTotalSignInDayLiveDataGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewClick
        com.braranor.elder.ui.main.fragment.makemoney.MakeMoneyFragment ViewClick = mViewClick;
        // ViewClick != null
        boolean viewClickNotNull = false;

        // All eight cases do the same thing: they pass the clicked view to ViewClick.onClick, so
        // the fragment has to tell the views apart itself. A sourceId outside 1 to 8 matches no
        // case and the click is dropped.
        switch(sourceId) {
            // The null check uses the local copy of mViewClick taken above, so a
            // setViewClick(null) arriving between the check and the call cannot cause a
            // NullPointerException.
            case 2: {
                // ViewClick != null
                viewClickNotNull = (ViewClick) != (null);
                if (viewClickNotNull) {
                    ViewClick.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // ViewClick != null
                viewClickNotNull = (ViewClick) != (null);
                if (viewClickNotNull) {
                    ViewClick.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // ViewClick != null
                viewClickNotNull = (ViewClick) != (null);
                if (viewClickNotNull) {
                    ViewClick.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // ViewClick != null
                viewClickNotNull = (ViewClick) != (null);
                if (viewClickNotNull) {
                    ViewClick.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // ViewClick != null
                viewClickNotNull = (ViewClick) != (null);
                if (viewClickNotNull) {
                    ViewClick.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // ViewClick != null
                viewClickNotNull = (ViewClick) != (null);
                if (viewClickNotNull) {
                    ViewClick.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // ViewClick != null
                viewClickNotNull = (ViewClick) != (null);
                if (viewClickNotNull) {
                    ViewClick.onClick(callbackArg_0);
                }
                break;
            }
            // Id 3 comes from tvLogin's listener. As in every other case, a null ViewClick means
            // the click is ignored.
            case 3: {
                // ViewClick != null
                viewClickNotNull = (ViewClick) != (null);
                if (viewClickNotNull) {
                    ViewClick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
