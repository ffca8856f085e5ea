/*
 * Binds the make-money screen to a MakeMoneyViewModel and a MakeMoneyFragment. Ten LiveData values
 * from the view model are registered as local fields 0 to 9. A change calls onFieldChange, which
 * sets that field's bit in mDirtyFlags, and a later executeBindings pass handles it. Each pass
 * copies and clears the flags, then re-reads and re-registers every LiveData whose own bit, the
 * view-model bit 0x800 or the full-rebind bit 0x1000 is set. It replaces null names and scores
 * with string resources and writes only the views tied to dirty bits. Nine click listeners are
 * attached on full rebinds.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding2.BindingAdapters;

import com.braranor.elder.R;

public class FragmentMakeMoneyBindingImpl extends FragmentMakeMoneyBinding implements app.ad.click.ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 20 to 38 are found by resource id. Together with slots 0 to 19 they fill the
        // 39-entry array that mapBindings builds.
        sViewsWithIds.put(R.id.netedScrollView, 20);
        sViewsWithIds.put(R.id.image_wechat_logo, 21);
        sViewsWithIds.put(R.id.tv_gold, 22);
        sViewsWithIds.put(R.id.tv_sign_title, 23);
        sViewsWithIds.put(R.id.image_arrow, 24);
        sViewsWithIds.put(R.id.ll_sign_in, 25);
        sViewsWithIds.put(R.id.constraintLayout_first, 26);
        sViewsWithIds.put(R.id.image_first, 27);
        sViewsWithIds.put(R.id.tv_unit_first, 28);
        sViewsWithIds.put(R.id.view_first, 29);
        sViewsWithIds.put(R.id.constraintLayout_second, 30);
        sViewsWithIds.put(R.id.image_second, 31);
        sViewsWithIds.put(R.id.tv_unit_second, 32);
        sViewsWithIds.put(R.id.view_second, 33);
        sViewsWithIds.put(R.id.constraintLayout_third, 34);
        sViewsWithIds.put(R.id.image_third, 35);
        sViewsWithIds.put(R.id.tv_unit_third, 36);
        sViewsWithIds.put(R.id.view_third, 37);
        sViewsWithIds.put(R.id.recyclerview_task, 38);
    }
    // dirty flags, every bit set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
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

    public FragmentMakeMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentMakeMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 tells the base class how many observed local fields this binding has. It matches
        // cases 0 to 9 in onFieldChange and the indexes passed to updateLiveDataRegistration.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.Button) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[37]
            );
        // Tags are cleared on the root and on every view that executeBindings writes to, whether
        // it sets a listener, text, visibility, an image or the enabled state.
        this.imageBack.setTag(null);
        this.imagePhotograph.setTag(null);
        this.llHasLogin.setTag(null);
        this.llNoLogin.setTag(null);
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
        setRootTag(root);
        // listeners
        mCallback2 = new app.ad.click.ClickListener(this, 2);
        mCallback9 = new app.ad.click.ClickListener(this, 9);
        mCallback1 = new app.ad.click.ClickListener(this, 1);
        mCallback8 = new app.ad.click.ClickListener(this, 8);
        mCallback7 = new app.ad.click.ClickListener(this, 7);
        mCallback6 = new app.ad.click.ClickListener(this, 6);
        mCallback5 = new app.ad.click.ClickListener(this, 5);
        mCallback4 = new app.ad.click.ClickListener(this, 4);
        mCallback3 = new app.ad.click.ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is the full-rebind bit, and every mask tested in executeBindings includes
                // it. This single bit therefore makes the next pass recompute and write every view
                // and attach all nine listeners.
                mDirtyFlags = 0x1000L;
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
        // Two variable ids are accepted: 41 for the fragment and 42 for the view model. Any other
        // id returns false and changes nothing.
        if (41 == variableId) {
            setMakeMoneyFragment((com.braranor.elder.ui.main.fragment.makemoney.MakeMoneyFragment) variable);
        }
        else if (42 == variableId) {
            setViewModel((com.braranor.elder.ui.main.fragment.makemoney.vm.MakeMoneyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMakeMoneyFragment(@Nullable com.braranor.elder.ui.main.fragment.makemoney.MakeMoneyFragment MakeMoneyFragment) {
        this.mMakeMoneyFragment = MakeMoneyFragment;
        synchronized(this) {
            // Bit 0x400 is left out of every mask in executeBindings; for example, 0x1bff is all
            // bits but this one. A fragment change alone therefore rebinds no view, and clicks
            // still reach the new fragment because onViewClick reads mMakeMoneyFragment directly.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.braranor.elder.ui.main.fragment.makemoney.vm.MakeMoneyViewModel MakeMoneyViewModel) {
        this.mViewModel = MakeMoneyViewModel;
        synchronized(this) {
            // Bit 0x800 is in every per-LiveData mask, from 0x1801 to 0x1a00. A new view model
            // therefore makes the next pass fetch each LiveData from it again and move each
            // observer registration over to it.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration, and each case sets bit 1
        // shifted left by that index. For example, the signInHint LiveData is registered as field
        // 2, lands in onMoneyValueChanged and sets 0x4. Fields 0 and 4 are both registered from
        // getSecondDayTask, so one change there sets 0x1 and 0x10.
        switch (localFieldId) {
            case 0 :
                return onSignInTwoChanged((androidx.lifecycle.MutableLiveData<com.braranor.elder.ui.main.fragment.makemoney.data.TaskItemData>) object, fieldId);
            case 1 :
                return onUserInfoChanged((androidx.lifecycle.MutableLiveData<com.braranor.elder.ui.login.data.UserInfo>) object, fieldId);
            case 2 :
                return onMoneyValueChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onSignInThreeChanged((androidx.lifecycle.MutableLiveData<com.braranor.elder.ui.main.fragment.makemoney.data.TaskItemData>) object, fieldId);
            case 4 :
                return onSignInTwoDataChanged((androidx.lifecycle.MutableLiveData<com.braranor.elder.ui.main.fragment.makemoney.data.TaskItemData>) object, fieldId);
            case 5 :
                return onTodaySignInTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onTotalSignInDayChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onSignInOneChanged((androidx.lifecycle.MutableLiveData<com.braranor.elder.ui.main.fragment.makemoney.data.TaskItemData>) object, fieldId);
            case 8 :
                return onGoldValueChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onTodaySignInChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onSignInTwoChanged(androidx.lifecycle.MutableLiveData<com.braranor.elder.ui.main.fragment.makemoney.data.TaskItemData> ViewModelSignInTwoLiveData, int fieldId) {
        // fieldId 0 means the LiveData's value itself changed, and returning true tells the base
        // class this binding needs a rebind. Any other fieldId returns false and leaves
        // mDirtyFlags unchanged; the other nine handlers follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds the 0x1802 blocks, which set the avatar, the visibility of llHasLogin and
     * llNoLogin, and the tvLogin text.
     */
    private boolean onUserInfoChanged(androidx.lifecycle.MutableLiveData<com.braranor.elder.ui.login.data.UserInfo> ViewModelUserInfoLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 comes from the signInHint LiveData and refreshes only tvMoneyValue.
     */
    private boolean onMoneyValueChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMoneyValueLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 comes from thirdDayTask and refreshes tvThirdDay and tvGoldThird together.
     */
    private boolean onSignInThreeChanged(androidx.lifecycle.MutableLiveData<com.braranor.elder.ui.main.fragment.makemoney.data.TaskItemData> ViewModelSignInThreeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 comes from the second registration of secondDayTask and refreshes only tvSecondDay,
     * while bit 0x1 covers tvGoldSecond.
     */
    private boolean onSignInTwoDataChanged(androidx.lifecycle.MutableLiveData<com.braranor.elder.ui.main.fragment.makemoney.data.TaskItemData> ViewModelSignInTwoLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 comes from taskStatus and refreshes the text of tvSignIn.
     */
    private boolean onTodaySignInTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTodaySignInTextLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 comes from signInStatus and refreshes tvSignInValue.
     */
    private boolean onTotalSignInDayChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalSignInDayLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 comes from firstDayTask and refreshes tvFirstDay and tvGoldFirst.
     */
    private boolean onSignInOneChanged(androidx.lifecycle.MutableLiveData<com.braranor.elder.ui.main.fragment.makemoney.data.TaskItemData> ViewModelSignInOneLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 comes from signInLabel and refreshes tvGoldValue.
     */
    private boolean onGoldValueChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGoldValueLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 comes from dataLoaded and refreshes only the enabled state of tvSignIn.
     */
    private boolean onTodaySignInChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTodaySignInLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means a change that arrives while
            // views are being written sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every block in this pass works from the same object.
        com.braranor.elder.ui.main.fragment.makemoney.vm.MakeMoneyViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.braranor.elder.ui.main.fragment.makemoney.data.TaskItemData> viewModelSecondDayTask = null;
        com.braranor.elder.ui.main.fragment.makemoney.data.TaskItemData viewModelSecondDayTaskValue = null;
        java.lang.String viewModelSecondDayTaskScore = null;
        boolean viewModelSecondDayTaskScoreNull = false;
        java.lang.String viewModelSecondDayTaskScoreText = null;
        androidx.lifecycle.LiveData<com.braranor.elder.ui.login.data.UserInfo> viewModelUserInfo = null;
        com.braranor.elder.ui.login.data.UserInfo viewModelUserInfoGetValue = null;
        java.lang.String viewModelUserInfoGetUserId = null;
        java.lang.String viewModelUserInfoGetUserMobile = null;
        java.lang.String viewModelUserInfoGetImage = null;
        boolean userInfoNoUserId = false;
        boolean userInfoHasUserId = false;
        boolean userInfoUserMobileNull = false;
        java.lang.String viewModelUserInfoGetUserMobileText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSignInHint = null;
        java.lang.String viewModelSignInHintValue = null;
        androidx.lifecycle.LiveData<com.braranor.elder.ui.main.fragment.makemoney.data.TaskItemData> viewModelThirdDayTask = null;
        com.braranor.elder.ui.main.fragment.makemoney.data.TaskItemData viewModelThirdDayTaskValue = null;
        java.lang.String viewModelThirdDayTaskName = null;
        java.lang.String viewModelThirdDayTaskScore = null;
        boolean viewModelThirdDayTaskNameNull = false;
        boolean viewModelThirdDayTaskScoreNull = false;
        java.lang.String viewModelThirdDayTaskNameText = null;
        java.lang.String viewModelThirdDayTaskScoreText = null;
        androidx.lifecycle.LiveData<com.braranor.elder.ui.main.fragment.makemoney.data.TaskItemData> viewModelSecondDayTask1 = null;
        com.braranor.elder.ui.main.fragment.makemoney.data.TaskItemData viewModelSecondDayTaskValue1 = null;
        java.lang.String viewModelSecondDayTaskName = null;
        boolean viewModelSecondDayTaskNameNull = false;
        java.lang.String viewModelSecondDayTaskNameText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTaskStatus = null;
        java.lang.String viewModelTaskStatusValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSignInStatus = null;
        java.lang.String viewModelSignInStatusValue = null;
        androidx.lifecycle.LiveData<com.braranor.elder.ui.main.fragment.makemoney.data.TaskItemData> viewModelFirstDayTask = null;
        com.braranor.elder.ui.main.fragment.makemoney.data.TaskItemData viewModelFirstDayTaskValue = null;
        java.lang.String viewModelFirstDayTaskName = null;
        java.lang.String viewModelFirstDayTaskScore = null;
        boolean viewModelFirstDayTaskNameNull = false;
        boolean viewModelFirstDayTaskScoreNull = false;
        java.lang.String viewModelFirstDayTaskNameText = null;
        java.lang.String viewModelFirstDayTaskScoreText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSignInLabel = null;
        java.lang.String viewModelSignInLabelValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDataLoaded = null;
        java.lang.Boolean viewModelDataLoadedValue = null;
        java.lang.Boolean viewModelDataLoadedNot = null;
        boolean viewModelDataLoadedDataLoadedBoolean = false;

        // 0x1bff is every bit except the fragment bit 0x400. When only the fragment changed, all
        // LiveData reads and registrations are skipped.
        if ((dirtyFlags & 0x1bffL) != 0) {


            // 0x1801 means secondDayTask changed (0x1), a new view model was set (0x800) or a full
            // rebind was requested (0x1000). Each block below uses the same three-part mask with
            // its own field bit.
            if ((dirtyFlags & 0x1801L) != 0) {
                    if (viewModel != null) {
                        // read MakeMoneyViewModel.secondDayTask
                        viewModelSecondDayTask = viewModel.getSecondDayTask();
                    }
                    // This runs even when the LiveData is null. A null view model, or a getter
                    // returning null, therefore drops the observer left on the previous LiveData
                    // for field 0.
                    updateLiveDataRegistration(0, viewModelSecondDayTask);


                    if (viewModelSecondDayTask != null) {
                        // read MakeMoneyViewModel.secondDayTask.value
                        viewModelSecondDayTaskValue = viewModelSecondDayTask.getValue();
                    }


                    // A null at any step (view model, LiveData, value or score) leaves the score
                    // null. tvGoldSecond then shows R.string.value, while a score such as "20" is
                    // shown as is.
                    if (viewModelSecondDayTaskValue != null) {
                        // read MakeMoneyViewModel.secondDayTask.value.score
                        viewModelSecondDayTaskScore = viewModelSecondDayTaskValue.getScore();
                    }
                // read MakeMoneyViewModel.secondDayTask.value.score == null
                viewModelSecondDayTaskScoreNull = viewModelSecondDayTaskScore == null;
                // The branch bits go into the local dirtyFlags only; mDirtyFlags was cleared above
                // and does not receive them.
                if((dirtyFlags & 0x1801L) != 0) {
                    if(viewModelSecondDayTaskScoreNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                    // read MakeMoneyViewModel.secondDayTask.value.score == null ? @string/value : MakeMoneyViewModel.secondDayTask.value.score
                    viewModelSecondDayTaskScoreText = ((viewModelSecondDayTaskScoreNull) ? (this.tvGoldSecond.getResources().getString(R.string.value)) : (viewModelSecondDayTaskScore));
            }

            if ((dirtyFlags & 0x1802L) != 0) {
                    if (viewModel != null) {
                        // read MakeMoneyViewModel.userInfo
                        viewModelUserInfo = viewModel.getUserInfo();
                    }
                    // userInfo is observed as field 1, matching case 1 and bit 0x2 in
                    // onFieldChange.
                    updateLiveDataRegistration(1, viewModelUserInfo);


                    if (viewModelUserInfo != null) {
                        // read MakeMoneyViewModel.userInfo.value
                        viewModelUserInfoGetValue = viewModelUserInfo.getValue();
                    }


                    // With no user value, all three fields stay null. That makes userInfoNoUserId
                    // true and userInfoHasUserId false, and tvLogin falls back to
                    // R.string.no_login.
                    if (viewModelUserInfoGetValue != null) {
                        // read MakeMoneyViewModel.userInfo.value.userId
                        viewModelUserInfoGetUserId = viewModelUserInfoGetValue.getUserId();
                        // read MakeMoneyViewModel.userInfo.value.userMobile
                        viewModelUserInfoGetUserMobile = viewModelUserInfoGetValue.getUserMobile();
                        // read MakeMoneyViewModel.userInfo.value.image
                        viewModelUserInfoGetImage = viewModelUserInfoGetValue.getImage();
                    }


                // read MakeMoneyViewModel.userInfo.value.userId == null
                userInfoNoUserId = (viewModelUserInfoGetUserId) == (null);
                // read MakeMoneyViewModel.userInfo.value.userId != null
                userInfoHasUserId = (viewModelUserInfoGetUserId) != (null);
                // read (MakeMoneyViewModel.userInfo.value.userMobile) == null
                userInfoUserMobileNull = (viewModelUserInfoGetUserMobile) == null;

                if((dirtyFlags & 0x1802L) != 0) {
                        if(userInfoUserMobileNull) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                }

                        // read (MakeMoneyViewModel.userInfo.value.userMobile) == null ? @string/no_login : MakeMoneyViewModel.userInfo.value.userMobile
                        viewModelUserInfoGetUserMobileText = userInfoUserMobileNull ? this.tvLogin.getResources().getString(R.string.no_login) : viewModelUserInfoGetUserMobile;
            }

            if ((dirtyFlags & 0x1804L) != 0) {
                    if (viewModel != null) {
                        // read MakeMoneyViewModel.signInHint
                        viewModelSignInHint = viewModel.getSignInHint();
                    }
                    // signInHint is observed as field 2. Its value goes to tvMoneyValue unchanged,
                    // with no resource fallback.
                    updateLiveDataRegistration(2, viewModelSignInHint);


                    if (viewModelSignInHint != null) {
                        // read MakeMoneyViewModel.signInHint.value
                        viewModelSignInHintValue = viewModelSignInHint.getValue();
                    }
            }

            if ((dirtyFlags & 0x1808L) != 0) {
                    if (viewModel != null) {
                        // read MakeMoneyViewModel.thirdDayTask
                        viewModelThirdDayTask = viewModel.getThirdDayTask();
                    }
                    updateLiveDataRegistration(3, viewModelThirdDayTask);


                    if (viewModelThirdDayTask != null) {
                        // read MakeMoneyViewModel.thirdDayTask.value
                        viewModelThirdDayTaskValue = viewModelThirdDayTask.getValue();
                    }


                    // Null handling matches the second-day block, but the third score falls back
                    // to R.string.value_three instead of R.string.value, and a null name falls
                    // back to R.string.sign_three.
                    if (viewModelThirdDayTaskValue != null) {
                        // read MakeMoneyViewModel.thirdDayTask.value.taskName
                        viewModelThirdDayTaskName = viewModelThirdDayTaskValue.getTaskName();
                        // read MakeMoneyViewModel.thirdDayTask.value.score
                        viewModelThirdDayTaskScore = viewModelThirdDayTaskValue.getScore();
                    }


                        // read (MakeMoneyViewModel.thirdDayTask.value.taskName) == null
                        viewModelThirdDayTaskNameNull = (viewModelThirdDayTaskName) == null;
                // read MakeMoneyViewModel.thirdDayTask.value.score == null
                viewModelThirdDayTaskScoreNull = (viewModelThirdDayTaskScore) == null;

                if((dirtyFlags & 0x1808L) != 0) {
                        if(viewModelThirdDayTaskNameNull) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                }

                if((dirtyFlags & 0x1808L) != 0) {
                    if(viewModelThirdDayTaskScoreNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                        // read (MakeMoneyViewModel.thirdDayTask.value.taskName) == null ? @string/sign_three : MakeMoneyViewModel.thirdDayTask.value.taskName
                        viewModelThirdDayTaskNameText = viewModelThirdDayTaskNameNull ? this.tvThirdDay.getResources().getString(R.string.sign_three) : viewModelThirdDayTaskName;
                        // read ((MakeMoneyViewModel.thirdDayTask.value.score) == null) ? @string/value_three : (MakeMoneyViewModel.thirdDayTask.value.score)
                        viewModelThirdDayTaskScoreText = ((viewModelThirdDayTaskScoreNull) ? (this.tvGoldThird.getResources().getString(R.string.value_three)) : (viewModelThirdDayTaskScore));
            }

            // getSecondDayTask is read again here for field 4. With field 0 above, the same
            // LiveData gets two registrations: one feeds the score and this one feeds the name,
            // which falls back to R.string.sign_two.
            if ((dirtyFlags & 0x1810L) != 0) {
                    if (viewModel != null) {
                        // read MakeMoneyViewModel.secondDayTask
                        viewModelSecondDayTask1 = viewModel.getSecondDayTask();
                    }
                    updateLiveDataRegistration(4, viewModelSecondDayTask1);


                    if (viewModelSecondDayTask1 != null) {
                        // read MakeMoneyViewModel.secondDayTask.value
                        viewModelSecondDayTaskValue1 = viewModelSecondDayTask1.getValue();
                    }


                    if (viewModelSecondDayTaskValue1 != null) {
                        // read MakeMoneyViewModel.secondDayTask.value.taskName
                        viewModelSecondDayTaskName = viewModelSecondDayTaskValue1.getTaskName();
                    }


                    // read (MakeMoneyViewModel.secondDayTask.value.taskName) == null
                    viewModelSecondDayTaskNameNull = (viewModelSecondDayTaskName) == null;
                if((dirtyFlags & 0x1810L) != 0) {
                    if(viewModelSecondDayTaskNameNull) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }

                    // read (MakeMoneyViewModel.secondDayTask.value.taskName) == null ? @string/sign_two : MakeMoneyViewModel.secondDayTask.value.taskName
                    viewModelSecondDayTaskNameText = ((viewModelSecondDayTaskNameNull) ? (this.tvSecondDay.getResources().getString(R.string.sign_two)) : (viewModelSecondDayTaskName));
            }

            // taskStatus is observed as field 5, and its value becomes the tvSignIn text with no
            // fallback.
            if ((dirtyFlags & 0x1820L) != 0) {
                    if (viewModel != null) {
                        // read MakeMoneyViewModel.taskStatus
                        viewModelTaskStatus = viewModel.getTaskStatus();
                    }
                    updateLiveDataRegistration(5, viewModelTaskStatus);


                    if (viewModelTaskStatus != null) {
                        // read MakeMoneyViewModel.taskStatus.value
                        viewModelTaskStatusValue = viewModelTaskStatus.getValue();
                    }
            }

            // signInStatus is observed as field 6, and its value goes to tvSignInValue with no
            // fallback.
            if ((dirtyFlags & 0x1840L) != 0) {
                    if (viewModel != null) {
                        // read MakeMoneyViewModel.signInStatus
                        viewModelSignInStatus = viewModel.getSignInStatus();
                    }
                    updateLiveDataRegistration(6, viewModelSignInStatus);


                    if (viewModelSignInStatus != null) {
                        // read MakeMoneyViewModel.signInStatus.value
                        viewModelSignInStatusValue = viewModelSignInStatus.getValue();
                    }
            }

            // firstDayTask is observed as field 7. A null name shows R.string.sign_one and a null
            // score shows R.string.value.
            if ((dirtyFlags & 0x1880L) != 0) {
                    if (viewModel != null) {
                        // read MakeMoneyViewModel.firstDayTask
                        viewModelFirstDayTask = viewModel.getFirstDayTask();
                    }
                    updateLiveDataRegistration(7, viewModelFirstDayTask);


                    if (viewModelFirstDayTask != null) {
                        // read MakeMoneyViewModel.firstDayTask.value
                        viewModelFirstDayTaskValue = viewModelFirstDayTask.getValue();
                    }


                    if (viewModelFirstDayTaskValue != null) {
                        // read MakeMoneyViewModel.firstDayTask.value.taskName
                        viewModelFirstDayTaskName = viewModelFirstDayTaskValue.getTaskName();
                        // read MakeMoneyViewModel.firstDayTask.value.score
                        viewModelFirstDayTaskScore = viewModelFirstDayTaskValue.getScore();
                    }


                        // read (MakeMoneyViewModel.firstDayTask.value.taskName) == null
                        viewModelFirstDayTaskNameNull = (viewModelFirstDayTaskName) == null;
                // read MakeMoneyViewModel.firstDayTask.value.score == null
                viewModelFirstDayTaskScoreNull = (viewModelFirstDayTaskScore) == null;

                if ((dirtyFlags & 0x1880L) != 0) {
                    if(viewModelFirstDayTaskNameNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                if((dirtyFlags & 0x1880L) != 0) {
                        if(viewModelFirstDayTaskScoreNull) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                }


                        // read (MakeMoneyViewModel.firstDayTask.value.taskName) == null ? @string/sign_one : MakeMoneyViewModel.firstDayTask.value.taskName
                        viewModelFirstDayTaskNameText = viewModelFirstDayTaskNameNull ? this.tvFirstDay.getResources().getString(R.string.sign_one) : viewModelFirstDayTaskName;
                        // read ((MakeMoneyViewModel.firstDayTask.value.score) == null) ? @string/value : (MakeMoneyViewModel.firstDayTask.value.score)
                        viewModelFirstDayTaskScoreText = ((viewModelFirstDayTaskScoreNull) ? (this.tvGoldFirst.getResources().getString(R.string.value)) : (viewModelFirstDayTaskScore));
            }

            // signInLabel is observed as field 8, and its value goes to tvGoldValue with no
            // fallback.
            if ((dirtyFlags & 0x1900L) != 0) {
                    if (viewModel != null) {
                        // read MakeMoneyViewModel.signInLabel
                        viewModelSignInLabel = viewModel.getSignInLabel();
                    }
                    updateLiveDataRegistration(8, viewModelSignInLabel);


                    if (viewModelSignInLabel != null) {
                        // read MakeMoneyViewModel.signInLabel.value
                        viewModelSignInLabelValue = viewModelSignInLabel.getValue();
                    }
            }

            // dataLoaded is observed as field 9 and controls only whether tvSignIn is enabled.
            if ((dirtyFlags & 0x1a00L) != 0) {
                    if (viewModel != null) {
                        // read MakeMoneyViewModel.dataLoaded
                        viewModelDataLoaded = viewModel.getDataLoaded();
                    }
                    updateLiveDataRegistration(9, viewModelDataLoaded);


                    if (viewModelDataLoaded != null) {
                        // read MakeMoneyViewModel.dataLoaded.value
                        viewModelDataLoadedValue = viewModelDataLoaded.getValue();
                    }


                    // read !(MakeMoneyViewModel.dataLoaded.value)
                    viewModelDataLoadedNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataLoadedValue);
                    // safeUnbox turns a null Boolean into false. A value of true therefore gives
                    // false, and a value of false or null, including the case with no view model,
                    // gives true and leaves tvSignIn enabled.
                    viewModelDataLoadedDataLoadedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataLoadedNot);
            }
        }

        // Listeners are attached only on a full rebind, not when the view model changes. The
        // listener objects are final and created once in the constructor, so attaching them again
        // changes nothing.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.imageBack.setOnClickListener(mCallback1);
            this.imagePhotograph.setOnClickListener(mCallback3);
            this.llNoLogin.setOnClickListener(mCallback5);
            this.textviewSet.setOnClickListener(mCallback2);
            this.tvCashOut.setOnClickListener(mCallback6);
            this.tvLogin.setOnClickListener(mCallback4);
            this.tvRule.setOnClickListener(mCallback9);
            this.tvSeeRenveMex.setOnClickListener(mCallback7);
            this.tvSignIn.setOnClickListener(mCallback8);
        }
        // This test uses the same mask as the block that computed the user values, so they are
        // always fresh when written here.
        if ((dirtyFlags & 0x1802L) != 0) {

            // With no user value, loadImage receives a null image; the third argument is always
            // null here.
            BindingAdapters.loadImage(this.imagePhotograph, viewModelUserInfoGetImage, null);
            // The two rows get opposite flags derived from the same userId, one from
            // userInfoHasUserId and one from userInfoNoUserId.
            BindingAdapters.setVisibleGone(this.llHasLogin, userInfoHasUserId);
            BindingAdapters.setVisibleGone(this.llNoLogin, userInfoNoUserId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLogin, viewModelUserInfoGetUserMobileText);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstDay, viewModelFirstDayTaskNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoldFirst, viewModelFirstDayTaskScoreText);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoldSecond, viewModelSecondDayTaskScoreText);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoldThird, viewModelThirdDayTaskScoreText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThirdDay, viewModelThirdDayTaskNameText);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoldValue, viewModelSignInLabelValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoneyValue, viewModelSignInHintValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecondDay, viewModelSecondDayTaskNameText);
        }
        // The enabled state (field 9) and the text of tvSignIn (field 5) are written in separate
        // blocks, so either can change without rewriting the other.
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.tvSignIn.setEnabled(viewModelDataLoadedDataLoadedBoolean);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignIn, viewModelTaskStatusValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignInValue, viewModelSignInStatusValue);
        }
    }

    // every click source is forwarded to the fragment
    @Override
    public final void onViewClick(int _sourceId, android.view.View _callbackArg_0) {
        // Each case reads mMakeMoneyFragment at click time and does nothing while it is null. An
        // id outside 1 to 9 matches no case and is ignored.
        switch(_sourceId) {
            case 2: {
                com.braranor.elder.ui.main.fragment.makemoney.MakeMoneyFragment makeMoneyFragment = mMakeMoneyFragment;
                if (makeMoneyFragment != null) {
                    makeMoneyFragment.onClick(_callbackArg_0);
                }
                break;
            }
            case 9: {
                com.braranor.elder.ui.main.fragment.makemoney.MakeMoneyFragment makeMoneyFragment = mMakeMoneyFragment;
                if (makeMoneyFragment != null) {
                    makeMoneyFragment.onClick(_callbackArg_0);
                }
                break;
            }
            case 1: {
                com.braranor.elder.ui.main.fragment.makemoney.MakeMoneyFragment makeMoneyFragment = mMakeMoneyFragment;
                if (makeMoneyFragment != null) {
                    makeMoneyFragment.onClick(_callbackArg_0);
                }
                break;
            }
            case 8: {
                com.braranor.elder.ui.main.fragment.makemoney.MakeMoneyFragment makeMoneyFragment = mMakeMoneyFragment;
                if (makeMoneyFragment != null) {
                    makeMoneyFragment.onClick(_callbackArg_0);
                }
                break;
            }
            case 7: {
                com.braranor.elder.ui.main.fragment.makemoney.MakeMoneyFragment makeMoneyFragment = mMakeMoneyFragment;
                if (makeMoneyFragment != null) {
                    makeMoneyFragment.onClick(_callbackArg_0);
                }
                break;
            }
            case 6: {
                com.braranor.elder.ui.main.fragment.makemoney.MakeMoneyFragment makeMoneyFragment = mMakeMoneyFragment;
                if (makeMoneyFragment != null) {
                    makeMoneyFragment.onClick(_callbackArg_0);
                }
                break;
            }
            case 5: {
                com.braranor.elder.ui.main.fragment.makemoney.MakeMoneyFragment makeMoneyFragment = mMakeMoneyFragment;
                if (makeMoneyFragment != null) {
                    makeMoneyFragment.onClick(_callbackArg_0);
                }
                break;
            }
            case 4: {
                com.braranor.elder.ui.main.fragment.makemoney.MakeMoneyFragment makeMoneyFragment = mMakeMoneyFragment;
                if (makeMoneyFragment != null) {
                    makeMoneyFragment.onClick(_callbackArg_0);
                }
                break;
            }
            case 3: {
                com.braranor.elder.ui.main.fragment.makemoney.MakeMoneyFragment makeMoneyFragment = mMakeMoneyFragment;
                if (makeMoneyFragment != null) {
                    makeMoneyFragment.onClick(_callbackArg_0);
                }
                break;
            }
        }
    }
}
