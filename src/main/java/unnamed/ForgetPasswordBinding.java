/*
 * Abstract data-binding class for the forget-password layout: a concrete subclass finds the views,
 * passes them to the constructor and implements setFragment to push the fragment into the layout's
 * bindings. Callers get an instance only through the inflate methods, which build it from
 * R.layout.fragment_forget_password.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.rh.fund.sections.login.forget_password.ForgetPasswordFragment;
import com.rh.fund.widgets.CustomBranchList;
import com.rh.fund.widgets.CustomTextView;
import com.rh.fund.widgets.EditTextCustomFont;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.fund.R;

/**
 * Binding for fragment_forget_password: the views and variables its screen uses.
 */
public abstract class ForgetPasswordBinding extends ViewDataBinding {

    /**
     * Set through setFragment and read by the layout's binding expressions; it may be null.
     */
    @Bindable
    public ForgetPasswordFragment mFragment;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final CustomBranchList branchSelector;

    @NonNull
    public final EditTextCustomFont nationalCodeInput;

    @NonNull
    public final EditTextCustomFont phoneNumberInput;

    @NonNull
    public final CustomTextView sendCodeButton;

    @NonNull
    public final CustomTextView sendCodeHint;

    /** The send-code button also shows the resend countdown. */
    @NonNull
    public final CustomTextView resendText;

    @NonNull
    public final EditTextCustomFont verificationCodeInput;

    @NonNull
    public final CustomTextView nextButton;

    /**
     * Each view comes from the subclass and is stored once in a final field. Several parameters
     * share a type, so swapping two of them in the subclass's call would compile and silently mix
     * up the views.
     */
    public ForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backButton,
            ImageView logoImage,
            CustomBranchList branchSelector,
            EditTextCustomFont nationalCodeInput,
            EditTextCustomFont phoneNumberInput,
            CustomTextView sendCodeButton,
            CustomTextView sendCodeHint,
            EditTextCustomFont verificationCodeInput,
            CustomTextView nextButton) {
        // The local field count tells the base class how many observable fields the layout
        // watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.logoImage = logoImage;
        this.branchSelector = branchSelector;
        this.nationalCodeInput = nationalCodeInput;
        this.phoneNumberInput = phoneNumberInput;
        this.sendCodeButton = sendCodeButton;
        this.resendText = sendCodeButton;
        this.sendCodeHint = sendCodeHint;
        this.verificationCodeInput = verificationCodeInput;
        this.nextButton = nextButton;
    }

    /**
     * The subclass stores the value in mFragment and schedules the bindings to refresh.
     */
    public abstract void setFragment(@Nullable ForgetPasswordFragment fragment);

    /**
     * Inflates without a parent, so the root view is detached and the caller must add it.
     */
    @NonNull
    public static ForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToRoot true, the layout's root is added to root; root only supplies layout
     * parameters otherwise.
     */
    @NonNull
    public static ForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component from DataBindingUtil.
        return ViewDataBinding.<ForgetPasswordBinding>inflateInternal(inflater, R.layout.fragment_forget_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
