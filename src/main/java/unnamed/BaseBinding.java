/*
 * Abstract data binding for the fragment_success_operation layout: the generated subclass passes
 * the found views into the constructor and implements the abstract setters, which push variable
 * values into the views. The helper setters here translate AccountFragment's names into those
 * variables, and setLoaded changes two variables in one call. The static inflate methods build the
 * binding through ViewDataBinding.inflateInternal with the default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.airbnb.lottie.LottieAnimationView;
import com.rh.fund.widgets.CustomDivider;
import com.rh.fund.widgets.CustomFrameLayout;
import com.rh.fund.widgets.CustomRelativeLayout;
import com.rh.fund.widgets.CustomTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.fund.R;

/**
 * Binding for fragment_success_operation: the views and variables its screen uses.
 */
public abstract class BaseBinding extends ViewDataBinding {

    @Bindable
    public boolean mLoading;

    @Bindable
    public AccountFragment mHandler;

    @Bindable
    public boolean mButtonEnabled;

    @Bindable
    public String mTitle;

    @Bindable
    public boolean mSuccess;

    @NonNull
    public final LottieAnimationView successAnimation;

    @NonNull
    public final CustomDivider divider;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final ImageView supportImage;

    @NonNull
    public final CustomRelativeLayout rootLayout;

    @NonNull
    public final CustomFrameLayout buttonFrame;

    @NonNull
    public final CustomRelativeLayout rlRegister;

    @NonNull
    public final CustomTextView textSupport;

    @NonNull
    public final CustomTextView supportText;

    @NonNull
    public final CustomTextView titleText;

    @NonNull
    public final AccountView accountView;

    /**
     * Unlike the other variables, this one has a concrete setter that only assigns the field.
     */
    @Bindable
    public boolean mHideBackButton;

    public BaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LottieAnimationView successAnimation,
            CustomDivider divider,
            FrameLayout frame,
            ImageView supportImage,
            CustomRelativeLayout rootLayout,
            CustomFrameLayout buttonFrame,
            CustomRelativeLayout rlRegister,
            CustomTextView textSupport,
            CustomTextView supportText,
            CustomTextView titleText,
            AccountView accountView) {
        // The local field count tells ViewDataBinding how many observable fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.successAnimation = successAnimation;
        this.divider = divider;
        this.frame = frame;
        this.supportImage = supportImage;
        this.rootLayout = rootLayout;
        this.buttonFrame = buttonFrame;
        this.rlRegister = rlRegister;
        this.textSupport = textSupport;
        this.supportText = supportText;
        this.titleText = titleText;
        this.accountView = accountView;
    }

    public abstract void setLoading(@Nullable boolean loading);

    public abstract void setHandler(@Nullable AccountFragment handler);

    public abstract void setButtonEnabled(@Nullable boolean buttonEnabled);

    public abstract void setTitle(@Nullable String title);

    public abstract void setSuccess(@Nullable boolean success);

    // AccountFragment's names for the variables above.
    public void setFragment(@Nullable AccountFragment fragment) {
        // Delegates to setHandler, so fragment and handler name the same variable.
        setHandler(fragment);
    }

    public void setSource(@Nullable String source) {
        // Delegates to setTitle, so the source string becomes the title.
        setTitle(source);
    }

    /** Loaded: loading is over and the success animation shows. */
    public void setLoaded(boolean loaded) {
        // Both flags move together: setLoaded(true) gives loading=false and success=true, while
        // setLoaded(false) gives loading=true and success=false.
        setLoading(!loaded);
        setSuccess(loaded);
    }

    /** Only a logged-out user's login button is enabled. */
    public void setLoggedIn(boolean loggedIn) {
        // The flag is inverted: setLoggedIn(true) disables the button and setLoggedIn(false)
        // enables it.
        setButtonEnabled(!loggedIn);
    }

    public void setHideBackButton(boolean hideBackButton) {
        this.mHideBackButton = hideBackButton;
    }

    @NonNull
    public static BaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout into root only when attachToRoot is true, and
        // returns the binding created for that layout, typed as BaseBinding.
        return ViewDataBinding.<BaseBinding>inflateInternal(inflater, R.layout.fragment_success_operation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
