/*
 * Binds a CustomerInfo to the registration form. It fills three code inputs and shows or hides the
 * legal, natural, national-code, container and page sections. The constructor gathers 62 views
 * into one array through mapBindings and passes most of them to FormBindingBase. setCustomerInfo
 * and invalidateAll set bits in dirtyFlags and request a rebind, and executeBindings later reads
 * and clears those bits and writes the views. setVariable routes variable ids 7 and 15 to the two
 * setters, and only the customer info drives any view update here.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rh.fund.network.model.account.CustomerInfo;
import com.rh.fund.widgets.CustomCheckBox;
import com.rh.fund.widgets.CustomImageView;
import com.rh.fund.widgets.CustomRelativeLayout;
import com.rh.fund.widgets.CustomScrollView;
import com.rh.fund.widgets.CustomTextInputLayout;
import com.rh.fund.widgets.CustomTextView;
import com.rh.fund.widgets.EditTextCustomFont;
import com.rh.fund.widgets.EditTextPersianDate;

public class RegisterLegalFormBindingImpl extends FormBindingBase {
    /**
     * Null, so mapBindings resolves no included layout bindings for this form.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps a view's resource id to its slot in the bindings array. Slots 0 to 8 are not listed
     * here; mapBindings fills them from the views' binding tags instead.
     */
    @Nullable
    public static final SparseIntArray viewIdsMap;
    /**
     * Slot 2 of the bindings array; visible only when getIsIranian() returns exactly 1.
     */
    @NonNull
    public final FrameLayout containerLayout;
    /**
     * Slot 4; visible whenever getIsIranian() is not 1, always the opposite of containerLayout.
     */
    @NonNull
    public final FrameLayout pageLayout;
    /**
     * Pending-work bits: setCustomerInfo sets 0x1 and invalidateAll sets 0x4, and executeBindings
     * writes views only when the 0x5 mask finds one of them. The setters, hasPendingBindings and
     * executeBindings access it under synchronized(this).
     */
    public long dirtyFlags;
    
    static {
        includedLayouts = null;
        (viewIdsMap = new SparseIntArray()).put(com.rh.fund.R.id.login_container, 9);
        RegisterLegalFormBindingImpl.viewIdsMap.put(com.rh.fund.R.id.rl_login, 10);
        RegisterLegalFormBindingImpl.viewIdsMap.put(com.rh.fund.R.id.view_complete, 11);
        RegisterLegalFormBindingImpl.viewIdsMap.put(com.rh.fund.R.id.page_indicator, 12);
        RegisterLegalFormBindingImpl.viewIdsMap.put(com.rh.fund.R.id.txt_title_form, 13);
        RegisterLegalFormBindingImpl.viewIdsMap.put(com.rh.fund.R.id.editText_firstName, 14);
        RegisterLegalFormBindingImpl.viewIdsMap.put(com.rh.fund.R.id.imageView_checkFirstName, 15);
        RegisterLegalFormBindingImpl.viewIdsMap.put(com.rh.fund.R.id.editText_lastName, 16);
        RegisterLegalFormBindingImpl.viewIdsMap.put(com.rh.fund.R.id.imageView_checkLastName, 17);
        RegisterLegalFormBindingImpl.viewIdsMap.put(com.rh.fund.R.id.editText_fatherName, 18);
        RegisterLegalFormBindingImpl.viewIdsMap.put(com.rh.fund.R.id.imageView_fatherName, 19);
        RegisterLegalFormBindingImpl.viewIdsMap.put(com.rh.fund.R.id.editText_birthDate, 20);
        RegisterLegalFormBindingImpl.viewIdsMap.put(com.rh.fund.R.id.imageView_birthDate, 21);
        RegisterLegalFormBindingImpl.viewIdsMap.put(com.rh.fund.R.id.imageView_checkNationalCode, 22);
        RegisterLegalFormBindingImpl.viewIdsMap.put(com.rh.fund.R.id.imageView_checkForeignersCode, 23);
        RegisterLegalFormBindingImpl.viewIdsMap.put(com.rh.fund.R.id.editText_birthCertificateNumber, 24);
        RegisterLegalFormBindingImpl.viewIdsMap.put(com.rh.fund.R.id.imageView_birthCertificateNumber, 25);
        RegisterLegalFormBindingImpl.viewIdsMap.put(com.rh.fund.R.id.editText_issuancePlace, 26);
        RegisterLegalFormBindingImpl.viewIdsMap.put(com.rh.fund.R.id.imageView_issuancePlace, 27);
        RegisterLegalFormBindingImpl.viewIdsMap.put(com.rh.fund.R.id.spinner_serialChar, 28);
        RegisterLegalFormBindingImpl.viewIdsMap.put(com.rh.fund.R.id.editText_serial2Digits, 29);
        RegisterLegalFormBindingImpl.viewIdsMap.put(com.rh.fund.R.id.editText_serial6Digits, 30);
        RegisterLegalFormBindingImpl.viewIdsMap.put(com.rh.fund.R.id.textView_fillfields, 31);
        RegisterLegalFormBindingImpl.viewIdsMap.put(com.rh.fund.R.id.editText_company_name, 32);
        RegisterLegalFormBindingImpl.viewIdsMap.put(com.rh.fund.R.id.imageView_checkName, 33);
        RegisterLegalFormBindingImpl.viewIdsMap.put(com.rh.fund.R.id.editText_latinName, 34);
        RegisterLegalFormBindingImpl.viewIdsMap.put(com.rh.fund.R.id.imageView_checkLatinName, 35);
        RegisterLegalFormBindingImpl.viewIdsMap.put(com.rh.fund.R.id.editText_nationalId, 36);
        RegisterLegalFormBindingImpl.viewIdsMap.put(com.rh.fund.R.id.imageView_checkNationalId, 37);
        RegisterLegalFormBindingImpl.viewIdsMap.put(com.rh.fund.R.id.editText_tradingCode, 38);
        RegisterLegalFormBindingImpl.viewIdsMap.put(com.rh.fund.R.id.editText_economicCode, 39);
        RegisterLegalFormBindingImpl.viewIdsMap.put(com.rh.fund.R.id.imageView_registerNumber, 40);
        RegisterLegalFormBindingImpl.viewIdsMap.put(com.rh.fund.R.id.editText_registerDate, 41);
        RegisterLegalFormBindingImpl.viewIdsMap.put(com.rh.fund.R.id.imageView_registerDate, 42);
        RegisterLegalFormBindingImpl.viewIdsMap.put(com.rh.fund.R.id.editText_registerPlace, 43);
        RegisterLegalFormBindingImpl.viewIdsMap.put(com.rh.fund.R.id.checkbox_purchaseProfit, 44);
        RegisterLegalFormBindingImpl.viewIdsMap.put(com.rh.fund.R.id.imageView_percent, 45);
        RegisterLegalFormBindingImpl.viewIdsMap.put(com.rh.fund.R.id.textInputLayout_profitRate_legal, 46);
        RegisterLegalFormBindingImpl.viewIdsMap.put(com.rh.fund.R.id.editText_profitRate, 47);
        RegisterLegalFormBindingImpl.viewIdsMap.put(com.rh.fund.R.id.textView_profitError, 48);
        RegisterLegalFormBindingImpl.viewIdsMap.put(com.rh.fund.R.id.button_previousStep, 49);
        RegisterLegalFormBindingImpl.viewIdsMap.put(com.rh.fund.R.id.button_nextStep, 50);
        RegisterLegalFormBindingImpl.viewIdsMap.put(com.rh.fund.R.id.textView_register_non_access, 51);
        RegisterLegalFormBindingImpl.viewIdsMap.put(com.rh.fund.R.id.textView_back_to_login, 52);
        RegisterLegalFormBindingImpl.viewIdsMap.put(com.rh.fund.R.id.textView_support, 53);
        RegisterLegalFormBindingImpl.viewIdsMap.put(com.rh.fund.R.id.imageView_support, 54);
        RegisterLegalFormBindingImpl.viewIdsMap.put(com.rh.fund.R.id.textView_profitError_legal, 55);
        RegisterLegalFormBindingImpl.viewIdsMap.put(com.rh.fund.R.id.editText_newspaperNumber, 56);
        RegisterLegalFormBindingImpl.viewIdsMap.put(com.rh.fund.R.id.imageView_newspaperNumber, 57);
        RegisterLegalFormBindingImpl.viewIdsMap.put(com.rh.fund.R.id.editText_editDate, 58);
        RegisterLegalFormBindingImpl.viewIdsMap.put(com.rh.fund.R.id.imageView_editDate, 59);
        RegisterLegalFormBindingImpl.viewIdsMap.put(com.rh.fund.R.id.editText_newspaperDate, 60);
        RegisterLegalFormBindingImpl.viewIdsMap.put(com.rh.fund.R.id.imageView_newspaperDate, 61);
    }
    
    public RegisterLegalFormBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // 62 is the array size: nine tag-located slots 0 to 8 plus the 53 id-mapped slots 9 to 61.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 62, RegisterLegalFormBindingImpl.includedLayouts, RegisterLegalFormBindingImpl.viewIdsMap));
    }
    
    public RegisterLegalFormBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Each slot is cast to the type it was mapped for and passed in FormBindingBase's fixed
        // parameter order. A layout edit that moves or retypes a view makes the matching cast
        // throw ClassCastException. The 0 tells the base class that no observable fields are
        // watched.
        super(dataBindingComponent, view, 0, (CustomTextView)array[50], (CustomTextView)array[49], (CustomCheckBox)array[44], (EditTextCustomFont)array[24], (EditTextPersianDate)array[20], (EditTextCustomFont)array[32], (EditTextCustomFont)array[39], (EditTextPersianDate)array[58], (EditTextCustomFont)array[18], (EditTextCustomFont)array[14], (EditTextCustomFont)array[5], (EditTextCustomFont)array[26], (EditTextCustomFont)array[16], (EditTextCustomFont)array[34], (EditTextCustomFont)array[3], (EditTextCustomFont)array[36], (EditTextPersianDate)array[60], (EditTextCustomFont)array[56], (EditTextCustomFont)array[47], (EditTextPersianDate)array[41], (EditTextCustomFont)array[8], (EditTextCustomFont)array[43], (EditTextCustomFont)array[29], (EditTextCustomFont)array[30], (EditTextCustomFont)array[38], (ImageView)array[25], (ImageView)array[21], (ImageView)array[15], (ImageView)array[23], (ImageView)array[17], (ImageView)array[35], (ImageView)array[33], (ImageView)array[22], (ImageView)array[37], (ImageView)array[59], (ImageView)array[19], (ImageView)array[27], (ImageView)array[61], (ImageView)array[57], (CustomImageView)array[45], (CustomImageView)array[42], (ImageView)array[40], (ImageView)array[54], (LinearLayout)array[7], (LinearLayout)array[1], (LinearLayout)array[6], (RelativeLayout)array[9], (LinearLayout)array[12], (CustomScrollView)array[0], (CustomRelativeLayout)array[10], (Spinner)array[28], (CustomTextInputLayout)array[46], (CustomTextView)array[52], (CustomTextView)array[31], (CustomTextView)array[48], (CustomTextView)array[55], (CustomTextView)array[51], (CustomTextView)array[53], (CustomTextView)array[13], (View)array[11]);
        // All bits are marked pending until invalidateAll below replaces them with the full-rebind
        // bit 0x4.
        this.dirtyFlags = -1L;
        this.containerLayout = (FrameLayout)array[2];
        // Clears the binding tag that mapBindings used to locate this view; each of the nine
        // tag-located views is treated the same way.
        this.containerLayout.setTag((Object)null);
        this.foreignCodeInput.setTag((Object)null);
        this.nationalCodeInput.setTag((Object)null);
        this.pageLayout = (FrameLayout)array[4];
        this.pageLayout.setTag((Object)null);
        this.legalLayout.setTag((Object)null);
        this.naturalLayout.setTag((Object)null);
        this.nationalCodeLayout.setTag((Object)null);
        this.registrationNumberInput.setTag((Object)null);
        this.scrollView.setTag((Object)null);
        // Attaches this binding to the root view so DataBindingUtil.getBinding can find it from
        // that view.
        this.setRootTag(view);
        // Queues the first executeBindings pass, which uses whatever customer info is set by the
        // time it runs.
        this.invalidateAll();
    }
    
    /**
     * Records the customer and sets bit 0x1. Example: with dirtyFlags at 0 it becomes 0x1, 0x1 &
     * 0x5 is non-zero, so the next pass rewrites every view this class owns.
     */
    @Override
    public void setCustomerInfo(@Nullable final CustomerInfo customerInfo) {
        this.mCustomerInfo = customerInfo;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Reports property id 7, the same id that setVariable routes to this setter.
        this.notifyPropertyChanged(7);
        super.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock before any view is touched, so a setter
        // call that arrives mid-pass sets a fresh bit and schedules another pass instead of being
        // lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final CustomerInfo customerInfo = this.mCustomerInfo;
        String foreignCode = null;
        String nationalCode = null;
        String registrationNumber = null;
        boolean isLegal = false;
        boolean isNotLegal = false;
        boolean isIranian = false;
        boolean isNotIranian = false;
        if ((dirtyFlags & 0x5L) != 0x0L) {
            int iranian = 0;
            boolean legal = false;
            // A null customer leaves iranian at 0, legal false and all three strings null. The
            // inputs then get null text, the natural and page sections become visible, and the
            // Iranian-only sections are hidden.
            if (customerInfo != null) {
                iranian = customerInfo.getIsIranian();
                legal = customerInfo.getLegal();
                registrationNumber = customerInfo.getRegistrationNumber();
                foreignCode = customerInfo.getForeignCode();
                nationalCode = customerInfo.getNationalCode();
            }
            // Only the exact value 1 counts as Iranian; 0, 2 or any other value selects the
            // non-Iranian layout.
            isIranian = iranian == 1;
            isNotIranian = iranian != 1;
            isLegal = legal;
            isNotLegal = !legal;
        }
        // Worked case: getIsIranian() 1 and getLegal() true make legalLayout, nationalCodeLayout
        // and containerLayout visible and hide naturalLayout and pageLayout. With 0 and false
        // every choice flips.
        if ((dirtyFlags & 0x5L) != 0x0L) {
            // TextViewBindingAdapter.setText leaves a field untouched when its current text
            // already equals the new value.
            TextViewBindingAdapter.setText(this.foreignCodeInput, (CharSequence)foreignCode);
            TextViewBindingAdapter.setText(this.nationalCodeInput, (CharSequence)nationalCode);
            TextViewBindingAdapter.setText(this.registrationNumberInput, (CharSequence)registrationNumber);
            BindingAdapters.setVisible(this.legalLayout, isLegal);
            BindingAdapters.setVisible(this.naturalLayout, isNotLegal);
            BindingAdapters.setVisible(this.nationalCodeLayout, isIranian);
            BindingAdapters.setVisible(this.containerLayout, isIranian);
            BindingAdapters.setVisible(this.pageLayout, isNotIranian);
        }
    }
    
    /**
     * True while any bit is set, for example right after construction or after setCustomerInfo,
     * until executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0x0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits instead of adding to them; 0x4 lies inside the 0x5 mask,
            // so the next pass still rewrites every view.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // The base class was given a local field count of 0, so no observable field is ever
        // watched and there is no change to handle.
        return false;
    }
    
    /**
     * Returns true only for id 7 (customer info) and id 15 (fragment); any other id returns false
     * and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(final int n, @Nullable final Object viewModel) {
        boolean b = true;
        if (7 == n) {
            this.setCustomerInfo((CustomerInfo)viewModel);
        }
        else {
            if (15 != n) {
                b = false;
                return b;
            }
            this.setFragment((RegisterFragment)viewModel);
        }
        return b;
    }
    
    @Override
    public void setFragment(@Nullable final RegisterFragment viewModel) {
        // Only stores the fragment: no dirty bit is set and no rebind is requested, and no view
        // written in executeBindings depends on it.
        this.mFragment = viewModel;
    }
}
