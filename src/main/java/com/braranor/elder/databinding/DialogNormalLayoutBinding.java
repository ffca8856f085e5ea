/*
 * Abstract binding for dialog_normal_layout. It holds the four TextViews and the four bindable
 * variables that the generated subclass fills in. The inflate and bind factories create or attach
 * an instance for this layout. Variables are read through the getters here and changed only
 * through the abstract setters, so the subclass can mark views for a rebind.
 */
package com.braranor.elder.databinding;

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
import com.braranor.elder.dialog.NormalDialogFragment;

public abstract class DialogNormalLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView dialogTvContent;
    @NonNull
    public final TextView dialogTvTitle;
    @NonNull
    public final TextView tvDismiss;
    @NonNull
    public final TextView tvSure;
    /**
     * These protected fields are written by the subclass setters and read by the getters below and
     * by the subclass's executeBindings.
     */
    @Bindable
    protected NormalDialogFragment mMyClick;
    @Bindable
    protected Boolean mIsShow;
    @Bindable
    protected String mTvTitle;
    @Bindable
    protected String mRightConfirm;
    /**
     * The subclass passes the views it has cast from its mapped slots, and the local field count
     * it gives sizes the observable-field tracking in ViewDataBinding.
     */
    protected DialogNormalLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView dialogTvContent, TextView dialogTvTitle, TextView tvDismiss, TextView tvSure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogTvContent = dialogTvContent;
        this.dialogTvTitle = dialogTvTitle;
        this.tvDismiss = tvDismiss;
        this.tvSure = tvSure;
    }
    /**
     * The setters are abstract because only the subclass knows which dirty bit each variable sets.
     */
    public abstract void setMyClick(@Nullable NormalDialogFragment MyClick);
    @Nullable
    public NormalDialogFragment getMyClick() {
        return mMyClick;
    }
    public abstract void setIsShow(@Nullable Boolean IsShow);
    @Nullable
    public String getTvTitle() {
        return mTvTitle;
    }
    public abstract void setTvTitle(@Nullable String TvTitle);
    @Nullable
    public Boolean getIsShow() {
        return mIsShow;
    }
    public abstract void setRightConfirm(@Nullable String RightConfirm);
    @Nullable
    public String getRightConfirm() {
        return mRightConfirm;
    }
    @NonNull
    public static DialogNormalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The one-argument overloads use the default DataBindingUtil component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogNormalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.dialog_normal_layout with the given parent and attach
        // flag, and returns the binding made for the inflated root.
        return ViewDataBinding.<DialogNormalLayoutBinding>inflateInternal(inflater, R.layout.dialog_normal_layout, root, attachToRoot, component);
    }
    @NonNull
    public static DialogNormalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogNormalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller adds the returned root
        // itself.
        return ViewDataBinding.<DialogNormalLayoutBinding>inflateInternal(inflater, R.layout.dialog_normal_layout, null, false, component);
    }
    @NonNull
    public static DialogNormalLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogNormalLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from this layout; the cast holds only for views
        // from dialog_normal_layout.
        return (DialogNormalLayoutBinding)bind(component, view, R.layout.dialog_normal_layout);
    }
}
