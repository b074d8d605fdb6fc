/*
 * Declares the typed view fields and @Bindable variables of the fragment_license layout, leaving
 * the variable setters to a subclass. The constructor takes each view from the subclass and keeps
 * it in a final field. Three convenience setters pass their boolean unchanged to an abstract
 * setter with another name: setShowDetail to setTitleVisible, setIsEmpty to setLoading and
 * setAllowRequest to setBusy. Their effect is therefore whatever the subclass does in those
 * setters. The static inflate methods build the binding from R.layout.fragment_license with the
 * default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.rh.fund.network.model.licences.CustomerLicense;
import com.rh.fund.sections.licenses.LicenseFragment;
import com.rh.fund.widgets.CustomLinearLayout;
import com.rh.fund.widgets.CustomRelativeLayout;
import com.rh.fund.widgets.CustomTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.fund.R;

/**
 * Binding for fragment_license: the views and variables its screen uses.
 */
public abstract class FragmentLicenseBinding extends ViewDataBinding {

    /**
     * The variables are public fields. mLoading is a primitive, so it reads false until set, while
     * mFragment, mTitleVisible, mBusy and mLicense start null.
     */
    @Bindable
    public boolean mLoading;

    @Bindable
    public LicenseFragment mFragment;

    @Bindable
    public Boolean mTitleVisible;

    @Bindable
    public Boolean mBusy;

    @Bindable
    public CustomerLicense mLicense;

    /**
     * Each view field is final and set once in the constructor, with the class the subclass casts
     * the matching slot to.
     */
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView backToolbar;

    @NonNull
    public final ImageView closeToolbar;

    @NonNull
    public final ImageView retryToolbar;

    @NonNull
    public final CustomLinearLayout contentLayout;

    @NonNull
    public final RelativeLayout printButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout progressBar;

    @NonNull
    public final CustomTextView textViewTitle;

    @NonNull
    public final CustomRelativeLayout headerLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final CustomTextView textViewPleasePrintThisCertificate;

    public FragmentLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar,
            ImageView backToolbar,
            ImageView closeToolbar,
            ImageView retryToolbar,
            CustomLinearLayout contentLayout,
            RelativeLayout printButton,
            RecyclerView recyclerView,
            RelativeLayout progressBar,
            CustomTextView textViewTitle,
            CustomRelativeLayout headerLayout,
            Toolbar toolbar,
            CustomTextView textViewPleasePrintThisCertificate) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track. The view
        // fields are assigned only after the superclass constructor returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.backToolbar = backToolbar;
        this.closeToolbar = closeToolbar;
        this.retryToolbar = retryToolbar;
        this.contentLayout = contentLayout;
        this.printButton = printButton;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.textViewTitle = textViewTitle;
        this.headerLayout = headerLayout;
        this.toolbar = toolbar;
        this.textViewPleasePrintThisCertificate = textViewPleasePrintThisCertificate;
    }

    public abstract void setLoading(@Nullable boolean loading);

    public abstract void setFragment(@Nullable LicenseFragment fragment);

    public abstract void setTitleVisible(@Nullable Boolean titleVisible);

    public abstract void setBusy(@Nullable Boolean busy);

    public abstract void setLicense(@Nullable CustomerLicense license);

    public CustomerLicense getLicense() {
        // Returns the field as it stands, which is null until something assigns mLicense.
        return mLicense;
    }

    /** A selected licence's detail: the print hint shows. */
    public void setShowDetail(boolean showDetail) {
        // showDetail is autoboxed to a Boolean, so the subclass never receives null through this
        // path.
        setTitleVisible(showDetail);
    }

    /** No licence: the print button gives way to the empty view. */
    public void setIsEmpty(boolean isEmpty) {
        // The flag is passed unchanged: isEmpty true becomes setLoading(true).
        setLoading(isEmpty);
    }

    /** Requesting a licence is allowed: its toolbar button shows. */
    public void setAllowRequest(boolean allowRequest) {
        // allowRequest true becomes setBusy(Boolean.TRUE), with no inversion.
        setBusy(allowRequest);
    }

    @NonNull
    public static FragmentLicenseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attaches nothing, so layout parameters that a parent would
        // supply are not applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates R.layout.fragment_license and returns the binding created for
        // it with the default DataBindingComponent. When attachToRoot is true, the inflated view
        // is also added to root.
        return ViewDataBinding.<FragmentLicenseBinding>inflateInternal(inflater, R.layout.fragment_license, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
