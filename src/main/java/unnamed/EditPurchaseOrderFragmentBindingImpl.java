/*
 * Binds the edit purchase order layout. It maps 39 views into slots, passes them to the
 * superclass, and keeps three bound views in step with the title, showDeposit and depositVisible
 * variables. Setters record what changed as bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose bits are set. The fragment and depositRequired variables are stored but drive no view.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.rh.fund.R;
import com.rh.fund.sections.orders.EditPurchaseOrderFragment;
import com.rh.fund.widgets.CustomImageView;
import com.rh.fund.widgets.CustomRelativeLayout;
import com.rh.fund.widgets.CustomRelativeSensitiveBottomBar;
import com.rh.fund.widgets.CustomTextInputLayout;
import com.rh.fund.widgets.CustomTextView;
import com.rh.fund.widgets.EditTextCustomFont;
import com.rh.fund.widgets.EditTextFormattedNumbers;
import com.rh.fund.widgets.EditTextPersianDate;

public class EditPurchaseOrderFragmentBindingImpl
        extends EditPurchaseOrderFragmentBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIndexMap;
    @NonNull
    public final CustomRelativeSensitiveBottomBar bottomBar;

    /**
     * Pending-change bits, guarded by synchronized(this): 1 is showDeposit, 2 is title, 8 is
     * depositVisible and 0x20 is a full refresh. The initial -1 sets every bit, but the
     * constructor's invalidateAll replaces it with 0x20.
     */
    public long dirtyFlags = -1L;

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        // The bit is set under the lock first. Then property 25, the id setVariable maps to title,
        // is announced and a rebind is scheduled.
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setShowDeposit(@Nullable Boolean showDeposit) {
        this.mShowDeposit = showDeposit;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setDepositRequired(@Nullable Boolean depositRequired) {
        // Only stores the value: no bit is set, no rebind is requested, and executeBindings never
        // reads mDepositRequired.
        this.mDepositRequired = depositRequired;
    }

    @Override
    public void executeBindings() {
        long flags;
        // Flags are read and cleared together under the lock, so a setter running during binding
        // leaves its bit for the next pass instead of having it wiped.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        Boolean showDeposit = this.mShowDeposit;
        String title = this.mTitle;
        Boolean depositVisible = this.mDepositVisible;
        // Each mask pairs a variable's bit with 0x20: 0x21 for showDeposit, 0x22 for title and
        // 0x28 for depositVisible. After invalidateAll (0x20) all three masks are non-zero; after
        // setTitle alone (0x2) only mask_2 is.
        long mask = flags & 0x21L;
        boolean showDepositBool = false;
        if (mask != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset showDeposit reaches
            // setVisible as false.
            showDepositBool = ViewDataBinding.safeUnbox(showDeposit);
        }
        long mask_2 = flags & 0x22L;
        long mask_3 = flags & 0x28L;
        boolean depositVisibleBool = false;
        if (mask_3 != 0L) {
            depositVisibleBool = ViewDataBinding.safeUnbox(depositVisible);
        }
        if (mask != 0L)
            BindingAdapters.setVisible(this.depositLayout, showDepositBool);
        if (mask_2 != 0L)
            BindingAdapters.setText(this.titleView, title);
        if (mask_3 != 0L)
            BindingAdapters.setVisible(this.depositVisibleView, depositVisibleBool);
    }

    /**
     * Stays true while any bit is set, including the 0x20 left by invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, since 0x20 alone makes every mask in executeBindings non-zero.
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // These ids match the ones the setters pass to notifyPropertyChanged; an id not listed
        // returns false, meaning this binding has no such variable.
        if (42 == variableId)
            setShowDeposit((Boolean) variable);
        else if (25 == variableId)
            setTitle((String) variable);
        else if (15 == variableId)
            setFragment((EditPurchaseOrderFragment) variable);
        else if (56 == variableId)
            setDepositVisible((Boolean) variable);
        else if (21 == variableId)
            setDepositRequired((Boolean) variable);
        else
            return false;

        return true;
    }

    public EditPurchaseOrderFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the number of view slots that mapBindings fills, using viewIndexMap for view ids;
        // includes is null here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39,
                includes, viewIndexMap));
    }

    public EditPurchaseOrderFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppBarLayout) bindings[4],
                (CustomTextView) bindings[38],
                (EditTextPersianDate) bindings[21],
                (EditTextCustomFont) bindings[25],
                (EditTextCustomFont) bindings[37],
                (EditTextFormattedNumbers) bindings[33],
                (FrameLayout) bindings[19],
                (ImageView) bindings[6],
                (CustomImageView) bindings[22],
                (CustomImageView) bindings[29],
                (CustomRelativeSensitiveBottomBar) bindings[9],
                (CustomRelativeLayout) bindings[28],
                (LinearLayout) bindings[13],
                (LinearLayout) bindings[10],
                (LinearLayout) bindings[27],
                (LinearLayout) bindings[16],
                (LinearLayout) bindings[31],
                (LinearLayout) bindings[15],
                (RelativeLayout) bindings[17],
                (RelativeLayout) bindings[11],
                (Spinner) bindings[18],
                (Spinner) bindings[12],
                (CustomTextInputLayout) bindings[20],
                (CustomTextInputLayout) bindings[24],
                (CustomTextInputLayout) bindings[36],
                (CustomTextInputLayout) bindings[32],
                (CustomTextView) bindings[30],
                (CustomTextView) bindings[2],
                (CustomTextView) bindings[3],
                (CustomTextView) bindings[1],
                (CustomTextView) bindings[14],
                (CustomTextView) bindings[8],
                (CustomTextView) bindings[7],
                (Toolbar) bindings[5],
                (CustomTextView) bindings[23],
                (CustomTextView) bindings[26],
                (CustomTextView) bindings[35],
                (CustomTextView) bindings[34]);
        // Slot 0 is the root. It and the three bound views then have their tags cleared once
        // mapping is done.
        bottomBar = (CustomRelativeSensitiveBottomBar) bindings[0];
        bottomBar.setTag(null);
        depositLayout.setTag(null);
        titleView.setTag(null);
        depositVisibleView.setTag(null);
        setRootTag(root);
        // Runs last, so the first executeBindings fills all three bound views.
        invalidateAll();
    }

    static {
        // No included layouts. viewIndexMap maps view ids to slots 4 through 38 of the
        // constructor's bindings array; slots 0 to 3 have no entry.
        includes = null;
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.appBar, 4);
        viewIndexMap.put(R.id.toolbar, 5);
        viewIndexMap.put(R.id.imageView_back, 6);
        viewIndexMap.put(R.id.textView_toolbarTitle, 7);
        viewIndexMap.put(R.id.textView_orderType, 8);
        viewIndexMap.put(R.id.layout_content, 9);
        viewIndexMap.put(R.id.layout_up, 10);
        viewIndexMap.put(R.id.relativeLayout_requestType, 11);
        viewIndexMap.put(R.id.spinner_requestType, 12);
        viewIndexMap.put(R.id.layout_investorProfitPercent, 13);
        viewIndexMap.put(R.id.textView_investorProfitPercent, 14);
        viewIndexMap.put(R.id.ll_dispose_purchase, 15);
        viewIndexMap.put(R.id.linearLayout_order_receipt, 16);
        viewIndexMap.put(R.id.relativeLayout_fundAccounts, 17);
        viewIndexMap.put(R.id.spinner_fundAccounts, 18);
        viewIndexMap.put(R.id.frameLayout_depositDate, 19);
        viewIndexMap.put(R.id.textInputLayout_depositDate, 20);
        viewIndexMap.put(R.id.editText_depositDate, 21);
        viewIndexMap.put(R.id.imageView_calendar, 22);
        viewIndexMap.put(R.id.tvDepositDateError, 23);
        viewIndexMap.put(R.id.textInputLayout_depositNumber, 24);
        viewIndexMap.put(R.id.editText_depositNumber, 25);
        viewIndexMap.put(R.id.tvDepositNumberError, 26);
        viewIndexMap.put(R.id.linearLayout_depositImage, 27);
        viewIndexMap.put(R.id.layout_deposit_image, 28);
        viewIndexMap.put(R.id.imageView_depositImage, 29);
        viewIndexMap.put(R.id.textView_depositImage, 30);
        viewIndexMap.put(R.id.ll_amount, 31);
        viewIndexMap.put(R.id.textInputLayout_orderAmount, 32);
        viewIndexMap.put(R.id.editText_orderAmount, 33);
        viewIndexMap.put(R.id.txt_estimatedUnits, 34);
        viewIndexMap.put(R.id.tvOrderAmountError, 35);
        viewIndexMap.put(R.id.textInputLayout_description, 36);
        viewIndexMap.put(R.id.editText_description, 37);
        viewIndexMap.put(R.id.button_save, 38);
    }

    @Override
    public void setFragment(@Nullable EditPurchaseOrderFragment fragment) {
        // Stored without a dirty bit or rebind; executeBindings never reads mFragment.
        this.mFragment = fragment;
    }

    @Override
    public void setDepositVisible(@Nullable Boolean depositVisible) {
        this.mDepositVisible = depositVisible;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
