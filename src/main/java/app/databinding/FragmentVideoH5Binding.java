/*
 * Wraps the video H5 layout, whose only exposed view is an X5WebView; it carries no bindable
 * variables. Callers either inflate R.layout.fragment_video_h5 through one of the inflate
 * overloads or attach to an existing view with bind. The overloads without a component forward
 * with DataBindingUtil's default one.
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
import com.braranor.umewebview.ui.x5webview.X5WebView;

public abstract class FragmentVideoH5Binding extends ViewDataBinding {
    @NonNull
    public final X5WebView webView;

    /**
     * With no bindable values, the constructor only hands the root and component to
     * ViewDataBinding and keeps the web view reference.
     */
    public FragmentVideoH5Binding(Object _bindingComponent, View _root, int _localFieldCount, X5WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
    @NonNull
    public static FragmentVideoH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentVideoH5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentVideoH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the caller must add the returned root to
        // a container itself.
        return (FragmentVideoH5Binding)inflateInternal(inflater, R.layout.fragment_video_h5, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentVideoH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentVideoH5Binding)inflateInternal(inflater, R.layout.fragment_video_h5, root, attachToRoot, bindingComponent);
    }
    public static FragmentVideoH5Binding bind(@NonNull View view) {
        // Uses the default component, as the inflate forms do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentVideoH5Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentVideoH5Binding)bind(bindingComponent, view, R.layout.fragment_video_h5);
    }
}
