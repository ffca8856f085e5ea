/*
 * Binds the dialog_know_layout views, a content text and a confirm text, and holds a bindable
 * KnowDialogFragment variable. The static bind and inflate overloads mirror each other: the
 * shorter ones supply DataBindingUtil's default component and forward to the ones that call
 * ViewDataBinding.bind or inflateInternal. Those casts fail unless the binding made for that
 * layout extends this type. Storing the fragment is left abstract, so a subclass decides how a new
 * value is kept and when the views refresh. The getter only reads the field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;
import com.braranor.elder.dialog.KnowDialogFragment;

public abstract class KnowDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView sureText;
    // variables
    @Bindable
    protected KnowDialogFragment dialogFragment;

    public KnowDialogBinding(Object _bindingComponent, View _root, int localFieldCount, TextView contentText, TextView sureText) {
        super(_bindingComponent, _root, localFieldCount);
        this.contentText = contentText;
        this.sureText = sureText;
    }

    @Deprecated
    public static KnowDialogBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The root must be the top view of an inflated dialog_know_layout for the returned binding
        // to match its views.
        return (KnowDialogBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.dialog_know_layout);
    }

    @NonNull
    public static KnowDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KnowDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is null, LayoutInflater ignores attachToRoot and returns the view unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static KnowDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (KnowDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_know_layout, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public KnowDialogFragment getDialogFragment() {
        return this.dialogFragment;
    }

    public static KnowDialogBinding bind(@NonNull View root) {
        // Uses the default component, so binding adapters come from whatever DataBindingUtil has
        // set as the default.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static KnowDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (KnowDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_know_layout, null, false, bindingComponent);
    }

    /**
     * Implementations choose whether a new fragment marks bindings dirty and requests a rebind.
     */
    public abstract void setDialogFragment(@Nullable KnowDialogFragment dialogFragment);

}
