/*
 * Binds the news-detail layout to a view model, a fragment and the view model's LiveData of the
 * shown news item, with each bit of mDirtyFlags standing for one input that needs a rebind.
 * Setters and LiveData change callbacks raise bits and request a rebind. executeBindings then
 * takes and clears the bits under the lock, and updates the play-status icon, background and text
 * colour and the visibility of lineTop and playStatusLayout. Two click listeners made in the
 * constructor call back into onViewClick, which reads the fragment and view model when the click
 * arrives and forwards to the fragment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ad.click.ClickListener;
import app.binding.PlayStatusBindings;
import app.binding2.BindingAdapters;
import app.news.AppConstants;

import com.braranor.elder.R;
import com.braranor.elder.ui.main.fragment.news.data.NewsBeanResponse;
import com.braranor.elder.ui.main.fragment.news.data.NewsShowBean;
import com.braranor.elder.ui.newsdetail.NewsDetailFragment;
import com.braranor.elder.ui.newsdetail.vm.NewsDetailViewModel;
import com.braranor.umewebview.ui.x5webview.X5WebView;

public class FragmentNewsDetailBindingImpl extends FragmentNewsDetailBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views looked up by id fill slots 6 to 10 of the 11-slot array from mapBindings; slots 0
        // to 5 are the bound views whose tags the constructor clears.
        sViewsWithIds.put(R.id.webview, 6);
        sViewsWithIds.put(R.id.line_bottom, 7);
        sViewsWithIds.put(R.id.news_bottom, 8);
        sViewsWithIds.put(R.id.back, 9);
        sViewsWithIds.put(R.id.collect, 10);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentNewsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
                             @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentNewsDetailBindingImpl(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // The 1 is the count of observed local fields: slot 0, which executeBindings registers to
        // the view model's news LiveData.
        super(bindingComponent, root, 1
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[10]
                , (ImageView) bindings[2]
                , (View) bindings[7]
                , (View) bindings[4]
                , (LinearLayout) bindings[1]
                , (ConstraintLayout) bindings[8]
                , (AppCompatTextView) bindings[5]
                , (TextView) bindings[3]
                , (X5WebView) bindings[6]
        );

        // Clears the layout tags that were used to locate these views, once each view is held in a
        // field.
        this.imageView.setTag(null);
        this.lineTop.setTag(null);
        this.playStatusLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shareButton.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // ClickListener hands its index back to onViewClick: 1 for mCallback1 (play-status layout)
        // and 2 for mCallback2 (share button).
        mCallback2 = new ClickListener(this, 2);
        // Schedules the first pass, so the views reflect the initial null state before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the invalidate-all bit; it is inside the 0x31 mask, so the next pass rebinds
            // every view and also attaches both click listeners.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, because the constructor
            // leaves 0x20 set.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known variable id goes to its typed setter; a wrong object type for a known id
        // throws ClassCastException, and unknown ids return false.
        if (30 == variableId) {
            setNewsItem((NewsShowBean) variable);
        }
        else if (23 == variableId) {
            setFragment((NewsDetailFragment) variable);
        }
        else if (3 == variableId) {
            setPresenter((AppConstants) variable);
        }
        else if (27 == variableId) {
            setViewModel((NewsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setNewsItem(@Nullable NewsShowBean newsItem) {
        // Stores the value without raising a dirty bit; executeBindings takes the shown item from
        // the view model's LiveData instead.
        this.mNewsItem = newsItem;
    }
    @Override
    public void setFragment(@Nullable NewsDetailFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x4 lies outside every mask executeBindings tests, so a new fragment changes no
            // view; onViewClick reads mFragment when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable NewsDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 is in the 0x31 mask, so the next pass re-reads getNewsShowBean() and points
            // the slot 0 observer at it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onNewsChanged((MutableLiveData<NewsShowBean>) object, fieldId);
        }
        return false;
    }
    private boolean onNewsChanged(MutableLiveData<NewsShowBean> newsShowBean, int fieldId) {
        // Field id 0 means the LiveData value itself changed; bit 0x1 is in the 0x31 mask and so
        // triggers the play-status rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits under the lock means a change landing during this pass sets
        // fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsDetailViewModel viewModel = mViewModel;
        // 0x31 joins the LiveData (0x1), view model (0x10) and invalidate-all (0x20) bits; any of
        // them forces the news item to be read again.
        long viewModelDirtyFlags = dirtyFlags & 0x31L;
        boolean viewModuleViewModelNewsTypeEqualsUmeNewsTypeVideo = true;
        NewsBeanResponse localUmeNewsValue = null;
        boolean showTypeViews = false;
        String newsItemPlayStatus;
        boolean umeNewsNonNull;

        if (viewModelDirtyFlags != 0) {
                LiveData<NewsShowBean> newsItemViewModelGetNewsShowBean = null;
                if (viewModel != null) {
                    // read viewModel.getNewsShowBean()
                    newsItemViewModelGetNewsShowBean = viewModel.getNewsShowBean();
                }
                // Passing null when there is no view model drops any earlier observer on slot 0.
                updateLiveDataRegistration(0, newsItemViewModelGetNewsShowBean);

                NewsShowBean newsItemValue = null;
                if (newsItemViewModelGetNewsShowBean != null) {
                    // read newsItem.getValue()
                    newsItemValue = newsItemViewModelGetNewsShowBean.getValue();
                }
                if (newsItemValue != null) {
                    // read newsItem.getPlayStatus()
                    newsItemPlayStatus = newsItemValue.getPlayStatus();
                    // read newsItem.umeNews
                    localUmeNewsValue = newsItemValue.getUmeNews();
                } else {
                    newsItemPlayStatus = null;
                }

                // read umeNews != null
                umeNewsNonNull = (localUmeNewsValue) != (null);
                // 0x80 and 0x40 live only in this local copy and record whether umeNews was
                // present; 0x80 gates the type check below.
                if(umeNewsNonNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
        } else {
            newsItemPlayStatus = null;
            umeNewsNonNull = false;
        }

        // read umeNews.type == 1
        if ((dirtyFlags & 0x80L) == 0 || (localUmeNewsValue != null ? localUmeNewsValue.getType() : 0) != 1) {
            // Worked case: the view model was set (0x10) and umeNews has type 1, so 0x80 is set
            // and the flag stays true; type 2 or a null umeNews makes it false.
            viewModuleViewModelNewsTypeEqualsUmeNewsTypeVideo = false;
        }
        long bindingDirtyFlags = dirtyFlags & 0x31L;
        // Without umeNews, showTypeViews stays false, so lineTop and playStatusLayout are both
        // passed false.
        if (bindingDirtyFlags != 0 && umeNewsNonNull) {
            showTypeViews = viewModuleViewModelNewsTypeEqualsUmeNewsTypeVideo;
        }

        if (bindingDirtyFlags != 0) {
            // A null play status, from a missing view model, LiveData or value, is still passed to
            // every PlayStatusBindings call.
            PlayStatusBindings.setPlayStatusSrc(this.imageView, newsItemPlayStatus);
            BindingAdapters.setVisibleGone(this.lineTop, showTypeViews);
            PlayStatusBindings.setPlayStatusBackground(this.playStatusLayout, newsItemPlayStatus);
            BindingAdapters.setVisibleGone(this.playStatusLayout, showTypeViews);
            PlayStatusBindings.setPlayStatusTextColor(this.timeText, newsItemPlayStatus);
        }
        // Listeners are attached only on the invalidate-all pass, because they look up their
        // targets at click time.
        if ((dirtyFlags & 0x20L) != 0) {
            this.playStatusLayout.setOnClickListener(mCallback1);
            this.shareButton.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onViewClick(int index,android.view.View callbackArg_0) {

        switch (index) {
            // Play-status click needs both fragment and view model; the current LiveData value,
            // possibly null, goes to listenToTheArticle.
            case 1: {
                // localize variables for thread safety
                // viewModel
                NewsDetailViewModel viewModel = mViewModel;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel.getNewsShowBean()
                LiveData<NewsShowBean> viewModelGetNewsShowBean = null;
                // fragment
                NewsDetailFragment fragment = mFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (fragmentJavaLangObjectNull && viewModelJavaLangObjectNull1) {


                    viewModelGetNewsShowBean = viewModel.getNewsShowBean();

                    if (viewModelGetNewsShowBean != null) {
                        fragment.listenToTheArticle(viewModelGetNewsShowBean.getValue());
                    }
                }
                break;
            }
            // Share-button click forwards the clicked view to the fragment's onClick; with no
            // fragment the click is dropped.
            case 2: {
                // localize variables for thread safety
                // fragment
                NewsDetailFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public void setPresenter(@Nullable AppConstants Presenter) {
        // Stored only; like setNewsItem it raises no dirty bit and starts no rebind.
        this.mPresenter = Presenter;
    }
}
