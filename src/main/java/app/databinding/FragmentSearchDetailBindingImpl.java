/*
 * Applies the three variables of the search detail screen to its views and routes five clicks to
 * the myClick handler. A setter writes its field, sets its dirty bit under the lock, notifies
 * observers and schedules a rebind. executeBindings later snapshots and clears the bits, then
 * updates only the views whose inputs changed. The forward button's text color and end icon follow
 * forwardStatus, the title TextView follows title, and the listeners are attached only on a full
 * rebind. Each ClickListener carries a source id that onViewClick uses to pick its case.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;
import com.braranor.umewebview.ui.x5webview.X5WebView;
import app.ad.click.ClickListener;

/**
 * Dirty bits are 0x1 myClick, 0x2 title, 0x4 forwardStatus and 0x8 full rebind. The bits 0x10 to
 * 0x80 record which forwardStatus branch was taken, and only on the local copy. Callbacks route
 * through onViewClick by source id.
 */
public class FragmentSearchDetailBindingImpl extends FragmentSearchDetailBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views without expressions are found by id into slots 7 to 12. Slot 0 is the root and
        // slots 1 to 6 hold the six views whose tags are cleared below, which gives the 13 slots
        // requested from mapBindings.
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.web_lock, 8);
        sViewsWithIds.put(R.id.divider5, 9);
        sViewsWithIds.put(R.id.web, 10);
        sViewsWithIds.put(R.id.divider2, 11);
        sViewsWithIds.put(R.id.constraintLayout, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener callback4;
    @Nullable
    private final android.view.View.OnClickListener callback2;
    @Nullable
    private final android.view.View.OnClickListener callback5;
    @Nullable
    private final android.view.View.OnClickListener callback3;
    @Nullable
    private final android.view.View.OnClickListener callback1;

    public FragmentSearchDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSearchDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[12]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (X5WebView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags of the six expression views and the root once their references are held.
        this.goback.setTag(null);
        this.gofoward.setTag(null);
        this.headContent.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refresh.setTag(null);
        this.returnToHome.setTag(null);
        this.webTitle.setTag(null);
        setRootTag(root);
        // listeners
        callback4 = new ClickListener(this, 4);
        callback2 = new ClickListener(this, 2);
        callback5 = new ClickListener(this, 5);
        callback3 = new ClickListener(this, 3);
        callback1 = new ClickListener(this, 1);
        // Runs last, so the first rebind sees every view and listener already assigned; it
        // replaces the all-ones initial flags with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x8 alone triggers every update in executeBindings,
                // since each mask tested there includes it.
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
        // The ids here are the same ones each setter passes to notifyPropertyChanged. Any other id
        // is not stored and returns false, and a value of the wrong type fails its cast with a
        // ClassCastException.
        if (23 == variableId) {
            setMyClick((com.braranor.elder.ui.newsdetail.SearchDetailFragment) variable);
        }
        else if (38 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (14 == variableId) {
            setForwardStatus((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setForwardStatus(@Nullable java.lang.Boolean ForwardStatus) {
        this.mForwardStatus = ForwardStatus;
        synchronized(this) {
            // Only bit 0x4 is set, and executeBindings tests it through the 0xc mask together with
            // the full-rebind bit.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setMyClick(@Nullable com.braranor.elder.ui.newsdetail.SearchDetailFragment MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, because the click callbacks read
            // mMyClick when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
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
            // The flags are copied and zeroed under the lock, so a setter that runs during this
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.Boolean forwardStatus = mForwardStatus;
        boolean forwardStatusUnboxed = false;
        int gofowardTextColor = 0;
        android.graphics.drawable.Drawable gofowardDrawableEnd = null;

        if ((dirtyFlags & 0xcL) != 0) {

            // A null forwardStatus skips the unbox and leaves forwardStatusUnboxed false, so null
            // is shown the same as false.
            if (forwardStatus != null) {
                forwardStatusUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(forwardStatus);
            }

                if((dirtyFlags & 0xcL) != 0) {
                    if(forwardStatusUnboxed) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
        }

        // Worked case: setForwardStatus(true) leaves dirty bit 0x4, and 0x4 & 0xc is nonzero, so
        // color_2D2E30 and icon_back_right_new are chosen; with false or null they are
        // color_000000_per25 and icon_back_right_light_new.
        if ((dirtyFlags & 0xcL) != 0) {

                if (forwardStatusUnboxed) {
                    gofowardTextColor = getColorFromResource(gofoward, R.color.color_2D2E30);
                } else {
                    gofowardTextColor = getColorFromResource(gofoward, R.color.color_000000_per25);
                }

                gofowardDrawableEnd = androidx.appcompat.content.res.AppCompatResources.getDrawable(gofoward.getContext(), forwardStatusUnboxed ? R.drawable.icon_back_right_new : R.drawable.icon_back_right_light_new);
        }
        // Listeners are set only when bit 0x8 is present, which after construction happens only
        // through invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            // Source ids map as headContent 1, refresh 2, goback 3, gofoward 4 and returnToHome 5.
            this.goback.setOnClickListener(callback3);
            this.gofoward.setOnClickListener(callback4);
            this.headContent.setOnClickListener(callback1);
            this.refresh.setOnClickListener(callback2);
            this.returnToHome.setOnClickListener(callback5);
        }
        // Applies the values computed above, and is skipped when only title or myClick changed;
        // for example, dirty 0x2 gives 0x2 & 0xc = 0.
        if ((dirtyFlags & 0xcL) != 0) {

            this.gofoward.setTextColor(gofowardTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.gofoward, gofowardDrawableEnd);
        }
        // Mask 0xa covers a title change and a full rebind, so setTitle alone, with bit 0x2,
        // passes this test.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.webTitle, title);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // All five cases hand the clicked view to mMyClick.onClick, read at click time, and do
        // nothing while it is null; the handler must tell the buttons apart from the view it
        // receives.
        switch(sourceId) {
            case 1: {
                com.braranor.elder.ui.newsdetail.SearchDetailFragment click = mMyClick;
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.braranor.elder.ui.newsdetail.SearchDetailFragment click = mMyClick;
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.braranor.elder.ui.newsdetail.SearchDetailFragment click = mMyClick;
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                com.braranor.elder.ui.newsdetail.SearchDetailFragment click = mMyClick;
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                com.braranor.elder.ui.newsdetail.SearchDetailFragment click = mMyClick;
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myClick
        flag 1 (0x2L): title
        flag 2 (0x4L): forwardStatus
        flag 3 (0x8L): null
        flag 4 (0x10L): forwardStatus is false
        flag 5 (0x20L): forwardStatus is true
        flag 6 (0x40L): forwardStatus is false
        flag 7 (0x80L): forwardStatus is true
    flag mapping end*/
}
