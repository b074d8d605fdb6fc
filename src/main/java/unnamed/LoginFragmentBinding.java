/*
 * Declares the view fields and the two bindable variables of the fragment_log_in layout: a boxed
 * loading flag and a LogInFragment reference. A concrete subclass finds the views, passes them to
 * the constructor in parameter order and implements setLoading and setFragment. Each view field is
 * final and assigned once, so the binding keeps the views it was built with for its whole life.
 * The static inflate methods inflate fragment_log_in through data binding, which creates the
 * binding class registered for that layout and returns it typed as this base.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import com.rh.fund.sections.login.LogInFragment;
import com.rh.fund.widgets.CustomBranchList;
import com.rh.fund.widgets.CustomCheckBox;
import com.rh.fund.widgets.CustomImageView;
import com.rh.fund.widgets.CustomRelativeLayout;
import com.rh.fund.widgets.CustomScrollView;
import com.rh.fund.widgets.CustomSwitch;
import com.rh.fund.widgets.CustomTextInputLayout;
import com.rh.fund.widgets.CustomTextView;
import com.rh.fund.widgets.EditTextCustomFont;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.fund.R;

/**
 * Binding for fragment_log_in: the views and variables its screen uses.
 */
public abstract class LoginFragmentBinding extends ViewDataBinding {

    /**
     * A boxed Boolean, so null is a possible value besides true and false, and the field starts
     * null.
     */
    @Bindable
    public Boolean mLoading;

    /**
     * A plain reference that starts null; whatever the subclass stores here stays reachable for as
     * long as the binding is.
     */
    @Bindable
    public LogInFragment mFragment;

    @NonNull
    public final CustomBranchList fundSelector;

    @NonNull
    public final CustomTextView cancelButton;

    @NonNull
    public final CustomCheckBox rememberCheckBox;

    @NonNull
    public final EditTextCustomFont captchaEditText;

    @NonNull
    public final EditTextCustomFont passwordEditText;

    @NonNull
    public final EditTextCustomFont usernameEditText;

    @NonNull
    public final RelativeLayout captchaFrame;

    @NonNull
    public final RelativeLayout passwordFrame;

    @NonNull
    public final ImageView refreshCaptchaButton;

    @NonNull
    public final CustomImageView captchaImage;

    @NonNull
    public final ImageView fingerPrintButton;

    @NonNull
    public final CustomImageView passwordToggleImage;

    @NonNull
    public final CustomImageView passwordIcon;

    @NonNull
    public final CustomImageView logoImage;

    @NonNull
    public final CustomImageView supportImage;

    @NonNull
    public final CustomImageView usernameIcon;

    @NonNull
    public final LinearLayout fingerPrintLayout;

    @NonNull
    public final LinearLayout branchListLayout;

    @NonNull
    public final CustomRelativeLayout loginContainer;

    /**
     * A plain ProgressBar, separate from the mLoading variable; nothing in this class links the
     * two.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final CustomRelativeLayout loginLayout;

    @NonNull
    public final CustomScrollView rootLayout;

    @NonNull
    public final CustomSwitch testServerSwitch;

    @NonNull
    public final CustomTextInputLayout captchaInputLayout;

    @NonNull
    public final CustomTextInputLayout passwordInputLayout;

    @NonNull
    public final CustomTextInputLayout usernameInputLayout;

    @NonNull
    public final CustomTextView captchaError;

    @NonNull
    public final CustomTextView primaryButton;

    @NonNull
    public final CustomTextView submitButton;

    @NonNull
    public final CustomTextView registerGuideText;

    @NonNull
    public final CustomTextView registerNonAccessText;

    @NonNull
    public final CustomTextView releaseButton;

    @NonNull
    public final CustomTextView usernameError;

    @NonNull
    public final CustomTextView versionText;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View centerView;

    /**
     * Callable only from a subclass, since the class is abstract. The thirty-five view parameters
     * follow the three values that ViewDataBinding itself needs.
     */
    public LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomBranchList fundSelector,
            CustomTextView cancelButton,
            CustomCheckBox rememberCheckBox,
            EditTextCustomFont captchaEditText,
            EditTextCustomFont passwordEditText,
            EditTextCustomFont usernameEditText,
            RelativeLayout captchaFrame,
            RelativeLayout passwordFrame,
            ImageView refreshCaptchaButton,
            CustomImageView captchaImage,
            ImageView fingerPrintButton,
            CustomImageView passwordToggleImage,
            CustomImageView passwordIcon,
            CustomImageView logoImage,
            CustomImageView supportImage,
            CustomImageView usernameIcon,
            LinearLayout fingerPrintLayout,
            LinearLayout branchListLayout,
            CustomRelativeLayout loginContainer,
            ProgressBar progressBar,
            CustomRelativeLayout loginLayout,
            CustomScrollView rootLayout,
            CustomSwitch testServerSwitch,
            CustomTextInputLayout captchaInputLayout,
            CustomTextInputLayout passwordInputLayout,
            CustomTextInputLayout usernameInputLayout,
            CustomTextView captchaError,
            CustomTextView primaryButton,
            CustomTextView submitButton,
            CustomTextView registerGuideText,
            CustomTextView registerNonAccessText,
            CustomTextView releaseButton,
            CustomTextView usernameError,
            CustomTextView versionText,
            View centerView) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass watches
        // for changes.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignments follow parameter order. Many parameters share a type, such as the
        // CustomTextView and CustomImageView groups, so a subclass call that swaps two of them
        // compiles but binds the wrong views.
        this.fundSelector = fundSelector;
        this.cancelButton = cancelButton;
        this.rememberCheckBox = rememberCheckBox;
        this.captchaEditText = captchaEditText;
        this.passwordEditText = passwordEditText;
        this.usernameEditText = usernameEditText;
        this.captchaFrame = captchaFrame;
        this.passwordFrame = passwordFrame;
        this.refreshCaptchaButton = refreshCaptchaButton;
        this.captchaImage = captchaImage;
        this.fingerPrintButton = fingerPrintButton;
        this.passwordToggleImage = passwordToggleImage;
        this.passwordIcon = passwordIcon;
        this.logoImage = logoImage;
        this.supportImage = supportImage;
        this.usernameIcon = usernameIcon;
        this.fingerPrintLayout = fingerPrintLayout;
        this.branchListLayout = branchListLayout;
        this.loginContainer = loginContainer;
        this.progressBar = progressBar;
        this.loginLayout = loginLayout;
        this.rootLayout = rootLayout;
        this.testServerSwitch = testServerSwitch;
        this.captchaInputLayout = captchaInputLayout;
        this.passwordInputLayout = passwordInputLayout;
        this.usernameInputLayout = usernameInputLayout;
        this.captchaError = captchaError;
        this.primaryButton = primaryButton;
        this.submitButton = submitButton;
        this.registerGuideText = registerGuideText;
        this.registerNonAccessText = registerNonAccessText;
        this.releaseButton = releaseButton;
        this.usernameError = usernameError;
        this.versionText = versionText;
        this.centerView = centerView;
    }

    /**
     * Takes a Boolean, so callers may pass null; how null is shown is up to the subclass.
     */
    public abstract void setLoading(@Nullable Boolean loading);

    /**
     * Abstract; the subclass supplies how the fragment reference is stored and used by its
     * bindings.
     */
    public abstract void setFragment(@Nullable LogInFragment fragment);

    @NonNull
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the returned root view
        // to its container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the fragment_log_in layout id and the default binding component. If the binding
        // registered for that layout is not a LoginFragmentBinding, the cast on return throws a
        // ClassCastException.
        return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.fragment_log_in, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
