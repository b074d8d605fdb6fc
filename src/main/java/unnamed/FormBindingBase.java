/*
 * Abstract data-binding class for the investor-info layout: it keeps a final reference to every
 * view the screen works with and two bindable variables, the customer info and the registering
 * fragment. A concrete subclass finds the views, passes them all to the constructor in a fixed
 * order and implements the two setters that feed the variables into the layout's bindings.
 * Instances come only from the inflate methods, built from R.layout.fragment_investor_info.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import com.rh.fund.network.model.account.CustomerInfo;
import com.rh.fund.widgets.CustomCheckBox;
import com.rh.fund.widgets.CustomImageView;
import com.rh.fund.widgets.CustomRelativeLayout;
import com.rh.fund.widgets.CustomScrollView;
import com.rh.fund.widgets.CustomTextInputLayout;
import com.rh.fund.widgets.CustomTextView;
import com.rh.fund.widgets.EditTextCustomFont;
import com.rh.fund.widgets.EditTextPersianDate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.fund.R;

/**
 * Binding for fragment_investor_info: the views and variables its screen uses.
 */
public abstract class FormBindingBase extends ViewDataBinding {

    /**
     * Set through setCustomerInfo and read by the layout's binding expressions; it may be null, so
     * expressions reading it must cope with that.
     */
    @Bindable
    public CustomerInfo mCustomerInfo;

    /**
     * Set through setFragment; may be null like mCustomerInfo.
     */
    @Bindable
    public RegisterFragment mFragment;

    /**
     * Both navigation controls are CustomTextView rather than Button, so their clicks come from
     * listeners set on the text views.
     */
    @NonNull
    public final CustomTextView nextButton;

    @NonNull
    public final CustomTextView backButton;

    /**
     * The only check box on the form.
     */
    @NonNull
    public final CustomCheckBox profitIssueCheckBox;

    @NonNull
    public final EditTextCustomFont birthCertNumberInput;

    /**
     * The four date fields (birthDateInput, dateInput, issueDateInput and registrationDateInput)
     * are EditTextPersianDate; every other text input is EditTextCustomFont.
     */
    @NonNull
    public final EditTextPersianDate birthDateInput;

    @NonNull
    public final EditTextCustomFont companyNameInput;

    @NonNull
    public final EditTextCustomFont economicCodeInput;

    @NonNull
    public final EditTextPersianDate dateInput;

    @NonNull
    public final EditTextCustomFont fatherNameInput;

    @NonNull
    public final EditTextCustomFont firstNameInput;

    @NonNull
    public final EditTextCustomFont nationalCodeInput;

    @NonNull
    public final EditTextCustomFont issuingCityInput;

    @NonNull
    public final EditTextCustomFont lastNameInput;

    @NonNull
    public final EditTextCustomFont latinNameInput;

    @NonNull
    public final EditTextCustomFont foreignCodeInput;

    @NonNull
    public final EditTextCustomFont nationalIdInput;

    @NonNull
    public final EditTextPersianDate issueDateInput;

    @NonNull
    public final EditTextCustomFont newspaperNumberInput;

    @NonNull
    public final EditTextCustomFont profitRateInput;

    @NonNull
    public final EditTextPersianDate registrationDateInput;

    @NonNull
    public final EditTextCustomFont registrationNumberInput;

    @NonNull
    public final EditTextCustomFont registrationCityInput;

    /**
     * The certificate id is held as two separate inputs, so code reading it must take both parts.
     */
    @NonNull
    public final EditTextCustomFont birthCertIdFirstInput;

    @NonNull
    public final EditTextCustomFont birthCertIdSecondInput;

    @NonNull
    public final EditTextCustomFont tradingCodeInput;

    /**
     * The ImageView fields ending in Check match input fields by name; the binding itself does not
     * link them.
     */
    @NonNull
    public final ImageView birthCertNumberCheck;

    /**
     * The date buttons are plain ImageView, except registrationDateButton, which is a
     * CustomImageView.
     */
    @NonNull
    public final ImageView birthDateButton;

    @NonNull
    public final ImageView firstNameCheck;

    @NonNull
    public final ImageView foreignCodeCheck;

    @NonNull
    public final ImageView lastNameCheck;

    @NonNull
    public final ImageView latinNameCheck;

    @NonNull
    public final ImageView companyNameCheck;

    @NonNull
    public final ImageView nationalCodeCheck;

    @NonNull
    public final ImageView nationalIdCheck;

    @NonNull
    public final ImageView dateButton;

    @NonNull
    public final ImageView fatherNameCheck;

    @NonNull
    public final ImageView issuingCityCheck;

    @NonNull
    public final ImageView issueDateButton;

    @NonNull
    public final ImageView newspaperNumberCheck;

    /**
     * CustomImageView, unlike most of the images here.
     */
    @NonNull
    public final CustomImageView percentIcon;

    @NonNull
    public final CustomImageView registrationDateButton;

    @NonNull
    public final ImageView registrationNumberCheck;

    @NonNull
    public final ImageView supportImage;

    /**
     * nationalCodeLayout, legalLayout and naturalLayout are separate containers, so sections can
     * be shown or hidden as a whole.
     */
    @NonNull
    public final LinearLayout nationalCodeLayout;

    @NonNull
    public final LinearLayout legalLayout;

    @NonNull
    public final LinearLayout naturalLayout;

    @NonNull
    public final RelativeLayout loginContainer;

    @NonNull
    public final LinearLayout pageIndicator;

    /**
     * CustomScrollView, so scroll handling can use that class's own methods.
     */
    @NonNull
    public final CustomScrollView scrollView;

    @NonNull
    public final CustomRelativeLayout loginLayout;

    /**
     * A plain Spinner; serialErrorText is the text view nearest to it by name.
     */
    @NonNull
    public final Spinner serialSpinner;

    /**
     * The only CustomTextInputLayout field; the input it holds is not fixed by the binding.
     */
    @NonNull
    public final CustomTextInputLayout profitRateLayout;

    @NonNull
    public final CustomTextView loginLink;

    @NonNull
    public final CustomTextView serialErrorText;

    /**
     * profitErrorView and legalProfitErrorText are separate text views, so each can show its own
     * message.
     */
    @NonNull
    public final CustomTextView profitErrorView;

    @NonNull
    public final CustomTextView legalProfitErrorText;

    @NonNull
    public final CustomTextView registerNonAccessText;

    @NonNull
    public final CustomTextView supportText;

    @NonNull
    public final CustomTextView titleText;

    /**
     * Typed only as View, so anything beyond View's own methods needs a cast.
     */
    @NonNull
    public final View completeView;

    /**
     * The subclass must pass the views in exactly this order. Many neighbouring parameters share a
     * type (EditTextCustomFont, ImageView, CustomTextView), so a swap compiles and silently binds
     * one field to another field's view.
     */
    public FormBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            CustomTextView nextButton,
            CustomTextView backButton,
            CustomCheckBox profitIssueCheckBox,
            EditTextCustomFont birthCertNumberInput,
            EditTextPersianDate birthDateInput,
            EditTextCustomFont companyNameInput,
            EditTextCustomFont economicCodeInput,
            EditTextPersianDate dateInput,
            EditTextCustomFont fatherNameInput,
            EditTextCustomFont firstNameInput,
            EditTextCustomFont nationalCodeInput,
            EditTextCustomFont issuingCityInput,
            EditTextCustomFont lastNameInput,
            EditTextCustomFont latinNameInput,
            EditTextCustomFont foreignCodeInput,
            EditTextCustomFont nationalIdInput,
            EditTextPersianDate issueDateInput,
            EditTextCustomFont newspaperNumberInput,
            EditTextCustomFont profitRateInput,
            EditTextPersianDate registrationDateInput,
            EditTextCustomFont registrationNumberInput,
            EditTextCustomFont registrationCityInput,
            EditTextCustomFont birthCertIdFirstInput,
            EditTextCustomFont birthCertIdSecondInput,
            EditTextCustomFont tradingCodeInput,
            ImageView birthCertNumberCheck,
            ImageView birthDateButton,
            ImageView firstNameCheck,
            ImageView foreignCodeCheck,
            ImageView lastNameCheck,
            ImageView latinNameCheck,
            ImageView companyNameCheck,
            ImageView nationalCodeCheck,
            ImageView nationalIdCheck,
            ImageView dateButton,
            ImageView fatherNameCheck,
            ImageView issuingCityCheck,
            ImageView issueDateButton,
            ImageView newspaperNumberCheck,
            CustomImageView percentIcon,
            CustomImageView registrationDateButton,
            ImageView registrationNumberCheck,
            ImageView supportImage,
            LinearLayout nationalCodeLayout,
            LinearLayout legalLayout,
            LinearLayout naturalLayout,
            RelativeLayout loginContainer,
            LinearLayout pageIndicator,
            CustomScrollView scrollView,
            CustomRelativeLayout loginLayout,
            Spinner serialSpinner,
            CustomTextInputLayout profitRateLayout,
            CustomTextView loginLink,
            CustomTextView serialErrorText,
            CustomTextView profitErrorView,
            CustomTextView legalProfitErrorText,
            CustomTextView registerNonAccessText,
            CustomTextView supportText,
            CustomTextView titleText,
            View completeView) {
        // The local field count tells the base class how many observable fields the layout
        // watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.nextButton = nextButton;
        this.backButton = backButton;
        this.profitIssueCheckBox = profitIssueCheckBox;
        this.birthCertNumberInput = birthCertNumberInput;
        this.birthDateInput = birthDateInput;
        this.companyNameInput = companyNameInput;
        this.economicCodeInput = economicCodeInput;
        this.dateInput = dateInput;
        this.fatherNameInput = fatherNameInput;
        this.firstNameInput = firstNameInput;
        this.nationalCodeInput = nationalCodeInput;
        this.issuingCityInput = issuingCityInput;
        this.lastNameInput = lastNameInput;
        this.latinNameInput = latinNameInput;
        this.foreignCodeInput = foreignCodeInput;
        this.nationalIdInput = nationalIdInput;
        this.issueDateInput = issueDateInput;
        this.newspaperNumberInput = newspaperNumberInput;
        this.profitRateInput = profitRateInput;
        this.registrationDateInput = registrationDateInput;
        this.registrationNumberInput = registrationNumberInput;
        this.registrationCityInput = registrationCityInput;
        this.birthCertIdFirstInput = birthCertIdFirstInput;
        this.birthCertIdSecondInput = birthCertIdSecondInput;
        this.tradingCodeInput = tradingCodeInput;
        this.birthCertNumberCheck = birthCertNumberCheck;
        this.birthDateButton = birthDateButton;
        this.firstNameCheck = firstNameCheck;
        this.foreignCodeCheck = foreignCodeCheck;
        this.lastNameCheck = lastNameCheck;
        this.latinNameCheck = latinNameCheck;
        this.companyNameCheck = companyNameCheck;
        this.nationalCodeCheck = nationalCodeCheck;
        this.nationalIdCheck = nationalIdCheck;
        this.dateButton = dateButton;
        this.fatherNameCheck = fatherNameCheck;
        this.issuingCityCheck = issuingCityCheck;
        this.issueDateButton = issueDateButton;
        this.newspaperNumberCheck = newspaperNumberCheck;
        this.percentIcon = percentIcon;
        this.registrationDateButton = registrationDateButton;
        this.registrationNumberCheck = registrationNumberCheck;
        this.supportImage = supportImage;
        this.nationalCodeLayout = nationalCodeLayout;
        this.legalLayout = legalLayout;
        this.naturalLayout = naturalLayout;
        this.loginContainer = loginContainer;
        this.pageIndicator = pageIndicator;
        this.scrollView = scrollView;
        this.loginLayout = loginLayout;
        this.serialSpinner = serialSpinner;
        this.profitRateLayout = profitRateLayout;
        this.loginLink = loginLink;
        this.serialErrorText = serialErrorText;
        this.profitErrorView = profitErrorView;
        this.legalProfitErrorText = legalProfitErrorText;
        this.registerNonAccessText = registerNonAccessText;
        this.supportText = supportText;
        this.titleText = titleText;
        // Every view field is final and assigned only here, so the references cannot change once
        // the binding is built.
        this.completeView = completeView;
    }

    /**
     * The subclass stores the value in mCustomerInfo and schedules the bindings to refresh.
     */
    public abstract void setCustomerInfo(@Nullable CustomerInfo customerInfo);

    /**
     * Stores into mFragment in the same way.
     */
    public abstract void setFragment(@Nullable RegisterFragment fragment);

    /**
     * Inflates without a parent, so the root view is detached and the caller must add it.
     */
    @NonNull
    public static FormBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToRoot true, the layout's root is added to root; root only supplies layout
     * parameters otherwise.
     */
    @NonNull
    public static FormBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component from DataBindingUtil.
        return ViewDataBinding.<FormBindingBase>inflateInternal(inflater, R.layout.fragment_investor_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
