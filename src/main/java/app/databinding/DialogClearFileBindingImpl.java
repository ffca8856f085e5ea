/*
 * Concrete binding for the clear-file dialog. It maps the layout's six views, pushes the title and
 * content strings into their text views, and routes clicks on the title, content area and dismiss
 * view to the bound fragment. Each setter sets a bit in mDirtyFlags under the object lock and
 * requests a rebind. executeBindings then takes and clears those bits and updates only the views
 * whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ad.click.ClickListener;
import com.braranor.elder.R;
import com.braranor.elder.dialog.ClearFileDialogFragment;

public class DialogClearFileBindingImpl extends DialogClearFileBinding implements ClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The checkbox has no binding expression, so it is found by its id rather than by a binding
    // tag, and it lands in slot 5 of the six-slot array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.checkbox_delete_local_file, 5);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  @Nullable
  private final View.OnClickListener mCallback3;

  @Nullable
  private final View.OnClickListener mCallback1;

  @Nullable
  private final View.OnClickListener mCallback2;

  public DialogClearFileBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DialogClearFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order is 0 root, 1 title, 2 content area, 3 content text, 4 dismiss, 5 checkbox; these
    // indices must match the casts.
    super(bindingComponent, root, 0
        , (CheckBox) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (LinearLayoutCompat) bindings[2]
        , (TextView) bindings[4]
        );
    // Clears the tags that were used to locate views during mapping, which frees each view's tag.
    this.dialogTvContent.setTag(null);
    this.dialogTvTitle.setTag(null);
    this.llContent.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvDismiss.setTag(null);
    // Links this binding to the root view so that DataBindingUtil can find it from that view.
    setRootTag(root);
    // listeners
    mCallback3 = new ClickListener(this, 3);
    // Each ClickListener carries its source id, which onViewClick switches on: 1
    // title, 2 content area, 3 dismiss.
    mCallback1 = new ClickListener(this, 1);
    mCallback2 = new ClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 means everything: it passes the 0x9 content check, the 0xc title check and the
        // listener check in executeBindings.
        mDirtyFlags = 0x8L;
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
    // These ids match the ones each setter passes to notifyPropertyChanged. Any other id returns
    // false, so the caller knows the variable was not handled.
    if (4 == variableId) {
      setContent((String) variable);
    }
    else if (23 == variableId) {
      setFragment((ClearFileDialogFragment) variable);
    }
    else if (39 == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContent(@Nullable String Content) {
    this.mContent = Content;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setFragment(@Nullable ClearFileDialogFragment MyClick) {
    this.mFragment = MyClick;
    synchronized(this) {
      // Bit 0x2 is recorded, but no mask in executeBindings includes it, because onViewClick reads
      // mFragment at click time.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable String TvTitle) {
    this.mTitle = TvTitle;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void onViewClick(int sourceId , View callbackArg_0) {
    switch(sourceId) {
      // All three cases forward the clicked view to the fragment's onClick, which can tell the
      // sources apart by that view; a null fragment drops the click.
      case 1: {
        ClearFileDialogFragment fragment = mFragment;
        boolean fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
          fragment.onClick(callbackArg_0);
        }
        break;
      }
      case 2: {
        ClearFileDialogFragment fragment = mFragment;
        boolean fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
          fragment.onClick(callbackArg_0);
        }
        break;
      }
      case 3: {
        ClearFileDialogFragment fragment = mFragment;
        boolean fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
          fragment.onClick(callbackArg_0);
        }
        break;
      }
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Taking and zeroing the flags under the lock means a setter that runs during this pass
      // leaves its bit for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String content = mContent;
    String title = mTitle;

    long dirtyFlagsAndroidWidgetTextViewstringValueTitle = dirtyFlags & 0xcL;

    // Example: the first pass after construction plus a setTitle sees 0xc. Since 0xc & 0x9 is 0x8,
    // the content is set too, and the listeners are attached once. A later setTitle on its own
    // gives 0x4, which refreshes only the title.
    if ((dirtyFlags & 0x9L) != 0) {
      TextViewBindingAdapter.setText(this.dialogTvContent, content);
    }
    if (dirtyFlagsAndroidWidgetTextViewstringValueTitle != 0) {
      TextViewBindingAdapter.setText(this.dialogTvTitle, title);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      this.dialogTvTitle.setOnClickListener(mCallback1);
      this.llContent.setOnClickListener(mCallback2);
      this.tvDismiss.setOnClickListener(mCallback3);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
