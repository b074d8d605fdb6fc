/*
 * Abstract data binding for the fund members screen. It holds the layout's views and two bindable
 * variables, and leaves applying the variables to a concrete subclass through the abstract
 * setters. The inflate methods go through ViewDataBinding's inflation with fragment_fund_member
 * and the default binding component. Each member role on the screen has a row layout and a name
 * text, and two of the rows also have a divider.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.rh.fund.network.model.fund.ContactInfo;
import com.rh.fund.widgets.CustomTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.fund.R;

/**
 * Binding for fragment_fund_member: the views and variables its screen uses.
 */
public abstract class FundMembersBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setLoading; declared public here so that implementation can reach
     * it.
     */
    @Bindable
    public boolean mLoading;

    /**
     * The contact details the member rows are filled from, set through setContactInfo.
     */
    @Bindable
    public ContactInfo mContactInfo;

    @NonNull
    public final CustomTextView titleText;

    /**
     * Typed as a plain View, so the layout may use any view kind for progress.
     */
    @NonNull
    public final View progressView;

    /**
     * Container for all the member rows, as distinct from progressView.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout managerLayout;

    /**
     * Name text of the row held in managerLayout.
     */
    @NonNull
    public final CustomTextView investmentManagerNamesText;

    @NonNull
    public final LinearLayout auditorLayout;

    @NonNull
    public final CustomTextView auditorNameText;

    @NonNull
    public final LinearLayout trusteeLayout;

    @NonNull
    public final CustomTextView trusteeNameText;

    @NonNull
    public final LinearLayout executionManagerLayout;

    @NonNull
    public final CustomTextView executionManagerNameText;

    /**
     * Divider beside the execution manager row, kept as its own field.
     */
    @NonNull
    public final View executionManagerDivider;

    @NonNull
    public final LinearLayout registrationManagerLayout;

    @NonNull
    public final CustomTextView registrationManagerNameText;

    @NonNull
    public final LinearLayout trusteeProfitLayout;

    @NonNull
    public final CustomTextView trusteeProfitNameText;

    /**
     * Divider beside the trustee profit row; the other rows have no divider field.
     */
    @NonNull
    public final View trusteeProfitDivider;

    @NonNull
    public final LinearLayout proctorLayout;

    @NonNull
    public final CustomTextView proctorNameText;

    /**
     * _localFieldCount is passed through to ViewDataBinding; the view arguments must arrive in the
     * order the subclass casts them from its bindings array.
     */
    public FundMembersBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomTextView titleText,
            View progressView,
            LinearLayout contentLayout,
            LinearLayout managerLayout,
            CustomTextView investmentManagerNamesText,
            LinearLayout auditorLayout,
            CustomTextView auditorNameText,
            LinearLayout trusteeLayout,
            CustomTextView trusteeNameText,
            LinearLayout executionManagerLayout,
            CustomTextView executionManagerNameText,
            View executionManagerDivider,
            LinearLayout registrationManagerLayout,
            CustomTextView registrationManagerNameText,
            LinearLayout trusteeProfitLayout,
            CustomTextView trusteeProfitNameText,
            View trusteeProfitDivider,
            LinearLayout proctorLayout,
            CustomTextView proctorNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.progressView = progressView;
        this.contentLayout = contentLayout;
        this.managerLayout = managerLayout;
        this.investmentManagerNamesText = investmentManagerNamesText;
        this.auditorLayout = auditorLayout;
        this.auditorNameText = auditorNameText;
        this.trusteeLayout = trusteeLayout;
        this.trusteeNameText = trusteeNameText;
        this.executionManagerLayout = executionManagerLayout;
        this.executionManagerNameText = executionManagerNameText;
        this.executionManagerDivider = executionManagerDivider;
        this.registrationManagerLayout = registrationManagerLayout;
        this.registrationManagerNameText = registrationManagerNameText;
        this.trusteeProfitLayout = trusteeProfitLayout;
        this.trusteeProfitNameText = trusteeProfitNameText;
        this.trusteeProfitDivider = trusteeProfitDivider;
        this.proctorLayout = proctorLayout;
        this.proctorNameText = proctorNameText;
    }

    /**
     * The implementation is expected to store the value in mLoading.
     */
    public abstract void setLoading(@Nullable boolean loading);

    /**
     * The implementation is expected to store the value in mContactInfo.
     */
    public abstract void setContactInfo(@Nullable ContactInfo contactInfo);

    @NonNull
    public static FundMembersBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout's root layout parameters are not applied, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FundMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Data binding's mapper picks the concrete subclass for this layout id.
        return ViewDataBinding.<FundMembersBinding>inflateInternal(inflater, R.layout.fragment_fund_member, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
