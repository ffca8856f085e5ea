/*
 * Holds typed references to the three views of the cash-out detail row layout, plus the
 * CashDetailsItem bound to it. The static inflate overloads build the layout from
 * R.layout.adapter_cash_out_detail_layout, and the bind overloads attach to a view that is already
 * inflated. The short forms fill in DataBindingUtil's default component and forward to the
 * component-taking forms, which call the ViewDataBinding helpers and cast the result.
 * setCashDetail is abstract, so the concrete subclass decides how the item reaches the views.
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
import com.braranor.elder.ui.cashout.data.CashDetailsItem;

public abstract class AdapterCashOutDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView cashFromImage;
    @NonNull
    public final AppCompatTextView timeText;
    @NonNull
    public final AppCompatTextView moneyValueText;
    @Bindable
    public CashDetailsItem mCashDetail;

    /**
     * The views arrive already resolved from the layout, and _localFieldCount is passed straight
     * to ViewDataBinding, which uses it to size its observable-field tracking.
     */
    public AdapterCashOutDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView cashFromImage, AppCompatTextView timeText, AppCompatTextView moneyValueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cashFromImage = cashFromImage;
        this.timeText = timeText;
        this.moneyValueText = moneyValueText;
    }
    public abstract void setCashDetail(@Nullable CashDetailsItem cashDetail);
    @Nullable
    public CashDetailsItem getCashDetail() {
        // Reads only the field, so it returns null until something assigns mCashDetail.
        return mCashDetail;
    }
    @NonNull
    public static AdapterCashOutDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCashOutDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterCashOutDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the root view gets no layout params from a container and
        // is not attached to one.
        return (AdapterCashOutDetailBinding)inflateInternal(inflater, R.layout.adapter_cash_out_detail_layout, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static AdapterCashOutDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AdapterCashOutDetailBinding)inflateInternal(inflater, R.layout.adapter_cash_out_detail_layout, root, attachToRoot, bindingComponent);
    }
    public static AdapterCashOutDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterCashOutDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AdapterCashOutDetailBinding)bind(bindingComponent, view, R.layout.adapter_cash_out_detail_layout);
    }
}
