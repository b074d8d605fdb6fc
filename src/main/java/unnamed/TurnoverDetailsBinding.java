/*
 * Abstract data-binding base for the fragment_turnover_details layout. It holds typed references
 * to the app bar, image, linear layout, seven text views and toolbar, all handed in by a subclass
 * constructor. It declares the title and turnover-details variables, whose setters the subclass
 * implements. The static inflate methods build the layout through ViewDataBinding.inflateInternal
 * and return the binding cast to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.rh.fund.R;
import com.rh.fund.network.model.account_turnover.AccountTurnoverDetails;
import com.rh.fund.widgets.CustomLinearLayout;
import com.rh.fund.widgets.CustomTextView;

public abstract class TurnoverDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CustomLinearLayout linearLayout;

  @NonNull
  public final CustomTextView firstTextView;

  @NonNull
  public final CustomTextView secondTextView;

  @NonNull
  public final CustomTextView thirdTextView;

  @NonNull
  public final CustomTextView fourthTextView;

  @NonNull
  public final CustomTextView fifthTextView;

  @NonNull
  public final CustomTextView sixthTextView;

  @NonNull
  public final CustomTextView seventhTextView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Bindable variables; setTitle and setTurnoverDetails, implemented by the subclass, store these
   * and write them into the text views.
   */
  @Bindable
  public String mTitle;

  @Bindable
  public AccountTurnoverDetails mTurnoverDetails;

  /**
   * _localFieldCount is passed straight to the superclass; each view argument is stored in the
   * field of the same position.
   */
  public TurnoverDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView imageView, CustomLinearLayout linearLayout,
      CustomTextView firstTextView, CustomTextView secondTextView, CustomTextView thirdTextView,
      CustomTextView fourthTextView, CustomTextView fifthTextView, CustomTextView sixthTextView,
      CustomTextView seventhTextView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.seventhTextView = seventhTextView;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the title and schedule the views to be rebound.
   */
  public abstract void setTitle(@Nullable String title);

  /**
   * A null value is allowed by the annotation, so implementations must handle it when filling the
   * text views.
   */
  public abstract void setTurnoverDetails(@Nullable AccountTurnoverDetails turnoverDetails);

  /**
   * Uses the default binding component set through DataBindingUtil, if any.
   */
  @NonNull
  public static TurnoverDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload taking an explicit binding component; the one above delegates here.
   */
  @NonNull
  @Deprecated
  public static TurnoverDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    // With attachToParent true the inflated root is added to parent; the cast is needed because
    // inflateInternal's result is typed generically.
    return (TurnoverDetailsBinding)ViewDataBinding.<TurnoverDetailsBinding>inflateInternal(inflater, R.layout.fragment_turnover_details, parent, attachToParent, _bindingComponent);
  }
}
