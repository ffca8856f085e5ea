/*
 * Binding for fragment_gold_detail_layout that exposes five of its views: an empty-state layout, a
 * RecyclerView, the title bar, a text view and a divider. The inflate overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and end in inflateInternal. The bind
 * overloads attach the same type to a view inflated elsewhere. The constructor is public, and its
 * parameter names differ from the fields it fills.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braranor.elder.R;
import com.braranor.umelibrary.widget.SimpleToolbar;

public abstract class RenveMexBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat emptyLayout;

    @NonNull
    public final RecyclerView goldRecycler;

    @NonNull
    public final SimpleToolbar titleBar;

    @NonNull
    public final AppCompatTextView pointText;

    @NonNull
    public final View divider;

    /**
     * Parameters are assigned by position, not by name: llEmpty goes to emptyLayout, recyclerGold
     * to goldRecycler, titleBarLayout to titleBar, tvPoint to pointText and viewLine to divider.
     */
    public RenveMexBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat llEmpty, RecyclerView recyclerGold, SimpleToolbar titleBarLayout, AppCompatTextView tvPoint, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = llEmpty;
        this.goldRecycler = recyclerGold;
        this.titleBar = titleBarLayout;
        this.pointText = tvPoint;
        this.divider = viewLine;
    }

    @NonNull
    public static RenveMexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RenveMexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RenveMexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RenveMexBinding>inflateInternal(inflater, R.layout.fragment_gold_detail_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RenveMexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated root is returned detached and
        // without layout parameters from a container.
        return ViewDataBinding.<RenveMexBinding>inflateInternal(inflater, R.layout.fragment_gold_detail_layout, null, false, component);
    }

    public static RenveMexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RenveMexBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the generic ViewDataBinding.bind is cast to this type, so the view passed
        // in must be the root of a fragment_gold_detail_layout.
        return (RenveMexBinding)bind(component, view, R.layout.fragment_gold_detail_layout);
    }
}
