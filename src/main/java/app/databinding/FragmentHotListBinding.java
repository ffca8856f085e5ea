/*
 * Gives typed access to the one RecyclerView of the fragment_hot_list layout, and builds that
 * binding either from a view already inflated or by inflating the layout. Every factory ends in
 * ViewDataBinding's bind or inflateInternal with R.layout.fragment_hot_list. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent(), so callers need not supply one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braranor.elder.R;

public abstract class FragmentHotListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView hotListRV;

    /**
     * A subclass calls this with the RecyclerView it found in the inflated tree; the field is
     * final, so the reference stays fixed for the binding's life.
     */
    public FragmentHotListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView hotListRV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hotListRV = hotListRV;
    }

    public static FragmentHotListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHotListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHotListBinding)bind(component, view, R.layout.fragment_hot_list);
    }

    @NonNull
    public static FragmentHotListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentHotListBinding)inflateInternal(inflater, R.layout.fragment_hot_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // Passing a null parent and false returns the new view unattached, and the caller must add
        // it to a container itself.
        return (FragmentHotListBinding)inflateInternal(inflater, R.layout.fragment_hot_list, null, false, component);
    }
}
