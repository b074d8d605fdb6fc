/*
 * Declares the views and bindable variables of the fragment_edit_purchase_order layout for a
 * concrete subclass to fill. The order screen reaches its views through these public fields, for
 * example when a text watcher clears the deposit date or receipt number error. The title,
 * showDeposit, depositRequired, depositVisible and fragment variables have abstract setters. The
 * three error flags and the estimated units text have plain setters defined here. Instances come
 * from inflate, which builds the subclass registered for this layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import androidx.appcompat.widget.Toolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.rh.fund.sections.orders.EditPurchaseOrderFragment;
import com.rh.fund.widgets.CustomImageView;
import com.rh.fund.widgets.CustomRelativeLayout;
import com.rh.fund.widgets.CustomRelativeSensitiveBottomBar;
import com.rh.fund.widgets.CustomTextInputLayout;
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
 * Binding for fragment_edit_purchase_order: the views and variables its screen uses.
 */
public abstract class EditPurchaseOrderFragmentBinding extends ViewDataBinding {

    /**
     * Text that the implementation binds into titleView.
     */
    @Bindable
    public String mTitle;

    /**
     * The Boolean variables are boxed and may be null; the implementation unboxes them with null
     * read as false. This one drives the visibility of depositLayout.
     */
    @Bindable
    public Boolean mShowDeposit;

    @Bindable
    public Boolean mDepositRequired;

    /**
     * Drives the visibility of depositVisibleView.
     */
    @Bindable
    public Boolean mDepositVisible;

    /**
     * The screen this layout belongs to, stored by setFragment without a rebind.
     */
    @Bindable
    public EditPurchaseOrderFragment mFragment;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CustomTextView buttonSubmit;

    /**
     * DateTextWatcher clears this field's error once it holds any text; an empty field keeps its
     * error.
     */
    @NonNull
    public final EditTextPersianDate editDepositDate;

    /**
     * DepositNumberTextWatcher clears this field's error the same way, once it is non-empty.
     */
    @NonNull
    public final EditTextCustomFont editReceiptNumber;

    @NonNull
    public final EditTextCustomFont editReceiptComments;

    @NonNull
    public final EditTextFormattedNumbers editOrderAmount;

    @NonNull
    public final FrameLayout frameDepositDate;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final CustomImageView imageDatePicker;

    @NonNull
    public final CustomImageView imageDepositIcon;

    @NonNull
    public final CustomRelativeSensitiveBottomBar layoutContent;

    @NonNull
    public final CustomRelativeLayout layoutDepositImage;

    @NonNull
    public final LinearLayout layoutProfitPercent;

    @NonNull
    public final LinearLayout layoutUp;

    @NonNull
    public final LinearLayout layoutUploadImage;

    @NonNull
    public final LinearLayout layoutOrderReceipt;

    @NonNull
    public final LinearLayout layoutAmount;

    @NonNull
    public final LinearLayout layoutDisposePurchase;

    @NonNull
    public final RelativeLayout layoutFundAccounts;

    @NonNull
    public final RelativeLayout layoutIssueType;

    /**
     * In the implementation spinnerBankAccount maps to the spinner_fundAccounts view and
     * spinnerIssueType to spinner_requestType.
     */
    @NonNull
    public final Spinner spinnerBankAccount;

    @NonNull
    public final Spinner spinnerIssueType;

    @NonNull
    public final CustomTextInputLayout depositDateLayout;

    @NonNull
    public final CustomTextInputLayout depositNumberLayout;

    @NonNull
    public final CustomTextInputLayout descriptionLayout;

    @NonNull
    public final CustomTextInputLayout orderAmountLayout;

    @NonNull
    public final CustomTextView textDepositImage;

    @NonNull
    public final CustomTextView titleView;

    /**
     * Its visibility is bound from depositVisible through BindingAdapters.setVisible.
     */
    @NonNull
    public final CustomTextView depositVisibleView;

    /**
     * Bound from showDeposit through BindingAdapters.setVisible.
     */
    @NonNull
    public final CustomTextView depositLayout;

    @NonNull
    public final CustomTextView profitPercentText;

    @NonNull
    public final CustomTextView orderTypeText;

    @NonNull
    public final CustomTextView textToolbarTitle;

    @NonNull
    public final Toolbar toolbar;

    /**
     * These error text views are separate from the setError of the edit fields above, which the
     * text watchers clear.
     */
    @NonNull
    public final CustomTextView depositDateError;

    @NonNull
    public final CustomTextView depositNumberError;

    @NonNull
    public final CustomTextView orderAmountError;

    @NonNull
    public final CustomTextView textEstimatedUnits;

    /**
     * Each view is taken by position; several share a type, so two arguments in swapped order
     * still compile but put a view in the wrong field. The implementation passes them from fixed
     * indexes of its mapped views array.
     */
    public EditPurchaseOrderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar,
            CustomTextView buttonSubmit,
            EditTextPersianDate editDepositDate,
            EditTextCustomFont editReceiptNumber,
            EditTextCustomFont editReceiptComments,
            EditTextFormattedNumbers editOrderAmount,
            FrameLayout frameDepositDate,
            ImageView imageBack,
            CustomImageView imageDatePicker,
            CustomImageView imageDepositIcon,
            CustomRelativeSensitiveBottomBar layoutContent,
            CustomRelativeLayout layoutDepositImage,
            LinearLayout layoutProfitPercent,
            LinearLayout layoutUp,
            LinearLayout layoutUploadImage,
            LinearLayout layoutOrderReceipt,
            LinearLayout layoutAmount,
            LinearLayout layoutDisposePurchase,
            RelativeLayout layoutFundAccounts,
            RelativeLayout layoutIssueType,
            Spinner spinnerBankAccount,
            Spinner spinnerIssueType,
            CustomTextInputLayout depositDateLayout,
            CustomTextInputLayout depositNumberLayout,
            CustomTextInputLayout descriptionLayout,
            CustomTextInputLayout orderAmountLayout,
            CustomTextView textDepositImage,
            CustomTextView titleView,
            CustomTextView depositVisibleView,
            CustomTextView depositLayout,
            CustomTextView profitPercentText,
            CustomTextView orderTypeText,
            CustomTextView textToolbarTitle,
            Toolbar toolbar,
            CustomTextView depositDateError,
            CustomTextView depositNumberError,
            CustomTextView orderAmountError,
            CustomTextView textEstimatedUnits) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.buttonSubmit = buttonSubmit;
        this.editDepositDate = editDepositDate;
        this.editReceiptNumber = editReceiptNumber;
        this.editReceiptComments = editReceiptComments;
        this.editOrderAmount = editOrderAmount;
        this.frameDepositDate = frameDepositDate;
        this.imageBack = imageBack;
        this.imageDatePicker = imageDatePicker;
        this.imageDepositIcon = imageDepositIcon;
        this.layoutContent = layoutContent;
        this.layoutDepositImage = layoutDepositImage;
        this.layoutProfitPercent = layoutProfitPercent;
        this.layoutUp = layoutUp;
        this.layoutUploadImage = layoutUploadImage;
        this.layoutOrderReceipt = layoutOrderReceipt;
        this.layoutAmount = layoutAmount;
        this.layoutDisposePurchase = layoutDisposePurchase;
        this.layoutFundAccounts = layoutFundAccounts;
        this.layoutIssueType = layoutIssueType;
        this.spinnerBankAccount = spinnerBankAccount;
        this.spinnerIssueType = spinnerIssueType;
        this.depositDateLayout = depositDateLayout;
        this.depositNumberLayout = depositNumberLayout;
        this.descriptionLayout = descriptionLayout;
        this.orderAmountLayout = orderAmountLayout;
        this.textDepositImage = textDepositImage;
        this.titleView = titleView;
        this.depositVisibleView = depositVisibleView;
        this.depositLayout = depositLayout;
        this.profitPercentText = profitPercentText;
        this.orderTypeText = orderTypeText;
        this.textToolbarTitle = textToolbarTitle;
        this.toolbar = toolbar;
        this.depositDateError = depositDateError;
        this.depositNumberError = depositNumberError;
        this.orderAmountError = orderAmountError;
        this.textEstimatedUnits = textEstimatedUnits;
    }

    /**
     * Of these setters, the implementation marks a dirty bit and requests a rebind only for title,
     * showDeposit and depositVisible; depositRequired and fragment are only stored.
     */
    public abstract void setTitle(@Nullable String title);

    public abstract void setShowDeposit(@Nullable Boolean showDeposit);

    public abstract void setDepositRequired(@Nullable Boolean depositRequired);

    public abstract void setDepositVisible(@Nullable Boolean depositVisible);

    public abstract void setFragment(@Nullable EditPurchaseOrderFragment fragment);

    /**
     * The three error flags are plain fields. Their setters below only assign, with no
     * notifyPropertyChanged or rebind, so nothing on screen changes from them alone. The
     * implementation's executeBindings does not read them.
     */
    @Bindable
    public boolean mBankAccountError;

    @Bindable
    public boolean mImageError;

    @Bindable
    public boolean mIssueTypeError;

    /**
     * Writes straight into the view, outside the variable and dirty-bit path, so a later rebind
     * does not overwrite it; null shows empty text.
     */
    public void setEstimatedUnits(String estimatedUnits) {
        textEstimatedUnits.setText(estimatedUnits);
    }

    public void setBankAccountError(boolean bankAccountError) {
        mBankAccountError = bankAccountError;
    }

    public void setImageError(boolean imageError) {
        mImageError = imageError;
    }

    public void setIssueTypeError(boolean issueTypeError) {
        mIssueTypeError = issueTypeError;
    }

    @NonNull
    public static EditPurchaseOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not applied until the view
        // is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditPurchaseOrderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns the binding the default component maps to this layout id. In this layout's
        // implementation the constructor ends with invalidateAll, so the first pass binds all
        // three bound views.
        return ViewDataBinding.<EditPurchaseOrderFragmentBinding>inflateInternal(inflater, R.layout.fragment_edit_purchase_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
