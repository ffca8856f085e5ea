/*
 * Abstract binding for the channel-edit dialog layout. It holds the back button, divider, recycler
 * view and title as final fields, plus one bindable ChannelEditFragment variable whose setter the
 * subclass supplies. The fragment is kept in mFragment so the subclass's click handling can reach
 * it. getFragment reads it back and returns null until setFragment has run. The inflate overloads
 * pass dialog_channel_edit to the library, using the default component when none is given, and the
 * View overload binds an existing view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braranor.elder.R;
import com.braranor.elder.ui.main.fragment.news.ChannelEditFragment;

public abstract class DialogChannelEditBinding extends ViewDataBinding {

    @Bindable
    public ChannelEditFragment mFragment;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final View editDivider;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleView;

    /**
     * The implementation stores the fragment, marks it dirty and requests a rebind; null is
     * accepted.
     */
    public abstract void setFragment(@Nullable ChannelEditFragment fragment);

    @Nullable
    public ChannelEditFragment getFragment() {
        return mFragment;
    }

    /**
     * Parameter names differ from the fields: backOff fills backButton, editRecyclerview fills
     * recyclerView and title fills titleView.
     */
    public DialogChannelEditBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backOff, View editDivider, RecyclerView editRecyclerview, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backOff;
        this.editDivider = editDivider;
        this.recyclerView = editRecyclerview;
        this.titleView = title;
    }

    @NonNull
    public static DialogChannelEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogChannelEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogChannelEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Both layout-inflating overloads hard-code dialog_channel_edit, so a layout rename must
        // change both.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_channel_edit, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static DialogChannelEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_channel_edit, null, false, component);
    }

    public static DialogChannelEditBinding inflate(@NonNull View view) {
        // Binds rather than inflates; view must be the root of a dialog_channel_edit layout, or
        // the cast in bindWithComponent fails.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogChannelEditBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (DialogChannelEditBinding)bind(component, view, com.braranor.elder.R.layout.dialog_channel_edit);
    }
}
