/*
 * Abstract data binding for the fragment_education layout. It holds the layout's views as final
 * fields and two bindable variables, and its static inflate methods create the concrete binding
 * through ViewDataBinding.inflateInternal. A subclass supplies setIsLoading and the binding logic.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.rh.fund.R;
import com.rh.fund.widgets.CustomCardView;
import com.rh.fund.widgets.CustomRelativeSensitiveBottomBar;
import com.rh.fund.widgets.CustomTextView;

public abstract class FragmentEducationBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CustomCardView cardView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final CustomRelativeSensitiveBottomBar bottomBar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Bindable view model variable, typed as the fragment itself, and null until assigned.
   */
  @Bindable
  public EducationFragment mViewModel;

  /**
   * Bindable loading flag; a Boolean object, so it can be null as well as true or false.
   */
  @Bindable
  public Boolean mIsLoading;

  /**
   * Receives the views already located by the concrete subclass and stores them unchanged.
   */
  public FragmentEducationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CustomCardView cardView, ImageView backImage, ImageView shareImage,
      RelativeLayout headerLayout, CustomRelativeSensitiveBottomBar bottomBar,
      LinearLayout contentLayout, LinearLayout footerLayout, ProgressBar progressBar,
      ImageView logoImage, ImageView closeImage, CustomTextView titleText, Toolbar toolbar) {
    // _localFieldCount tells ViewDataBinding how many observable fields the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.cardView = cardView;
    this.backImage = backImage;
    this.shareImage = shareImage;
    this.headerLayout = headerLayout;
    this.bottomBar = bottomBar;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.progressBar = progressBar;
    this.logoImage = logoImage;
    this.closeImage = closeImage;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the concrete binding; the parameter is nullable.
   */
  public abstract void setIsLoading(@Nullable Boolean isLoading);

  /**
   * Uses the library's default binding component; with attachToRoot false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentEducationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding created for R.layout.fragment_education is a
    // FragmentEducationBinding, otherwise it throws ClassCastException.
    return (FragmentEducationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_education, root, attachToRoot, component);
  }
}
