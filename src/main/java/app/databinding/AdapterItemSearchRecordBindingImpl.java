/*
 * Pushes the word string into tvWord through a dirty-flag scheme. setWord sets bit 0x1 and
 * requests a rebind. invalidateAll sets bit 0x2 to force a full refresh. executeBindings later
 * takes and clears the flags under the object lock, and it writes the text only when one of those
 * bits is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterItemSearchRecordBindingImpl extends AdapterItemSearchRecordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public AdapterItemSearchRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 2 view slots. With no includes and no id-only views, slot 0 is the root
    // layout and slot 1 is the text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private AdapterItemSearchRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clearing the tags removes the markers that mapBindings used to find these views.
    this.mboundView0.setTag(null);
    this.tvWord.setTag(null);
    setRootTag(root);
    // Schedules the first pass so that tvWord is written even if setWord is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is a plain assignment, not an OR, so the initial all-ones value is replaced by the
        // single full-refresh bit 0x2.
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
    // Any other id returns false, which tells the caller that this layout has no such variable.
    if (45 == variableId) {
      setWord((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setWord(@Nullable java.lang.String Word) {
    this.mWord = Word;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners on property 45 are told at once, but the text changes only later, when
    // executeBindings runs.
    notifyPropertyChanged(45);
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
      // The flags are read and zeroed together under the lock. A setter that races with this call
      // sets a fresh bit, and that bit triggers the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String Word = mWord;
    // Mask 0x3 covers both the word bit and the refresh bit. After invalidateAll the flags are
    // 0x2, and 0x2 & 0x3 = 0x2, so setText runs even when mWord is null.
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWord, Word);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Word
      flag 1 (0x2L): null
    flag mapping end*/
}
