/*
 * Drives two things on the download screen. The first is the visibility swap between the download
 * list and the empty panel, taken from the isShow flag. The second is six click listeners on the
 * edit and selection controls. Setters set a dirty bit and request a rebind. executeBindings
 * consumes the bits: it applies visibility when the isShow bit or the full-refresh bit is set, and
 * it attaches listeners only on a full refresh. Each listener carries a source id for onViewClick,
 * and each case passes the view to the current fragment's onViewClick when the fragment is
 * non-null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;

public class FragmentDownLoadBindingImpl extends FragmentDownLoadBinding implements app.ad.click.ClickListener.ClickCallback{

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have ids but no expressions are listed with their array slots so that mapBindings
    // can place them. For example, title_bar_layout lands in slot 9, and the constructor passes
    // that slot as the toolbar.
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
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  @Nullable
  private final android.view.View.OnClickListener mCallback6;
  @Nullable
  private final android.view.View.OnClickListener mCallback4;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback5;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  public FragmentDownLoadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 14 slots. Slot 0 is the root, slots 1 to 8 are the views that carry bindings or
    // listeners, and slots 9 to 13 are the id-only views registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentDownLoadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the base constructor's parameter order, not slot order. For example,
    // slot 13 comes first and becomes llCompletedTotal.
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
    mCallback3 = new app.ad.click.ClickListener(this, 3);
    mCallback6 = new app.ad.click.ClickListener(this, 6);
    mCallback4 = new app.ad.click.ClickListener(this, 4);
    mCallback1 = new app.ad.click.ClickListener(this, 1);
    mCallback5 = new app.ad.click.ClickListener(this, 5);
    mCallback2 = new app.ad.click.ClickListener(this, 2);
    // This has to run after the listeners are created, because the first pass attaches them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Leaves only bit 0x4. Both the visibility mask 0x5 and the listener mask 0x4 include this
        // bit.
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
    // Unknown ids return false so that the caller knows the variable was not consumed.
    if (17 == variableId) {
      setIsShow((java.lang.Boolean) variable);
    }
    else if (23 == variableId) {
      setFragment((com.braranor.elder.ui.set.DownLoadFragment) variable);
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
      mDirtyFlags |= 0x1L;
    }
    // Property 17 listeners are notified right away. The visibility changes later, in
    // executeBindings.
    notifyPropertyChanged(17);
    super.requestRebind();
  }
  @Override
  public void setFragment(@Nullable com.braranor.elder.ui.set.DownLoadFragment MyClick) {
    this.mFragment = MyClick;
    synchronized(this) {
      // No mask in executeBindings tests bit 0x2. The new fragment takes effect at click time,
      // when onViewClick reads mFragment.
      mDirtyFlags |= 0x2L;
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
      // The flags are taken and cleared under one lock, so a concurrent setter's bit survives for
      // the next pass.
      mDirtyFlags = 0;
    }
    int isShowViewGONEViewVISIBLE = 0;
    java.lang.Boolean isShow = mIsShow;
    int isShowViewGONEViewVISIBLEViewVISIBLEViewGONE = 0;

    long dirtyFlagsOjb0   = dirtyFlags & 0x5L;
    if (dirtyFlagsOjb0 != 0) {
        // safeUnbox turns a null Boolean into false, so an unset flag shows the list and hides the
        // empty panel.
        boolean isShowUnboxed = ViewDataBinding.safeUnbox(isShow);
        if (dirtyFlagsOjb0 != 0) {
            if (isShowUnboxed) {
                // These branch bits are added only to the local copy, because mDirtyFlags has
                // already been cleared.
                dirtyFlags |= 0x10L | 0x40L;
            } else {
                dirtyFlags |= 0x8L | 0x20L;
            }
        }
        // the list is hidden while the empty view is shown, and the other way round
        isShowViewGONEViewVISIBLE = isShowUnboxed ? View.GONE : View.VISIBLE;
        isShowViewGONEViewVISIBLEViewVISIBLEViewGONE = isShowUnboxed ? View.VISIBLE : View.GONE;
    }
    // Both visibilities are written together. For example, setIsShow(true) leaves flags at 0x1, so
    // the panel becomes VISIBLE and the list becomes GONE.
    if ((dirtyFlags & 0x5L) != 0) {
        this.llEmptyDownLoad.setVisibility(isShowViewGONEViewVISIBLEViewVISIBLEViewGONE);
        this.recyclerDownLoad.setVisibility(isShowViewGONEViewVISIBLE);
    }
    // Listeners are attached only on a full refresh, meaning the first pass after construction or
    // a later invalidateAll. The callbacks are final, so re-attaching installs the same objects.
    if ((dirtyFlags & 0x4L) != 0) {
        this.tvClearAllFile.setOnClickListener(mCallback1);
        this.tvCompleted.setOnClickListener(mCallback6);
        this.tvDeleteChoose.setOnClickListener(mCallback5);
        this.tvEdit.setOnClickListener(mCallback2);
        this.tvReload.setOnClickListener(mCallback4);
        this.tvTotalChoose.setOnClickListener(mCallback3);
    }
  }
  // callback impls
  @Override
  public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
    // All six cases do the same thing. Giving one control its own behaviour means editing its
    // case. An id outside 1 to 6 does nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.braranor.elder.ui.set.DownLoadFragment fragment = mFragment;

        // The null check is made on the local copy. If setFragment(null) runs in between, the call
        // still goes to the fragment that was checked.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
          // Only the clicked view is passed on, not the source id, so the fragment must tell the
          // controls apart from the view.
          fragment.onViewClick(callbackArg_0);
        }
        break;
      }
      case 6: {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.braranor.elder.ui.set.DownLoadFragment fragment = mFragment;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
          fragment.onViewClick(callbackArg_0);
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.braranor.elder.ui.set.DownLoadFragment fragment = mFragment;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
          fragment.onViewClick(callbackArg_0);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.braranor.elder.ui.set.DownLoadFragment fragment = mFragment;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
          fragment.onViewClick(callbackArg_0);
        }
        break;
      }
      case 5: {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.braranor.elder.ui.set.DownLoadFragment fragment = mFragment;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
          fragment.onViewClick(callbackArg_0);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.braranor.elder.ui.set.DownLoadFragment fragment = mFragment;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
          fragment.onViewClick(callbackArg_0);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isShow
      flag 1 (0x2L): fragment
      flag 2 (0x4L): null
      flag 3 (0x8L): safeUnbox(isShow) false
      flag 4 (0x10L): safeUnbox(isShow) true
      flag 5 (0x20L): safeUnbox(isShow) false
      flag 6 (0x40L): safeUnbox(isShow) true
    flag mapping end*/
}
