/*
 * Holds final references to the views of the fragment_edit_revoke_order layout, plus two bindable
 * variables. The inflate overloads build an instance through ViewDataBinding.inflateInternal and
 * cast it to this type. The three-argument form passes DataBindingUtil's default component into
 * the four-argument form. The constructor fills every view field exactly once, and setEnabled is
 * left for a subclass to implement.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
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
import com.rh.fund.sections.orders.EditRevokeOrderFragment;
import com.rh.fund.widgets.CustomButton;
import com.rh.fund.widgets.CustomLinearLayout;
import com.rh.fund.widgets.CustomRadioButton;
import com.rh.fund.widgets.CustomTextInputLayout;
import com.rh.fund.widgets.CustomTextView;
import com.rh.fund.widgets.EditTextCustomFont;
import com.rh.fund.widgets.EditTextFormattedNumbers;

public abstract class FragmentEditRevokeOrderBinding extends ViewDataBinding {
   @NonNull
   public final AppBarLayout appBar;
   @NonNull
   public final CustomButton cancelButton;
   @NonNull
   public final CustomButton confirmButton;
   @NonNull
   public final EditTextCustomFont passwordEdit;
   @NonNull
   public final EditTextFormattedNumbers amountEdit;
   @NonNull
   public final LinearLayout amountLayout;
   @NonNull
   public final ImageView iconImage;
   @NonNull
   public final RelativeLayout headerLayout;
   @NonNull
   public final LinearLayout detailsLayout;
   @NonNull
   public final CustomLinearLayout contentLayout;
   @NonNull
   public final LinearLayout buttonsLayout;
   @NonNull
   public final LinearLayout typeLayout;
   @NonNull
   public final RadioGroup typeRadioGroup;
   @NonNull
   public final CustomRadioButton buyRadioButton;
   @NonNull
   public final CustomRadioButton sellRadioButton;
   @NonNull
   public final LinearLayout footerLayout;
   @NonNull
   public final RelativeLayout progressLayout;
   @NonNull
   public final Spinner fundSpinner;
   @NonNull
   public final Spinner accountSpinner;
   @NonNull
   public final CustomTextInputLayout amountInputLayout;
   @NonNull
   public final CustomTextInputLayout passwordInputLayout;
   @NonNull
   public final CustomTextView titleText;
   @NonNull
   public final CustomTextView subtitleText;
   @NonNull
   public final CustomTextView feeText;
   @NonNull
   public final CustomTextView dateText;
   @NonNull
   public final CustomTextView statusText;
   @NonNull
   public final CustomTextView noteText;
   @NonNull
   public final CustomTextView valueText;
   @NonNull
   public final CustomTextView balanceText;
   @NonNull
   public final CustomTextView hintText;
   @NonNull
   public final Toolbar toolbar;
   @NonNull
   public final CustomTextView actionText;
   @NonNull
   public final View divider;

   @NonNull
   public final CustomTextView charityText;
   /**
    * Public and not final, so it can be replaced after construction. Nothing in this class assigns
    * it, so it stays null until something else does.
    */
   @Bindable
   public EditRevokeOrderFragment mEditRevokeOrderFragment;
   @Bindable
   public Boolean mEnabled;

   /**
    * Assigns parameters to fields strictly by position. Many parameters share a type, such as the
    * eleven CustomTextView ones. Swapping two of them still compiles but wires a view to the wrong
    * field.
    */
   public FragmentEditRevokeOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, CustomButton cancelButton, CustomButton confirmButton, EditTextCustomFont passwordEdit, EditTextFormattedNumbers amountEdit, LinearLayout amountLayout, ImageView iconImage, RelativeLayout headerLayout, LinearLayout detailsLayout, CustomLinearLayout contentLayout, LinearLayout buttonsLayout, LinearLayout typeLayout, RadioGroup typeRadioGroup, CustomRadioButton buyRadioButton, CustomRadioButton sellRadioButton, LinearLayout footerLayout, RelativeLayout progressLayout, Spinner fundSpinner, Spinner accountSpinner, CustomTextInputLayout amountInputLayout, CustomTextInputLayout passwordInputLayout, CustomTextView titleText, CustomTextView subtitleText, CustomTextView feeText, CustomTextView dateText, CustomTextView statusText, CustomTextView noteText, CustomTextView valueText, CustomTextView balanceText, CustomTextView hintText, Toolbar toolbar, CustomTextView actionText, View divider, CustomTextView charityText) {
      // _localFieldCount tells the base class how many observable fields this binding tracks. Java
      // requires this call to come before any field assignment.
      super(_bindingComponent, _root, _localFieldCount);
      this.appBar = appBar;
      this.cancelButton = cancelButton;
      this.confirmButton = confirmButton;
      this.passwordEdit = passwordEdit;
      this.amountEdit = amountEdit;
      this.amountLayout = amountLayout;
      this.iconImage = iconImage;
      this.headerLayout = headerLayout;
      this.detailsLayout = detailsLayout;
      this.contentLayout = contentLayout;
      this.buttonsLayout = buttonsLayout;
      this.typeLayout = typeLayout;
      this.typeRadioGroup = typeRadioGroup;
      this.buyRadioButton = buyRadioButton;
      this.sellRadioButton = sellRadioButton;
      this.footerLayout = footerLayout;
      this.progressLayout = progressLayout;
      this.fundSpinner = fundSpinner;
      this.accountSpinner = accountSpinner;
      this.amountInputLayout = amountInputLayout;
      this.passwordInputLayout = passwordInputLayout;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.feeText = feeText;
      this.dateText = dateText;
      this.statusText = statusText;
      this.noteText = noteText;
      this.valueText = valueText;
      this.balanceText = balanceText;
      this.hintText = hintText;
      this.toolbar = toolbar;
      this.actionText = actionText;
      this.divider = divider;
      this.charityText = charityText;
   }

   /**
    * Null is an accepted argument, so implementations have to handle it as well as true and false.
    */
   public abstract void setEnabled(@Nullable Boolean enabled);

   @NonNull
   public static FragmentEditRevokeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   /**
    * Deprecated overload that takes an explicit binding component, which may be null.
    */
   @Deprecated
   @NonNull
   public static FragmentEditRevokeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // Inflates R.layout.fragment_edit_revoke_order. With attachToRoot true and a non-null root,
      // the new view is added to root; otherwise root only supplies layout parameters. The cast
      // throws ClassCastException if the binding created for that layout is not of this type.
      return (FragmentEditRevokeOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_revoke_order, root, attachToRoot, component);
   }
}
