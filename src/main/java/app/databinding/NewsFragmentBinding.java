/*
 * Holds typed references to the views of fragment_news_layout (a header with a search area and
 * images, a tab indicator with two dividers, a ViewPager and a RefreshFloatView) plus one bindable
 * variable holding the NewsFragment. Its static bind and inflate methods all end in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with R.layout.fragment_news_layout. The
 * data binding runtime then returns the subclass that implements setFragment.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.braranor.elder.R;
import com.braranor.elder.ui.main.fragment.news.NewsFragment;
import com.braranor.elder.widget.RefreshFloatView;
import com.braranor.elder.widget.VerticalTextview;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class NewsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout searchLayout;
    @NonNull
    public final View tabBottomDivider;
    @NonNull
    public final View verticalDivider;
    @NonNull
    public final AppCompatImageView editTabIcon;
    @NonNull
    public final AppCompatImageView engineIconView;
    @NonNull
    public final LinearLayoutCompat headerLayout;
    @NonNull
    public final ImageView meImage;
    @NonNull
    public final RefreshFloatView refreshFloatView;
    @NonNull
    public final AppCompatTextView searchButton;
    @NonNull
    public final VerticalTextview searchFrame;
    @NonNull
    public final MagicIndicator tabLayout;
    @NonNull
    public final ViewPager pager;
    // variables
    @Bindable
    protected NewsFragment fragment;

    /**
     * The views must come in this order from the implementing subclass, and each lands in the
     * public field of the same name.
     */
    public NewsFragmentBinding(Object _bindingComponent, View _root, int localFieldCount, ConstraintLayout searchLayout,
                                   View tabBottomDivider, View verticalDivider, AppCompatImageView editTabIcon, AppCompatImageView engineIconView,
                                   LinearLayoutCompat headerLayout, ImageView meImage, RefreshFloatView refreshFloatView,
                                   AppCompatTextView searchButton, VerticalTextview searchFrame, MagicIndicator tabLayout,
                                   ViewPager pager) {
        // localFieldCount is the number of observable fields the subclass watches.
        super(_bindingComponent, _root, localFieldCount);
        this.searchLayout = searchLayout;
        this.tabBottomDivider = tabBottomDivider;
        this.verticalDivider = verticalDivider;
        this.editTabIcon = editTabIcon;
        this.engineIconView = engineIconView;
        this.headerLayout = headerLayout;
        this.meImage = meImage;
        this.refreshFloatView = refreshFloatView;
        this.searchButton = searchButton;
        this.searchFrame = searchFrame;
        this.tabLayout = tabLayout;
        this.pager = pager;
    }

    public static NewsFragmentBinding bind(@NonNull View view) {
        // Uses the default component from DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsFragmentBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast assumes root was inflated from fragment_news_layout, since the runtime picks
        // the binding class by that layout id.
        return (NewsFragmentBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.fragment_news_layout);
    }

    @NonNull
    public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the parent with attachToRoot false lets the root's layout params resolve against
        // it without adding the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casts the result directly, where the other inflate methods in this package give
        // inflateInternal a type argument; the outcome is the same.
        return (NewsFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news_layout, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public NewsFragment getFragment() {
        // Stays null until a subclass assigns the field.
        return this.fragment;
    }

    @Deprecated
    @NonNull
    public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent, so the layout params that the root element declares in the XML are ignored.
        return (NewsFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news_layout, null, false, bindingComponent);
    }

    /**
     * Declared abstract; the class the runtime returns for this layout implements it.
     */
    public abstract void setFragment(@Nullable NewsFragment fragment);

}
