/*
 * Abstract binding for the order details layout. It holds the inflated views as final fields plus
 * one bindable OrderDetails variable, and inflate gets the concrete subclass from
 * ViewDataBinding.inflateInternal using the app-wide default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.appcompat.widget.Toolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.rh.fund.network.model.order.OrderDetails;
import com.rh.fund.widgets.CustomLinearLayout;
import com.rh.fund.widgets.CustomTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.fund.R;

/**
 * Binding for fragment_order_details: the views and variables its screen uses.
 */
public abstract class OrderDetailsBinding extends ViewDataBinding {

    /**
     * The order the layout shows. The concrete subclass sets it through setOrderDetails, and it is
     * null until that happens.
     */
    @Bindable
    public OrderDetails mOrderDetails;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final CustomLinearLayout contentLayout;

    @NonNull
    public final CustomTextView accountText;

    @NonNull
    public final CustomTextView textViewOrderAmount;

    @NonNull
    public final CustomTextView textViewFundUnit;

    @NonNull
    public final CustomTextView textViewReceiptComments;

    @NonNull
    public final CustomTextView licenseNumberText;

    @NonNull
    public final CustomTextView textViewUnitPrice;

    @NonNull
    public final CustomTextView textViewStatus;

    @NonNull
    public final CustomTextView titleText;

    @NonNull
    public final CustomTextView textViewOrderType;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Called by the concrete subclass with the views it found in the inflated layout.
     * _localFieldCount is passed on to ViewDataBinding for the observable fields that the subclass
     * tracks.
     */
    public OrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar,
            ImageView backButton,
            CustomLinearLayout contentLayout,
            CustomTextView accountText,
            CustomTextView textViewOrderAmount,
            CustomTextView textViewFundUnit,
            CustomTextView textViewReceiptComments,
            CustomTextView licenseNumberText,
            CustomTextView textViewUnitPrice,
            CustomTextView textViewStatus,
            CustomTextView titleText,
            CustomTextView textViewOrderType,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.accountText = accountText;
        this.textViewOrderAmount = textViewOrderAmount;
        this.textViewFundUnit = textViewFundUnit;
        this.textViewReceiptComments = textViewReceiptComments;
        this.licenseNumberText = licenseNumberText;
        this.textViewUnitPrice = textViewUnitPrice;
        this.textViewStatus = textViewStatus;
        this.titleText = titleText;
        this.textViewOrderType = textViewOrderType;
        this.toolbar = toolbar;
    }

    public abstract void setOrderDetails(@Nullable OrderDetails orderDetails);

    @NonNull
    public static OrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and attaches nothing, so the root's layout params are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates fragment_order_details and returns the binding created for that
        // layout. The type argument fixes the result type, so the layout must yield an
        // OrderDetailsBinding.
        return ViewDataBinding.<OrderDetailsBinding>inflateInternal(inflater, R.layout.fragment_order_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
