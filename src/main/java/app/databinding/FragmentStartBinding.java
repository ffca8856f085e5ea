/*
 * Abstract binding for the start fragment layout that gives direct access to two views, a default
 * LinearLayout and an ad RelativeLayout, with no bindable variables. The fields are final and set
 * once from the subclass constructor. The inflate overloads all use fragment_start and supply the
 * default component when none is given. The View overload binds an already inflated root instead.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;

public abstract class FragmentStartBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llDefault;

    @NonNull
    public final RelativeLayout rlAd;

    /**
     * Parameters are positional; the subclass passes bindings[2] as llDefault and bindings[1] as
     * rlAd, so this order must stay in step with it.
     */
    public FragmentStartBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llDefault, RelativeLayout rlAd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llDefault = llDefault;
        this.rlAd = rlAd;
    }

    @NonNull
    public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, parent only supplies layout params, and the caller must add
        // the returned root itself.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_start, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_start, null, false, component);
    }

    public static FragmentStartBinding inflate(@NonNull View view) {
        // Binds rather than inflates; view must be a fragment_start root, or the cast in
        // bindWithComponent fails.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStartBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (FragmentStartBinding)bind(component, view, com.braranor.elder.R.layout.fragment_start);
    }
}
