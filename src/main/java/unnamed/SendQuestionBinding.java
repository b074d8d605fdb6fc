/*
 * Data-binding class for the send-question screen. The constructor receives the views already
 * found in the layout and keeps them as final fields. The four @Bindable variables hold the state
 * that the layout expressions read, and a generated subclass implements their setters. Callers get
 * an instance through inflate, which inflates the layout with the default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.appcompat.widget.Toolbar;
import com.rh.fund.sections.messages.SendQuestionFragment;
import com.rh.fund.widgets.CustomBranchList;
import com.rh.fund.widgets.CustomConstraintLayout;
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
 * Binding for fragment_send_question: the views and variables its screen uses.
 */
public abstract class SendQuestionBinding extends ViewDataBinding {

    @Bindable
    public Boolean mSending;

    /**
     * A primitive, so it starts as false rather than null.
     */
    @Bindable
    public boolean mGuest;

    /**
     * Boxed like mSending, so it stays null until setAllowed is called.
     */
    @Bindable
    public Boolean mAllowed;

    /**
     * The owning fragment, given through setFragment, so the layout expressions can refer to it.
     */
    @Bindable
    public SendQuestionFragment mFragment;

    /**
     * Each view field is non-null and final, filled once by the constructor from the inflated
     * layout.
     */
    @NonNull
    public final CustomBranchList errorView;

    @NonNull
    public final CustomTextView submitButton;

    @NonNull
    public final CustomConstraintLayout questionBackground;

    @NonNull
    public final EditTextCustomFont questionInput;

    @NonNull
    public final EditTextCustomFont phoneInput;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final CustomRelativeLayout registerNonAccessLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final CustomTextView registerNonAccessText;

    @NonNull
    public final CustomTextView toolbarTitle;

    @NonNull
    public final CustomTextInputLayout questionInputLayout;

    @NonNull
    public final CustomTextInputLayout mobileInputLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * _localFieldCount is the number of observable variables the subclass tracks, and it is passed
     * unchanged to ViewDataBinding.
     */
    public SendQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomBranchList errorView,
            CustomTextView submitButton,
            CustomConstraintLayout questionBackground,
            EditTextCustomFont questionInput,
            EditTextCustomFont phoneInput,
            FrameLayout frameLayout,
            ImageView imageBack,
            CustomRelativeLayout registerNonAccessLayout,
            ProgressBar progressBar,
            CustomTextView registerNonAccessText,
            CustomTextView toolbarTitle,
            CustomTextInputLayout questionInputLayout,
            CustomTextInputLayout mobileInputLayout,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorView = errorView;
        this.submitButton = submitButton;
        this.questionBackground = questionBackground;
        this.questionInput = questionInput;
        this.phoneInput = phoneInput;
        this.frameLayout = frameLayout;
        this.imageBack = imageBack;
        this.registerNonAccessLayout = registerNonAccessLayout;
        this.progressBar = progressBar;
        this.registerNonAccessText = registerNonAccessText;
        this.toolbarTitle = toolbarTitle;
        this.questionInputLayout = questionInputLayout;
        this.mobileInputLayout = mobileInputLayout;
        this.toolbar = toolbar;
    }

    /**
     * Implemented by the generated subclass, which stores the value and schedules a rebind of the
     * views that use it.
     */
    public abstract void setSending(@Nullable Boolean sending);

    public abstract void setGuest(@Nullable boolean guest);

    public abstract void setAllowed(@Nullable Boolean allowed);

    public abstract void setFragment(@Nullable SendQuestionFragment fragment);

    @NonNull
    public static SendQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must add the root view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SendQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates fragment_send_question and builds the binding; when
        // attachToRoot is true, the views are also added to root.
        return ViewDataBinding.<SendQuestionBinding>inflateInternal(inflater, R.layout.fragment_send_question, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
