/*
 * Abstract data-binding type for the fragment_account_turn_over layout: a subclass constructor
 * passes in the inflated views, which are kept as final fields, and the subclass implements
 * setters for two bindable Boolean flags. The static inflate methods delegate to
 * ViewDataBinding.inflateInternal with that layout id, so the returned object is whatever concrete
 * binding the data binding component produces for the layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.rh.fund.R;
import com.rh.fund.widgets.CustomLinearLayout;
import com.rh.fund.widgets.CustomTextView;

public abstract class FragmentAccountTurnOverBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final CustomLinearLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView subtitleText;

  /**
   * Bindable Boolean variables of the layout; the matching setters below accept null.
   */
  @Bindable
  public Boolean mShowProgress;

  @Bindable
  public Boolean mShowContent;

  public FragmentAccountTurnOverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView imageLeft, ImageView imageRight, CustomLinearLayout contentLayout,
      ProgressBar progressBar, RecyclerView recyclerView, CustomTextView titleText, Toolbar toolbar,
      CustomTextView subtitleText) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.subtitleText = subtitleText;
  }

  public abstract void setShowProgress(@Nullable Boolean showProgress);

  public abstract void setShowContent(@Nullable Boolean showContent);

  @NonNull
  public static FragmentAccountTurnOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that passes DataBindingUtil's default binding component through to the
    // four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountTurnOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows the LayoutInflater rule: when true the inflated layout is added to
    // root.
    return ViewDataBinding.<FragmentAccountTurnOverBinding>inflateInternal(inflater, R.layout.fragment_account_turn_over, root, attachToRoot, component);
  }
}
