/*
 * Declares typed references to the twelve views of the fragment_search_detail layout and the three
 * bindable variables myClick, forwardStatus and title, whose setters a subclass must supply.
 * Getters read the m-prefixed fields directly, so a value set through a setter is visible at once,
 * before any rebinding has run. Factory methods either wrap an already inflated view or inflate
 * the layout. Each ends in ViewDataBinding's bind or inflateInternal with
 * R.layout.fragment_search_detail, and DataBindingUtil.getDefaultComponent() is used when no
 * component is given. setClick and getClick are alternate names over the same myClick field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;
import com.braranor.elder.ui.newsdetail.SearchDetailFragment;
import com.braranor.umewebview.ui.x5webview.X5WebView;

public abstract class FragmentSearchDetailBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider5;

    @NonNull
    public final TextView goback;

    @NonNull
    public final TextView gofoward;

    @NonNull
    public final LinearLayout headContent;

    @NonNull
    public final ConstraintLayout header;

    @NonNull
    public final TextView refresh;

    @NonNull
    public final TextView returnToHome;

    @NonNull
    public final X5WebView web;

    @NonNull
    public final ImageView webLock;

    @NonNull
    public final TextView webTitle;

    /**
     * Receives every click forwarded by the subclass's click callbacks; while it is null those
     * clicks are dropped.
     */
    @Bindable
    public SearchDetailFragment mMyClick;

    /**
     * A nullable wrapper that the subclass treats as false when it is null, when choosing the
     * forward button's color and icon.
     */
    @Bindable
    public Boolean mForwardStatus;

    @Bindable
    public String mTitle;

    /**
     * Views arrive in the same order as the fields are declared. A subclass must keep that order,
     * because several arguments share a type and a swap would still compile.
     */
    public FragmentSearchDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, View divider2, View divider5, TextView goback,
      TextView gofoward, LinearLayout headContent, ConstraintLayout header, TextView refresh,
      TextView returnToHome, X5WebView web, ImageView webLock, TextView webTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.divider2 = divider2;
        this.divider5 = divider5;
        this.goback = goback;
        this.gofoward = gofoward;
        this.headContent = headContent;
        this.header = header;
        this.refresh = refresh;
        this.returnToHome = returnToHome;
        this.web = web;
        this.webLock = webLock;
        this.webTitle = webTitle;
    }

    public static FragmentSearchDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSearchDetailBinding)bind(component, view, R.layout.fragment_search_detail);
    }

    @NonNull
    public static FragmentSearchDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSearchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentSearchDetailBinding)inflateInternal(inflater, R.layout.fragment_search_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentSearchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        return (FragmentSearchDetailBinding)inflateInternal(inflater, R.layout.fragment_search_detail, null, false, component);
    }

    /**
     * The subclass in this package stores the value, marks it dirty and schedules a rebind instead
     * of updating views at once.
     */
    public abstract void setForwardStatus(@Nullable Boolean forwardStatus);

    @Nullable
    public Boolean getForwardStatus() {
        return mForwardStatus;
    }

    /**
     * Setting it does not reattach listeners, because the callbacks read the field each time a
     * click arrives.
     */
    public abstract void setMyClick(@Nullable SearchDetailFragment myClick);

    @Nullable
    public SearchDetailFragment getMyClick() {
        return mMyClick;
    }

    /** The name SearchDetailFragment sets itself under; it is the myClick variable. */
    public void setClick(@Nullable SearchDetailFragment click) {
        setMyClick(click);
    }

    /**
     * Returns the same field as getMyClick.
     */
    @Nullable
    public SearchDetailFragment getClick() {
        return mMyClick;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }
}
