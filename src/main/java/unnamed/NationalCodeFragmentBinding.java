/*
 * Base type for the binding of the fragment_national_code layout. It holds final references to the
 * layout's views and the bindable variables that drive them. Abstract setters for those variables
 * are left to a concrete binding. Callers get an instance through inflate, which inflates the
 * layout and returns the binding cast to this type. The view references are fixed in the
 * constructor, while the variables change only through the setters.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.fund.network.model.account.CustomerInfo;
import com.rh.fund.sections.login.register_user.NationalCodeFragment;
import com.rh.fund.widgets.CustomBranchList;
import com.rh.fund.widgets.CustomDivider;
import com.rh.fund.widgets.CustomImageView;
import com.rh.fund.widgets.CustomRelativeLayout;
import com.rh.fund.widgets.CustomTextInputLayout;
import com.rh.fund.widgets.CustomTextView;
import com.rh.fund.widgets.CustomView;
import com.rh.fund.widgets.EditTextCustomFont;

public abstract class NationalCodeFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor from the parameter of the same
   * name.
   */
  @NonNull
  public final CustomBranchList branchList;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomDivider divider;

  @NonNull
  public final EditTextCustomFont nationalCodeInput;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CustomImageView infoIcon;

  @NonNull
  public final CustomImageView closeIcon;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final CustomRelativeLayout nextButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout branchRow;

  @NonNull
  public final RelativeLayout divider1Row;

  @NonNull
  public final RelativeLayout divider2Row;

  @NonNull
  public final CustomRelativeLayout errorRow;

  @NonNull
  public final RelativeLayout infoRow;

  @NonNull
  public final RelativeLayout accountRow;

  @NonNull
  public final CustomRelativeLayout accountCard;

  @NonNull
  public final RelativeLayout accountRow1;

  @NonNull
  public final RelativeLayout accountRow2;

  @NonNull
  public final RelativeLayout accountRow3;

  @NonNull
  public final CustomTextInputLayout inputLayout;

  @NonNull
  public final CustomTextView labelText;

  @NonNull
  public final CustomTextView hintText;

  @NonNull
  public final CustomTextView valueText1;

  @NonNull
  public final CustomTextView valueText2;

  @NonNull
  public final CustomTextView valueText3;

  @NonNull
  public final CustomTextView valueText4;

  @NonNull
  public final CustomTextView valueText5;

  @NonNull
  public final CustomView view1;

  @NonNull
  public final CustomView view2;

  /**
   * Bindable marks each variable field so a change to it can be reported through
   * notifyPropertyChanged.
   */
  @Bindable
  public NationalCodeFragment mFragment;

  @Bindable
  public String mNationalCode;

  /**
   * mLoading is a primitive boolean to match setLoading, so unlike the Boolean flags it has no
   * null state and starts as false.
   */
  @Bindable
  public boolean mLoading;

  @Bindable
  public CustomerInfo mCustomerInfo;

  /**
   * These Boolean flags take null through their Nullable setters, so bound code must handle a
   * missing value as well as true and false.
   */
  @Bindable
  public Boolean mNextEnabled;

  @Bindable
  public Boolean mShowBranch;

  @Bindable
  public Boolean mShowDivider;

  @Bindable
  public Boolean mShowError;

  @Bindable
  public Boolean mShowProgress;

  @Bindable
  public Boolean mShowAccountInfo;

  @Bindable
  public Boolean mShowInfo;

  @Bindable
  public String mTitle;

  @Bindable
  public String mSubtitle;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable fields the binding can
   * track; the other arguments are the layout's views.
   */
  public NationalCodeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomBranchList branchList, CustomTextView titleText, CustomDivider divider,
      EditTextCustomFont nationalCodeInput, FrameLayout container, CustomImageView infoIcon,
      CustomImageView closeIcon, ImageView logo, LinearLayout contentLayout,
      LinearLayout buttonLayout, LinearLayout errorLayout, CustomRelativeLayout nextButton,
      ProgressBar progressBar, RelativeLayout branchRow, RelativeLayout divider1Row,
      RelativeLayout divider2Row, CustomRelativeLayout errorRow, RelativeLayout infoRow,
      RelativeLayout accountRow, CustomRelativeLayout accountCard, RelativeLayout accountRow1,
      RelativeLayout accountRow2, RelativeLayout accountRow3, CustomTextInputLayout inputLayout,
      CustomTextView labelText, CustomTextView hintText, CustomTextView valueText1,
      CustomTextView valueText2, CustomTextView valueText3, CustomTextView valueText4,
      CustomTextView valueText5, CustomView view1, CustomView view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.branchList = branchList;
    this.titleText = titleText;
    this.divider = divider;
    this.nationalCodeInput = nationalCodeInput;
    this.container = container;
    this.infoIcon = infoIcon;
    this.closeIcon = closeIcon;
    this.logo = logo;
    this.contentLayout = contentLayout;
    this.buttonLayout = buttonLayout;
    this.errorLayout = errorLayout;
    this.nextButton = nextButton;
    this.progressBar = progressBar;
    this.branchRow = branchRow;
    this.divider1Row = divider1Row;
    this.divider2Row = divider2Row;
    this.errorRow = errorRow;
    this.infoRow = infoRow;
    this.accountRow = accountRow;
    this.accountCard = accountCard;
    this.accountRow1 = accountRow1;
    this.accountRow2 = accountRow2;
    this.accountRow3 = accountRow3;
    this.inputLayout = inputLayout;
    this.labelText = labelText;
    this.hintText = hintText;
    this.valueText1 = valueText1;
    this.valueText2 = valueText2;
    this.valueText3 = valueText3;
    this.valueText4 = valueText4;
    this.valueText5 = valueText5;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Each setter is implemented by the concrete binding, which decides how the value is stored and
   * when the views refresh.
   */
  public abstract void setFragment(@Nullable NationalCodeFragment fragment);

  public abstract void setNationalCode(@Nullable String nationalCode);

  public abstract void setLoading(boolean loading);

  public abstract void setCustomerInfo(@Nullable CustomerInfo customerInfo);

  public abstract void setNextEnabled(@Nullable Boolean nextEnabled);

  public abstract void setShowBranch(@Nullable Boolean showBranch);

  public abstract void setShowDivider(@Nullable Boolean showDivider);

  public abstract void setShowError(@Nullable Boolean showError);

  public abstract void setShowProgress(@Nullable Boolean showProgress);

  public abstract void setShowAccountInfo(@Nullable Boolean showAccountInfo);

  public abstract void setShowInfo(@Nullable Boolean showInfo);

  @NonNull
  public static NationalCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent held by DataBindingUtil, which is null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NationalCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root only when attachToRoot is true, and
    // returns the binding created for it; the cast needs that binding to extend this class.
    return (NationalCodeFragmentBinding)ViewDataBinding.inflateInternal(inflater, com.rh.fund.R.layout.fragment_national_code, root, attachToRoot, component);
  }
}
