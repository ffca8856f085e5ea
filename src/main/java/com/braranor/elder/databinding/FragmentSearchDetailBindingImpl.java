/*
 * Binds the search detail screen: it finds the layout's views, attaches five click listeners, and
 * keeps the title text and the forward button's look in step with three variables. Each setter
 * stores its value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later copies
 * and clears those bits and touches only the views whose bits are set. Every click, whatever the
 * button, goes through _internalCallbackOnClick to the current mMyClick, so the fragment must tell
 * buttons apart by the View it receives.
 */
package com.braranor.elder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braranor.elder.R;

public class FragmentSearchDetailBindingImpl extends FragmentSearchDetailBinding implements com.braranor.elder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 7 to 12 of the bindings array by view id. Slots 0 to 6 come from views tagged
     * in the layout, which is why mapBindings is asked for 13 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.web_lock, 8);
        sViewsWithIds.put(R.id.divider5, 9);
        sViewsWithIds.put(R.id.web, 10);
        sViewsWithIds.put(R.id.divider2, 11);
        sViewsWithIds.put(R.id.constraintLayout, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Each listener carries a fixed source id from 1 to 5. _internalCallbackOnClick switches on
     * that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentSearchDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 13 views indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSearchDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match its slot. For example, headContent is slot 1 via its layout tag,
        // and header is slot 7 via R.id.header.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.braranor.umewebview.ui.x5webview.X5WebView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Slots 0 to 6 have their lookup tags cleared. setRootTag then records this binding on the
        // root so bind() can find it later.
        this.goback.setTag(null);
        this.gofoward.setTag(null);
        this.headContent.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refresh.setTag(null);
        this.returnToHome.setTag(null);
        this.webTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.braranor.elder.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.braranor.elder.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.braranor.elder.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.braranor.elder.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.braranor.elder.generated.callback.OnClickListener(this, 2);
        // Requests the first full pass, which attaches the listeners and applies the title and the
        // forward styling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. It replaces the initial all-ones value with
                // only bit 0x8, which every branch in executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings consumes whatever bits the setters or invalidateAll
            // marked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 21, 31 and 13, so callers learn this layout has no
        // such variable. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (21 == variableId) {
            setMyClick((com.braranor.elder.ui.newsdetail.SearchDetailFragment) variable);
        }
        else if (31 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (13 == variableId) {
            setForwardStatus((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is recorded, but no branch in executeBindings tests it. The listeners read mMyClick
     * at click time, so changing the target needs no view update.
     */
    public void setMyClick(@Nullable com.braranor.elder.ui.newsdetail.SearchDetailFragment MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Bit 0x2 matches only the 0xa branch, so the next pass updates webTitle alone.
     */
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * Bit 0x4 matches only the 0xc branches. Example: calling this with true after the first pass
     * leaves 0x4; 0x4 & 0xc is nonzero, so gofoward is restyled, but 0x4 & 0x8 is zero, so
     * listeners are not reattached.
     */
    public void setForwardStatus(@Nullable java.lang.Boolean ForwardStatus) {
        this.mForwardStatus = ForwardStatus;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A setter running during this pass then
            // marks bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.braranor.elder.ui.newsdetail.SearchDetailFragment myClick = mMyClick;
        java.lang.String title = mTitle;
        java.lang.Boolean forwardStatus = mForwardStatus;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxForwardStatusGoforwardAndroidStringDrawableIcFowardDarkGoforwardAndroidStringDrawableIcFowardLight = null;
        int goforwardAndroidColorColor25000000 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxForwardStatus = false;

        if ((dirtyFlags & 0xcL) != 0) {



                // safeUnbox turns null into false, so an unset forward status gets the
                // color_000000_per25 text color and the ic_foward_light drawable.
                androidxDatabindingViewDataBindingSafeUnboxForwardStatus = androidx.databinding.ViewDataBinding.safeUnbox(forwardStatus);
            if((dirtyFlags & 0xcL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxForwardStatus) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // true selects color_2D2E30 and ic_foward_dark. Both color and drawable are
                // resolved through gofoward and its context.
                goforwardAndroidColorColor25000000 = androidxDatabindingViewDataBindingSafeUnboxForwardStatus ? androidx.databinding.ViewDataBinding.getColorFromResource(gofoward, R.color.color_2D2E30) : androidx.databinding.ViewDataBinding.getColorFromResource(gofoward, R.color.color_000000_per25);
                androidxDatabindingViewDataBindingSafeUnboxForwardStatusGoforwardAndroidStringDrawableIcFowardDarkGoforwardAndroidStringDrawableIcFowardLight = androidxDatabindingViewDataBindingSafeUnboxForwardStatus ? androidx.appcompat.content.res.AppCompatResources.getDrawable(gofoward.getContext(), R.drawable.ic_foward_dark) : androidx.appcompat.content.res.AppCompatResources.getDrawable(gofoward.getContext(), R.drawable.ic_foward_light);
        }
        // Listeners are attached only on a full invalidation. They are final fields, so later
        // passes have no reason to reattach them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.goback.setOnClickListener(mCallback4);
            this.gofoward.setOnClickListener(mCallback5);
            this.headContent.setOnClickListener(mCallback2);
            this.refresh.setOnClickListener(mCallback3);
            this.returnToHome.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.gofoward.setTextColor(goforwardAndroidColorColor25000000);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.gofoward, androidxDatabindingViewDataBindingSafeUnboxForwardStatusGoforwardAndroidStringDrawableIcFowardDarkGoforwardAndroidStringDrawableIcFowardLight);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Runs when the title changes or on a full invalidation. The title, including null,
            // goes to setText unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.webTitle, title);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case does the same thing: it reads mMyClick once into a local and, if that is
        // non-null, passes it the clicked view. Reading once keeps a concurrent setMyClick from
        // nulling the target between the check and the call.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.braranor.elder.ui.newsdetail.SearchDetailFragment myClick = mMyClick;
                boolean myClickJavaLangObjectNull = false;



                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {


                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.braranor.elder.ui.newsdetail.SearchDetailFragment myClick = mMyClick;
                boolean myClickJavaLangObjectNull = false;



                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {


                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.braranor.elder.ui.newsdetail.SearchDetailFragment myClick = mMyClick;
                boolean myClickJavaLangObjectNull = false;



                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {


                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.braranor.elder.ui.newsdetail.SearchDetailFragment myClick = mMyClick;
                boolean myClickJavaLangObjectNull = false;



                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {


                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.braranor.elder.ui.newsdetail.SearchDetailFragment myClick = mMyClick;
                boolean myClickJavaLangObjectNull = false;



                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {


                    myClick.onClick(callbackArg_0);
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
    flag mapping end*/
}
