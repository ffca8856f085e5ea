/*
 * Binds the collection dialog layout and exposes its image view, its text view and a nullable
 * Boolean collection flag. Inflation and binding both use R.layout.dialog_collection_layout. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent() and delegate to the
 * component-taking forms, which call ViewDataBinding's inflateInternal or bind and cast the result
 * to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;

public abstract class DialogCollectionBinding extends ViewDataBinding {
    /**
     * This is boxed, so it can hold null, true or false, and getCollection returns it unchanged;
     * it stays null until a value is assigned.
     */
    @Bindable
    public Boolean mCollection;
    @NonNull
    public final AppCompatImageView imageCollection;
    @NonNull
    public final AppCompatTextView tvCollection;

    public DialogCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageCollection, AppCompatTextView tvCollection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageCollection = imageCollection;
        this.tvCollection = tvCollection;
    }
    public abstract void setCollection(@Nullable Boolean collection);
    @Nullable
    public Boolean getCollection() {
        return mCollection;
    }
    @NonNull
    public static DialogCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogCollectionBinding)inflateInternal(inflater, R.layout.dialog_collection_layout, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static DialogCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogCollectionBinding)inflateInternal(inflater, R.layout.dialog_collection_layout, root, attachToRoot, bindingComponent);
    }
    public static DialogCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogCollectionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects which binding class the view is mapped to, so the view must come
        // from dialog_collection_layout for the cast to hold.
        return (DialogCollectionBinding)bind(bindingComponent, view, R.layout.dialog_collection_layout);
    }
}
