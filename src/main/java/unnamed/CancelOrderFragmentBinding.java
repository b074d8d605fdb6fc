/*
 * Data binding for the cancel-order screen. It maps the inflated views into a 38-slot array and
 * hands them to the base class. It keeps one bound behaviour: it shows the busy state on the busy
 * text view. Setters and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object lock and applies the busy
 * state when the busy bit or the invalidate-all bit is set. The fragment variable is stored but
 * never changes the dirty bits.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rh.fund.R;
import com.rh.fund.sections.revoke.CancelOrderFragment;
import com.rh.fund.widgets.CustomButton;
import com.rh.fund.widgets.CustomLinearLayout;
import com.rh.fund.widgets.CustomRadioButton;
import com.rh.fund.widgets.CustomRelativeLayout;
import com.rh.fund.widgets.CustomTextInputLayout;
import com.rh.fund.widgets.CustomTextView;
import com.rh.fund.widgets.EditTextCustomFont;
import com.rh.fund.widgets.EditTextFormattedNumbers;

public class CancelOrderFragmentBinding extends CancelOrderBindingBase {

    /**
     * Null because this layout maps no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots in the bindings array. Insertion order does not matter, so
     * slots 34 to 37 can sit between 22 and 23. Slots 0 and 1 are not listed; they hold rootLayout
     * and busyTextView, whose tags the constructor clears after mapping.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scroll_view_cancel_order, 2);
        sViewsWithIds.put(R.id.ll_revoke_non_access, 3);
        sViewsWithIds.put(R.id.textView_lastNAVDate, 4);
        sViewsWithIds.put(R.id.ll_revoke, 5);
        sViewsWithIds.put(R.id.relativeLayout_requestType, 6);
        sViewsWithIds.put(R.id.spinner_requestType, 7);
        sViewsWithIds.put(R.id.layout_investorProfitPercent, 8);
        sViewsWithIds.put(R.id.textView_investorProfitPercent, 9);
        sViewsWithIds.put(R.id.layout_licenseNumber, 10);
        sViewsWithIds.put(R.id.textView_licenseNumber, 11);
        sViewsWithIds.put(R.id.textView_revoke_num, 12);
        sViewsWithIds.put(R.id.textView_gageUnit, 13);
        sViewsWithIds.put(R.id.textView_cancelledUnit, 14);
        sViewsWithIds.put(R.id.textView_fundUnit, 15);
        sViewsWithIds.put(R.id.textInputLayout_revokeCount, 16);
        sViewsWithIds.put(R.id.editText_revokeCount, 17);
        sViewsWithIds.put(R.id.textView_receiveMoney, 18);
        sViewsWithIds.put(R.id.txtView_receiveMoney, 19);
        sViewsWithIds.put(R.id.relativeLayout_bank_account, 20);
        sViewsWithIds.put(R.id.spinner_bank_account, 21);
        sViewsWithIds.put(R.id.view_bank, 22);
        sViewsWithIds.put(R.id.layout_charity, 34);
        sViewsWithIds.put(R.id.layout_regularFund, 35);
        sViewsWithIds.put(R.id.textView_revokeDisabledReason, 36);
        sViewsWithIds.put(R.id.progressBar_sendCode, 37);
        sViewsWithIds.put(R.id.rl_message_box, 23);
        sViewsWithIds.put(R.id.linearLayout_verifyCode, 24);
        sViewsWithIds.put(R.id.radioGroup_verify, 25);
        sViewsWithIds.put(R.id.radio_verifyEmail, 26);
        sViewsWithIds.put(R.id.radio_verifySms, 27);
        sViewsWithIds.put(R.id.button_receiveVerifyCode, 28);
        sViewsWithIds.put(R.id.textView_timerVerifyCode, 29);
        sViewsWithIds.put(R.id.textInputLayout_revokeCancelVerifyCode, 30);
        sViewsWithIds.put(R.id.editText_revokeCancelVerifyCode, 31);
        sViewsWithIds.put(R.id.ll_bottom_status, 32);
        sViewsWithIds.put(R.id.button_revoke, 33);
    }

    // bit 0x1: busy changed, bit 0x4: invalidate all
    public long mDirtyFlags = -1L;

    public CancelOrderFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 38 is the size of the bindings array, one slot for each index 0 to 37 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    public CancelOrderFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from the slot its view was mapped to, in the order the base
        // constructor expects. The 0 is the count of observed local fields, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (CustomButton) bindings[28]
                , (CustomTextView) bindings[33]
                , (EditTextCustomFont) bindings[31]
                , (EditTextFormattedNumbers) bindings[17]
                , (LinearLayout) bindings[8]
                , (CustomLinearLayout) bindings[10]
                , (LinearLayout) bindings[24]
                , (LinearLayout) bindings[32]
                , (LinearLayout) bindings[5]
                , (CustomLinearLayout) bindings[3]
                , (RadioGroup) bindings[25]
                , (CustomRadioButton) bindings[26]
                , (CustomRadioButton) bindings[27]
                , (LinearLayout) bindings[20]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[23]
                , (CustomRelativeLayout) bindings[0]
                , (ScrollView) bindings[2]
                , (Spinner) bindings[21]
                , (Spinner) bindings[7]
                , (CustomTextInputLayout) bindings[30]
                , (CustomTextInputLayout) bindings[16]
                , (CustomTextView) bindings[1]
                , (CustomTextView) bindings[14]
                , (CustomTextView) bindings[15]
                , (CustomTextView) bindings[13]
                , (CustomTextView) bindings[9]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[11]
                , (CustomTextView) bindings[18]
                , (CustomTextView) bindings[12]
                , (CustomTextView) bindings[29]
                , (CustomTextView) bindings[19]
                , (View) bindings[22]
                , (LinearLayout) bindings[34]
                , (LinearLayout) bindings[35]
                , (CustomTextView) bindings[36]
                , (ProgressBar) bindings[37]
        );
        // Clears the tags on the two views mapped to slots 0 and 1 once mapping has used them.
        this.rootLayout.setTag(null);

        this.busyTextView.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings applies the busy state even if
        // setBusy is never called. A null busy value unboxes to false, so the view starts not
        // busy.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment can drop a pending 0x1 bit, but nothing is lost, because
            // executeBindings tests the mask 0x5, which also covers 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still owed, whether from setBusy or from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 70 is the same id that setBusy passes to notifyPropertyChanged; 15 selects the fragment.
        if (70 == variableId) {
            setBusy((Boolean) variable);
        } else if (15 == variableId) {
            setFragment((CancelOrderFragment) variable);
        } else {
            // Returning false tells the caller that this binding does not own the variable id.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBusy(@Nullable Boolean Busy) {
        // The value is written outside the lock, and only the dirty bit is set under it.
        // executeBindings reads mBusy after it has taken the bits.
        this.mBusy = Busy;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        // Schedules executeBindings instead of touching the view here, so several setter calls
        // before the next frame lead to one update.
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the bits in one locked step means a setBusy that arrives during
            // execution sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean Busy = this.mBusy;

        boolean busyJavaLangBooleanFalse = false;
        // 0x5 is 0x1 | 0x4. For example, after the constructor the flags are 0x4, so 0x4 & 0x5 =
        // 0x4, which is nonzero, and the busy state is applied.
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null Boolean into false instead of throwing.
            busyJavaLangBooleanFalse = ViewDataBinding.safeUnbox(Busy);
            BindingAdapters.setBusyState(busyTextView, busyJavaLangBooleanFalse);
        }
    }

    @Override
    public void setFragment(@Nullable CancelOrderFragment Fragment) {
        // Only stores the fragment. No dirty bit or rebind follows, and executeBindings never
        // reads it.
        this.mFragment = Fragment;
    }
}
