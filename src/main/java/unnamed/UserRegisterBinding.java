/*
 * Declares typed fields for the registration layout's views and the bindable values its
 * expressions read: the fragment, a national-code switch, a highlight colour, a countdown, a
 * strength level and a loading flag. The constructor assigns the views it receives. The setters
 * are abstract and left to a concrete binding. Both inflate overloads pass fragment_user_register
 * to inflateInternal with the default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import com.rh.fund.sections.login.register_user.UserRegisterFragment;
import com.rh.fund.widgets.CustomTextView;
import com.rh.fund.widgets.EditTextCustomFont;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.fund.R;

/**
 * Binding for fragment_user_register: the views and variables its screen uses.
 */
public abstract class UserRegisterBinding extends ViewDataBinding {

    /**
     * Each bindable field here has a matching abstract setter. Writing the field directly skips
     * whatever the concrete setter does to refresh the layout.
     */
    @Bindable
    public UserRegisterFragment mFragment;

    @Bindable
    public boolean mUseNationalCode;

    @Bindable
    public int mHighlightColor;

    @Bindable
    public int mCountdown;

    @Bindable
    public int mStrengthLevel;

    @Bindable
    public boolean mLoading;

    @NonNull
    public final EditTextCustomFont usernameInput;

    @NonNull
    public final EditTextCustomFont passwordInput;

    @NonNull
    public final ImageView passwordToggle;

    @NonNull
    public final LinearLayout mobileLayout;

    @NonNull
    public final EditTextCustomFont mobileInput;

    @NonNull
    public final CustomTextView mobileHint;

    @NonNull
    public final EditTextCustomFont verificationCodeInput;

    @NonNull
    public final CustomTextView resendButton;

    /** The resend button also shows the receive-code countdown. */
    @NonNull
    public final CustomTextView textViewReceiveCode;

    @NonNull
    public final CustomTextView strengthText;

    @NonNull
    public final CustomTextView submitButton;

    @NonNull
    public final CustomTextView loginButton;

    @NonNull
    public final CustomTextView questionButton;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * The parameter order is not the field order, because strengthText comes last, after
     * progressBar. A concrete binding supplies views by position, so any change to this list must
     * match its call.
     */
    public UserRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditTextCustomFont usernameInput,
            EditTextCustomFont passwordInput,
            ImageView passwordToggle,
            LinearLayout mobileLayout,
            EditTextCustomFont mobileInput,
            CustomTextView mobileHint,
            EditTextCustomFont verificationCodeInput,
            CustomTextView resendButton,
            CustomTextView submitButton,
            CustomTextView loginButton,
            CustomTextView questionButton,
            ProgressBar progressBar,
            CustomTextView strengthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.usernameInput = usernameInput;
        this.passwordInput = passwordInput;
        this.passwordToggle = passwordToggle;
        this.mobileLayout = mobileLayout;
        this.mobileInput = mobileInput;
        this.mobileHint = mobileHint;
        this.verificationCodeInput = verificationCodeInput;
        this.resendButton = resendButton;
        // Both names refer to one view, so text set through either name replaces text set through
        // the other.
        this.textViewReceiveCode = resendButton;
        this.strengthText = strengthText;
        this.submitButton = submitButton;
        this.loginButton = loginButton;
        this.questionButton = questionButton;
        this.progressBar = progressBar;
    }

    public abstract void setFragment(@Nullable UserRegisterFragment fragment);

    public abstract void setUseNationalCode(@Nullable boolean useNationalCode);

    public abstract void setHighlightColor(@Nullable int highlightColor);

    public abstract void setCountdown(@Nullable int countdown);

    public abstract void setStrengthColor(@Nullable int strengthColor);

    public abstract void setStrengthLevel(@Nullable int strengthLevel);

    public abstract void setLoading(@Nullable boolean loading);

    @NonNull
    public static UserRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is attached to no view group.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast holds for the concrete binding that the default component creates for this
        // layout id.
        return ViewDataBinding.<UserRegisterBinding>inflateInternal(inflater, R.layout.fragment_user_register, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
