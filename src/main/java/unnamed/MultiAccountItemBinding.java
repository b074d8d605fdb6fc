/*
 * Abstract data binding for the layout_multi_account_item row. It exposes the root, name, number
 * and icon views as final fields, plus three bindable variables: the account, a selected flag and
 * an AccountAdapter stored as the view model. Setters for the account and the selection are left
 * to the concrete binding, while getAccount reads the stored account directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.fund.R;
import com.rh.fund.network.model.orm_database.Account;
import com.rh.fund.widgets.CustomImageView;
import com.rh.fund.widgets.CustomTextView;

public abstract class MultiAccountItemBinding extends ViewDataBinding {

    @Bindable
    public Account mAccount;
    /**
     * The selected flag is a boxed Boolean, so it may be null as well as true or false.
     */
    @Bindable
    public Boolean mSelected;
    @Bindable
    public AccountAdapter mViewModel;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final CustomTextView accountName;
    @NonNull
    public final ImageView accountIcon;
    @NonNull
    public final CustomImageView checkIcon;
    @NonNull
    public final CustomTextView accountNumber;

    public MultiAccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ConstraintLayout root, CustomTextView accountName, ImageView accountIcon,
                                   CustomImageView checkIcon, CustomTextView accountNumber) {
        // The superclass records the binding component, root view and local field count before the
        // five views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.accountName = accountName;
        this.accountIcon = accountIcon;
        this.checkIcon = checkIcon;
        this.accountNumber = accountNumber;
    }

    public abstract void setAccount(@Nullable Account account);

    @Nullable
    public Account getAccount() {
        return mAccount;
    }

    public abstract void setSelected(@Nullable Boolean isSelected);

    @NonNull
    public static MultiAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching. Because there is no parent, layout
        // parameters declared on the row's root are not applied at inflation time.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MultiAccountItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the binding tied to
        // R.layout.layout_multi_account_item.
        return (MultiAccountItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.layout_multi_account_item, null, false, bindingComponent);
    }
}
