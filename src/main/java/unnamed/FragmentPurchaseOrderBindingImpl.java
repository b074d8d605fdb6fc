/*
 * Implements the purchase order binding: it finds the 41 views of the layout by id, hands them to
 * FragmentPurchaseOrderBinding, and applies the screen state as soon as a setter is called. Each
 * setter stores its value in the matching @Bindable field and changes the views directly. None of
 * the setters marks mDirtyFlags or requests a rebind, so executeBindings has nothing to apply and
 * only clears the flag. The constructor's invalidateAll therefore only schedules an empty first
 * pass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.rh.fund.sections.purchase.PurchaseOrderFragment;
import com.rh.fund.widgets.CustomImageView;
import com.rh.fund.widgets.CustomRelativeLayout;
import com.rh.fund.widgets.CustomSwitch;
import com.rh.fund.widgets.CustomTextView;
import com.rh.fund.widgets.EditTextCustomFont;
import com.rh.fund.widgets.EditTextFormattedNumbers;
import com.rh.fund.widgets.EditTextPersianDate;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.rh.fund.R;

/**
 * Binding implementation for fragment_purchase_order: its views are found by id.
 */
public class FragmentPurchaseOrderBindingImpl extends FragmentPurchaseOrderBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must line up with the casts in the private constructor, where slot n
        // is cast and passed as the n-th view argument; for example, slot 21 becomes
        // orderAmountInput as an EditTextFormattedNumbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.attach_receipt_button, 1);
        sViewsWithIds.put(R.id.bank_account_box, 2);
        sViewsWithIds.put(R.id.bank_account_error_text, 3);
        sViewsWithIds.put(R.id.bank_account_layout, 4);
        sViewsWithIds.put(R.id.bank_account_spinner, 5);
        sViewsWithIds.put(R.id.charity_layout, 6);
        sViewsWithIds.put(R.id.deposit_image_icon, 7);
        sViewsWithIds.put(R.id.deposit_image_layout, 8);
        sViewsWithIds.put(R.id.deposit_image_text, 9);
        sViewsWithIds.put(R.id.estimated_units_layout, 10);
        sViewsWithIds.put(R.id.estimated_units_text, 11);
        sViewsWithIds.put(R.id.hint_layout, 12);
        sViewsWithIds.put(R.id.issue_part_percent_text, 13);
        sViewsWithIds.put(R.id.issue_type_box, 14);
        sViewsWithIds.put(R.id.issue_type_spinner, 15);
        sViewsWithIds.put(R.id.online_disabled_layout, 16);
        sViewsWithIds.put(R.id.online_disabled_reason_text, 17);
        sViewsWithIds.put(R.id.online_non_access_text, 18);
        sViewsWithIds.put(R.id.online_payment_switch, 19);
        sViewsWithIds.put(R.id.order_amount_error_text, 20);
        sViewsWithIds.put(R.id.order_amount_input, 21);
        sViewsWithIds.put(R.id.order_non_access_layout, 22);
        sViewsWithIds.put(R.id.payment_port_box, 23);
        sViewsWithIds.put(R.id.payment_port_error_text, 24);
        sViewsWithIds.put(R.id.payment_port_layout, 25);
        sViewsWithIds.put(R.id.payment_port_spinner, 26);
        sViewsWithIds.put(R.id.payment_type_layout, 27);
        sViewsWithIds.put(R.id.purchase_button, 28);
        sViewsWithIds.put(R.id.purchase_form_layout, 29);
        sViewsWithIds.put(R.id.receipt_comments_input, 30);
        sViewsWithIds.put(R.id.receipt_comments_layout, 31);
        sViewsWithIds.put(R.id.receipt_date_button, 32);
        sViewsWithIds.put(R.id.receipt_date_input, 33);
        sViewsWithIds.put(R.id.receipt_date_layout, 34);
        sViewsWithIds.put(R.id.receipt_disabled_layout, 35);
        sViewsWithIds.put(R.id.receipt_disabled_reason_text, 36);
        sViewsWithIds.put(R.id.receipt_non_access_text, 37);
        sViewsWithIds.put(R.id.receipt_number_input, 38);
        sViewsWithIds.put(R.id.receipt_number_layout, 39);
        sViewsWithIds.put(R.id.receipt_option_layout, 40);
        // The last slot, matching layoutPartProfit as the last constructor argument.
        sViewsWithIds.put(R.id.layout_part_profit, 41);
    }

    /**
     * Pending-rebind marker: it starts with every bit set, invalidateAll sets it to 0x1 and
     * executeBindings sets it to 0; hasPendingBindings reports whether it is nonzero.
     */
    private long mDirtyFlags = -1L;

    public FragmentPurchaseOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 slots: slot 0 plus the 41 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    private FragmentPurchaseOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[1]
                , (RelativeLayout) bindings[2]
                , (CustomTextView) bindings[3]
                , (LinearLayout) bindings[4]
                , (Spinner) bindings[5]
                , (LinearLayout) bindings[6]
                , (CustomImageView) bindings[7]
                , (CustomRelativeLayout) bindings[8]
                , (CustomTextView) bindings[9]
                , (LinearLayout) bindings[10]
                , (CustomTextView) bindings[11]
                , (LinearLayout) bindings[12]
                , (CustomTextView) bindings[13]
                , (RelativeLayout) bindings[14]
                , (Spinner) bindings[15]
                , (LinearLayout) bindings[16]
                , (CustomTextView) bindings[17]
                , (CustomTextView) bindings[18]
                , (CustomSwitch) bindings[19]
                , (CustomTextView) bindings[20]
                , (EditTextFormattedNumbers) bindings[21]
                , (LinearLayout) bindings[22]
                , (RelativeLayout) bindings[23]
                , (CustomTextView) bindings[24]
                , (LinearLayout) bindings[25]
                , (Spinner) bindings[26]
                , (LinearLayout) bindings[27]
                , (CustomTextView) bindings[28]
                , (LinearLayout) bindings[29]
                , (EditTextCustomFont) bindings[30]
                , (LinearLayout) bindings[31]
                , (CustomImageView) bindings[32]
                , (EditTextPersianDate) bindings[33]
                , (LinearLayout) bindings[34]
                , (LinearLayout) bindings[35]
                , (CustomTextView) bindings[36]
                , (CustomTextView) bindings[37]
                , (EditTextCustomFont) bindings[38]
                , (LinearLayout) bindings[39]
                , (LinearLayout) bindings[40]
                , (LinearLayout) bindings[41]
            );
        ((View) bindings[0]).setTag(null);
        // Tags the root view with this binding so DataBindingUtil.getBinding can find the binding
        // from the view.
        setRootTag(root);
        // Runs after every field is assigned and schedules the first rebind, which only clears
        // mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x1 is the only bit this class sets after construction.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is handled, so callers must use the typed setters.
        return false;
    }

    @Override
    public void setFragment(@Nullable PurchaseOrderFragment fragment) {
        this.mFragment = fragment;
        // The lambda captures the fragment argument, so each tap calls showPhotoDialog on the
        // fragment given here; passing null removes the listener.
        depositImageLayout.setOnClickListener(fragment == null ? null : view -> fragment.showPhotoDialog());
    }

    @Override
    public void setOnlinePayment(@Nullable boolean onlinePayment) {
        // For example, true shows paymentPortLayout and passes true to setHidden for the five
        // receipt-form views; false reverses both.
        this.mOnlinePayment = onlinePayment;
        // The online form asks for a payment port; the receipt form for the account, the receipt
        // and its picture.
        BindingAdapters.setVisible(paymentPortLayout, onlinePayment);
        BindingAdapters.setHidden(bankAccountLayout, onlinePayment);
        BindingAdapters.setHidden(receiptDateLayout, onlinePayment);
        BindingAdapters.setHidden(receiptNumberLayout, onlinePayment);
        BindingAdapters.setHidden(receiptCommentsLayout, onlinePayment);
        BindingAdapters.setHidden(attachReceiptButton, onlinePayment);
    }

    @Override
    public void setAttachmentError(@Nullable boolean attachmentError) {
        this.mAttachmentError = attachmentError;
        // ThemeColors is read on every call, so the colour follows the theme current at that
        // moment; true gives getRedColor() and false gives the themed colour named "disableText".
        depositImageText.setTextColor(attachmentError ? ThemeColors.getInstance().getRedColor()
                : ThemeColors.getInstance().getThemedColor("disableText"));
    }

    @Override
    public void setBankAccountError(@Nullable boolean bankAccountError) {
        this.mBankAccountError = bankAccountError;
        // Visibility follows the flag on each call, so clearing the error hides the text again.
        BindingAdapters.setVisible(bankAccountErrorText, bankAccountError);
    }

    @Override
    public void setPaymentPortError(@Nullable boolean paymentPortError) {
        this.mPaymentPortError = paymentPortError;
        // The same rule applies to the payment port error text.
        BindingAdapters.setVisible(paymentPortErrorText, paymentPortError);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change notice is reported as needing no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared under the same lock as invalidateAll, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
}
