/*
 * Binding for the adapter_search_item row layout, holding its two images, the suggestion text and
 * the row's ConstraintLayout, plus one bindable String. It is created through the same inflate and
 * bind overloads as the other bindings. Those without a component use
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones name
 * R.layout.adapter_search_item. The keyword is read from the mKeyword field, while writing it is
 * left to a subclass through the abstract setKeyword.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;

public abstract class SearchItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView arrowRight;

    @NonNull
    public final ImageView icSearch;

    @NonNull
    public final TextView suggestText;

    @NonNull
    public final ConstraintLayout suggestWordItem;

    /**
     * Public and not final. getKeyword returns whatever is stored here, which is null until a
     * value is written.
     */
    @Bindable
    public String mKeyword;

    public SearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrowRight, ImageView icSearch, TextView suggestText, ConstraintLayout suggestWordItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowRight = arrowRight;
        this.icSearch = icSearch;
        this.suggestText = suggestText;
        this.suggestWordItem = suggestWordItem;
    }

    /**
     * Declared abstract, so the concrete subclass decides how a new keyword reaches the views;
     * this class gives it no body.
     */
    public abstract void setKeyword(@Nullable String keyword);

    @Nullable
    public String getKeyword() {
        return mKeyword;
    }

    @NonNull
    public static SearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SearchItemBinding>inflateInternal(inflater, R.layout.adapter_search_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SearchItemBinding>inflateInternal(inflater, R.layout.adapter_search_item, null, false, component);
    }

    public static SearchItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The generic bind result is cast to SearchItemBinding, so the view must be the root of an
        // adapter_search_item row.
        return (SearchItemBinding)bind(component, view, R.layout.adapter_search_item);
    }
}
