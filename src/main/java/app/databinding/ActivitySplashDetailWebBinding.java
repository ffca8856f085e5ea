/*
 * Abstract binding for the splash detail web layout that exposes its toolbar and web view as final
 * fields, set once by the constructor. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with the same layout resource, and they fill in the default
 * component when none is given. The View overload instead binds an already inflated view through
 * bindWithComponent. Callers reach the views through the fields of whatever concrete subclass is
 * returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;
import com.braranor.umelibrary.widget.SimpleToolbar;
import com.braranor.umewebview.ui.x5webview.X5WebView;

public abstract class ActivitySplashDetailWebBinding extends ViewDataBinding {

    @NonNull
    public final SimpleToolbar titleBarLayout;

    @NonNull
    public final X5WebView x5WebView;

    /**
     * _localFieldCount goes straight to the base class, which reserves that many observed local
     * fields.
     */
    public ActivitySplashDetailWebBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleToolbar titleBarLayout, X5WebView x5WebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBarLayout = titleBarLayout;
        this.x5WebView = x5WebView;
    }

    @NonNull
    public static ActivitySplashDetailWebBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with no parent, so the root is inflated detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySplashDetailWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySplashDetailWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // parent may be null; in that case nothing is attached and the root gets no layout params
        // from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash_detail_web_layout, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySplashDetailWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash_detail_web_layout, null, false, component);
    }

    public static ActivitySplashDetailWebBinding inflate(@NonNull View view) {
        // Despite its name, this overload inflates nothing: it binds the given view, which must
        // already hold this layout.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySplashDetailWebBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from activity_splash_detail_web_layout,
        // because bind receives that resource id to choose the binding type.
        return (ActivitySplashDetailWebBinding)bind(component, view, com.braranor.elder.R.layout.activity_splash_detail_web_layout);
    }
}
