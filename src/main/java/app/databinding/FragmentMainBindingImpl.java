/*
 * Concrete binding for the main fragment layout that turns clicks on the speech, broadcast and
 * novel rows into calls on the bound MainFragment. mapBindings fills seven slots: the root at 0,
 * the three clickable rows at 1–3 located by their layout tags, and the three table ids at 4–6.
 * invalidateAll sets bit 0x8, which makes executeBindings attach one ClickListener per row, each
 * tagged with a source id that onViewClick switches on. Because the fragment is read at click
 * time, setMainFragment only sets bit 0x1, and the two Boolean setters just store their values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMainBindingImpl extends FragmentMainBinding implements app.ad.click.ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1–3 are missing from this table because those rows are matched by tag instead of
        // by id.
        sViewsWithIds.put(com.braranor.elder.R.id.bottom_line, 4);
        sViewsWithIds.put(com.braranor.elder.R.id.bottom_nav, 5);
        sViewsWithIds.put(com.braranor.elder.R.id.image_speech_search, 6);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the three tagged rows and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matches the base constructor: bottomLine, bottomNav, imageSpeechSearch, then
        // llBroadcast (slot 2), llNovel (slot 3), llSpeech (slot 1), mainContainer (the root).
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            );
        // Removes the tags that mapBindings used for lookup, so they do not stay on the views.
        this.llBroadcast.setTag(null);
        this.llNovel.setTag(null);
        this.llSpeech.setTag(null);
        this.mainContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new app.ad.click.ClickListener(this, 3);
        mCallback2 = new app.ad.click.ClickListener(this, 2);
        mCallback1 = new app.ad.click.ClickListener(this, 1);
        // Leaves bit 0x8 set, so the first pass wires all three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x8; a pending 0x1 is discarded, which does no harm
                // because executeBindings tests only 0x8.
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
        // Ids 23, 31 and 1 select the fragment, the novel flag and the broadcast flag; an unknown
        // id returns false.
        if (23 == variableId) {
            setMainFragment((com.braranor.elder.ui.main.MainFragment) variable);
        }
        else if (31 == variableId) {
            // A null value passes the cast, but a value that is not a Boolean throws
            // ClassCastException.
            setNovelH5((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setBroadcastH5((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainFragment(@Nullable com.braranor.elder.ui.main.MainFragment MyClick) {
        this.mMainFragment = MyClick;
        synchronized(this) {
            // No view depends on bit 0x1, because onViewClick looks up the fragment itself.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setNovelH5(@Nullable java.lang.Boolean NovelH5) {
        // Stores the value without setting a dirty bit or requesting a rebind, since no view
        // expression reads it; setBroadcastH5 behaves the same way.
        this.mNovelH5 = NovelH5;
    }
    @Override
    public void setBroadcastH5(@Nullable java.lang.Boolean BroadcastH5) {
        this.mBroadcastH5 = BroadcastH5;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during this pass wait for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x8, so all three listeners are set. If
        // setMainFragment later leaves only 0x1, this block is skipped and the listeners stay as
        // they were.
        if ((dirtyFlags & 0x8L) != 0) {

            this.llBroadcast.setOnClickListener(mCallback2);
            this.llNovel.setOnClickListener(mCallback3);
            this.llSpeech.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads mMainFragment once into a local, skips the call when it is null, and
        // otherwise forwards the clicked view; the fragment receives only that view, not sourceId.
        switch(sourceId) {
        // sourceId 1 is the llSpeech listener.
        case 1: {
            // localize variables for thread safety
            // MainFragment != null
            boolean MainFragmentJavaLangObjectNull = false;
            // MainFragment
            com.braranor.elder.ui.main.MainFragment MainFragment = mMainFragment;


            MainFragmentJavaLangObjectNull = (MainFragment) != (null);
            if (MainFragmentJavaLangObjectNull) {


                MainFragment.onClick(callbackArg_0);
            }
            break;
        }
        // sourceId 2 comes from llBroadcast.
        case 2: {
            // localize variables for thread safety
            // MainFragment != null
            boolean MainFragmentJavaLangObjectNull = false;
            // MainFragment
            com.braranor.elder.ui.main.MainFragment MainFragment = mMainFragment;


            MainFragmentJavaLangObjectNull = (MainFragment) != (null);
            if (MainFragmentJavaLangObjectNull) {


                MainFragment.onClick(callbackArg_0);
            }
            break;
        }
        // sourceId 3 comes from llNovel; any other id matches no case and does nothing.
        case 3: {
            // localize variables for thread safety
            // MainFragment != null
            boolean MainFragmentJavaLangObjectNull = false;
            // MainFragment
            com.braranor.elder.ui.main.MainFragment MainFragment = mMainFragment;


            MainFragmentJavaLangObjectNull = (MainFragment) != (null);
            if (MainFragmentJavaLangObjectNull) {


                MainFragment.onClick(callbackArg_0);
            }
            break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MainFragment
        flag 3 (0x8L): null
    flag mapping end*/
}
