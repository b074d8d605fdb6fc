/*
 * Abstract binding for the orders screen layout. It holds final fields for the list and detail
 * panels, the toolbar and the action buttons, and two bindable Boolean flags set through
 * setLoading and setEmpty. inflate obtains the concrete subclass through
 * ViewDataBinding.inflateInternal.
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
import com.rh.fund.widgets.CustomLinearLayout;
import com.rh.fund.widgets.CustomTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.fund.R;

/**
 * Binding for fragment_orders: the views and variables its screen uses.
 */
public abstract class OrdersFragmentBinding extends ViewDataBinding {

    /**
     * Boxed Boolean field, so it stays null until setLoading is called.
     */
    @Bindable
    public Boolean mLoading;

    /**
     * Boxed like mLoading, and null until setEmpty is called.
     */
    @Bindable
    public Boolean mEmpty;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView closeDetailsButton;

    @NonNull
    public final ImageView revokeButton;

    @NonNull
    public final ImageView editButton;

    @NonNull
    public final ImageView filterButton;

    @NonNull
    public final ImageView resetFilterButton;

    @NonNull
    public final CustomLinearLayout contentLayout;

    @NonNull
    public final RecyclerView ordersList;

    /**
     * One of the screen's two panels, next to listPanel. Code using the binding decides which of
     * them is shown.
     */
    @NonNull
    public final RelativeLayout detailPanel;

    @NonNull
    public final RelativeLayout listPanel;

    @NonNull
    public final CustomTextView titleLabel;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final CustomTextView headerText;

    /**
     * Called by the concrete subclass with the views it found by id. _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    public OrdersFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar,
            ImageView closeDetailsButton,
            ImageView revokeButton,
            ImageView editButton,
            ImageView filterButton,
            ImageView resetFilterButton,
            CustomLinearLayout contentLayout,
            RecyclerView ordersList,
            RelativeLayout detailPanel,
            RelativeLayout listPanel,
            CustomTextView titleLabel,
            Toolbar toolbar,
            CustomTextView headerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.closeDetailsButton = closeDetailsButton;
        this.revokeButton = revokeButton;
        this.editButton = editButton;
        this.filterButton = filterButton;
        this.resetFilterButton = resetFilterButton;
        this.contentLayout = contentLayout;
        this.ordersList = ordersList;
        this.detailPanel = detailPanel;
        this.listPanel = listPanel;
        this.titleLabel = titleLabel;
        this.toolbar = toolbar;
        this.headerText = headerText;
    }

    public abstract void setLoading(@Nullable Boolean loading);

    public abstract void setEmpty(@Nullable Boolean empty);

    @NonNull
    public static OrdersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrdersFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_orders and returns its binding, created with the default component of
        // DataBindingUtil.
        return ViewDataBinding.<OrdersFragmentBinding>inflateInternal(inflater, R.layout.fragment_orders, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
