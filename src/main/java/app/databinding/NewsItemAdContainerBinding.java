/*
 * Abstract binding for a news item's ad container layout that exposes a single FrameLayout as
 * container. The inflate overloads all use news_item_ad_container and add the default component
 * when the caller passes none. The View overload binds an existing root instead of inflating.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;

public abstract class NewsItemAdContainerBinding extends ViewDataBinding {

    /**
     * Final and set once by the constructor, so it refers to the same view for the binding's
     * lifetime.
     */
    @NonNull
    public final FrameLayout container;

    public NewsItemAdContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    @NonNull
    public static NewsItemAdContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsItemAdContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params; when attachToParent is true, the root is also added to
        // it.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewsItemAdContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.news_item_ad_container, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static NewsItemAdContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.news_item_ad_container, null, false, component);
    }

    public static NewsItemAdContainerBinding inflate(@NonNull View view) {
        // Binds rather than inflates; view must already be the root of news_item_ad_container.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsItemAdContainerBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast depends on bind returning the binding for this layout id, so a view from any
        // other layout fails here.
        return (NewsItemAdContainerBinding)bind(component, view, com.braranor.elder.R.layout.news_item_ad_container);
    }
}
