/*
 * A concrete data binding for the order-details layout, with one variable, an OrderDetails, under
 * variable id 64. Its slots 0 to 6 are the bottom bar and the six bound text views, and slots 7 to
 * 13 come from the id table. setOrderDetails sets bit 1 of mDirtyFlags, and invalidateAll sets bit
 * 2. executeBindings reads and clears the flags under a lock. If either bit is set, it copies the
 * order amount, fund unit and unit price through BindingAdapters.setAmount, and the status,
 * comments and order type as plain text.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.rh.fund.R;
import com.rh.fund.network.model.order.OrderDetails;
import com.rh.fund.widgets.CustomLinearLayout;
import com.rh.fund.widgets.CustomRelativeSensitiveBottomBar;
import com.rh.fund.widgets.CustomTextView;

public class FragmentOrderDetailsBinding extends OrderDetailsBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the ids of views with no binding expression to their slot in the bindings array that
     * mapBindings fills.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final CustomRelativeSensitiveBottomBar bottomBar;
    /**
     * Bit 1 marks a new OrderDetails and bit 2 a full invalidation; executeBindings acts when
     * (flags & 3) is nonzero.
     */
    public long mDirtyFlags;

    static {

        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.linearLayout_order_details, 7);
        viewsWithIds.put(R.id.appBar, 8);
        viewsWithIds.put(R.id.toolbar, 9);
        viewsWithIds.put(R.id.iv_icon, 10);
        viewsWithIds.put(R.id.textView_toolbarTitle, 11);
        viewsWithIds.put(R.id.textViewAccountNumber, 12);
        viewsWithIds.put(R.id.textViewLicence, 13);
    }

    public FragmentOrderDetailsBinding(@Nullable DataBindingComponent bindingComponent_, @NonNull View root_) {
        // 14 slots: 0 is the root bottom bar, 1 to 6 are the bound text views and 7 to 13 are
        // taken from viewsWithIds.
        this(bindingComponent_, root_, mapBindings(bindingComponent_, root_, 14, includedLayouts, viewsWithIds));
    }

    public FragmentOrderDetailsBinding(DataBindingComponent bindingComponent_, View root_, Object[] bindings_) {
        super(bindingComponent_, root_, 0, (AppBarLayout) bindings_[8], (ImageView) bindings_[10], (CustomLinearLayout) bindings_[7], (CustomTextView) bindings_[12], (CustomTextView) bindings_[1], (CustomTextView) bindings_[3], (CustomTextView) bindings_[6], (CustomTextView) bindings_[13], (CustomTextView) bindings_[2], (CustomTextView) bindings_[5], (CustomTextView) bindings_[11], (CustomTextView) bindings_[4], (Toolbar) bindings_[9]);
        // This all-ones value is replaced with 2 by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.bottomBar = (CustomRelativeSensitiveBottomBar) bindings_[0];
        // The view tags are cleared after lookup so they no longer hold layout binding markers.
        this.bottomBar.setTag(null);
        this.textViewOrderAmount.setTag(null);
        this.textViewFundUnit.setTag(null);
        this.textViewReceiptComments.setTag(null);
        this.textViewUnitPrice.setTag(null);
        this.textViewStatus.setTag(null);
        this.textViewOrderType.setTag(null);
        setRootTag(root_);
        invalidateAll();
    }

    @Override
    public void setOrderDetails(@Nullable OrderDetails orderDetails) {
        this.mOrderDetails = orderDetails;
        synchronized (this) {
            // Changed under the same lock that executeBindings holds while it reads and clears the
            // flags, so a change made during binding is kept for the next pass.
            this.mDirtyFlags |= 1L;
        }
        // Tells listeners of property 64, the same id that setVariable accepts.
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        long orderAmount = 0L;
        int fundUnit = 0;
        int unitPrice = 0;
        String statusName = null;
        String receiptComments = null;
        String orderTypeName = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are cleared as they are read; anything dirtied after this point triggers
            // another pass.
            this.mDirtyFlags = 0L;
        }
        OrderDetails orderDetails = this.mOrderDetails;

        if ((dirtyFlags & 3L) != 0L) {


            // A null OrderDetails leaves the amounts at 0 and the texts null, so the views are
            // cleared rather than skipped.
            if (orderDetails != null) {

                orderAmount = orderDetails.getOrderAmount();
                fundUnit = orderDetails.getFundUnit();
                statusName = orderDetails.getFoStatusName();
                receiptComments = orderDetails.getReceiptComments();
                unitPrice = orderDetails.getUnitPrice();
                orderTypeName = orderDetails.getOrderTypeName();

            }
        }
        if ((dirtyFlags & 3L) != 0L) {

            BindingAdapters.setAmount(this.textViewOrderAmount, orderAmount);
            BindingAdapters.setAmount(this.textViewFundUnit, fundUnit);
            this.textViewReceiptComments.setText(receiptComments);
            BindingAdapters.setAmount(this.textViewUnitPrice, unitPrice);
            this.textViewStatus.setText(statusName);
            this.textViewOrderType.setText(orderTypeName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bit 1, but the value stays nonzero, so the next pass still
            // rebinds everything.
            mDirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding has no observable fields (local field count 0), so no field change is ever
        // handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 64 is accepted; a value that is not an OrderDetails throws ClassCastException on
        // the cast.
        if (64 != variableId)
            variableSet = false;
        else
            setOrderDetails((OrderDetails) variable);
        return variableSet;
    }

}
