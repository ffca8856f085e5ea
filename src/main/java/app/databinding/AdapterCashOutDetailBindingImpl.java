/*
 * Binds one row of the cash-out history list to a CashDetailsItem: account text, formatted
 * creation time, amount text and an icon chosen from the cash status. setCashDetail stores the
 * item, sets bit 0 and requests a rebind; invalidateAll sets bit 1. executeBindings copies and
 * clears the flags. When either bit (mask 0x3) is set, it reads the item, formats the time through
 * TimeUtils and writes all four views. A null item gives null account and amount texts, a time
 * formatted from 0, and the icon used for any status other than '1'.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.news.TimeUtils;

import com.braranor.elder.R;
import com.braranor.elder.ui.cashout.data.CashDetailsItem;

public class AdapterCashOutDetailBindingImpl extends AdapterCashOutDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; all five slots of the bindings array are filled from binding
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The account text in slot 2 is kept here because the parent binding holds only the image,
     * time and amount views.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // dirty flags
    private long mDirtyFlags = -1L;

    public AdapterCashOutDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterCashOutDetailBindingImpl(DataBindingComponent bindingComponent, View root,
                    Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
        );

        // Each bound view has its mapping tag cleared once it has been placed in its field.
        this.cashFromImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.timeText.setTag(null);
        this.moneyValueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 (value 2) stands for invalidate all, and bit 0 for the cash detail variable;
            // either one passes the 0x3 mask in executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 19 is the id of the cashDetail variable. Any other id returns false, so the caller can
        // tell the variable was not taken.
        if (19 == variableId) {
            setCashDetail((CashDetailsItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCashDetail(@Nullable CashDetailsItem CashDetail) {
        // The reference is stored before the flag is set, so the rebind this triggers reads the
        // new item.
        this.mCashDetail = CashDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 19 are told before the rebind is scheduled.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once into a local, so a setCashDetail on another thread cannot swap it
        // partway through the pass.
        CashDetailsItem cashDetail = mCashDetail;
        java.lang.Long cashDetailCreateTime = null;
        java.lang.String stringTimeString;
        java.lang.String stringMonneySb_;
        java.lang.String stringAccountSb;
        java.lang.Character cashDetailCashStatus = null;
        java.lang.Integer cashStatusSb;
        Drawable stringAccountSbCashDetailCashStatusSbCashFromImageContextGetDra;
        if ((dirtyFlags & 0x3L) != 0) {

                // Each getter is called only on a non-null item. The boxed time and status stay
                // null otherwise, and safeUnbox later turns them into 0.
                if (cashDetail != null) {
                    // read cashDetail.getCreateTime()
                    cashDetailCreateTime = cashDetail.getCreateTime();
                    // read cashDetail.getCashStatus()
                    cashDetailCashStatus = cashDetail.getCashStatus();
                    // read cashDetail.getAccount()
                    stringAccountSb = cashDetail.getAccount();
                    // read cashDetail.getMoney()
                    stringMonneySb_ = cashDetail.getMoney();
                }else {
                    // Without an item, the account and amount texts are cleared to null rather
                    // than keeping the previous row's values.
                    stringMonneySb_=null;
                    stringAccountSb=null;
                }

                    // read TimeUtils.formatMinutes(SafeUnbox.unbox(cashDetail.getCreateTime()))
                    stringTimeString = TimeUtils.INSTANCE.formatMinutes(ViewDataBinding.safeUnbox(cashDetailCreateTime));

                    // read SafeUnbox.unbox(cashDetail.getCashStatus()) == '1'
                    cashStatusSb = (ViewDataBinding.safeUnbox(cashDetailCashStatus) == '1') ? 1 : 0;
            // cashStatusSb is 1 only when the unboxed status character equals '1'; a null status
            // unboxes to 0 and gives 0. Bits 0x8 and 0x4 mark the branch in the local copy only.
            if ((dirtyFlags & 0x3L) != 0) {
                    if(cashStatusSb!=0){
                        dirtyFlags |= 0x8L;
                    }else {
                        dirtyFlags |= 0x4L;
                    }
            }


                // Example: status '1' shows icon_cash_ali_pay, while '2', '0' or a null status
                // shows icon_cash_we_chat, each resolved with the image view's context.
                if(cashStatusSb!=0) {
                        // read cashStatus==1 ? @drawable/icon_cash_ali_pay : @drawable/icon_cash_we_chat
                        stringAccountSbCashDetailCashStatusSbCashFromImageContextGetDra = AppCompatResources.getDrawable(cashFromImage.getContext(), R.drawable.icon_cash_ali_pay);
                }
                else {
                        // read cashStatus==1 ? @drawable/icon_cash_ali_pay : @drawable/icon_cash_we_chat
                        stringAccountSbCashDetailCashStatusSbCashFromImageContextGetDra = AppCompatResources.getDrawable(cashFromImage.getContext(), R.drawable.icon_cash_we_chat);
                }
        }else {
            // When neither bit is set, every output stays null, but the guard below then skips all
            // view writes, so the views keep their current content.
            stringAccountSb=null;
            stringAccountSbCashDetailCashStatusSbCashFromImageContextGetDra=null;
            stringTimeString=null;
            stringMonneySb_=null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon and the three texts are written together, so a row never shows one item's
            // icon beside another item's text.
            ImageViewBindingAdapter.setImageDrawable(this.cashFromImage, stringAccountSbCashDetailCashStatusSbCashFromImageContextGetDra);
            TextViewBindingAdapter.setText(this.mboundView2, stringAccountSb);
            TextViewBindingAdapter.setText(this.timeText, stringTimeString);
            TextViewBindingAdapter.setText(this.moneyValueText, stringMonneySb_);
        }
    }
}
