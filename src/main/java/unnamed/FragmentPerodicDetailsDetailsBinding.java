/*
 * Connects fragment_perodic_details_details's eleven id-bearing views, from the app bar to the
 * status text, to PeriodicDetailsBinding, and fills the date and amounts from a CustomerProfits.
 * mapBindings builds a twelve-slot array with the root in slot 0, and the private constructor
 * casts slots 1 to 11 using fully qualified class names. setCustomerProfits is the only setter
 * that writes to views; the dirty-flag methods only set, clear and read mDirtyFlags.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.rh.fund.network.model.profit.CustomerProfits;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.rh.fund.R;

/**
 * Binding implementation for fragment_perodic_details_details: its views are found by id.
 */
public class FragmentPerodicDetailsDetailsBinding extends PeriodicDetailsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot order matches the casts in the private constructor. Slots 4 to 10 must all be
        // CustomTextView, slot 3 a CustomLinearLayout and slot 11 a Toolbar.
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.value, 5);
        sViewsWithIds.put(R.id.amount, 6);
        sViewsWithIds.put(R.id.date, 7);
        sViewsWithIds.put(R.id.rate, 8);
        sViewsWithIds.put(R.id.units, 9);
        sViewsWithIds.put(R.id.status, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
    }

    /**
     * Every bit is set until invalidateAll in the constructor sets the value to 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentPerodicDetailsDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 12 is the highest slot, 11, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentPerodicDetailsDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (com.rh.fund.widgets.CustomLinearLayout) bindings[3]
                , (com.rh.fund.widgets.CustomTextView) bindings[4]
                , (com.rh.fund.widgets.CustomTextView) bindings[5]
                , (com.rh.fund.widgets.CustomTextView) bindings[6]
                , (com.rh.fund.widgets.CustomTextView) bindings[7]
                , (com.rh.fund.widgets.CustomTextView) bindings[8]
                , (com.rh.fund.widgets.CustomTextView) bindings[9]
                , (com.rh.fund.widgets.CustomTextView) bindings[10]
                , (androidx.appcompat.widget.Toolbar) bindings[11]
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
        // No id is accepted, so profit data reaches the views only through setCustomerProfits.
        return false;
    }

    @Override
    public void setCustomerProfits(@Nullable CustomerProfits customerProfits) {
        this.mCustomerProfits = customerProfits;
        // A null CustomerProfits is still stored, but every text view keeps its previous content.
        if (customerProfits != null) {
            // The applied date is shown as the getter returns it. The three numbers that follow go
            // through BindingAdapters.setAmount instead, so they all share whatever formatting
            // that adapter applies.
            dateText.setText(customerProfits.getAppliedProfitDate());
            BindingAdapters.setAmount(unitsText, customerProfits.getFundUnit());
            BindingAdapters.setAmount(amountText, customerProfits.getProfitAmount());
            BindingAdapters.setAmount(valueText, customerProfits.getTotalProfitAmount());
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so there are no observed fields to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flags are reset; the views were already written by setCustomerProfits.
            mDirtyFlags = 0;
        }
    }
}
