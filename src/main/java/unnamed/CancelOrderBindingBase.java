/*
 * Abstract data binding for the fragmnet_cancel_order layout: the generated subclass passes in the
 * views it finds, the constructor stores each one in a final field, and the subclass implements
 * setBusy and setFragment to push those variables into the views. One extra flag,
 * mShowBankAccountError, is kept here with a plain setter. The static inflate methods create the
 * binding through ViewDataBinding.inflateInternal.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import com.rh.fund.sections.revoke.CancelOrderFragment;
import com.rh.fund.widgets.CustomButton;
import com.rh.fund.widgets.CustomLinearLayout;
import com.rh.fund.widgets.CustomRadioButton;
import com.rh.fund.widgets.CustomRelativeLayout;
import com.rh.fund.widgets.CustomTextInputLayout;
import com.rh.fund.widgets.CustomTextView;
import com.rh.fund.widgets.EditTextCustomFont;
import com.rh.fund.widgets.EditTextFormattedNumbers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.fund.R;

/**
 * Binding for fragmnet_cancel_order: the views and variables its screen uses.
 */
public abstract class CancelOrderBindingBase extends ViewDataBinding {

    /**
     * This is a boxed Boolean, so null is a possible third value next to true and false.
     */
    @Bindable
    public Boolean mBusy;

    @Bindable
    public CancelOrderFragment mFragment;

    @NonNull
    public final CustomButton sendCodeButton;

    /**
     * Declared as a CustomTextView, not as a button type.
     */
    @NonNull
    public final CustomTextView revokeButton;

    @NonNull
    public final EditTextCustomFont verifyCodeInput;

    @NonNull
    public final EditTextFormattedNumbers unitsInput;

    @NonNull
    public final LinearLayout profitPercentLayout;

    @NonNull
    public final CustomLinearLayout licenseNumberLayout;

    @NonNull
    public final LinearLayout verifyLayout;

    @NonNull
    public final LinearLayout bottomStatusLayout;

    @NonNull
    public final LinearLayout revokeActionsLayout;

    @NonNull
    public final CustomLinearLayout revokeDisabledLayout;

    /**
     * A plain RadioGroup; emailOption and smsOption are kept in their own fields, typed as
     * CustomRadioButton.
     */
    @NonNull
    public final RadioGroup verifyRadioGroup;

    @NonNull
    public final CustomRadioButton emailOption;

    @NonNull
    public final CustomRadioButton smsOption;

    @NonNull
    public final LinearLayout bankAccountLayout;

    @NonNull
    public final RelativeLayout requestTypeLayout;

    @NonNull
    public final RelativeLayout boxBackgroundView;

    /**
     * The constructor also stores this same object in themedLayout.
     */
    @NonNull
    public final CustomRelativeLayout rootLayout;

    /** The root layout under the name the revoke screen themes. */
    @NonNull
    public final CustomRelativeLayout themedLayout;

    /**
     * Typed as the framework ScrollView, not as one of the app's custom widgets.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final Spinner bankAccountSpinner;

    @NonNull
    public final Spinner issueTypeSpinner;

    @NonNull
    public final CustomTextInputLayout verifyCodeLayout;

    @NonNull
    public final CustomTextInputLayout unitsLayout;

    @NonNull
    public final CustomTextView busyTextView;

    @NonNull
    public final CustomTextView cancelledUnitsText;

    @NonNull
    public final CustomTextView fundUnitsText;

    @NonNull
    public final CustomTextView gageUnitsText;

    @NonNull
    public final CustomTextView profitPercentText;

    @NonNull
    public final CustomTextView lastNavDateText;

    @NonNull
    public final CustomTextView licenseNumberText;

    @NonNull
    public final CustomTextView receiveMoneyText;

    @NonNull
    public final CustomTextView remainingUnitsText;

    @NonNull
    public final CustomTextView timerText;

    @NonNull
    public final CustomTextView receiveMoneyTargetView;

    /**
     * Typed as a plain View, so only View methods are available on it.
     */
    @NonNull
    public final View bankDivider;

    @NonNull
    public final LinearLayout charityLayout;

    @NonNull
    public final LinearLayout regularFundLayout;

    @NonNull
    public final CustomTextView revokeDisabledReasonText;

    /**
     * This is the only ProgressBar field; the busy state itself lives in the mBusy variable.
     */
    @NonNull
    public final ProgressBar sendCodeProgress;

    /**
     * The view parameters must come in the order the generated subclass passes them; themedLayout
     * has no parameter of its own.
     */
    public CancelOrderBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            CustomButton sendCodeButton,
            CustomTextView revokeButton,
            EditTextCustomFont verifyCodeInput,
            EditTextFormattedNumbers unitsInput,
            LinearLayout profitPercentLayout,
            CustomLinearLayout licenseNumberLayout,
            LinearLayout verifyLayout,
            LinearLayout bottomStatusLayout,
            LinearLayout revokeActionsLayout,
            CustomLinearLayout revokeDisabledLayout,
            RadioGroup verifyRadioGroup,
            CustomRadioButton emailOption,
            CustomRadioButton smsOption,
            LinearLayout bankAccountLayout,
            RelativeLayout requestTypeLayout,
            RelativeLayout boxBackgroundView,
            CustomRelativeLayout rootLayout,
            ScrollView scrollView,
            Spinner bankAccountSpinner,
            Spinner issueTypeSpinner,
            CustomTextInputLayout verifyCodeLayout,
            CustomTextInputLayout unitsLayout,
            CustomTextView busyTextView,
            CustomTextView cancelledUnitsText,
            CustomTextView fundUnitsText,
            CustomTextView gageUnitsText,
            CustomTextView profitPercentText,
            CustomTextView lastNavDateText,
            CustomTextView licenseNumberText,
            CustomTextView receiveMoneyText,
            CustomTextView remainingUnitsText,
            CustomTextView timerText,
            CustomTextView receiveMoneyTargetView,
            View bankDivider,
            LinearLayout charityLayout,
            LinearLayout regularFundLayout,
            CustomTextView revokeDisabledReasonText,
            ProgressBar sendCodeProgress) {
        // _localFieldCount is handed to ViewDataBinding, which uses it to size its tracking of
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.sendCodeButton = sendCodeButton;
        this.revokeButton = revokeButton;
        this.verifyCodeInput = verifyCodeInput;
        this.unitsInput = unitsInput;
        this.profitPercentLayout = profitPercentLayout;
        this.licenseNumberLayout = licenseNumberLayout;
        this.verifyLayout = verifyLayout;
        this.bottomStatusLayout = bottomStatusLayout;
        this.revokeActionsLayout = revokeActionsLayout;
        this.revokeDisabledLayout = revokeDisabledLayout;
        this.verifyRadioGroup = verifyRadioGroup;
        this.emailOption = emailOption;
        this.smsOption = smsOption;
        this.bankAccountLayout = bankAccountLayout;
        this.requestTypeLayout = requestTypeLayout;
        this.boxBackgroundView = boxBackgroundView;
        this.rootLayout = rootLayout;
        // themedLayout and rootLayout refer to one view, so changing either one affects the same
        // layout.
        this.themedLayout = rootLayout;
        this.scrollView = scrollView;
        this.bankAccountSpinner = bankAccountSpinner;
        this.issueTypeSpinner = issueTypeSpinner;
        this.verifyCodeLayout = verifyCodeLayout;
        this.unitsLayout = unitsLayout;
        this.busyTextView = busyTextView;
        this.cancelledUnitsText = cancelledUnitsText;
        this.fundUnitsText = fundUnitsText;
        this.gageUnitsText = gageUnitsText;
        this.profitPercentText = profitPercentText;
        this.lastNavDateText = lastNavDateText;
        this.licenseNumberText = licenseNumberText;
        this.receiveMoneyText = receiveMoneyText;
        this.remainingUnitsText = remainingUnitsText;
        this.timerText = timerText;
        this.receiveMoneyTargetView = receiveMoneyTargetView;
        this.bankDivider = bankDivider;
        this.charityLayout = charityLayout;
        this.regularFundLayout = regularFundLayout;
        this.revokeDisabledReasonText = revokeDisabledReasonText;
        // Every field is final, so the views cannot be swapped after construction.
        this.sendCodeProgress = sendCodeProgress;
    }

    /**
     * Takes a boxed Boolean, so callers may pass null.
     */
    public abstract void setBusy(@Nullable Boolean busy);

    public abstract void setFragment(@Nullable CancelOrderFragment fragment);

    /**
     * This flag is not among the constructor's arguments and has no abstract setter, unlike mBusy
     * and mFragment.
     */
    @Bindable
    public boolean mShowBankAccountError;

    public void setShowBankAccountError(boolean showBankAccountError) {
        // Only assigns the field; nothing here notifies a property change or requests a rebind.
        mShowBankAccountError = showBankAccountError;
    }

    @NonNull
    public static CancelOrderBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the caller attaches getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CancelOrderBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.fragmnet_cancel_order with the default binding component and returns
        // the binding created for that layout.
        return ViewDataBinding.<CancelOrderBindingBase>inflateInternal(inflater, R.layout.fragmnet_cancel_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
