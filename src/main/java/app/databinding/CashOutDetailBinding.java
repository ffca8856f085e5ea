/*
 * Exposes the views of the cash-out detail layout, an empty-state container, a list, a toolbar and
 * a divider, as typed final fields. Static factories either inflate that layout or attach to a
 * view tree that is already inflated. The short overloads supply DataBindingUtil's default
 * component and forward to the overloads that take one. Those call ViewDataBinding.inflateInternal
 * or bind with fragment_cash_out_detail_layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braranor.elder.R;
import com.braranor.umelibrary.widget.SimpleToolbar;

public abstract class CashOutDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat emptyLayout;
    @NonNull
    public final RecyclerView detailList;
    @NonNull
    public final SimpleToolbar titleBar;
    @NonNull
    public final View dividerLine;

    /**
     * Stores the views a subclass has already looked up in the layout, and passes localFieldCount
     * to ViewDataBinding unchanged.
     */
    public CashOutDetailBinding(Object _bindingComponent, View _root, int localFieldCount, LinearLayoutCompat emptyLayout, RecyclerView detailList, SimpleToolbar titleBar, View dividerLine) {
        super(_bindingComponent, _root, localFieldCount);
        this.emptyLayout = emptyLayout;
        this.detailList = detailList;
        this.titleBar = titleBar;
        this.dividerLine = dividerLine;
    }

    @Deprecated
    public static CashOutDetailBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast assumes the binding that ViewDataBinding creates for
        // fragment_cash_out_detail_layout extends this class; otherwise it throws
        // ClassCastException.
        return (CashOutDetailBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.fragment_cash_out_detail_layout);
    }

    @NonNull
    public static CashOutDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, so the layout is inflated with no parent and is
        // not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CashOutDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CashOutDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CashOutDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cash_out_detail_layout, root, attachToRoot, bindingComponent);
    }

    public static CashOutDetailBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CashOutDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false means the inflated root gets no layout params from a container,
        // and adding it to one is left to the caller.
        return (CashOutDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cash_out_detail_layout, null, false, bindingComponent);
    }

}
