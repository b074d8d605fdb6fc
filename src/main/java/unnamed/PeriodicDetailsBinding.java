/*
 * Declares an abstract binding that holds final references to an app bar, toolbar, back button,
 * content layout and seven text views, plus a bindable CustomerProfits variable whose setter a
 * subclass must supply. The constructor only stores the views it is handed. The static inflate
 * helpers pass the layout resource to ViewDataBinding.inflateInternal, which builds the concrete
 * binding, and cast the result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.fund.R;
import com.rh.fund.network.model.profit.CustomerProfits;

public abstract class PeriodicDetailsBinding extends ViewDataBinding {

    // views

    @NonNull

    public final com.google.android.material.appbar.AppBarLayout appBarLayout;

    @NonNull

    public final android.widget.ImageView backButton;

    @NonNull

    public final com.rh.fund.widgets.CustomLinearLayout contentLayout;

    @NonNull

    public final com.rh.fund.widgets.CustomTextView titleText;

    @NonNull

    public final com.rh.fund.widgets.CustomTextView valueText;

    @NonNull

    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull

    public final com.rh.fund.widgets.CustomTextView amountText;

    @Bindable

    public CustomerProfits mCustomerProfits;

    @NonNull

    public final com.rh.fund.widgets.CustomTextView dateText;

    @NonNull

    public final com.rh.fund.widgets.CustomTextView rateText;

    @NonNull

    public final com.rh.fund.widgets.CustomTextView statusText;
    @NonNull

    public final com.rh.fund.widgets.CustomTextView unitsText;

// ============================================================
//                       Constructor
// ============================================================

    public PeriodicDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount

            , com.google.android.material.appbar.AppBarLayout appBarLayout

            , android.widget.ImageView backButton

            , com.rh.fund.widgets.CustomLinearLayout contentLayout

            , com.rh.fund.widgets.CustomTextView title
            , com.rh.fund.widgets.CustomTextView value
            ,  com.rh.fund.widgets.CustomTextView amount
            , com.rh.fund.widgets.CustomTextView date
            , com.rh.fund.widgets.CustomTextView rate
            , com.rh.fund.widgets.CustomTextView units
            , com.rh.fund.widgets.CustomTextView status
            , androidx.appcompat.widget.Toolbar toolbar) {
        // The local field count tells the base class how many observable fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        // Parameters arrive in the order title, value, amount, date, rate, units, status, while
        // statusText is assigned before unitsText; a subclass must pass its views in parameter
        // order, not field order, or the fields point at the wrong text views.
        this.titleText = title;
        this.valueText = value;
        this.amountText = amount;
        this.dateText = date;
        this.rateText = rate;
        this.statusText = status;
        this.unitsText = units;
        this.toolbar = toolbar;
    }

    /**
     * The concrete binding implements this; this class keeps no logic of its own for the variable.
     */
    public abstract void setCustomerProfits(@Nullable CustomerProfits customerProfits);

// ============================================================
//                        static helper methods
// ============================================================

    /**
     * Inflates the layout with the default binding component,
     * using the {@link LayoutInflater}
     */

    @NonNull

    public static PeriodicDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        // Delegates with DataBindingUtil's default component, which is null when none has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    /**
     * Inflates the layout with the given binding component,
     * using the {@link LayoutInflater}
     */

    @Deprecated

    @NonNull

    public static PeriodicDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {

        // inflateInternal inflates the layout and returns the binding built for it, and the cast
        // succeeds only if that binding extends this class. With attachToRoot false, root only
        // supplies layout parameters and the view is not added to it.
        return (PeriodicDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_perodic_details_details, root, attachToRoot, bindingComponent);

    }

}
