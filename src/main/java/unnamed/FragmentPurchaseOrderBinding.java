/*
 * Declares the abstract binding for the purchase order screen. It has one final field for each
 * view the screen uses, five @Bindable fields for the state the screen feeds in, and abstract
 * setters that FragmentPurchaseOrderBindingImpl fills in. The two inflate methods are the entry
 * point: they inflate R.layout.fragment_purchase_order through ViewDataBinding.inflateInternal,
 * and the implementation's constructor hands the found views back to the constructor here. Callers
 * then pass the fragment and the flags through the setters, which update the views held in these
 * fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import com.rh.fund.sections.purchase.PurchaseOrderFragment;
import com.rh.fund.widgets.CustomImageView;
import com.rh.fund.widgets.CustomRelativeLayout;
import com.rh.fund.widgets.CustomSwitch;
import com.rh.fund.widgets.CustomTextView;
import com.rh.fund.widgets.EditTextCustomFont;
import com.rh.fund.widgets.EditTextFormattedNumbers;
import com.rh.fund.widgets.EditTextPersianDate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.fund.R;

/**
 * Binding for fragment_purchase_order: the views and variables its screen uses.
 */
public abstract class FragmentPurchaseOrderBinding extends ViewDataBinding {

    /**
     * Set by setFragment; the implementation uses it to route taps on depositImageLayout to the
     * fragment's photo dialog.
     */
    @Bindable
    public PurchaseOrderFragment mFragment;

    /**
     * True selects the online payment form and false the receipt form; the implementation shows or
     * hides the two groups of layouts from it.
     */
    @Bindable
    public boolean mOnlinePayment;

    /**
     * Drives the colour of depositImageText: red when set, the themed "disableText" colour
     * otherwise.
     */
    @Bindable
    public boolean mAttachmentError;

    /**
     * While true, bankAccountErrorText is shown.
     */
    @Bindable
    public boolean mBankAccountError;

    /**
     * While true, paymentPortErrorText is shown.
     */
    @Bindable
    public boolean mPaymentPortError;

    /**
     * Part of the receipt form, so it is hidden whenever online payment is selected.
     */
    @NonNull
    public final CustomTextView attachReceiptButton;

    @NonNull
    public final RelativeLayout bankAccountBox;

    @NonNull
    public final CustomTextView bankAccountErrorText;

    @NonNull
    public final LinearLayout bankAccountLayout;

    @NonNull
    public final Spinner bankAccountSpinner;

    @NonNull
    public final LinearLayout charityLayout;

    @NonNull
    public final CustomImageView depositImageIcon;

    /**
     * Its click listener, set by setFragment, opens the fragment's photo dialog.
     */
    @NonNull
    public final CustomRelativeLayout depositImageLayout;

    /**
     * Recoloured by setAttachmentError.
     */
    @NonNull
    public final CustomTextView depositImageText;

    @NonNull
    public final LinearLayout estimatedUnitsLayout;

    @NonNull
    public final CustomTextView estimatedUnitsText;

    @NonNull
    public final LinearLayout hintLayout;

    @NonNull
    public final CustomTextView issuePartPercentText;

    /**
     * Declared here among the issue fields but passed as the last constructor argument; see the
     * constructor.
     */
    @NonNull
    public final LinearLayout layoutPartProfit;

    @NonNull
    public final RelativeLayout issueTypeBox;

    @NonNull
    public final Spinner issueTypeSpinner;

    @NonNull
    public final LinearLayout onlineDisabledLayout;

    @NonNull
    public final CustomTextView onlineDisabledReasonText;

    @NonNull
    public final CustomTextView onlineNonAccessText;

    @NonNull
    public final CustomSwitch onlinePaymentSwitch;

    @NonNull
    public final CustomTextView orderAmountErrorText;

    @NonNull
    public final EditTextFormattedNumbers orderAmountInput;

    @NonNull
    public final LinearLayout orderNonAccessLayout;

    @NonNull
    public final RelativeLayout paymentPortBox;

    @NonNull
    public final CustomTextView paymentPortErrorText;

    /**
     * Shown only for online payment, the opposite of the receipt-form layouts.
     */
    @NonNull
    public final LinearLayout paymentPortLayout;

    @NonNull
    public final Spinner paymentPortSpinner;

    @NonNull
    public final LinearLayout paymentTypeLayout;

    @NonNull
    public final CustomTextView purchaseButton;

    @NonNull
    public final LinearLayout purchaseFormLayout;

    @NonNull
    public final EditTextCustomFont receiptCommentsInput;

    @NonNull
    public final LinearLayout receiptCommentsLayout;

    @NonNull
    public final CustomImageView receiptDateButton;

    @NonNull
    public final EditTextPersianDate receiptDateInput;

    /**
     * One of the receipt-form views hidden when online payment is on, together with
     * receiptNumberLayout, receiptCommentsLayout, bankAccountLayout and attachReceiptButton.
     */
    @NonNull
    public final LinearLayout receiptDateLayout;

    @NonNull
    public final LinearLayout receiptDisabledLayout;

    @NonNull
    public final CustomTextView receiptDisabledReasonText;

    @NonNull
    public final CustomTextView receiptNonAccessText;

    @NonNull
    public final EditTextCustomFont receiptNumberInput;

    @NonNull
    public final LinearLayout receiptNumberLayout;

    @NonNull
    public final LinearLayout receiptOptionLayout;

    /**
     * Parameter order is fixed by the implementation, which passes its bindings array slots 1 to
     * 41 in sequence; layoutPartProfit comes last because its id takes slot 41. Moving a parameter
     * without reordering the casts there would put a view of the same type into the wrong field
     * with no error.
     */
    public FragmentPurchaseOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomTextView attachReceiptButton,
            RelativeLayout bankAccountBox,
            CustomTextView bankAccountErrorText,
            LinearLayout bankAccountLayout,
            Spinner bankAccountSpinner,
            LinearLayout charityLayout,
            CustomImageView depositImageIcon,
            CustomRelativeLayout depositImageLayout,
            CustomTextView depositImageText,
            LinearLayout estimatedUnitsLayout,
            CustomTextView estimatedUnitsText,
            LinearLayout hintLayout,
            CustomTextView issuePartPercentText,
            RelativeLayout issueTypeBox,
            Spinner issueTypeSpinner,
            LinearLayout onlineDisabledLayout,
            CustomTextView onlineDisabledReasonText,
            CustomTextView onlineNonAccessText,
            CustomSwitch onlinePaymentSwitch,
            CustomTextView orderAmountErrorText,
            EditTextFormattedNumbers orderAmountInput,
            LinearLayout orderNonAccessLayout,
            RelativeLayout paymentPortBox,
            CustomTextView paymentPortErrorText,
            LinearLayout paymentPortLayout,
            Spinner paymentPortSpinner,
            LinearLayout paymentTypeLayout,
            CustomTextView purchaseButton,
            LinearLayout purchaseFormLayout,
            EditTextCustomFont receiptCommentsInput,
            LinearLayout receiptCommentsLayout,
            CustomImageView receiptDateButton,
            EditTextPersianDate receiptDateInput,
            LinearLayout receiptDateLayout,
            LinearLayout receiptDisabledLayout,
            CustomTextView receiptDisabledReasonText,
            CustomTextView receiptNonAccessText,
            EditTextCustomFont receiptNumberInput,
            LinearLayout receiptNumberLayout,
            LinearLayout receiptOptionLayout,
            LinearLayout layoutPartProfit) {
        // The local field count, 0 from the implementation, sizes the set of observable fields
        // ViewDataBinding tracks, so none are tracked here.
        super(_bindingComponent, _root, _localFieldCount);
        this.attachReceiptButton = attachReceiptButton;
        this.bankAccountBox = bankAccountBox;
        this.bankAccountErrorText = bankAccountErrorText;
        this.bankAccountLayout = bankAccountLayout;
        this.bankAccountSpinner = bankAccountSpinner;
        this.charityLayout = charityLayout;
        this.depositImageIcon = depositImageIcon;
        this.depositImageLayout = depositImageLayout;
        this.depositImageText = depositImageText;
        this.estimatedUnitsLayout = estimatedUnitsLayout;
        this.estimatedUnitsText = estimatedUnitsText;
        this.hintLayout = hintLayout;
        this.issuePartPercentText = issuePartPercentText;
        this.issueTypeBox = issueTypeBox;
        this.issueTypeSpinner = issueTypeSpinner;
        this.onlineDisabledLayout = onlineDisabledLayout;
        this.onlineDisabledReasonText = onlineDisabledReasonText;
        this.onlineNonAccessText = onlineNonAccessText;
        this.onlinePaymentSwitch = onlinePaymentSwitch;
        this.orderAmountErrorText = orderAmountErrorText;
        this.orderAmountInput = orderAmountInput;
        this.orderNonAccessLayout = orderNonAccessLayout;
        this.paymentPortBox = paymentPortBox;
        this.paymentPortErrorText = paymentPortErrorText;
        this.paymentPortLayout = paymentPortLayout;
        this.paymentPortSpinner = paymentPortSpinner;
        this.paymentTypeLayout = paymentTypeLayout;
        this.purchaseButton = purchaseButton;
        this.purchaseFormLayout = purchaseFormLayout;
        this.receiptCommentsInput = receiptCommentsInput;
        this.receiptCommentsLayout = receiptCommentsLayout;
        this.receiptDateButton = receiptDateButton;
        this.receiptDateInput = receiptDateInput;
        this.receiptDateLayout = receiptDateLayout;
        this.receiptDisabledLayout = receiptDisabledLayout;
        this.receiptDisabledReasonText = receiptDisabledReasonText;
        this.receiptNonAccessText = receiptNonAccessText;
        this.receiptNumberInput = receiptNumberInput;
        this.receiptNumberLayout = receiptNumberLayout;
        this.receiptOptionLayout = receiptOptionLayout;
        this.layoutPartProfit = layoutPartProfit;
    }

    /**
     * The implementation stores the fragment and sets or clears the deposit image click listener;
     * with a null fragment the tap does nothing.
     */
    public abstract void setFragment(@Nullable PurchaseOrderFragment fragment);

    /**
     * The implementation applies this straight to the views rather than deferring it to
     * executeBindings.
     */
    public abstract void setOnlinePayment(@Nullable boolean onlinePayment);

    public abstract void setAttachmentError(@Nullable boolean attachmentError);

    public abstract void setBankAccountError(@Nullable boolean bankAccountError);

    public abstract void setPaymentPortError(@Nullable boolean paymentPortError);

    @NonNull
    public static FragmentPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false keep the inflated view unattached; the caller adds getRoot() to
        // its hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, so any component set there
        // applies to this binding.
        return ViewDataBinding.<FragmentPurchaseOrderBinding>inflateInternal(inflater, R.layout.fragment_purchase_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
