/*
 * Declares the fragment_new_password binding: final fields for its views, filled once by the
 * constructor, and bindable variables that subclasses write through the abstract setters. The
 * inflate methods ask the data binding library to build the layout and return the result as this
 * type. scrollView and strengthLabel are second names for rootLayout and textViewPasswordStrength,
 * so each pair refers to one view. getPasswordHidden returns the current value of mIsShowPassword,
 * which this class never writes itself.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.rh.fund.sections.login.forget_password.NewPasswordFragment;
import com.rh.fund.widgets.CustomImageView;
import com.rh.fund.widgets.CustomRelativeLayout;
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
 * Binding for fragment_new_password: the views and variables its screen uses.
 */
public abstract class FragmentBindingBase extends ViewDataBinding {

    /**
     * Written only through the abstract setters in a subclass; of these four variables, this class
     * reads only mIsShowPassword.
     */
    @Bindable
    public NewPasswordFragment mFragment;

    @Bindable
    public boolean mIsShowPassword;

    @Bindable
    public int mColor;

    @Bindable
    public int mStrength;

    @NonNull
    public final CustomTextView btNextToConfirmPassword;

    @NonNull
    public final CustomTextView btNextToNewPass;

    @NonNull
    public final EditTextCustomFont passwordInput;

    @NonNull
    public final EditTextCustomFont usernameInput;

    @NonNull
    public final CustomImageView newPassIcon;

    @NonNull
    public final CustomImageView passwordToggleIcon;

    @NonNull
    public final CustomImageView logoImage;

    @NonNull
    public final CustomImageView usernameIcon;

    @NonNull
    public final RelativeLayout forgetPasswordLayout;

    @NonNull
    public final CustomRelativeLayout loginLayout;

    @NonNull
    public final ScrollView rootLayout;

    /** The screen's scroll view: the root layout under the name its text watcher uses. */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final LinearLayout secureCheckerLayout;

    @NonNull
    public final CustomTextInputLayout passwordLayout;

    @NonNull
    public final CustomTextInputLayout usernameLayout;

    @NonNull
    public final TextView textViewPasswordStrength;

    /** The password strength text under the name its text watcher uses. */
    @NonNull
    public final TextView strengthLabel;

    @NonNull
    public final CustomTextView invalidCodeText;

    @NonNull
    public final CustomTextView wrongRepeatedPassText;

    /**
     * _localFieldCount is passed to ViewDataBinding, which sizes its table of observed local
     * fields by it; the view arguments arrive in the order a subclass casts them and are stored
     * unchanged.
     */
    public FragmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            CustomTextView btNextToConfirmPassword,
            CustomTextView btNextToNewPass,
            EditTextCustomFont passwordInput,
            EditTextCustomFont usernameInput,
            CustomImageView newPassIcon,
            CustomImageView passwordToggleIcon,
            CustomImageView logoImage,
            CustomImageView usernameIcon,
            RelativeLayout forgetPasswordLayout,
            CustomRelativeLayout loginLayout,
            ScrollView rootLayout,
            LinearLayout secureCheckerLayout,
            CustomTextInputLayout passwordLayout,
            CustomTextInputLayout usernameLayout,
            TextView textViewPasswordStrength,
            CustomTextView invalidCodeText,
            CustomTextView wrongRepeatedPassText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btNextToConfirmPassword = btNextToConfirmPassword;
        this.btNextToNewPass = btNextToNewPass;
        this.passwordInput = passwordInput;
        this.usernameInput = usernameInput;
        this.newPassIcon = newPassIcon;
        this.passwordToggleIcon = passwordToggleIcon;
        this.logoImage = logoImage;
        this.usernameIcon = usernameIcon;
        this.forgetPasswordLayout = forgetPasswordLayout;
        this.loginLayout = loginLayout;
        this.rootLayout = rootLayout;
        // Same ScrollView as rootLayout, not a copy: both final fields hold one reference.
        this.scrollView = rootLayout;
        this.secureCheckerLayout = secureCheckerLayout;
        this.passwordLayout = passwordLayout;
        this.usernameLayout = usernameLayout;
        this.textViewPasswordStrength = textViewPasswordStrength;
        // One TextView reference stored under two names, so any change made through either field
        // shows in the same view.
        this.strengthLabel = textViewPasswordStrength;
        this.invalidCodeText = invalidCodeText;
        this.wrongRepeatedPassText = wrongRepeatedPassText;
    }

    public abstract void setFragment(@Nullable NewPasswordFragment fragment);

    public abstract void setPasswordHidden(boolean passwordHidden);

    /**
     * Reads mIsShowPassword as stored; before any setter runs it is false, the default for a
     * boolean field.
     */
    public boolean getPasswordHidden() {
        return mIsShowPassword;
    }

    public abstract void setIndicatorColor(int color);

    public abstract void setIndicatorValue(int strength);

    /**
     * Uses a null parent and attachToRoot false, so the returned root view is attached to nothing.
     */
    @NonNull
    public static FragmentBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // R.layout.fragment_new_password fixes which layout is inflated, and the default
        // DataBindingComponent is used for the binding the library creates for it.
        return ViewDataBinding.<FragmentBindingBase>inflateInternal(inflater, R.layout.fragment_new_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
