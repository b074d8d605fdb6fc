/*
 * Abstract binding for fragment_account_info: it holds one final reference per view the layout
 * exposes and an observable AccountInfoFragment variable, and its static inflate methods build the
 * concrete subclass through ViewDataBinding.inflateInternal. Callers inflate first and then pass
 * the fragment to setFragment; until then mFragment is null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import com.rh.fund.sections.login.register_user.AccountInfoFragment;
import com.rh.fund.widgets.CustomRelativeLayout;
import com.rh.fund.widgets.CustomScrollView;
import com.rh.fund.widgets.CustomTextView;
import com.rh.fund.widgets.EditTextCustomFont;
import com.rh.fund.widgets.EditTextShebaNumber;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.fund.R;

/**
 * Binding for fragment_account_info: the views and variables its screen uses.
 */
public abstract class AccountInfoBinding extends ViewDataBinding {

    @Bindable
    public AccountInfoFragment mFragment;

    @NonNull
    public final CustomTextView submitButton;

    @NonNull
    public final CustomTextView backButton;

    @NonNull
    public final EditTextCustomFont accountNumberInput;

    @NonNull
    public final EditTextCustomFont bankBranchInput;

    /**
     * Typed as EditTextShebaNumber so its watcher formats the number as it is typed; the other two
     * text inputs are plain EditTextCustomFont.
     */
    @NonNull
    public final EditTextShebaNumber shebaInput;

    @NonNull
    public final ImageView supportImage;

    @NonNull
    public final RelativeLayout loginContainer;

    @NonNull
    public final RelativeLayout accountTypeLayout;

    @NonNull
    public final CustomScrollView scrollView;

    @NonNull
    public final CustomRelativeLayout loginLayout;

    @NonNull
    public final Spinner accountTypeSpinner;

    @NonNull
    public final Spinner bankSpinner;

    @NonNull
    public final LinearLayout stepLayout;

    @NonNull
    public final CustomTextView accountTypeError;

    @NonNull
    public final CustomTextView loginLink;

    @NonNull
    public final CustomTextView spinnerErrorText;

    @NonNull
    public final CustomTextView registerNonAccessText;

    @NonNull
    public final CustomTextView bankError;

    @NonNull
    public final CustomTextView supportText;

    @NonNull
    public final CustomTextView titleText;

    @NonNull
    public final View v1;

    @NonNull
    public final View v2;

    @NonNull
    public final View v3;

    @NonNull
    public final View v4;

    @NonNull
    public final View accountTypeView;

    /**
     * Takes the views found in the inflated layout in this fixed order; _localFieldCount goes to
     * ViewDataBinding, which sizes its table of observed local fields by it.
     */
    public AccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomTextView submitButton,
            CustomTextView backButton,
            EditTextCustomFont accountNumberInput,
            EditTextCustomFont bankBranchInput,
            EditTextShebaNumber shebaInput,
            ImageView supportImage,
            RelativeLayout loginContainer,
            RelativeLayout accountTypeLayout,
            CustomScrollView scrollView,
            CustomRelativeLayout loginLayout,
            Spinner accountTypeSpinner,
            Spinner bankSpinner,
            LinearLayout stepLayout,
            CustomTextView accountTypeError,
            CustomTextView loginLink,
            CustomTextView spinnerErrorText,
            CustomTextView registerNonAccessText,
            CustomTextView bankError,
            CustomTextView supportText,
            CustomTextView titleText,
            View v1,
            View v2,
            View v3,
            View v4,
            View accountTypeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.backButton = backButton;
        this.accountNumberInput = accountNumberInput;
        this.bankBranchInput = bankBranchInput;
        this.shebaInput = shebaInput;
        this.supportImage = supportImage;
        this.loginContainer = loginContainer;
        this.accountTypeLayout = accountTypeLayout;
        this.scrollView = scrollView;
        this.loginLayout = loginLayout;
        this.accountTypeSpinner = accountTypeSpinner;
        this.bankSpinner = bankSpinner;
        this.stepLayout = stepLayout;
        this.accountTypeError = accountTypeError;
        this.loginLink = loginLink;
        this.spinnerErrorText = spinnerErrorText;
        this.registerNonAccessText = registerNonAccessText;
        this.bankError = bankError;
        this.supportText = supportText;
        this.titleText = titleText;
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
        this.accountTypeView = accountTypeView;
    }

    /**
     * Abstract here; the subclass that inflateInternal returns supplies the body.
     */
    public abstract void setFragment(@Nullable AccountInfoFragment fragment);

    @NonNull
    public static AccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout parameters of the XML root are not applied until
        // the caller adds the view somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A root with attachToRoot false is used only to build layout parameters, while true adds
        // the view to it; the default component is whatever DataBindingUtil.setDefaultComponent
        // last stored, null if never set.
        return ViewDataBinding.<AccountInfoBinding>inflateInternal(inflater, R.layout.fragment_account_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
