/*
 * Declares the typed data-binding holder for the fragment_first layout: one final field per
 * referenced view, three bindable variables, and abstract setters that a concrete binding class
 * supplies. Callers get an instance through inflate, which asks ViewDataBinding.inflateInternal to
 * inflate R.layout.fragment_first and returns the resulting binding as this abstract type. The
 * constructor only forwards the component, root and local field count to ViewDataBinding and
 * stores the views, so all update behavior lives in the setter implementations.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.rh.fund.R;
import com.rh.fund.network.model.orm_database.Branch;
import com.rh.fund.sections.first_page.FirstFragment;
import com.rh.fund.widgets.CustomBannerRotation;
import com.rh.fund.widgets.CustomRelativeLayout;
import com.rh.fund.widgets.CustomRelativeSensitiveBottomBar;
import com.rh.fund.widgets.CustomTextView;

public abstract class FragmentFirstBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CustomBannerRotation bannerRotation;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final CustomRelativeLayout layoutHeader;

  @NonNull
  public final CustomRelativeLayout layoutSearch;

  @NonNull
  public final LinearLayout layoutTabs;

  @NonNull
  public final LinearLayout layoutCards;

  @NonNull
  public final CustomRelativeLayout layoutAccount;

  @NonNull
  public final CustomRelativeLayout layoutNotice;

  @NonNull
  public final CustomRelativeLayout layoutFooter;

  @NonNull
  public final CustomRelativeSensitiveBottomBar bottomBar;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final RelativeLayout layoutOverlay;

  @NonNull
  public final CustomTextView textTitle;

  @NonNull
  public final CustomTextView textSubtitle;

  @NonNull
  public final CustomTextView textPrice;

  @NonNull
  public final CustomTextView textBalance;

  @NonNull
  public final CustomTextView textDate;

  @NonNull
  public final CustomTextView textAmount;

  @NonNull
  public final CustomTextView textStatus;

  @NonNull
  public final CustomTextView textLabel;

  @NonNull
  public final CustomTextView textHint;

  @NonNull
  public final CustomTextView textName;

  @NonNull
  public final CustomTextView textCode;

  @NonNull
  public final CustomTextView textDescription;

  @NonNull
  public final CustomTextView textFooter;

  @NonNull
  public final CustomTextView textExtraOne;

  @NonNull
  public final CustomTextView textExtraTwo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView textMore;

  @NonNull
  public final CustomTextView textLink;

  /**
   * Assigning this public field directly bypasses setFirstFragment, so whatever the implementing
   * class does on set does not happen; change it through the setter.
   */
  @Bindable
  public FirstFragment mFirstFragment;

  @Bindable
  public Branch mBranch;

  /**
   * Being a primitive, it reads false until setShowLoading is called, and its setter cannot be
   * given null.
   */
  @Bindable
  public boolean mShowLoading;

  /**
   * Only the first three arguments reach ViewDataBinding; every other argument is copied into the
   * field of the same name. Many parameters share the type CustomTextView, so passing two of them
   * in the wrong order still compiles and binds the wrong views.
   */
  public FragmentFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CustomBannerRotation bannerRotation, ImageView bannerImage,
      CustomRelativeLayout layoutHeader, CustomRelativeLayout layoutSearch,
      LinearLayout layoutTabs, LinearLayout layoutCards, CustomRelativeLayout layoutAccount,
      CustomRelativeLayout layoutNotice, CustomRelativeLayout layoutFooter,
      CustomRelativeSensitiveBottomBar bottomBar, RelativeLayout layoutMain,
      RelativeLayout layoutOverlay, CustomTextView textTitle, CustomTextView textSubtitle,
      CustomTextView textPrice, CustomTextView textBalance, CustomTextView textDate,
      CustomTextView textAmount, CustomTextView textStatus, CustomTextView textLabel,
      CustomTextView textHint, CustomTextView textName, CustomTextView textCode,
      CustomTextView textDescription, CustomTextView textFooter, CustomTextView textExtraOne,
      CustomTextView textExtraTwo, Toolbar toolbar, CustomTextView textMore,
      CustomTextView textLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bannerRotation = bannerRotation;
    this.bannerImage = bannerImage;
    this.layoutHeader = layoutHeader;
    this.layoutSearch = layoutSearch;
    this.layoutTabs = layoutTabs;
    this.layoutCards = layoutCards;
    this.layoutAccount = layoutAccount;
    this.layoutNotice = layoutNotice;
    this.layoutFooter = layoutFooter;
    this.bottomBar = bottomBar;
    this.layoutMain = layoutMain;
    this.layoutOverlay = layoutOverlay;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.textPrice = textPrice;
    this.textBalance = textBalance;
    this.textDate = textDate;
    this.textAmount = textAmount;
    this.textStatus = textStatus;
    this.textLabel = textLabel;
    this.textHint = textHint;
    this.textName = textName;
    this.textCode = textCode;
    this.textDescription = textDescription;
    this.textFooter = textFooter;
    this.textExtraOne = textExtraOne;
    this.textExtraTwo = textExtraTwo;
    this.toolbar = toolbar;
    this.textMore = textMore;
    this.textLink = textLink;
  }

  /**
   * Both object setters accept null; what a null does to the layout is decided by the implementing
   * class.
   */
  public abstract void setFirstFragment(@Nullable FirstFragment firstFragment);

  public abstract void setBranch(@Nullable Branch branch);

  public abstract void setShowLoading(boolean showLoading);

  /**
   * Supplies DataBindingUtil.getDefaultComponent(), the component set through
   * DataBindingUtil.setDefaultComponent, and otherwise behaves like the four-argument overload.
   */
  @NonNull
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is not added to root, and a non-null root only
    // supplies layout parameters; with true the view is added to root when root is non-null.
    return ViewDataBinding.<FragmentFirstBinding>inflateInternal(inflater, R.layout.fragment_first, root, attachToRoot, component);
  }
}
