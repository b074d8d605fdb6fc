/*
 * Abstract data-binding class for the fragment_more layout. It holds typed references to the
 * layout's views (toolbar icons, a profile image, a column of RelativeLayout rows, a progress bar,
 * a bottom bar and text views) plus four bindable variables. The constructor only stores the views
 * it is given, and concrete subclasses implement the four setters that push title, fragment, login
 * state and loading state into those views. Instances come from the static inflate methods, which
 * inflate R.layout.fragment_more through ViewDataBinding.inflateInternal and cast the result.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.rh.fund.sections.more.MoreFragment;
import com.rh.fund.widgets.CustomImageView;
import com.rh.fund.widgets.CustomRelativeLayout;
import com.rh.fund.widgets.CustomRelativeSensitiveBottomBar;
import com.rh.fund.widgets.CustomTextView;

public abstract class FragmentMoreBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null, fixed once at construction. Removing a view
   * from the layout means removing its field and its constructor parameter together.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CustomImageView closeIcon;

  @NonNull
  public final CustomImageView backIcon;

  @NonNull
  public final CustomImageView searchIcon;

  @NonNull
  public final CustomImageView notificationIcon;

  @NonNull
  public final CustomImageView menuIcon;

  @NonNull
  public final CustomImageView shareIcon;

  @NonNull
  public final CustomImageView editIcon;

  @NonNull
  public final CustomImageView helpIcon;

  @NonNull
  public final CustomImageView callIcon;

  @NonNull
  public final CustomImageView logoIcon;

  /**
   * profileImage is a plain ImageView, while the other icon fields are CustomImageView; code that
   * casts these fields must respect the difference.
   */
  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final CustomImageView settingsIcon;

  @NonNull
  public final CustomImageView infoIcon;

  @NonNull
  public final CustomImageView homeIcon;

  /**
   * The rows from bankRow to logoutRow are typed only as RelativeLayout, so this class gives them
   * no behaviour beyond holding the reference.
   */
  @NonNull
  public final RelativeLayout bankRow;

  @NonNull
  public final RelativeLayout phoneRow;

  @NonNull
  public final RelativeLayout emailRow;

  @NonNull
  public final RelativeLayout addressRow;

  @NonNull
  public final RelativeLayout passwordRow;

  @NonNull
  public final RelativeLayout nationalIdRow;

  @NonNull
  public final RelativeLayout birthdayRow;

  @NonNull
  public final RelativeLayout accountRow;

  @NonNull
  public final RelativeLayout cardRow;

  @NonNull
  public final RelativeLayout logoutRow;

  /**
   * rootLayout and contentLayout are separate references, so code that changes one container does
   * not reach the other.
   */
  @NonNull
  public final CustomRelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomRelativeSensitiveBottomBar bottomBar;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView subtitleText;

  @NonNull
  public final CustomTextView versionText;

  /**
   * The bindable variables are plain public fields. Assigning one directly bypasses its setter and
   * whatever rebind the subclass performs there.
   */
  @Bindable
  public String title;

  @Bindable
  public MoreFragment moreFragment;

  /**
   * Both boolean variables start as false until their setters run.
   */
  @Bindable
  public boolean loggedIn;

  @Bindable
  public boolean isLoading;

  /**
   * The constructor assigns each field from the parameter of the same name. _localFieldCount tells
   * the base class how many observable local fields it tracks.
   */
  public FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CustomImageView closeIcon, CustomImageView backIcon,
      CustomImageView searchIcon, CustomImageView notificationIcon, CustomImageView menuIcon,
      CustomImageView shareIcon, CustomImageView editIcon, CustomImageView helpIcon,
      CustomImageView callIcon, CustomImageView logoIcon, ImageView profileImage,
      CustomImageView settingsIcon, CustomImageView infoIcon, CustomImageView homeIcon,
      RelativeLayout bankRow, RelativeLayout phoneRow, RelativeLayout emailRow,
      RelativeLayout addressRow, RelativeLayout passwordRow, RelativeLayout nationalIdRow,
      RelativeLayout birthdayRow, RelativeLayout accountRow, RelativeLayout cardRow,
      RelativeLayout logoutRow, CustomRelativeLayout rootLayout, RelativeLayout contentLayout,
      ProgressBar progressBar, CustomRelativeSensitiveBottomBar bottomBar,
      CustomTextView titleText, Toolbar toolbar, CustomTextView subtitleText,
      CustomTextView versionText) {
    // The base class must receive the binding component, root view and field count before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.closeIcon = closeIcon;
    this.backIcon = backIcon;
    this.searchIcon = searchIcon;
    this.notificationIcon = notificationIcon;
    this.menuIcon = menuIcon;
    this.shareIcon = shareIcon;
    this.editIcon = editIcon;
    this.helpIcon = helpIcon;
    this.callIcon = callIcon;
    this.logoIcon = logoIcon;
    this.profileImage = profileImage;
    this.settingsIcon = settingsIcon;
    this.infoIcon = infoIcon;
    this.homeIcon = homeIcon;
    this.bankRow = bankRow;
    this.phoneRow = phoneRow;
    this.emailRow = emailRow;
    this.addressRow = addressRow;
    this.passwordRow = passwordRow;
    this.nationalIdRow = nationalIdRow;
    this.birthdayRow = birthdayRow;
    this.accountRow = accountRow;
    this.cardRow = cardRow;
    this.logoutRow = logoutRow;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.bottomBar = bottomBar;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.subtitleText = subtitleText;
    this.versionText = versionText;
  }

  /**
   * Abstract: the concrete binding decides which views each variable drives and when it rebinds.
   */
  public abstract void setTitle(@Nullable String title);

  public abstract void setMoreFragment(@Nullable MoreFragment moreFragment);

  public abstract void setLoggedIn(boolean loggedIn);

  public abstract void setLoading(boolean loading);

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant taking an explicit binding component; the three-argument overload delegates
   * here.
   */
  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The result is cast, so the layout must resolve to a FragmentMoreBinding subclass or a
    // ClassCastException follows.
    return (FragmentMoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, bindingComponent);
  }
}
