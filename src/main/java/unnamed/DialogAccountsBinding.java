/*
 * Data-binding holder for the dialog_accounts layout: it exposes the layout's title, subtitle,
 * icon, empty text, container and list views as fields and carries three bindable variables, a
 * MoreFragment, a Market and a visibility flag. Instances come from the static inflate methods,
 * which pass the layout id to ViewDataBinding.inflateInternal; since the class is abstract, the
 * object returned is a concrete subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rh.fund.R;
import com.rh.fund.network.version.Market;
import com.rh.fund.sections.more.MoreFragment;
import com.rh.fund.widgets.CustomImageView;
import com.rh.fund.widgets.CustomTextView;

public abstract class DialogAccountsBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView emptyText;

  @NonNull
  public final CustomTextView subtitle;

  @NonNull
  public final CustomImageView icon;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView title;

  @Bindable
  public MoreFragment mMoreFragment;

  @Bindable
  public Market mMarket;

  @Bindable
  public Boolean mVisible;

  /**
   * The views arrive already looked up; the constructor only stores them after ViewDataBinding has
   * taken the root view and local field count.
   */
  public DialogAccountsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView emptyText, CustomTextView subtitle, CustomImageView icon,
      RelativeLayout container, RecyclerView recyclerView, CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.subtitle = subtitle;
    this.icon = icon;
    this.container = container;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @NonNull
  public static DialogAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default DataBindingComponent returned by DataBindingUtil.getDefaultComponent, which
    // may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the inflated root is added to parent; parent may be null, in
    // which case the root is not attached.
    return ViewDataBinding.<DialogAccountsBinding>inflateInternal(inflater, R.layout.dialog_accounts, parent, attachToParent, component);
  }
}
