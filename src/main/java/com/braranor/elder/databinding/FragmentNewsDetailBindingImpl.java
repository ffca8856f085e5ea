/*
 * Connects the news detail screen's views to a NewsDetailViewModel and a NewsDetailFragment click
 * handler. Setters and the observed LiveData record what changed as bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock. It
 * then pushes the current play status into the image source, the layout background and the text
 * color, and attaches the two click listeners only after a full invalidation. Clicks return
 * through _internalCallbackOnClick with source id 1 for the linear layout or 2 for share, and each
 * case reaches the fragment only when a handler is set.
 */
package com.braranor.elder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braranor.elder.R;

/**
 * The unchecked cast here is the Object-to-MutableLiveData cast in onFieldChange.
 */
@SuppressWarnings("unchecked")
public class FragmentNewsDetailBindingImpl extends FragmentNewsDetailBinding implements com.braranor.elder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots of the bindings array. Slots 5 to 10 are looked up by id,
        // while slots 0 to 4 hold the root and the four views with bound attributes, whose tags
        // the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_top, 5);
        sViewsWithIds.put(R.id.webview, 6);
        sViewsWithIds.put(R.id.line_bottom, 7);
        sViewsWithIds.put(R.id.news_bottom, 8);
        sViewsWithIds.put(R.id.back, 9);
        sViewsWithIds.put(R.id.collect, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback32;
    @NonNull
    private final android.view.View.OnClickListener mCallback31;

    public FragmentNewsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the bindings array length, covering slots 0 through 10 used by the static map and
        // the constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentNewsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, for the view model's LiveData, which executeBindings
        // registers as field 0. The casts must follow the base constructor's parameter order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.braranor.umewebview.ui.x5webview.X5WebView) bindings[6]
            );
        // Clears the tags these bound views carried for binding lookup, so the markers do not stay
        // on them.
        this.imageView.setTag(null);
        this.linearLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.share.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.braranor.elder.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.braranor.elder.generated.callback.OnClickListener(this, 1);
        // Runs last so every field, including both listeners, is assigned before the first rebind
        // is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment still leads to a full rebind, because 0x20 lies inside both
                // masks that executeBindings tests (0x31 and 0x20).
                mDirtyFlags = 0x20L;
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
        // Known variable ids are 25, 21, 2 and 23. Any other id returns false, so the caller knows
        // this layout has no such variable.
        if (25 == variableId) {
            setNewsShowBean((com.braranor.elder.ui.main.fragment.news.data.NewsShowBean) variable);
        }
        else if (21 == variableId) {
            setMyClick((com.braranor.elder.ui.newsdetail.NewsDetailFragment) variable);
        }
        else if (2 == variableId) {
            setContactKey((com.braranor.elder.utils.ContactKey) variable);
        }
        else if (23 == variableId) {
            setNewsDetailVM((com.braranor.elder.ui.newsdetail.vm.NewsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsShowBean(@Nullable com.braranor.elder.ui.main.fragment.news.data.NewsShowBean NewsShowBean) {
        this.mNewsShowBean = NewsShowBean;
    }
    @Override
    public void setMyClick(@Nullable com.braranor.elder.ui.newsdetail.NewsDetailFragment MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            // Bit 0x4 marks the click handler. No mask in executeBindings contains it, since the
            // handler is read from mMyClick only when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setContactKey(@Nullable com.braranor.elder.utils.ContactKey ContactKey) {
        this.mContactKey = ContactKey;
    }
    @Override
    public void setNewsDetailVM(@Nullable com.braranor.elder.ui.newsdetail.vm.NewsDetailViewModel NewsDetailVM) {
        this.mNewsDetailVM = NewsDetailVM;
        synchronized(this) {
            // Bit 0x10 is part of the 0x31 mask, so a new view model causes its LiveData and play
            // status to be re-read on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the LiveData registered in executeBindings, so the cast matches what
                // was registered there.
                return onChangeNewsDetailVMMNewsShowBean((androidx.lifecycle.MutableLiveData<com.braranor.elder.ui.main.fragment.news.data.NewsShowBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsDetailVMMNewsShowBean(androidx.lifecycle.MutableLiveData<com.braranor.elder.ui.main.fragment.news.data.NewsShowBean> NewsDetailVMMNewsShowBean, int fieldId) {
        // Only fieldId 0 marks bit 0x1, and returning true tells the caller a rebind is needed.
        // Any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.braranor.elder.ui.newsdetail.NewsDetailFragment myClick = mMyClick;
        com.braranor.elder.ui.newsdetail.vm.NewsDetailViewModel newsDetailVM = mNewsDetailVM;
        com.braranor.elder.ui.main.fragment.news.data.NewsShowBean newsDetailVMMNewsShowBeanValue = null;
        androidx.lifecycle.MutableLiveData<com.braranor.elder.ui.main.fragment.news.data.NewsShowBean> newsDetailVMMNewsShowBean = null;
        java.lang.String newsDetailVMMNewsShowBeanValuePlayStatus = null;

        // 0x31 combines 0x1 (LiveData changed), 0x10 (new view model) and 0x20 (full
        // invalidation). For example, setMyClick alone leaves 0x4, and 0x4 & 0x31 is 0, so nothing
        // here is re-read.
        if ((dirtyFlags & 0x31L) != 0) {



                if (newsDetailVM != null) {
                    // read newsDetailVM.mNewsShowBean
                    newsDetailVMMNewsShowBean = newsDetailVM.getNewsShowBean();
                }
                // Points local field 0 at the current LiveData, or at nothing when the view model
                // or its getter gives null, so a LiveData from a replaced view model no longer
                // triggers rebinds.
                updateLiveDataRegistration(0, newsDetailVMMNewsShowBean);


                if (newsDetailVMMNewsShowBean != null) {
                    // read newsDetailVM.mNewsShowBean.getValue()
                    newsDetailVMMNewsShowBeanValue = newsDetailVMMNewsShowBean.getValue();
                }


                // A null anywhere along the view model, LiveData or value chain leaves the status
                // null, and that null is still passed to the three adapters below.
                if (newsDetailVMMNewsShowBeanValue != null) {
                    // read newsDetailVM.mNewsShowBean.getValue().playStatus
                    newsDetailVMMNewsShowBeanValuePlayStatus = newsDetailVMMNewsShowBeanValue.getPlayStatus();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            app.binding.PlayStatusBindings.setPlayStatusSrc(this.imageView, newsDetailVMMNewsShowBeanValuePlayStatus);
            app.binding.PlayStatusBindings.setPlayStatusBackground(this.linearLayout, newsDetailVMMNewsShowBeanValuePlayStatus);
            app.binding.PlayStatusBindings.setPlayStatusTextColor(this.textView, newsDetailVMMNewsShowBeanValuePlayStatus);
        }
        // Only invalidateAll sets 0x20, so listeners are attached once per full invalidation
        // rather than on every data change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.linearLayout.setOnClickListener(mCallback31);
            this.share.setOnClickListener(mCallback32);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // myClick
                com.braranor.elder.ui.newsdetail.NewsDetailFragment myClick = mMyClick;
                // myClick.listenToTheArticle(newsShowBean)
                boolean myClickJavaLangObjectNullMyClickListenToTheArticleNewsShowBeanNewsShowBean = false;
                // newsShowBean
                com.braranor.elder.ui.main.fragment.news.data.NewsShowBean newsShowBean = null;
                // newsDetailVM.mNewsShowBean.getValue()
                com.braranor.elder.ui.main.fragment.news.data.NewsShowBean newsDetailVMMNewsShowBeanValue = null;
                // myClick != null
                boolean myClickJavaLangObjectNull = false;
                // newsDetailVM.mNewsShowBean
                androidx.lifecycle.MutableLiveData<com.braranor.elder.ui.main.fragment.news.data.NewsShowBean> newsDetailVMMNewsShowBean = null;
                // newsDetailVM.mNewsShowBean != null
                boolean newsDetailVMMNewsShowBeanJavaLangObjectNull = false;
                // newsDetailVM
                com.braranor.elder.ui.newsdetail.vm.NewsDetailViewModel newsDetailVM = mNewsDetailVM;



                // Source 1 calls listenToTheArticle only when the handler, the view model and its
                // LiveData are all non-null. The LiveData's value may still be null and is passed
                // on as is.
                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {




                    newsDetailVMMNewsShowBeanJavaLangObjectNull = (newsDetailVM) != (null);
                    if (newsDetailVMMNewsShowBeanJavaLangObjectNull) {


                        newsDetailVMMNewsShowBean = newsDetailVM.getNewsShowBean();

                        newsDetailVMMNewsShowBeanJavaLangObjectNull = (newsDetailVMMNewsShowBean) != (null);
                        if (newsDetailVMMNewsShowBeanJavaLangObjectNull) {


                            newsDetailVMMNewsShowBeanValue = newsDetailVMMNewsShowBean.getValue();


                            newsShowBean = newsDetailVMMNewsShowBeanValue;

                            myClickJavaLangObjectNullMyClickListenToTheArticleNewsShowBeanNewsShowBean = true;
                        }
                    }
                }
                if (myClickJavaLangObjectNullMyClickListenToTheArticleNewsShowBeanNewsShowBean) {
                    myClick.listenToTheArticle(newsShowBean);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // myClick != null
                boolean myClickJavaLangObjectNull = false;
                // myClick
                com.braranor.elder.ui.newsdetail.NewsDetailFragment myClick = mMyClick;



                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {


                    // Source 2 hands the clicked share view to the fragment's onClick. Nothing
                    // happens when no handler is set.
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
