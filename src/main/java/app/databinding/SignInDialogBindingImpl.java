/*
 * Fills three text views from string variables for the sign-in dialog and routes two clicks to the
 * dialog fragment. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings takes the bits under the lock and rewrites only the texts whose bit, or the
 * full-refresh bit 0x10, is set. Listeners are attached only on a full refresh. onViewClick
 * forwards both clicks to the current fragment's onClick when a fragment is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;

public class SignInDialogBindingImpl extends SignInDialogBinding implements app.ad.click.ClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // tv_see_video_title has an id but no binding. It takes slot 6 and is passed to the base
    // constructor, and its tag is never cleared.
    sViewsWithIds.put(R.id.tv_see_video_title, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView4;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public SignInDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 7 slots. Slot 0 is the root, slots 1 to 5 are the views whose tags are cleared
    // below, and slot 6 is the id-only view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private SignInDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.imageDelete.setTag(null);
    this.llGetGold.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Slot 4 is not passed to the base constructor, so this private field is its only handle.
    // executeBindings writes seeVideoTitle into it.
    this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.tvSignIn.setTag(null);
    this.tvGoldValue.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new app.ad.click.ClickListener(this, 2);
    mCallback1 = new app.ad.click.ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is a plain assignment, so only bit 0x10 remains. Every mask in executeBindings
        // includes that bit.
        mDirtyFlags = 0x10L;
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
    // Ids are matched one by one. An unknown id returns false and changes nothing.
    if (23 == variableId) {
      setDialogFragment((com.braranor.elder.dialog.SignInDialogFragment) variable);
    }
    else if (9 == variableId) {
      setGoldValue((java.lang.String) variable);
    }
    else if (20 == variableId) {
      setSignInText((java.lang.String) variable);
    }
    else if (10 == variableId) {
      setSeeVideoTitle((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGoldValue(@Nullable java.lang.String DialogTitle) {
    this.mGoldValue = DialogTitle;
    synchronized(this) {
      // Bit 0x2 is tested by mask 0x12, so only tvGoldValue is rewritten.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  @Override
  public void setSeeVideoTitle(@Nullable java.lang.String DialogValue) {
    this.mSeeVideoTitle = DialogValue;
    synchronized(this) {
      // Bit 0x8 is tested by mask 0x18, which rewrites only the text of mboundView4.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  @Override
  public void setSignInText(@Nullable java.lang.String LocalValue) {
    this.mSignInText = LocalValue;
    synchronized(this) {
      // Bit 0x4 is matched by mask 0x14, which updates only tvSignIn.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }
  @Override
  public void setDialogFragment(@Nullable com.braranor.elder.dialog.SignInDialogFragment MyClick) {
    this.mDialogFragment = MyClick;
    synchronized(this) {
      // No mask in executeBindings covers bit 0x1. The new fragment is used the next time
      // onViewClick reads mDialogFragment.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are read and cleared under one lock, so a bit set concurrently waits for the
      // next pass.
      mDirtyFlags = 0;
    }
    java.lang.String goldValue = mGoldValue;
    java.lang.String signInText = mSignInText;
    java.lang.String seeVideoTitle = mSeeVideoTitle;

    // Each mask pairs one variable bit with the refresh bit. For example, after only setSignInText
    // the flags are 0x4. Then 0x4 & 0x14 is nonzero while 0x12 and 0x18 give zero, so only
    // tvSignIn changes.
    long dirtyFlagsOjb0   = dirtyFlags & 0x12L;
    long dirtyFlagsOjb4   = dirtyFlags & 0x14L;
    long dirtyFlagsOjb4_1 = dirtyFlags & 0x18L;
    // Listeners are attached only when bit 0x10 is set. The constructor's invalidateAll makes sure
    // of this on the first pass.
    if ((dirtyFlags & 0x10L) != 0) {
        this.imageDelete.setOnClickListener(mCallback2);
        this.llGetGold.setOnClickListener(mCallback1);
    }
    if (dirtyFlagsOjb4_1 != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, seeVideoTitle);
    }
    if (dirtyFlagsOjb4 != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignIn, signInText);
    }
    if (dirtyFlagsOjb0 != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoldValue, goldValue);
    }
  }
  // callback impls
  @Override
  public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
    // Both cases call the same onClick, so the fragment must tell the close image from the gold
    // row by the view argument. Any other id does nothing.
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        // dialogFragment != null
        boolean dialogFragmentJavaLangObjectNull = false;
        // dialogFragment
        com.braranor.elder.dialog.SignInDialogFragment dialogFragment = mDialogFragment;

        // The null check is made on the local copy, so the check and the call always use the same
        // fragment.
        dialogFragmentJavaLangObjectNull = (dialogFragment) != (null);
        if (dialogFragmentJavaLangObjectNull) {
          dialogFragment.onClick(callbackArg_0);
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // dialogFragment != null
        boolean dialogFragmentJavaLangObjectNull = false;
        // dialogFragment
        com.braranor.elder.dialog.SignInDialogFragment dialogFragment = mDialogFragment;

        dialogFragmentJavaLangObjectNull = (dialogFragment) != (null);
        if (dialogFragmentJavaLangObjectNull) {
          dialogFragment.onClick(callbackArg_0);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): dialogFragment
      flag 1 (0x2L): goldValue
      flag 2 (0x4L): signInText
      flag 3 (0x8L): seeVideoTitle
      flag 4 (0x10L): null
    flag mapping end*/
}
