/*
 * Wires the turnover details layout to the fields of TurnoverDetailsBinding and fills its text
 * views from the values passed in. setTitle writes to firstTextView. setTurnoverDetails writes the
 * transaction's date, type and three amounts to the later text views, the amounts through
 * BindingAdapters.setAmount. Both setters change the views at once, and executeBindings only
 * clears the dirty flag.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.rh.fund.network.model.account_turnover.AccountTurnoverDetails;
import com.rh.fund.widgets.CustomLinearLayout;
import com.rh.fund.widgets.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.rh.fund.R;

/**
 * Binding implementation for fragment_turnover_details: its views are found by id.
 */
public class FragmentTurnoverDetailsBinding extends TurnoverDetailsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 11 follow the order of the casts in the private constructor; the seven text
        // views take slots 4 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.linear_layout, 3);
        sViewsWithIds.put(R.id.first_text_view, 4);
        sViewsWithIds.put(R.id.second_text_view, 5);
        sViewsWithIds.put(R.id.third_text_view, 6);
        sViewsWithIds.put(R.id.fourth_text_view, 7);
        sViewsWithIds.put(R.id.fifth_text_view, 8);
        sViewsWithIds.put(R.id.sixth_text_view, 9);
        sViewsWithIds.put(R.id.seventh_text_view, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
    }

    /**
     * Nonzero while a rebind is pending: every bit is set at first, 0x1 after invalidateAll and 0
     * after executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentTurnoverDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: slot 0 plus the 11 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentTurnoverDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (ImageView) bindings[2]
                , (CustomLinearLayout) bindings[3]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[7]
                , (CustomTextView) bindings[8]
                , (CustomTextView) bindings[9]
                , (CustomTextView) bindings[10]
                , (Toolbar) bindings[11]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is handled by id; the typed setters are the only way to pass values.
        return false;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        // A null title is passed on to setText unchanged.
        firstTextView.setText(title);
    }

    @Override
    public void setTurnoverDetails(@Nullable AccountTurnoverDetails turnoverDetails) {
        this.mTurnoverDetails = turnoverDetails;
        // A null value is stored, but the views keep whatever text they showed before, because
        // nothing is cleared.
        if (turnoverDetails != null) {
            secondTextView.setText(turnoverDetails.getTransactionDate());
            thirdTextView.setText(turnoverDetails.getTransactionType());
            // Debit, credit and balance go through setAmount rather than setText, so their display
            // format is whatever that adapter applies.
            BindingAdapters.setAmount(fourthTextView, turnoverDetails.getDebitAmount());
            BindingAdapters.setAmount(sixthTextView, turnoverDetails.getCreditAmount());
            BindingAdapters.setAmount(seventhTextView, turnoverDetails.getBalance());
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared under the lock, after which hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
