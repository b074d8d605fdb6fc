/*
 * Binds one account-turnover row. setDetails stores an AccountTurnoverDetails and raises dirty bit
 * 0x1, and invalidateAll sets bit 0x2. When either bit is set, executeBindings copies the balance,
 * credit, debit and date from the details onto four text views. The flags are read and cleared
 * under the object's lock, so a change that arrives during a pass is kept for the next one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rh.fund.R;
import com.rh.fund.network.model.account_turnover.AccountTurnoverDetails;
import com.rh.fund.widgets.CustomTextView;

public class AccountTurnoverDetailsBinding extends AccountTurnoverItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Only textViewComments is found by id, in slot 5. Slots 0 to 4 are filled from the views
        // the constructor later clears tags on, so the array size below is 6.
        viewsWithIds.put(R.id.textViewComments, 5);
    }

    public long dirtyFlags = -1;

    public AccountTurnoverDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    public AccountTurnoverDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (CustomTextView) bindings[1],
            (CustomTextView) bindings[5], (CustomTextView) bindings[2], (CustomTextView) bindings[3], (CustomTextView)
            bindings[4]);
        // Clears the tags on the five bound views once mapBindings has used them;
        // textViewComments, found by id, is not touched.
        rowLayout.setTag(null);
        textViewBalance.setTag(null);
        textViewCreditAmount.setTag(null);
        textViewDebitAmount.setTag(null);
        textViewTransactionDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setDetails(@Nullable AccountTurnoverDetails accountTurnoverDetails) {
        this.mDetails = accountTurnoverDetails;
        synchronized (this) {
            // OR keeps a pending 0x2 from invalidateAll, so a full rebind requested earlier is not
            // lost.
            dirtyFlags |= 0x1L;
        }
        // Uses the same id, 8, that setVariable accepts for this variable.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Despite its name, this local holds the whole details object; the balance itself goes
        // into accountTurnoverDetailsGetBalance1.
        AccountTurnoverDetails accountTurnoverDetailsGetBalance = this.mDetails;
        String accountTurnoverDetailsGetTransactionDate = null;
        long accountTurnoverDetailsGetDebitAmount = 0;
        long accountTurnoverDetailsGetBalance1 = 0;
        long accountTurnoverDetailsGetCreditAmount = 0;

        // Bit 0x1 (new details) or bit 0x2 (invalidateAll) triggers a read. With null details the
        // amounts stay 0 and the date stays null, so the views are reset rather than left stale.
        if ((dirtyFlags & 0x3L) != 0) {

            if (accountTurnoverDetailsGetBalance != null) {
                // read accountTurnoverDetails.balance
                accountTurnoverDetailsGetBalance1 = accountTurnoverDetailsGetBalance.getBalance();
                // read accountTurnoverDetails.transactionDate
                accountTurnoverDetailsGetTransactionDate = accountTurnoverDetailsGetBalance.getTransactionDate();
                // read accountTurnoverDetails.debitAmount
                accountTurnoverDetailsGetDebitAmount = accountTurnoverDetailsGetBalance.getDebitAmount();
                // read accountTurnoverDetails.creditAmount
                accountTurnoverDetailsGetCreditAmount = accountTurnoverDetailsGetBalance.getCreditAmount();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setDetails with a balance of 1500 the flags are 0x1. Since 0x1 & 0x3
            // is non-zero, setAmount receives 1500 for textViewBalance; how the amount is shown is
            // left to BindingAdapters.
            BindingAdapters.setAmount(this.textViewBalance, accountTurnoverDetailsGetBalance1);
            BindingAdapters.setAmount(this.textViewCreditAmount, accountTurnoverDetailsGetCreditAmount);
            BindingAdapters.setAmount(this.textViewDebitAmount, accountTurnoverDetailsGetDebitAmount);
            this.textViewTransactionDate.setText(accountTurnoverDetailsGetTransactionDate);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;
        // Other ids return false. A non-null value of another type throws ClassCastException at
        // the cast.
        if (8 == variableId) {
            setDetails((AccountTurnoverDetails) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
