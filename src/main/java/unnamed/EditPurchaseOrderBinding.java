/*
 * Declares the view references and bindable variables of the purchase order edit screen, built
 * from the fragment_edit_purchase_order layout. The static inflate methods have the data binding
 * library inflate that layout and return a concrete subclass. That subclass passes each view into
 * the constructor and implements the abstract setters. The setters update the five bindable
 * fields, which carry the fragment, the submit and visibility flags and the document name. View
 * fields are final and assigned once in the constructor, so each keeps pointing at the same view
 * for the life of the binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.rh.fund.R;
import com.rh.fund.sections.orders.EditPurchaseOrderFragment;
import com.rh.fund.widgets.CustomImageView;
import com.rh.fund.widgets.CustomRelativeLayout;
import com.rh.fund.widgets.CustomRelativeSensitiveBottomBar;
import com.rh.fund.widgets.CustomTextInputLayout;
import com.rh.fund.widgets.CustomTextView;
import com.rh.fund.widgets.EditTextCustomFont;
import com.rh.fund.widgets.EditTextFormattedNumbers;
import com.rh.fund.widgets.EditTextPersianDate;

/**
 * Data binding for the fragment_edit_purchase_order layout
 */
public abstract class EditPurchaseOrderBinding extends ViewDataBinding {

    /**
     * Every view field is marked NonNull, and the constructor stores its arguments without
     * checking them, so the subclass has to supply a real view for each.
     */
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CustomTextView titleText;

    @NonNull
    public final EditTextPersianDate dateInput;

    /**
     * amountInput and unitsInput share a type, so only their position in the constructor arguments
     * tells them apart.
     */
    @NonNull
    public final EditTextCustomFont amountInput;

    @NonNull
    public final EditTextCustomFont unitsInput;

    @NonNull
    public final EditTextFormattedNumbers amountFormatted;

    @NonNull
    public final FrameLayout previewFrame;

    @NonNull
    public final ImageView cancelDocImage;

    @NonNull
    public final CustomImageView previewImage;

    @NonNull
    public final CustomImageView imagePlaceholder;

    @NonNull
    public final CustomRelativeSensitiveBottomBar bottomBar;

    @NonNull
    public final CustomRelativeLayout contentLayout;

    @NonNull
    public final LinearLayout depositLayout;

    @NonNull
    public final LinearLayout charityLayout;

    @NonNull
    public final LinearLayout bankLayout;

    @NonNull
    public final LinearLayout issueTypeLayout;

    @NonNull
    public final LinearLayout documentLayout;

    @NonNull
    public final LinearLayout uploadLayout;

    @NonNull
    public final RelativeLayout bankAccountRow;

    @NonNull
    public final RelativeLayout issueTypeRow;

    /**
     * bankAccountSpinner and issueTypeSpinner are both Spinner, so swapping their constructor
     * arguments would still compile but wire each field to the other view.
     */
    @NonNull
    public final Spinner bankAccountSpinner;

    @NonNull
    public final Spinner issueTypeSpinner;

    @NonNull
    public final CustomTextInputLayout dateLayout;

    @NonNull
    public final CustomTextInputLayout unitsLayout;

    @NonNull
    public final CustomTextInputLayout amountLayout;

    @NonNull
    public final CustomTextInputLayout nameLayout;

    /**
     * The seven label fields, titleText and the four textView fields are all CustomTextView, so
     * the constructor's argument order alone maps each field to its view.
     */
    @NonNull
    public final CustomTextView labelDate;

    @NonNull
    public final CustomTextView labelUnits;

    @NonNull
    public final CustomTextView labelAmount;

    @NonNull
    public final CustomTextView labelBank;

    @NonNull
    public final CustomTextView labelIssueType;

    @NonNull
    public final CustomTextView labelDocument;

    @NonNull
    public final CustomTextView labelCharity;

    @NonNull
    public final Toolbar toolbar;

    /**
     * textViewDeposit, textViewTotal, textViewCharity and textViewSubmit are plain references;
     * this class sets no text on them itself.
     */
    @NonNull
    public final CustomTextView textViewDeposit;

    @NonNull
    public final CustomTextView textViewTotal;

    @NonNull
    public final CustomTextView textViewCharity;

    @NonNull
    public final CustomTextView textViewSubmit;

    /**
     * The bindable fields are public, but a direct assignment here triggers nothing by itself; the
     * abstract setters are the declared route for updating them.
     */
    @Bindable
    public EditPurchaseOrderFragment fragment;

    /**
     * The flags are boxed Booleans, so each can hold null as well as true or false, and the
     * setters accept null.
     */
    @Bindable
    public Boolean submitEnabled;

    @Bindable
    public Boolean charityVisible;

    @Bindable
    public Boolean depositVisible;

    @Bindable
    public String documentName;

    /**
     * _bindingComponent and _localFieldCount go straight to ViewDataBinding. Each remaining
     * argument is stored in the field of the same name, so the subclass must pass the views in
     * exactly this order.
     */
    public EditPurchaseOrderBinding(Object _bindingComponent,
                                    View _root, int _localFieldCount,
                                    AppBarLayout appBar,
                                    CustomTextView titleText,
                                    EditTextPersianDate dateInput,
                                    EditTextCustomFont amountInput,
                                    EditTextCustomFont unitsInput,
                                    EditTextFormattedNumbers amountFormatted,
                                    FrameLayout previewFrame,
                                    ImageView cancelDocImage,
                                    CustomImageView previewImage,
                                    CustomImageView imagePlaceholder,
                                    CustomRelativeSensitiveBottomBar bottomBar,
                                    CustomRelativeLayout contentLayout,
                                    LinearLayout depositLayout,
                                    LinearLayout charityLayout,
                                    LinearLayout bankLayout,
                                    LinearLayout issueTypeLayout,
                                    LinearLayout documentLayout,
                                    LinearLayout uploadLayout,
                                    RelativeLayout bankAccountRow,
                                    RelativeLayout issueTypeRow,
                                    Spinner bankAccountSpinner,
                                    Spinner issueTypeSpinner,
                                    CustomTextInputLayout dateLayout,
                                    CustomTextInputLayout unitsLayout,
                                    CustomTextInputLayout amountLayout,
                                    CustomTextInputLayout nameLayout,
                                    CustomTextView labelDate,
                                    CustomTextView labelUnits,
                                    CustomTextView labelAmount,
                                    CustomTextView labelBank,
                                    CustomTextView labelIssueType,
                                    CustomTextView labelDocument,
                                    CustomTextView labelCharity,
                                    Toolbar toolbar,
                                    CustomTextView textViewDeposit,
                                    CustomTextView textViewTotal,
                                    CustomTextView textViewCharity,
                                    CustomTextView textViewSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.titleText = titleText;
        this.dateInput = dateInput;
        this.amountInput = amountInput;
        this.unitsInput = unitsInput;
        this.amountFormatted = amountFormatted;
        this.previewFrame = previewFrame;
        this.cancelDocImage = cancelDocImage;
        this.previewImage = previewImage;
        this.imagePlaceholder = imagePlaceholder;
        this.bottomBar = bottomBar;
        this.contentLayout = contentLayout;
        this.depositLayout = depositLayout;
        this.charityLayout = charityLayout;
        this.bankLayout = bankLayout;
        this.issueTypeLayout = issueTypeLayout;
        this.documentLayout = documentLayout;
        this.uploadLayout = uploadLayout;
        this.bankAccountRow = bankAccountRow;
        this.issueTypeRow = issueTypeRow;
        this.bankAccountSpinner = bankAccountSpinner;
        this.issueTypeSpinner = issueTypeSpinner;
        this.dateLayout = dateLayout;
        this.unitsLayout = unitsLayout;
        this.amountLayout = amountLayout;
        this.nameLayout = nameLayout;
        this.labelDate = labelDate;
        this.labelUnits = labelUnits;
        this.labelAmount = labelAmount;
        this.labelBank = labelBank;
        this.labelIssueType = labelIssueType;
        this.labelDocument = labelDocument;
        this.labelCharity = labelCharity;
        this.toolbar = toolbar;
        this.textViewDeposit = textViewDeposit;
        this.textViewTotal = textViewTotal;
        this.textViewCharity = textViewCharity;
        this.textViewSubmit = textViewSubmit;
    }

    /**
     * Uses the library's default binding component from DataBindingUtil, so it behaves like the
     * four-argument form called with that component.
     */
    @NonNull
    public static EditPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is passed through to inflateInternal together with the layout id. The library
     * instantiates whichever binding class it maps to that layout and returns it here as this
     * abstract type.
     */
    @Deprecated
    @NonNull
    public static EditPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_purchase_order, root, attachToRoot, component);
    }

    /**
     * Implemented by the concrete binding; like the other four setters it takes a nullable value,
     * so implementations have to handle null.
     */
    public abstract void setFragment(@Nullable EditPurchaseOrderFragment fragment);

    public abstract void setSubmitEnabled(@Nullable Boolean submitEnabled);

    public abstract void setCharityVisible(@Nullable Boolean charityVisible);

    public abstract void setDepositVisible(@Nullable Boolean depositVisible);

    public abstract void setDocumentName(@Nullable String documentName);
}
