/*
 * Declares the data binding for the periodic profit fragment layout. It holds the seven views that
 * layout exposes plus a bindable showLoading flag, and its static inflate methods create the
 * concrete binding for that layout. A subclass supplies setShowLoading and the binding logic. The
 * constructor only forwards to ViewDataBinding and stores the view references.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PeriodicProfitBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final com.rh.fund.widgets.CustomRelativeLayout dataLayout;
    @NonNull
    public final com.rh.fund.widgets.CustomLinearLayout container;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.rh.fund.widgets.CustomTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final com.rh.fund.widgets.CustomTextView subtitleText;
    // variables
    @Bindable
    public Boolean showLoading;

    /**
     * The views are taken as given, already found and cast by the caller, and are kept in final
     * fields so the references cannot change after construction.
     */
    public PeriodicProfitBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , com.rh.fund.widgets.CustomRelativeLayout dataLayout
        , com.rh.fund.widgets.CustomLinearLayout container
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.rh.fund.widgets.CustomTextView titleText
        , androidx.appcompat.widget.Toolbar toolbar
        , com.rh.fund.widgets.CustomTextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.dataLayout = dataLayout;
        this.container = container;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.subtitleText = subtitleText;
    }
    /**
     * Left to the concrete binding; this class only declares the showLoading field it refers to.
     */
    public abstract void setShowLoading(@Nullable Boolean showLoading);

    @NonNull
    public static PeriodicProfitBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PeriodicProfitBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_periodic_profit and returns the binding created for
        // that layout. The cast throws ClassCastException if that binding is not a
        // PeriodicProfitBinding.
        return (PeriodicProfitBinding) ViewDataBinding.inflateInternal(inflater, com.rh.fund.R.layout.fragment_periodic_profit, root, attachToRoot, component);
    }
}
