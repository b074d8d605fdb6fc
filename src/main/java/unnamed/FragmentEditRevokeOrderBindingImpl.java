/*
 * Binds the edit-revoke order layout to two variables: a Boolean that feeds the enabled state of
 * titleText, and a fragment that is only stored. Construction maps the root's views into a 35-slot
 * array, passes the slots to the superclass, keeps the root view and marks everything dirty.
 * Setters set bits in dirtyFlags and request a rebind. executeBindings takes and clears those bits
 * under the object's lock and runs only the expressions whose bits are set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rh.fund.R;
import com.rh.fund.sections.orders.EditRevokeOrderFragment;

public class FragmentEditRevokeOrderBindingImpl extends FragmentEditRevokeOrderBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array that mapBindings fills. Slots do not
        // follow put order: textView_charity takes 34 while tvRevokeCountError takes 23. Slots 0
        // and 1 have no entry here, and the constructor reads those two directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.imageView_back, 4);
        sViewsWithIds.put(R.id.textView_toolbarTitle, 5);
        sViewsWithIds.put(R.id.textView_orderType, 6);
        sViewsWithIds.put(R.id.layout_content, 7);
        sViewsWithIds.put(R.id.layout_up, 8);
        sViewsWithIds.put(R.id.relativeLayout_requestType, 9);
        sViewsWithIds.put(R.id.spinner_requestType, 10);
        sViewsWithIds.put(R.id.layout_investorProfitPercent, 11);
        sViewsWithIds.put(R.id.textView_investorProfitPercent, 12);
        sViewsWithIds.put(R.id.layout_licenseNumber, 13);
        sViewsWithIds.put(R.id.textView_licenseNumber, 14);
        sViewsWithIds.put(R.id.textView_gage, 15);
        sViewsWithIds.put(R.id.textView_stock, 16);
        sViewsWithIds.put(R.id.textInputLayout_revokeCount, 17);
        sViewsWithIds.put(R.id.editText_revokeCount, 18);
        sViewsWithIds.put(R.id.textView_receiveMoney, 19);
        sViewsWithIds.put(R.id.relativeLayout_bank_account, 20);
        sViewsWithIds.put(R.id.spinner_bank_account, 21);
        sViewsWithIds.put(R.id.view_bank, 22);
        sViewsWithIds.put(R.id.textView_charity, 34);
        sViewsWithIds.put(R.id.tvRevokeCountError, 23);
        sViewsWithIds.put(R.id.linearLayout_verifyCode, 24);
        sViewsWithIds.put(R.id.radioGroup_verify, 25);
        sViewsWithIds.put(R.id.radio_verifyEmail, 26);
        sViewsWithIds.put(R.id.radio_verifySms, 27);
        sViewsWithIds.put(R.id.button_receiveVerifyCode, 28);
        sViewsWithIds.put(R.id.textView_timerVerifyCode, 29);
        sViewsWithIds.put(R.id.textInputLayout_revokeCancelVerifyCode, 30);
        sViewsWithIds.put(R.id.editText_revokeCancelVerifyCode, 31);
        sViewsWithIds.put(R.id.freeSpace, 32);
        sViewsWithIds.put(R.id.button_save_revoke, 33);
    }
    // views
    @NonNull
    public final com.rh.fund.widgets.CustomRelativeSensitiveBottomBar mboundView0;

    /**
     * The count 35 gives slots 0 through 34, which covers 34, the highest slot in sViewsWithIds.
     */
    public FragmentEditRevokeOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    public FragmentEditRevokeOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange has nothing
        // to handle. Each cast must match the view in its slot, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.rh.fund.widgets.CustomButton) bindings[28]
            , (com.rh.fund.widgets.CustomButton) bindings[33]
            , (com.rh.fund.widgets.EditTextCustomFont) bindings[31]
            , (com.rh.fund.widgets.EditTextFormattedNumbers) bindings[18]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (com.rh.fund.widgets.CustomLinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RadioGroup) bindings[25]
            , (com.rh.fund.widgets.CustomRadioButton) bindings[26]
            , (com.rh.fund.widgets.CustomRadioButton) bindings[27]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.Spinner) bindings[21]
            , (android.widget.Spinner) bindings[10]
            , (com.rh.fund.widgets.CustomTextInputLayout) bindings[30]
            , (com.rh.fund.widgets.CustomTextInputLayout) bindings[17]
            , (com.rh.fund.widgets.CustomTextView) bindings[1]
            , (com.rh.fund.widgets.CustomTextView) bindings[15]
            , (com.rh.fund.widgets.CustomTextView) bindings[12]
            , (com.rh.fund.widgets.CustomTextView) bindings[14]
            , (com.rh.fund.widgets.CustomTextView) bindings[6]
            , (com.rh.fund.widgets.CustomTextView) bindings[19]
            , (com.rh.fund.widgets.CustomTextView) bindings[16]
            , (com.rh.fund.widgets.CustomTextView) bindings[29]
            , (com.rh.fund.widgets.CustomTextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.rh.fund.widgets.CustomTextView) bindings[23]
            , (android.view.View) bindings[22]
            , (com.rh.fund.widgets.CustomTextView) bindings[34]
            );
        this.mboundView0 = (com.rh.fund.widgets.CustomRelativeSensitiveBottomBar) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings applies the enabled state even if
        // setEnabled is never called. With mEnabled still null, safeUnbox yields false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x4 on its own already passes the 0x5 mask
                // that executeBindings tests.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, since the field starts with every bit
            // set and invalidateAll then stores 0x4.
            return dirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 70 is the id setEnabled passes to notifyPropertyChanged. Any id other than 70 or 15
            // leaves variableSet false, telling the caller this binding has no such variable.
            if (70 == variableId) {
                setEnabled((Boolean) variable);
            }
            else if (15 == variableId) {
                setFragment((EditRevokeOrderFragment) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        // The value is stored before bit 0x1 is set under the lock, so the pass that takes that
        // bit reads this value.
        this.mEnabled = Enabled;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 70, then requests a pass that will consume bit 0x1.
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    /**
     * This does not mark anything dirty or request a rebind, because no expression in this binding
     * reads mEditRevokeOrderFragment.
     */
    public void setFragment(@Nullable EditRevokeOrderFragment Fragment) {
        this.mEditRevokeOrderFragment = Fragment;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setter that runs during
            // this pass sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean enabled = mEnabled;
        boolean androidxDatabindingViewDataBindingSafeUnboxEnabled = false;

        // 0x5 combines the enabled bit 0x1 and the full-rebind bit 0x4. Example: after only
        // setEnabled(true) the flags are 0x1, 0x1 & 0x5 is 0x1, so true is unboxed and passed on.
        // After setEnabled(null) the same test passes and safeUnbox gives false.
        if ((dirtyFlags & 0x5L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxEnabled = ViewDataBinding.safeUnbox(enabled);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // titleText is the only view this pass updates.
            BindingAdapters.setEnabled(this.titleText, androidxDatabindingViewDataBindingSafeUnboxEnabled);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because the binding observes no local fields.
        return false;
    }
    // dirty flag: 0x1L enabled, 0x4L full rebind
    public  long dirtyFlags = 0xffffffffffffffffL;
}
