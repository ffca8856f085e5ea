/*
 * Gives typed access to the views of the bind-Wechat form layout: the mobile and seCode inputs,
 * their two icons, two text views, a toolbar and a divider, plus a bindable phone string. Callers
 * create it with an inflate overload against R.layout.fragment_bind_wechat_layout, or wrap an
 * existing view with bind. The overloads that take no component pass DataBindingUtil's default one
 * to the deprecated-marked forms, which do the work. setPhone is abstract, so how the phone value
 * reaches the views is decided in the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;
import com.braranor.umelibrary.widget.SimpleToolbar;

public abstract class FragmentBindWechatBinding extends ViewDataBinding {
    @NonNull
    public final TextView bindWechat;
    @NonNull
    public final TextView secCodeView;
    @NonNull
    public final AppCompatImageView lockImage;
    @NonNull
    public final AppCompatImageView phoneImage;
    @NonNull
    public final EditText mobile;
    @NonNull
    public final EditText seCode;
    @NonNull
    public final SimpleToolbar titleBar;
    @NonNull
    public final View lineView;
    /**
     * Stays null until assigned, and getPhone returns it unchanged.
     */
    @Bindable
    public String mPhone;

    /**
     * Each view reference is stored once here in a final field, so these fields point at the same
     * views for the life of the binding.
     */
    public FragmentBindWechatBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bindWechat, TextView secCodeView, AppCompatImageView lockImage, AppCompatImageView phoneImage, EditText mobile, EditText seCode, SimpleToolbar titleBar, View lineView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bindWechat = bindWechat;
        this.secCodeView = secCodeView;
        this.lockImage = lockImage;
        this.phoneImage = phoneImage;
        this.mobile = mobile;
        this.seCode = seCode;
        this.titleBar = titleBar;
        this.lineView = lineView;
    }
    public abstract void setPhone(@Nullable String phone);
    @Nullable
    public String getPhone() {
        return mPhone;
    }
    @NonNull
    public static FragmentBindWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBindWechatBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument form, which inflates with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentBindWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentBindWechatBinding)inflateInternal(inflater, R.layout.fragment_bind_wechat_layout, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentBindWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Returns the cast result of inflateInternal; with attachToRoot true the view is also
        // added to root.
        return (FragmentBindWechatBinding)inflateInternal(inflater, R.layout.fragment_bind_wechat_layout, root, attachToRoot, bindingComponent);
    }
    public static FragmentBindWechatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBindWechatBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentBindWechatBinding)bind(bindingComponent, view, R.layout.fragment_bind_wechat_layout);
    }
}
