/*
 * Binds a national-code registration layout to nullable flags, strings, a customer record and a
 * fragment, and writes their values into the views on each rebind. Most setters store a value, set
 * one bit in mDirtyFlags, notify the property id and request a rebind. executeBindings then takes
 * and clears those bits under the lock, adds one-shot bits for the branches its unboxed values
 * take, and updates only the views whose masks meet the result. invalidateAll sets a bit that is
 * in every view-update mask, so the first pass started by the constructor refreshes every
 * expression. Two nested listeners forward clicks on two rows to dialog methods of the bound
 * fragment.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rh.fund.network.model.account.CustomerInfo;
import com.rh.fund.sections.login.register_user.NationalCodeFragment;

/**
 * The view fields (titleText, contentLayout and the rest) and the m-prefixed value fields used
 * below come from NationalCodeFragmentBinding; this class fills them and drives their updates.
 */
public class NationalCodeBinding extends NationalCodeFragmentBinding  {

    /**
     * Null, so mapBindings is given no included layouts to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each listed view id a fixed slot from 17 to 33 in the array that mapBindings
        // fills; the constructor reads the same slots, so the two must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.rh.fund.R.id.login_container, 17);
        sViewsWithIds.put(com.rh.fund.R.id.frame, 18);
        sViewsWithIds.put(com.rh.fund.R.id.rl_login, 19);
        sViewsWithIds.put(com.rh.fund.R.id.rl_register, 20);
        sViewsWithIds.put(com.rh.fund.R.id.rl_register_box, 21);
        sViewsWithIds.put(com.rh.fund.R.id.branch_list, 22);
        sViewsWithIds.put(com.rh.fund.R.id.rl_force_sejam, 23);
        sViewsWithIds.put(com.rh.fund.R.id.imageView_arrowDown_is_legal, 24);
        sViewsWithIds.put(com.rh.fund.R.id.view_is_legal, 25);
        sViewsWithIds.put(com.rh.fund.R.id.imageView_arrowDown_c_type, 26);
        sViewsWithIds.put(com.rh.fund.R.id.view_customerType, 27);
        sViewsWithIds.put(com.rh.fund.R.id.editText_nationalCode, 28);
        sViewsWithIds.put(com.rh.fund.R.id.rl_nextStep, 29);
        sViewsWithIds.put(com.rh.fund.R.id.divider, 30);
        sViewsWithIds.put(com.rh.fund.R.id.textView_back_to_login, 31);
        sViewsWithIds.put(com.rh.fund.R.id.textView_support, 32);
        sViewsWithIds.put(com.rh.fund.R.id.imageView_support, 33);
    }
    // views
    @NonNull
    public final com.rh.fund.widgets.CustomScrollView mboundView0;
    // listeners
    public NextClickListener mNatureAndroidViewViewOnClickListener;
    public BackClickListener mCustomerTypeAndroidViewViewOnClickListener;

    public NationalCodeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into a 34-slot array, indices 0 to 33, which the other
        // constructor unpacks by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    public NationalCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.rh.fund.widgets.CustomBranchList) bindings[22]
            , (com.rh.fund.widgets.CustomTextView) bindings[14]
            , (com.rh.fund.widgets.CustomDivider) bindings[30]
            , (com.rh.fund.widgets.EditTextCustomFont) bindings[28]
            , (android.widget.FrameLayout) bindings[18]
            , (com.rh.fund.widgets.CustomImageView) bindings[26]
            , (com.rh.fund.widgets.CustomImageView) bindings[24]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (com.rh.fund.widgets.CustomRelativeLayout) bindings[17]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.rh.fund.widgets.CustomRelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.rh.fund.widgets.CustomRelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.rh.fund.widgets.CustomTextInputLayout) bindings[12]
            , (com.rh.fund.widgets.CustomTextView) bindings[31]
            , (com.rh.fund.widgets.CustomTextView) bindings[10]
            , (com.rh.fund.widgets.CustomTextView) bindings[11]
            , (com.rh.fund.widgets.CustomTextView) bindings[8]
            , (com.rh.fund.widgets.CustomTextView) bindings[7]
            , (com.rh.fund.widgets.CustomTextView) bindings[32]
            , (com.rh.fund.widgets.CustomTextView) bindings[1]
            , (com.rh.fund.widgets.CustomView) bindings[27]
            , (com.rh.fund.widgets.CustomView) bindings[25]
            );
        // Clears the tags of every view that executeBindings writes to, plus the root scroll view
        // assigned just below.
        this.titleText.setTag(null);
        this.contentLayout.setTag(null);
        this.buttonLayout.setTag(null);
        this.errorLayout.setTag(null);
        // Slot 0 is the root CustomScrollView; it is kept only here, and no binding expression
        // updates it.
        this.mboundView0 = (com.rh.fund.widgets.CustomScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.accountRow2.setTag(null);
        this.accountRow3.setTag(null);
        this.divider2Row.setTag(null);
        this.branchRow.setTag(null);
        this.accountRow.setTag(null);
        this.inputLayout.setTag(null);
        this.hintText.setTag(null);
        this.valueText1.setTag(null);
        this.valueText2.setTag(null);
        this.valueText3.setTag(null);
        this.valueText5.setTag(null);
        // Associates the root with this binding, then schedules the first full bind through
        // invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits instead of adding to them; 0x2000 is set by no setter
                // and is contained in every view-update mask, so the next pass recomputes every
                // expression.
                mDirtyFlags = 0x2_000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only setter bits and 0x2000 ever reach this field, and executeBindings zeroes it
            // when it starts, so this is false after a pass until a setter or invalidateAll runs
            // again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids not listed here return false and change nothing; a value of the wrong type throws
        // ClassCastException from its cast.
        boolean variableSet = true;
        if (24 == variableId) {
            setShowBranch((java.lang.Boolean) variable);
        }
        else if (10 == variableId) {
            setNextEnabled((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            // This cast unboxes, so id 1 needs a non-null Boolean; null throws
            // NullPointerException, unlike the Boolean setters, which accept null.
            setLoading((boolean) variable);
        }
        else if (38 == variableId) {
            setShowProgress((java.lang.Boolean) variable);
        }
        else if (12 == variableId) {
            setHintText((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setCustomerInfo((com.rh.fund.network.model.account.CustomerInfo) variable);
        }
        else if (54 == variableId) {
            setLabelText((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setShowDivider((java.lang.Boolean) variable);
        }
        else if (70 == variableId) {
            setShowAccountInfo((java.lang.Boolean) variable);
        }
        else if (46 == variableId) {
            setNationalCode((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setFragment((com.rh.fund.sections.login.register_user.NationalCodeFragment) variable);
        }
        else if (65 == variableId) {
            setShowInfo((java.lang.Boolean) variable);
        }
        else if (19 == variableId) {
            setShowError((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is read under masks 0x2005 and 0x2001, which control titleText's enabled state and
     * text and the value passed for progressBar.
     */
    @Override
    public void setShowBranch(@Nullable java.lang.Boolean ShowBranch) {
        this.mShowBranch = ShowBranch;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Bit 0x8, property id 38, is in mask 0x2028, which decides hintText's text.
     */
    @Override
    public void setShowProgress(@Nullable java.lang.Boolean ShowBranch_Unused) {
        this.mShowProgress = ShowBranch_Unused;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is inside 0x2005 as well as 0x2004, so a loading change also rebuilds the button
     * text, which uses loading to choose between go_to_sejam and next_step.
     */
    @Override
    public void setLoading(boolean loading) {
        this.mLoading = loading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in mask 0x2022, which sets valueText3's text.
     */
    @Override
    public void setNextEnabled(@Nullable java.lang.Boolean nextEnabled) {
        this.mNextEnabled = nextEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Only stores the value: it sets no dirty bit and requests no rebind, and executeBindings
     * never reads mHintText, so no view changes.
     */
    public void setHintText(@Nullable java.lang.String hintText) {
        this.mHintText = hintText;
    }
    /**
     * Bit 0x20 is in both 0x2028 and 0x2022, so a new record recomputes hintText and valueText3,
     * whose texts come from its isIranian and legal values.
     */
    @Override
    public void setCustomerInfo(@Nullable com.rh.fund.network.model.account.CustomerInfo customerInfo) {
        this.mCustomerInfo = customerInfo;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Like setHintText, this only stores the value; mLabelText is read nowhere in this class.
     */
    public void setLabelText(@Nullable java.lang.String labelText) {
        this.mLabelText = labelText;
    }
    @Override
    public void setShowDivider(@Nullable java.lang.Boolean showDivider) {
        this.mShowDivider = showDivider;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setShowAccountInfo(@Nullable java.lang.Boolean showAccountInfo) {
        // Bit 0x100 is in mask 0x2100, which sets valueText2's visibility.
        this.mShowAccountInfo = showAccountInfo;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setNationalCode(@Nullable java.lang.String nationalCode) {
        // Bit 0x200 is in mask 0x2200; the string, null included, becomes inputLayout's hint.
        this.mNationalCode = nationalCode;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.rh.fund.sections.login.register_user.NationalCodeFragment fragment) {
        // Bit 0x400 is in mask 0x2400, which rebinds the two row click listeners; a null fragment
        // removes them.
        this.mFragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setShowInfo(@Nullable java.lang.Boolean showInfo) {
        // Bit 0x800 is in mask 0x2800, which sets valueText1's visibility.
        this.mShowInfo = showInfo;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setShowError(@Nullable java.lang.Boolean showError) {
        // Bit 0x1000 is in masks 0x3000 and 0x3080, which update branchRow and, together with
        // showDivider, accountRow.
        this.mShowError = showError;
        synchronized(this) {
            mDirtyFlags |= 0x1_000L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With localFieldCount 0 there are no observed fields, so no field change ever causes a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // mDirtyFlags is copied and zeroed under the lock, so a setter running during this pass
        // sets bits for the next pass rather than being lost. The local copy then gains bits from
        // 0x4000 upward that record which branch each value took, and later blocks test those bits
        // to choose their strings.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once so the whole pass works from a single set of values.
        Boolean showBranch = mShowBranch;
        Boolean nextEnabled = mNextEnabled;
        boolean loading = mLoading;
        Boolean showBranchUnused = mShowProgress;
        CustomerInfo customerInfo = mCustomerInfo;
        Boolean showDivider = mShowDivider;
        Boolean showAccountInfo = mShowAccountInfo;
        String nationalCode = mNationalCode;
        NationalCodeFragment fragment = mFragment;
        Boolean showInfo = mShowInfo;
        Boolean showError = mShowError;
        boolean showBranchGetBoolean = false;
        boolean notShowBranch = false;
        boolean nextEnabledGetBoolean = false;
        boolean notLoading = false;
        // This String has the same name as the inherited titleText view, which is why the view is
        // reached as this.titleText below; the string itself is shown in valueText5.
        String titleText = null;
        boolean showBranchUnusedGetBoolean = false;
        boolean showDividerGetBoolean = false;
        boolean notShowDivider = false;
        boolean showAccountInfoGetBoolean = false;
        BackClickListener customerTypeClickListener = null;
        NextClickListener natureClickListener = null;
        boolean showInfoGetBoolean = false;
        boolean showErrorGetBoolean = false;
        String nextStepText = null;
        String customerTypeText = null;
        String natureText = null;
        boolean notShowError = false;
        boolean showOldAccount = false;
        String nextButtonText = null;

        // safeUnbox turns null into false. Example after invalidateAll with every value null:
        // showBranch false sets 0x4000000, nextEnabled false adds 0x10000, showProgress false adds
        // 0x4000, and showDivider false makes notShowDivider true and adds 0x80000. Those bits
        // later select next_step, non_iranian, real_customer and a visible accountRow.
        if ((dirtyFlags & 0x2005L) != 0) {
            // read showBranch.getBoolean()
            showBranchGetBoolean = ViewDataBinding.safeUnbox(showBranch);
            if (showBranchGetBoolean) {
                dirtyFlags |= 0x8000000L;
            } else {
                dirtyFlags |= 0x4000000L;
            }
            // Computed only when showBranch changed or on a full refresh, which is exactly the
            // mask that later uses it.
            if ((dirtyFlags & 0x2001L) != 0) {
                // read !showBranch.getBoolean()
                notShowBranch = ViewDataBinding.safeUnbox(Boolean.valueOf(!showBranchGetBoolean));
            }
        }
        if ((dirtyFlags & 0x2022L) != 0) {
            // read nextEnabled.getBoolean()
            nextEnabledGetBoolean = ViewDataBinding.safeUnbox(nextEnabled);
            if (nextEnabledGetBoolean) {
                dirtyFlags |= 0x20000L;
            } else {
                dirtyFlags |= 0x10000L;
            }
        }
        // Records 0x800000 or 0x400000 for loading and, if showBranch was false, 0x20000000 or
        // 0x10000000; the string comes from valueText5's resources, regulation while loading and
        // check_status otherwise.
        if ((dirtyFlags & 0x2004L) != 0) {
            if (loading) {
                dirtyFlags |= 0x800000L;
            } else {
                dirtyFlags |= 0x400000L;
            }
            if ((dirtyFlags & 0x4000000L) != 0) {
                dirtyFlags |= loading ? 0x20000000L : 0x10000000L;
            }
            notLoading = !loading;
            // read loading ? regulation : check_status
            titleText = loading
                    ? valueText5.getResources().getString(com.rh.fund.R.string.regulation)
                    : valueText5.getResources().getString(com.rh.fund.R.string.check_status);
        }
        // showBranchUnused holds mShowProgress; false sets 0x4000, which later lets hintText show
        // the customer's Iranian status.
        if ((dirtyFlags & 0x2028L) != 0) {
            // read showBranch_Unused.getBoolean()
            showBranchUnusedGetBoolean = ViewDataBinding.safeUnbox(showBranchUnused);
            dirtyFlags |= showBranchUnusedGetBoolean ? 0x8000L : 0x4000L;
        }
        // A true notShowDivider sets 0x80000, and that bit alone leads to reading showError for
        // accountRow.
        if ((dirtyFlags & 0x3080L) != 0) {
            // read showDivider.getBoolean()
            showDividerGetBoolean = ViewDataBinding.safeUnbox(showDivider);
            notShowDivider = !showDividerGetBoolean;
            dirtyFlags |= notShowDivider ? 0x80000L : 0x40000L;
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            // read showAccountInfo.getBoolean()
            showAccountInfoGetBoolean = ViewDataBinding.safeUnbox(showAccountInfo);
        }
        // Skipped when fragment is null, which leaves both listener locals null so the rows' click
        // listeners are cleared below. Otherwise each listener object is created on first use,
        // reused on later passes and pointed at the current fragment.
        if ((dirtyFlags & 0x2400L) != 0 && fragment != null) {
            // listeners are created once and rebound to the current fragment
            natureClickListener = ((mNatureAndroidViewViewOnClickListener == null) ? (mNatureAndroidViewViewOnClickListener = new NextClickListener()) : mNatureAndroidViewViewOnClickListener).setValue(fragment);
            customerTypeClickListener = ((mCustomerTypeAndroidViewViewOnClickListener == null) ? (mCustomerTypeAndroidViewViewOnClickListener = new BackClickListener()) : mCustomerTypeAndroidViewViewOnClickListener).setValue(fragment);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            // read showInfo.getBoolean()
            showInfoGetBoolean = ViewDataBinding.safeUnbox(showInfo);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // read showError.getBoolean()
            showErrorGetBoolean = ViewDataBinding.safeUnbox(showError);
        }
        // Runs only when this pass found showBranch false, so nextStepText is built only when the
        // button will show it; it repeats the loading bit bookkeeping and picks go_to_sejam while
        // loading and next_step otherwise.
        if ((dirtyFlags & 0x4000000L) != 0) {
            if ((dirtyFlags & 0x2004L) != 0) {
                if (loading) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x4000000L) != 0) {
                dirtyFlags |= loading ? 0x20000000L : 0x10000000L;
            }
            // read loading ? go_to_sejam : next_step
            nextStepText = loading
                    ? this.titleText.getResources().getString(com.rh.fund.R.string.go_to_sejam)
                    : this.titleText.getResources().getString(com.rh.fund.R.string.next_step);
        }
        // 0x4000 (showProgress false) selects the Iranian-status text for hintText, and 0x10000
        // (nextEnabled false) selects the legal-status text for valueText3. A null customerInfo
        // counts as isIranian 0 and legal false, which gives non_iranian and real_customer; only
        // isIranian equal to 1 gives iranian_customer.
        if ((dirtyFlags & 0x14000L) != 0) {
            if ((dirtyFlags & 0x4000L) != 0) {
                // read customerInfo.getIsIranian() == 1
                int isIranian = customerInfo != null ? customerInfo.getIsIranian() : 0;
                boolean iranian = isIranian == 1;
                dirtyFlags |= iranian ? 0x2000000L : 0x1000000L;
                customerTypeText = iranian
                        ? hintText.getResources().getString(com.rh.fund.R.string.iranian_customer)
                        : hintText.getResources().getString(com.rh.fund.R.string.non_iranian);
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                // read customerInfo.getLegal()
                boolean legal = customerInfo != null ? customerInfo.getLegal() : false;
                dirtyFlags |= legal ? 0x200000L : 0x100000L;
                natureText = legal
                        ? valueText3.getResources().getString(com.rh.fund.R.string.legal_customer)
                        : valueText3.getResources().getString(com.rh.fund.R.string.real_customer);
            }
        }
        // showError matters for accountRow only when the divider is hidden, so it is read again
        // only in that case.
        if ((dirtyFlags & 0x80000L) != 0) {
            // read !showError.getBoolean()
            showErrorGetBoolean = ViewDataBinding.safeUnbox(showError);
            notShowError = !showErrorGetBoolean;
        }
        // When showProgress is true, the fixed customer_type label is used in place of the
        // Iranian-status text.
        if ((dirtyFlags & 0x2028L) != 0) {
            if (showBranchUnusedGetBoolean) {
                customerTypeText = hintText.getResources().getString(com.rh.fund.R.string.customer_type);
            }
        } else {
            customerTypeText = null;
        }
        // In the same way, a true nextEnabled gives valueText3 the fixed nature label in place of
        // the legal-status text.
        if ((dirtyFlags & 0x2022L) != 0) {
            if (nextEnabledGetBoolean) {
                natureText = valueText3.getResources().getString(com.rh.fund.R.string.nature);
            }
        } else {
            natureText = null;
        }
        // accountRow shows only when the divider and the error are both hidden: showDivider false
        // with showError false gives true, and showDivider true gives false whatever showError is.
        if ((dirtyFlags & 0x3080L) != 0) {
            // read !showDivider.getBoolean() ? !showError.getBoolean() : false
            showOldAccount = ViewDataBinding.safeUnbox(Boolean.valueOf(notShowDivider ? notShowError : false));
        }
        // While showBranch is true the button text is blank; otherwise it takes nextStepText,
        // which depends on loading.
        if ((dirtyFlags & 0x2005L) != 0) {
            // read showBranch.getBoolean() ? "" : nextStepText
            nextButtonText = showBranchGetBoolean ? "" : nextStepText;
        }
        // titleText is disabled while showBranch is true, and the same showBranch value goes to
        // progressBar through binding_hideKeyboard.
        if ((dirtyFlags & 0x2001L) != 0) {
            this.titleText.setEnabled(notShowBranch);
            BindingAdapters.binding_hideKeyboard(this.progressBar, showBranchGetBoolean);
        }
        if ((dirtyFlags & 0x2005L) != 0) {
            this.titleText.setText(nextButtonText);
        }
        // contentLayout and buttonLayout receive the inverse of loading, while errorLayout's
        // visibility follows loading itself.
        if ((dirtyFlags & 0x2004L) != 0) {
            BindingAdapters.binding_hideKeyboard(this.contentLayout, notLoading);
            BindingAdapters.binding_hideKeyboard(this.buttonLayout, notLoading);
            BindingAdapters.setVisible(this.errorLayout, loading);
            this.valueText5.setText(titleText);
        }
        // accountRow2 opens the customer-type dialog and accountRow3 opens the nature dialog
        // through the listeners' fragment; null listeners remove click handling.
        if ((dirtyFlags & 0x2400L) != 0) {
            this.accountRow2.setOnClickListener(customerTypeClickListener);
            this.accountRow3.setOnClickListener(natureClickListener);
        }
        // Mask 0x2080 leaves out showError, so divider2Row depends on showDivider alone.
        if ((dirtyFlags & 0x2080L) != 0) {
            BindingAdapters.binding_hideKeyboard(this.divider2Row, showDividerGetBoolean);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            BindingAdapters.setVisible(this.branchRow, showErrorGetBoolean);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            BindingAdapters.setVisible(this.accountRow, showOldAccount);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            this.inputLayout.setHint(nationalCode);
        }
        // Mask 0x2028 covers customerInfo and showProgress, the two inputs of customerTypeText.
        if ((dirtyFlags & 0x2028L) != 0) {
            this.hintText.setText(customerTypeText);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            BindingAdapters.setVisible(this.valueText1, showInfoGetBoolean);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            BindingAdapters.setVisible(this.valueText2, showAccountInfoGetBoolean);
        }
        if ((dirtyFlags & 0x2022L) != 0) {
            this.valueText3.setText(natureText);
        }
    }

    /**
     * Holds the fragment from the last bind and passes each click, with the clicked view, to its
     * showNatureDialog.
     */
    public static class NextClickListener implements android.view.View.OnClickListener{
        public com.rh.fund.sections.login.register_user.NationalCodeFragment fragment;

        public NextClickListener setValue(com.rh.fund.sections.login.register_user.NationalCodeFragment fragment) {
            this.fragment = fragment;
            // Returning null for a null fragment makes the caller pass null to setOnClickListener,
            // so the row ends up with no handler.
            return (fragment == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.fragment.showNatureDialog(arg0);
        }
    }
    /**
     * Same pattern as NextClickListener, but clicks go to showCustomerTypeDialog.
     */
    public static class BackClickListener implements android.view.View.OnClickListener{
        public com.rh.fund.sections.login.register_user.NationalCodeFragment fragment;

        public BackClickListener setValue(com.rh.fund.sections.login.register_user.NationalCodeFragment fragment) {
            this.fragment = fragment;
            return (fragment == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.fragment.showCustomerTypeDialog(arg0);
        }
    }
    // dirty flag
    public String mHintText;
    public String mLabelText;
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x2000
     * before any pass runs; setters OR bits in and executeBindings reads and clears it, each while
     * holding this object's lock.
     */
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
