/*
 * Declares the view fields and the two bindable variables of the dialog_login layout. A concrete
 * subclass finds the views, passes them to the constructor in parameter order and implements
 * setPasswordVisible and setAutoLogin. Each view field is final and assigned once, so the binding
 * keeps the views it was built with for its whole life. The static inflate methods inflate
 * dialog_login through data binding, which creates the binding class registered for that layout
 * and returns it typed as this base.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.rh.fund.widgets.CustomBranchList;
import com.rh.fund.widgets.CustomCheckBox;
import com.rh.fund.widgets.CustomImageView;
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
 * Binding for dialog_login: the views and variables its screen uses.
 */
public abstract class LoginBindingBase extends ViewDataBinding {

    /**
     * A boxed Boolean, so null is a possible value besides true and false, and the field starts
     * null.
     */
    @Bindable
    public Boolean mPasswordVisible;

    /**
     * A primitive, so it holds false until something assigns it.
     */
    @Bindable
    public boolean mAutoLogin;

    @NonNull
    public final CustomBranchList errorView;

    @NonNull
    public final CustomTextView cancelButton;

    @NonNull
    public final CustomTextView loginButton;

    @NonNull
    public final CustomCheckBox rememberCheck;

    @NonNull
    public final EditTextCustomFont captchaInput;

    @NonNull
    public final EditTextCustomFont passwordInput;

    @NonNull
    public final EditTextCustomFont usernameInput;

    @NonNull
    public final RelativeLayout passwordFrame;

    @NonNull
    public final ImageView captchaImage;

    @NonNull
    public final ImageView fingerprintButton;

    @NonNull
    public final CustomImageView passwordToggle;

    @NonNull
    public final CustomImageView passwordIcon;

    @NonNull
    public final ImageView refreshCaptchaButton;

    @NonNull
    public final CustomImageView usernameIcon;

    @NonNull
    public final LinearLayout captchaLayout;

    @NonNull
    public final LinearLayout fingerprintLayout;

    @NonNull
    public final CustomTextInputLayout captchaInputLayout;

    @NonNull
    public final CustomTextInputLayout passwordLayout;

    @NonNull
    public final CustomTextInputLayout usernameLayout;

    @NonNull
    public final CustomTextView captchaError;

    @NonNull
    public final CustomTextView usernameError;

    /**
     * Callable only from a subclass, since the class is abstract; the views arrive already found
     * and are not looked up here.
     */
    public LoginBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            CustomBranchList errorView,
            CustomTextView cancelButton,
            CustomTextView loginButton,
            CustomCheckBox rememberCheck,
            EditTextCustomFont captchaInput,
            EditTextCustomFont passwordInput,
            EditTextCustomFont usernameInput,
            RelativeLayout passwordFrame,
            ImageView captchaImage,
            ImageView fingerprintButton,
            CustomImageView passwordToggle,
            CustomImageView passwordIcon,
            ImageView refreshCaptchaButton,
            CustomImageView usernameIcon,
            LinearLayout captchaLayout,
            LinearLayout fingerprintLayout,
            CustomTextInputLayout captchaInputLayout,
            CustomTextInputLayout passwordLayout,
            CustomTextInputLayout usernameLayout,
            CustomTextView captchaError,
            CustomTextView usernameError) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass watches
        // for changes.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignments follow parameter order. Several parameters share a type, so a subclass call
        // that swaps two of them still compiles but binds the wrong views.
        this.errorView = errorView;
        this.cancelButton = cancelButton;
        this.loginButton = loginButton;
        this.rememberCheck = rememberCheck;
        this.captchaInput = captchaInput;
        this.passwordInput = passwordInput;
        this.usernameInput = usernameInput;
        this.passwordFrame = passwordFrame;
        this.captchaImage = captchaImage;
        this.fingerprintButton = fingerprintButton;
        this.passwordToggle = passwordToggle;
        this.passwordIcon = passwordIcon;
        this.refreshCaptchaButton = refreshCaptchaButton;
        this.usernameIcon = usernameIcon;
        this.captchaLayout = captchaLayout;
        this.fingerprintLayout = fingerprintLayout;
        this.captchaInputLayout = captchaInputLayout;
        this.passwordLayout = passwordLayout;
        this.usernameLayout = usernameLayout;
        this.captchaError = captchaError;
        this.usernameError = usernameError;
    }

    /**
     * Abstract; the subclass decides how the value reaches mPasswordVisible and the views.
     */
    public abstract void setPasswordVisible(@Nullable Boolean passwordVisible);

    public abstract void setAutoLogin(@Nullable boolean autoLogin);

    @NonNull
    public static LoginBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the dialog_login layout id and the default binding component to pick the concrete
        // binding class for that layout.
        return ViewDataBinding.<LoginBindingBase>inflateInternal(inflater, R.layout.dialog_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
