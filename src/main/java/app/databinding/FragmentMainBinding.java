/*
 * Abstract binding for the main fragment layout, with mainContainer as the root. It exposes the
 * bottom navigation, the divider, the speech-search image and three clickable rows. It declares
 * three bindable variables, a MainFragment and two Boolean flags, whose abstract setters the
 * subclass implements. The getters return whatever was last stored, or null before any setter has
 * run. The inflate overloads all use fragment_main, with the default component when none is given,
 * and the View overload binds a view inflated elsewhere.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.braranor.elder.R;
import com.braranor.elder.ui.main.MainFragment;

public abstract class FragmentMainBinding extends ViewDataBinding {

    @Bindable
    public Boolean mBroadcastH5;

    @Bindable
    public MainFragment mMainFragment;

    @Bindable
    public Boolean mNovelH5;

    @NonNull
    public final View bottomLine;

    @NonNull
    public final BottomNavigationView bottomNav;

    @NonNull
    public final ImageView imageSpeechSearch;

    @NonNull
    public final LinearLayout llBroadcast;

    @NonNull
    public final LinearLayout llNovel;

    @NonNull
    public final LinearLayoutCompat llSpeech;

    /** The layout's root. */
    @NonNull
    public final LinearLayoutCompat mainContainer;

    /**
     * The implementation stores the value without scheduling a rebind; setNovelH5 behaves the same
     * way.
     */
    public abstract void setBroadcastH5(@Nullable Boolean broadcastH5);

    /**
     * The implementation stores the fragment, sets a dirty bit and requests a rebind.
     */
    public abstract void setMainFragment(@Nullable MainFragment mainFragment);

    public abstract void setNovelH5(@Nullable Boolean novelH5);

    @Nullable
    public Boolean getBroadcastH5() {
        return mBroadcastH5;
    }

    @Nullable
    public MainFragment getMainFragment() {
        return mMainFragment;
    }

    @Nullable
    public Boolean getNovelH5() {
        return mNovelH5;
    }

    /**
     * Arguments are positional; the subclass passes views from its bindings array in exactly this
     * order.
     */
    public FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomLine, BottomNavigationView bottomNav, ImageView imageSpeechSearch, LinearLayout llBroadcast, LinearLayout llNovel, LinearLayoutCompat llSpeech, LinearLayoutCompat mainContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLine = bottomLine;
        this.bottomNav = bottomNav;
        this.imageSpeechSearch = imageSpeechSearch;
        this.llBroadcast = llBroadcast;
        this.llNovel = llNovel;
        this.llSpeech = llSpeech;
        this.mainContainer = mainContainer;
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // parent supplies layout params, and it is also the view the root is added to when
        // attachToParent is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main, null, false, component);
    }

    public static FragmentMainBinding inflate(@NonNull View view) {
        // Binds an already inflated fragment_main root rather than inflating one.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when view is the root of fragment_main.
        return (FragmentMainBinding)bind(component, view, com.braranor.elder.R.layout.fragment_main);
    }
}
