/*
 * Declares the abstract data-binding base for the profile layout. It holds final references to the
 * layout's views and two bindable variables, the profile fragment and a ProfileInfo, and offers
 * static inflate methods that build the binding from R.layout.fragment_profile. A subclass must
 * pass every view to the constructor in the declared order and implement setProfileFragment. This
 * class neither reads the variables nor updates any view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.rh.fund.network.model.orm_database.ProfileInfo;
import com.rh.fund.sections.profile.ProfileFragment;
import com.rh.fund.widgets.CustomCheckBox;
import com.rh.fund.widgets.CustomImageView;
import com.rh.fund.widgets.CustomLinearLayout;
import com.rh.fund.widgets.CustomRelativeLayout;
import com.rh.fund.widgets.CustomTextInputLayout;
import com.rh.fund.widgets.CustomTextView;
import com.rh.fund.widgets.EditTextCustomFont;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentProfileBinding extends ViewDataBinding {

    // Views
    @NonNull
    public final CustomTextView headerTitle;

    @NonNull
    public final CustomTextView headerSubtitle;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CustomTextView toolbarTitle;

    /**
     * The seven Barrier fields are ConstraintLayout helpers. A Barrier draws nothing and positions
     * itself at the outer edge of the views it references.
     */
    @NonNull
    public final Barrier barrierHeader;

    @NonNull
    public final Barrier barrierAvatar;

    @NonNull
    public final Barrier barrierName;

    @NonNull
    public final Barrier barrierEmail;

    @NonNull
    public final Barrier barrierPhone;

    @NonNull
    public final Barrier barrierAddress;

    @NonNull
    public final Barrier barrierFooter;

    @NonNull
    public final CustomTextView labelName;

    @NonNull
    public final CustomTextView labelEmail;

    @NonNull
    public final CustomTextView labelPhone;

    @NonNull
    public final CustomTextView labelBranch;

    @NonNull
    public final CustomTextView labelAccountNumber;

    /**
     * The only checkable view in this binding; its state is not tied to either bindable variable
     * in this class.
     */
    @NonNull
    public final CustomCheckBox checkBoxNotifications;

    /**
     * A plain android.widget.Button, unlike the custom-font widgets around it.
     */
    @NonNull
    public final Button buttonLogout;

    @NonNull
    public final CustomTextView labelVersion;

    /**
     * The only editable text field held here; inputLayoutEmail, further down, is a separate
     * CustomTextInputLayout reference.
     */
    @NonNull
    public final EditTextCustomFont editTextInput;

    @NonNull
    public final CustomTextView labelStatus;

    @NonNull
    public final CustomImageView iconProfile;

    @NonNull
    public final CustomImageView iconEdit;

    @NonNull
    public final CustomImageView iconSettings;

    /**
     * CircleImageView comes from the de.hdodenhof library, which shows its image clipped to a
     * circle.
     */
    @NonNull
    public final CircleImageView profileAvatar;

    @NonNull
    public final CustomImageView iconCamera;

    @NonNull
    public final CustomImageView iconShare;

    @NonNull
    public final CustomLinearLayout layoutContainer;

    /**
     * The only ConstraintLayout reference here; Barrier helpers take effect only inside a
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final CustomLinearLayout layoutActions;

    @NonNull
    public final RelativeLayout layoutBalance;

    @NonNull
    public final CustomTextView labelBalanceTitle;

    @NonNull
    public final CustomTextView labelBalanceValue;

    @NonNull
    public final CustomTextView labelCurrency;

    @NonNull
    public final RelativeLayout layoutSection;

    @NonNull
    public final CustomRelativeLayout layoutHeader;

    @NonNull
    public final RelativeLayout layoutFooter;

    @NonNull
    public final CustomRelativeLayout layoutDetails;

    @NonNull
    public final CustomTextView labelDetails;

    @NonNull
    public final CustomTextInputLayout inputLayoutEmail;

    /**
     * labelRow1 to labelRow25 are twenty-five CustomTextView references passed in order. Adding or
     * removing one shifts every later constructor parameter, and a caller's mistake would still
     * compile.
     */
    @NonNull
    public final CustomTextView labelRow1;

    @NonNull
    public final CustomTextView labelRow2;

    @NonNull
    public final CustomTextView labelRow3;

    @NonNull
    public final CustomTextView labelRow4;

    @NonNull
    public final CustomTextView labelRow5;

    @NonNull
    public final CustomTextView labelRow6;

    @NonNull
    public final CustomTextView labelRow7;

    @NonNull
    public final CustomTextView labelRow8;

    @NonNull
    public final CustomTextView labelRow9;

    @NonNull
    public final CustomTextView labelRow10;

    @NonNull
    public final CustomTextView labelRow11;

    @NonNull
    public final CustomTextView labelRow12;

    @NonNull
    public final CustomTextView labelRow13;

    @NonNull
    public final CustomTextView labelRow14;

    @NonNull
    public final CustomTextView labelRow15;

    @NonNull
    public final CustomTextView labelRow16;

    @NonNull
    public final CustomTextView labelRow17;

    @NonNull
    public final CustomTextView labelRow18;

    @NonNull
    public final CustomTextView labelRow19;

    @NonNull
    public final CustomTextView labelRow20;

    @NonNull
    public final CustomTextView labelRow21;

    @NonNull
    public final CustomTextView labelRow22;

    @NonNull
    public final CustomTextView labelRow23;

    @NonNull
    public final CustomTextView labelRow24;

    @NonNull
    public final CustomTextView labelRow25;

    /**
     * This is the androidx.appcompat Toolbar, not the framework android.widget.Toolbar, as the
     * import shows.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final CustomTextView labelFooter1;

    @NonNull
    public final CustomTextView labelFooter2;

    // Variables
    @Bindable
    public ProfileFragment profileFragment;


    @Bindable
    public ProfileInfo profileInfo;


    // region [Constructor]
    public FragmentProfileBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            CustomTextView headerTitle,
            CustomTextView headerSubtitle,
            AppBarLayout appBar,
            CustomTextView toolbarTitle,
            Barrier barrierHeader,
            Barrier barrierAvatar,
            Barrier barrierName,
            Barrier barrierEmail,
            Barrier barrierPhone,
            Barrier barrierAddress,
            Barrier barrierFooter,
            CustomTextView labelName,
            CustomTextView labelEmail,
            CustomTextView labelPhone,
            CustomTextView labelBranch,
            CustomTextView labelAccountNumber,
            CustomCheckBox checkBoxNotifications,
            Button buttonLogout,
            CustomTextView labelVersion,
            EditTextCustomFont editTextInput,
            CustomTextView labelStatus,
            CustomImageView iconProfile,
            CustomImageView iconEdit,
            CustomImageView iconSettings,
            CircleImageView profileAvatar,
            CustomImageView iconCamera,
            CustomImageView iconShare,
            CustomLinearLayout layoutContainer,
            ConstraintLayout layoutRoot,
            CustomLinearLayout layoutActions,
            RelativeLayout layoutBalance,
            CustomTextView labelBalanceTitle,
            CustomTextView labelBalanceValue,
            CustomTextView labelCurrency,
            RelativeLayout layoutSection,
            CustomRelativeLayout layoutHeader,
            RelativeLayout layoutFooter,
            CustomRelativeLayout layoutDetails,
            CustomTextView labelDetails,
            CustomTextInputLayout inputLayoutEmail,
            CustomTextView labelRow1,
            CustomTextView labelRow2,
            CustomTextView labelRow3,
            CustomTextView labelRow4,
            CustomTextView labelRow5,
            CustomTextView labelRow6,
            CustomTextView labelRow7,
            CustomTextView labelRow8,
            CustomTextView labelRow9,
            CustomTextView labelRow10,
            CustomTextView labelRow11,
            CustomTextView labelRow12,
            CustomTextView labelRow13,
            CustomTextView labelRow14,
            CustomTextView labelRow15,
            CustomTextView labelRow16,
            CustomTextView labelRow17,
            CustomTextView labelRow18,
            CustomTextView labelRow19,
            CustomTextView labelRow20,
            CustomTextView labelRow21,
            CustomTextView labelRow22,
            CustomTextView labelRow23,
            CustomTextView labelRow24,
            CustomTextView labelRow25,
            Toolbar toolbar,
            CustomTextView labelFooter1,
            CustomTextView labelFooter2
    ) {
        // localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // track, so it must match the local field ids the subclass uses.
        super(bindingComponent, root,localFieldCount);
        // The parameter list has the same order as the field declarations. Many neighbouring
        // parameters share the type CustomTextView, so swapping two arguments compiles silently
        // and binds the wrong view.
        this.headerTitle = headerTitle;
        this.headerSubtitle = headerSubtitle;
        this.appBar = appBar;
        this.toolbarTitle = toolbarTitle;
        this.barrierHeader = barrierHeader;
        this.barrierAvatar = barrierAvatar;
        this.barrierName = barrierName;
        this.barrierEmail = barrierEmail;
        this.barrierPhone = barrierPhone;
        this.barrierAddress = barrierAddress;
        this.barrierFooter = barrierFooter;
        this.labelName = labelName;
        this.labelEmail = labelEmail;
        this.labelPhone = labelPhone;
        this.labelBranch = labelBranch;
        this.labelAccountNumber = labelAccountNumber;
        this.checkBoxNotifications = checkBoxNotifications;
        this.buttonLogout = buttonLogout;
        this.labelVersion = labelVersion;
        this.editTextInput = editTextInput;
        this.labelStatus = labelStatus;
        this.iconProfile = iconProfile;
        this.iconEdit = iconEdit;
        this.iconSettings = iconSettings;
        this.profileAvatar = profileAvatar;
        this.iconCamera = iconCamera;
        this.iconShare = iconShare;
        this.layoutContainer = layoutContainer;
        this.layoutRoot = layoutRoot;
        this.layoutActions = layoutActions;
        this.layoutBalance = layoutBalance;
        this.labelBalanceTitle = labelBalanceTitle;
        this.labelBalanceValue = labelBalanceValue;
        this.labelCurrency = labelCurrency;
        this.layoutSection = layoutSection;
        this.layoutHeader = layoutHeader;
        this.layoutFooter = layoutFooter;
        this.layoutDetails = layoutDetails;
        this.labelDetails = labelDetails;
        this.inputLayoutEmail = inputLayoutEmail;
        this.labelRow1 = labelRow1;
        this.labelRow2 = labelRow2;
        this.labelRow3 = labelRow3;
        this.labelRow4 = labelRow4;
        this.labelRow5 = labelRow5;
        this.labelRow6 = labelRow6;
        this.labelRow7 = labelRow7;
        this.labelRow8 = labelRow8;
        this.labelRow9 = labelRow9;
        this.labelRow10 = labelRow10;
        this.labelRow11 = labelRow11;
        this.labelRow12 = labelRow12;
        this.labelRow13 = labelRow13;
        this.labelRow14 = labelRow14;
        this.labelRow15 = labelRow15;
        this.labelRow16 = labelRow16;
        this.labelRow17 = labelRow17;
        this.labelRow18 = labelRow18;
        this.labelRow19 = labelRow19;
        this.labelRow20 = labelRow20;
        this.labelRow21 = labelRow21;
        this.labelRow22 = labelRow22;
        this.labelRow23 = labelRow23;
        this.labelRow24 = labelRow24;
        this.labelRow25 = labelRow25;
        this.toolbar = toolbar;
        this.labelFooter1 = labelFooter1;
        this.labelFooter2 = labelFooter2;
    }
    // endregion

    // region [Get / Set methods]
    public abstract void setProfileFragment(@Nullable ProfileFragment profileFragment);
    // endregion

    // region [Public methods]
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses DataBindingUtil's default component, which is null unless one was set with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.fragment_profile and returns the binding created for
        // it. The cast throws ClassCastException if that binding is not a FragmentProfileBinding.
        // attachToParent takes effect only when parent is non-null.
        return (FragmentProfileBinding) ViewDataBinding.inflateInternal(inflater, com.rh.fund.R.layout.fragment_profile, parent, attachToParent, bindingComponent);
    }
    // endregion

}
