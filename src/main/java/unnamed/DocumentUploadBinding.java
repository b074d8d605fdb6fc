/*
 * Declares the views and bindable variables of the fragment_user_document layout for a concrete
 * subclass to fill in. The static inflate methods create that subclass from the layout id through
 * the default binding component. Its constructor hands the mapped views to this one, which only
 * stores them. The two variables, the legal flag and the fragment used for callbacks, are set
 * through abstract setters that the subclass implements.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.rh.fund.widgets.CustomImageView;
import com.rh.fund.widgets.CustomRelativeLayout;
import com.rh.fund.widgets.CustomTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.fund.R;

/**
 * Binding for fragment_user_document: the views and variables its screen uses.
 */
public abstract class DocumentUploadBinding extends ViewDataBinding {

    @Bindable
    public boolean mIsLegal;

    /**
     * Holds the fragment that the layout's expressions call back into; it is set through
     * setContactInfoCallback.
     */
    @Bindable
    public DocumentUploadFragment mContactInfoCallback;

    /**
     * backButton is a plain ImageView, unlike the custom widgets used for the rest of the screen.
     */
    @NonNull
    public final ImageView backButton;

    /**
     * Each uploaded document has four views in this order: its clickable container, its label, its
     * icon and its error text. The same group repeats for the national card, newspaper, investors
     * form, investor image, certificate and certificate comment.
     */
    @NonNull
    public final CustomRelativeLayout layoutProspectus;

    @NonNull
    public final CustomTextView prospectusLabel;

    @NonNull
    public final CustomImageView prospectusIcon;

    @NonNull
    public final CustomTextView prospectusError;

    @NonNull
    public final CustomRelativeLayout layoutNationalCard;

    @NonNull
    public final CustomTextView nationalCardLabel;

    @NonNull
    public final CustomImageView nationalCardIcon;

    @NonNull
    public final CustomTextView nationalCardError;

    @NonNull
    public final CustomRelativeLayout layoutNewspaper;

    @NonNull
    public final CustomTextView newspaperLabel;

    @NonNull
    public final CustomImageView newspaperIcon;

    @NonNull
    public final CustomTextView newspaperError;

    @NonNull
    public final CustomRelativeLayout layoutInvestorsForm;

    @NonNull
    public final CustomTextView investorsFormLabel;

    @NonNull
    public final CustomImageView investorsFormIcon;

    @NonNull
    public final CustomTextView investorsFormError;

    @NonNull
    public final CustomRelativeLayout layoutInvestorImage;

    @NonNull
    public final CustomTextView investorImageLabel;

    @NonNull
    public final CustomImageView investorImageIcon;

    @NonNull
    public final CustomTextView investorImageError;

    @NonNull
    public final CustomRelativeLayout layoutCertificate;

    @NonNull
    public final CustomTextView certificateLabel;

    @NonNull
    public final CustomImageView certificateIcon;

    @NonNull
    public final CustomTextView certificateError;

    @NonNull
    public final CustomRelativeLayout layoutCertComment;

    @NonNull
    public final CustomTextView certCommentLabel;

    @NonNull
    public final CustomImageView certCommentIcon;

    @NonNull
    public final CustomTextView certCommentError;

    @NonNull
    public final CustomTextView loginLink;

    @NonNull
    public final CustomTextView nextButton;

    /**
     * The views are taken by position, and many share a type, so passing two CustomTextView
     * arguments in swapped order still compiles but binds each field to the wrong view;
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    public DocumentUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backButton,
            CustomRelativeLayout layoutProspectus,
            CustomTextView prospectusLabel,
            CustomImageView prospectusIcon,
            CustomTextView prospectusError,
            CustomRelativeLayout layoutNationalCard,
            CustomTextView nationalCardLabel,
            CustomImageView nationalCardIcon,
            CustomTextView nationalCardError,
            CustomRelativeLayout layoutNewspaper,
            CustomTextView newspaperLabel,
            CustomImageView newspaperIcon,
            CustomTextView newspaperError,
            CustomRelativeLayout layoutInvestorsForm,
            CustomTextView investorsFormLabel,
            CustomImageView investorsFormIcon,
            CustomTextView investorsFormError,
            CustomRelativeLayout layoutInvestorImage,
            CustomTextView investorImageLabel,
            CustomImageView investorImageIcon,
            CustomTextView investorImageError,
            CustomRelativeLayout layoutCertificate,
            CustomTextView certificateLabel,
            CustomImageView certificateIcon,
            CustomTextView certificateError,
            CustomRelativeLayout layoutCertComment,
            CustomTextView certCommentLabel,
            CustomImageView certCommentIcon,
            CustomTextView certCommentError,
            CustomTextView loginLink,
            CustomTextView nextButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.layoutProspectus = layoutProspectus;
        this.prospectusLabel = prospectusLabel;
        this.prospectusIcon = prospectusIcon;
        this.prospectusError = prospectusError;
        this.layoutNationalCard = layoutNationalCard;
        this.nationalCardLabel = nationalCardLabel;
        this.nationalCardIcon = nationalCardIcon;
        this.nationalCardError = nationalCardError;
        this.layoutNewspaper = layoutNewspaper;
        this.newspaperLabel = newspaperLabel;
        this.newspaperIcon = newspaperIcon;
        this.newspaperError = newspaperError;
        this.layoutInvestorsForm = layoutInvestorsForm;
        this.investorsFormLabel = investorsFormLabel;
        this.investorsFormIcon = investorsFormIcon;
        this.investorsFormError = investorsFormError;
        this.layoutInvestorImage = layoutInvestorImage;
        this.investorImageLabel = investorImageLabel;
        this.investorImageIcon = investorImageIcon;
        this.investorImageError = investorImageError;
        this.layoutCertificate = layoutCertificate;
        this.certificateLabel = certificateLabel;
        this.certificateIcon = certificateIcon;
        this.certificateError = certificateError;
        this.layoutCertComment = layoutCertComment;
        this.certCommentLabel = certCommentLabel;
        this.certCommentIcon = certCommentIcon;
        this.certCommentError = certCommentError;
        this.loginLink = loginLink;
        this.nextButton = nextButton;
    }

    /**
     * Implemented by the concrete binding, which decides how the flag reaches the views.
     */
    public abstract void setIsLegal(@Nullable boolean isLegal);

    /**
     * The screen passes itself here so the layout can reach it.
     */
    public abstract void setContactInfoCallback(@Nullable DocumentUploadFragment contactInfoCallback);

    /**
     * With no parent, the root view's layout_ attributes are not turned into layout params, and
     * the view is left detached for the caller to add.
     */
    @NonNull
    public static DocumentUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DocumentUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates this layout id and returns the binding the default component
        // maps to it; with attachToRoot true and a non-null root, the inflated view is added to
        // root at once.
        return ViewDataBinding.<DocumentUploadBinding>inflateInternal(inflater, R.layout.fragment_user_document, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
