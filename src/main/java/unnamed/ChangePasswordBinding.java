/*
 * Declares the data-binding class for the fragment_change_password layout. Final fields hold the
 * inflated views, passed in once through the constructor, and @Bindable fields hold the variables
 * the layout's expressions read. The variable setters are abstract, so a concrete subclass applies
 * them; ChangePasswordTextWatcher, for example, calls setTintColor and setIndex as the new
 * password is typed. The static inflate methods build an instance through the data-binding
 * library's inflateInternal with the default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.rh.fund.sections.profile.ChangePasswordFragment;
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
 * Binding for fragment_change_password: the views and variables its screen uses.
 */
public abstract class ChangePasswordBinding extends ViewDataBinding {

    @Bindable
    public ChangePasswordFragment mBackPressable;

    /**
     * Colour int already resolved from a resource, pushed here by ChangePasswordTextWatcher from
     * the password's strength.
     */
    @Bindable
    public int mTintColor;

    /**
     * Strength level taken from PasswordStrength.getLevel() on each edit of the new password.
     */
    @Bindable
    public int mIndex;

    @Bindable
    public boolean mCurrentPasswordVisible;

    @Bindable
    public boolean mNewPasswordVisible;

    @NonNull
    public final EditTextCustomFont currentPassword;

    @NonNull
    public final EditTextCustomFont newPassword;

    @NonNull
    public final CustomTextInputLayout currentLayout;

    @NonNull
    public final CustomTextInputLayout newLayout;

    @NonNull
    public final CustomTextView userNameText;

    @NonNull
    public final CustomTextView submitButton;

    @NonNull
    public final CustomImageView currentToggle;

    @NonNull
    public final CustomImageView newToggle;

    @NonNull
    public final ImageView backButton;

    /**
     * The concrete binding calls this with views it found in the inflated layout; _localFieldCount
     * goes to ViewDataBinding for the observable fields it tracks.
     */
    public ChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditTextCustomFont currentPassword,
            EditTextCustomFont newPassword,
            CustomTextInputLayout currentLayout,
            CustomTextInputLayout newLayout,
            CustomTextView userNameText,
            CustomTextView submitButton,
            CustomImageView currentToggle,
            CustomImageView newToggle,
            ImageView backButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
        this.currentLayout = currentLayout;
        this.newLayout = newLayout;
        this.userNameText = userNameText;
        this.submitButton = submitButton;
        this.currentToggle = currentToggle;
        this.newToggle = newToggle;
        this.backButton = backButton;
    }

    public abstract void setBackPressable(@Nullable ChangePasswordFragment backPressable);

    public abstract void setTintColor(@Nullable int tintColor);

    public abstract void setIndex(@Nullable int index);

    public abstract void setCurrentPasswordVisible(@Nullable boolean currentPasswordVisible);

    public abstract void setNewPasswordVisible(@Nullable boolean newPasswordVisible);

    /**
     * Returns the field as last stored, with no binding lookup.
     */
    public boolean isCurrentPasswordVisible() {
        return mCurrentPasswordVisible;
    }

    public boolean isNewPasswordVisible() {
        return mNewPasswordVisible;
    }

    @NonNull
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must add getRoot() to a view
        // tree itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates fragment_change_password and returns the binding the
        // data-binding library creates for that layout.
        return ViewDataBinding.<ChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
