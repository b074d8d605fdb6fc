/*
 * Data-binding class for one row of the turnover list, holding the row layout and its five text
 * views as final fields. A row is created through either inflate overload, both of which inflate
 * layout_turnover_item. The turnover entry to show is handed over with setDetails, whose body is
 * in the concrete subclass. mDetails is the bindable variable that the layout's expressions read.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import com.rh.fund.network.model.account_turnover.AccountTurnoverDetails;
import com.rh.fund.widgets.CustomTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.fund.R;

/**
 * Binding for layout_turnover_item: the views and variables its screen uses.
 */
public abstract class AccountTurnoverItemBinding extends ViewDataBinding {

    /**
     * The turnover entry currently bound to the row; it stays null until setDetails is called.
     */
    @Bindable
    public AccountTurnoverDetails mDetails;

    @NonNull
    public final RelativeLayout rowLayout;

    @NonNull
    public final CustomTextView textViewBalance;

    @NonNull
    public final CustomTextView commentView;

    @NonNull
    public final CustomTextView textViewCreditAmount;

    @NonNull
    public final CustomTextView textViewDebitAmount;

    @NonNull
    public final CustomTextView textViewTransactionDate;

    /**
     * The views come from the inflated layout and are fixed for the binding's life. The first
     * three arguments go straight to ViewDataBinding.
     */
    public AccountTurnoverItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout rowLayout,
            CustomTextView textViewBalance,
            CustomTextView commentView,
            CustomTextView textViewCreditAmount,
            CustomTextView textViewDebitAmount,
            CustomTextView textViewTransactionDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rowLayout = rowLayout;
        this.textViewBalance = textViewBalance;
        this.commentView = commentView;
        this.textViewCreditAmount = textViewCreditAmount;
        this.textViewDebitAmount = textViewDebitAmount;
        this.textViewTransactionDate = textViewTransactionDate;
    }

    /**
     * Accepts null, which clears the row's bound entry.
     */
    public abstract void setDetails(@Nullable AccountTurnoverDetails details);

    @NonNull
    public static AccountTurnoverItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the row is not attached anywhere and no parent
        // layout params are applied; the caller adds the root view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountTurnoverItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, so any binding adapters it supplies apply
        // to this row too.
        return ViewDataBinding.<AccountTurnoverItemBinding>inflateInternal(inflater, R.layout.layout_turnover_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
