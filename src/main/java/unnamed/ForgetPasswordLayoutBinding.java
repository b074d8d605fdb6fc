/*
 * Abstract data-binding base that keeps typed, non-null references to the views of one form
 * layout. These are a title and a subtitle, a code entry field inside its container, a logo, a
 * radio group with two radio buttons, an input layout, error and hint texts, and a submit button.
 * A concrete subclass finds the views and passes them to the constructor, which stores each in a
 * final field so callers can reach them without lookups. The binding component, root view and
 * count of observed local fields go on to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.rh.fund.widgets.CustomButton;
import com.rh.fund.widgets.CustomImageView;
import com.rh.fund.widgets.CustomRadioButton;
import com.rh.fund.widgets.CustomRelativeLayout;
import com.rh.fund.widgets.CustomTextInputLayout;
import com.rh.fund.widgets.CustomTextView;
import com.rh.fund.widgets.EditTextCustomFont;

public abstract class ForgetPasswordLayoutBinding extends ViewDataBinding {

    @NonNull
    public final CustomButton submitButton;

    @NonNull
    public final EditTextCustomFont codeEditText;

    @NonNull
    public final RelativeLayout codeContainer;

    @NonNull
    public final CustomImageView logoImage;

    @NonNull
    public final CustomRelativeLayout formLayout;

    @NonNull
    public final LinearLayout optionsLayout;

    @NonNull
    public final RadioGroup optionsGroup;

    @NonNull
    public final CustomRadioButton firstRadioButton;

    @NonNull
    public final CustomRadioButton secondRadioButton;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final CustomTextInputLayout inputLayout;

    @NonNull
    public final CustomTextView titleText;

    @NonNull
    public final CustomTextView subtitleText;

    @NonNull
    public final CustomTextView errorText;

    @NonNull
    public final CustomTextView hintText;

    /**
     * The argument order differs from the field order: the two title texts come first and
     * errorText and hintText come last. A subclass must pass the views in exactly this sequence,
     * because five arguments share the CustomTextView type and a swap among them would still
     * compile.
     */
    public ForgetPasswordLayoutBinding(Object bindingComponent, View root, int localFieldCount, CustomTextView titleText, CustomTextView subtitleText, CustomButton submitButton, EditTextCustomFont codeEditText, RelativeLayout codeContainer, CustomImageView logoImage, CustomRelativeLayout formLayout, LinearLayout optionsLayout, RadioGroup optionsGroup, CustomRadioButton firstRadioButton, CustomRadioButton secondRadioButton, LinearLayout footerLayout, CustomTextInputLayout inputLayout, CustomTextView errorText, CustomTextView hintText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.submitButton = submitButton;
        this.codeEditText = codeEditText;
        this.codeContainer = codeContainer;
        this.logoImage = logoImage;
        this.formLayout = formLayout;
        this.optionsLayout = optionsLayout;
        this.optionsGroup = optionsGroup;
        this.firstRadioButton = firstRadioButton;
        this.secondRadioButton = secondRadioButton;
        this.footerLayout = footerLayout;
        this.inputLayout = inputLayout;
        this.errorText = errorText;
        this.hintText = hintText;
    }
}
