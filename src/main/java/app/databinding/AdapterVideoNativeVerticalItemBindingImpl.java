/*
 * Concrete binding for the video item. It maps the layout's views into an array of six, hands them
 * to the parent constructor, and keeps a bit set of pending changes in mDirtyFlags. setNews and
 * invalidateAll set bits and request a rebind. executeBindings later takes and clears the bits
 * under the lock and, when either bit is set, writes the news title into videoTitle and "@" plus
 * the publisher id into publishId.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.braranor.elder.R;
import com.braranor.elder.ui.main.fragment.news.data.NewsBeanResponse;
import com.braranor.elder.widget.JZVideoVerticalPlayer;

public class AdapterVideoNativeVerticalItemBindingImpl extends AdapterVideoNativeVerticalItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Views that have ids but no binding expression go at indices 3 to 5. Indices 0 to 2 hold the
    // root, publishId and videoTitle, matching the casts in the private constructor.
    sViewsWithIds.put(R.id.videoPlayer, 3);
    sViewsWithIds.put(R.id.rightIconContainer, 4);
    sViewsWithIds.put(R.id.shareWx, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings reports true from construction until the
   * first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public AdapterVideoNativeVerticalItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private AdapterVideoNativeVerticalItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (LinearLayoutCompat) bindings[4], (TextView) bindings[5], (JZVideoVerticalPlayer) bindings[3], (TextView) bindings[2]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.publishId.setTag(null);
    this.videoTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 forces a full refresh. Because executeBindings tests the mask 0x3, this bit
        // alone rewrites both texts even when mNews is unchanged.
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
    // 25 is the news variable id, the same one passed to notifyPropertyChanged in setNews. Any
    // other id returns false and changes nothing.
    if (25 == variableId) {
      setNews((NewsBeanResponse) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNews(@Nullable NewsBeanResponse News) {
    this.mNews = News;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the parent got a local field count of 0), so field changes
    // never trigger a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared together under the lock, so a setNews that runs during this
      // pass sets a bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String newsPublisher_id = null;
    java.lang.String newsTitle = null;
    NewsBeanResponse news = mNews;

    if ((dirtyFlags & 0x3L) != 0) {



            // When news is null, both strings stay null, so the title view is cleared while
            // publishId still receives a built string.
            if (news != null) {
                // read news.title
                newsTitle = news.getTitle();
                // read news.publisher_id
                newsPublisher_id = news.getPublisher_id();
            }


            // read ("@") + (news.publisher_id)
            newsPublisher_id = ("@") + (newsPublisher_id);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.publishId, newsPublisher_id);
      TextViewBindingAdapter.setText(this.videoTitle, newsTitle);
    }
  }
  /** flag mapping
      flag 0 (0x1L): news
      flag 1 (0x2L): null
    flag mapping end*/
}
