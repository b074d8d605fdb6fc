/*
 * Concrete data binding for the profile layout: the constructor resolves 69 view slots from the
 * inflated tree, hands most of them to the superclass, and marks everything dirty. Setting
 * profileInfo or profileFragment raises a dirty bit under the object's lock and asks for a rebind;
 * executeBindings later takes and clears those bits, recomputes only the values whose inputs
 * changed, and writes them to the views. The profile info drives two visibility switches and one
 * text, while the fragment supplies three click handlers through small cached listener classes
 * that forward each click to a fragment method.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rh.fund.R;

public class ProfileFragmentBindingImpl extends FragmentProfileBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each listed view id to its fixed slot in the bindings array; these slots run 7 to 68,
     * so the array needs 69 entries, the count passed to mapBindings, and slots 0 to 6 hold the
     * root and the other views the constructor reads.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.txt_customer_name, 9);
        sViewsWithIds.put(R.id.textView_type, 10);
        sViewsWithIds.put(R.id.textView_toolbarName, 11);
        sViewsWithIds.put(R.id.textView_toolbarCustomer, 12);
        sViewsWithIds.put(R.id.imageView_profile, 13);
        sViewsWithIds.put(R.id.textView_name, 14);
        sViewsWithIds.put(R.id.textView_customerType, 15);
        sViewsWithIds.put(R.id.linearLayout_profile_parent, 16);
        sViewsWithIds.put(R.id.ll_branch_info, 17);
        sViewsWithIds.put(R.id.textView_password, 18);
        sViewsWithIds.put(R.id.imageView_password, 19);
        sViewsWithIds.put(R.id.textView_userName, 20);
        sViewsWithIds.put(R.id.imageView_username, 21);
        sViewsWithIds.put(R.id.rl_profitIssue, 22);
        sViewsWithIds.put(R.id.checkbox_purchaseProfit_btn_invisible, 23);
        sViewsWithIds.put(R.id.checkbox_purchaseProfit, 24);
        sViewsWithIds.put(R.id.textInputLayout_profitRate, 25);
        sViewsWithIds.put(R.id.et_profitRate, 26);
        sViewsWithIds.put(R.id.textView_profitError, 27);
        sViewsWithIds.put(R.id.rl_investor, 28);
        sViewsWithIds.put(R.id.rl_investor_info, 29);
        sViewsWithIds.put(R.id.fatherName, 30);
        sViewsWithIds.put(R.id.barrier_one, 31);
        sViewsWithIds.put(R.id.birth_date_, 32);
        sViewsWithIds.put(R.id.textView_birthDate, 33);
        sViewsWithIds.put(R.id.barrier_tow, 34);
        sViewsWithIds.put(R.id.textView_nationalCode, 35);
        sViewsWithIds.put(R.id.nationalCode, 36);
        sViewsWithIds.put(R.id.barrier_three, 37);
        sViewsWithIds.put(R.id.textView_birthPlace, 38);
        sViewsWithIds.put(R.id.birth_place, 39);
        sViewsWithIds.put(R.id.barrier_four, 40);
        sViewsWithIds.put(R.id.textView_certNumber, 41);
        sViewsWithIds.put(R.id.birth_certificate_number_, 42);
        sViewsWithIds.put(R.id.barrier_five, 43);
        sViewsWithIds.put(R.id.textView_bankName, 44);
        sViewsWithIds.put(R.id.bank_colon, 45);
        sViewsWithIds.put(R.id.barrier_six, 46);
        sViewsWithIds.put(R.id.textView_accountNumber, 47);
        sViewsWithIds.put(R.id.accountNumber, 48);
        sViewsWithIds.put(R.id.barrier_seven, 49);
        sViewsWithIds.put(R.id.textView_sheba, 50);
        sViewsWithIds.put(R.id.sheba_number_colon, 51);
        sViewsWithIds.put(R.id.textView_companyName, 52);
        sViewsWithIds.put(R.id.textView_nationalId, 53);
        sViewsWithIds.put(R.id.textView_registerId, 54);
        sViewsWithIds.put(R.id.rl_contact_info, 55);
        sViewsWithIds.put(R.id.textView_mobile, 56);
        sViewsWithIds.put(R.id.cell_phone_, 57);
        sViewsWithIds.put(R.id.phone_number_, 58);
        sViewsWithIds.put(R.id.textView_phoneNumber, 59);
        sViewsWithIds.put(R.id.email_, 60);
        sViewsWithIds.put(R.id.textView_email, 61);
        sViewsWithIds.put(R.id.address_, 62);
        sViewsWithIds.put(R.id.textView_address, 63);
        sViewsWithIds.put(R.id.postal_code_, 64);
        sViewsWithIds.put(R.id.textView_postalCode, 65);
        sViewsWithIds.put(R.id.imageView_link, 66);
        sViewsWithIds.put(R.id.txt_referred_code, 67);
        sViewsWithIds.put(R.id.textView_referredBy, 68);
    }
    /**
     * Root ScrollView from slot 0; it is the one slot not passed to the superclass constructor.
     */
    @NonNull
    public final ScrollView mboundView0;
    /**
     * Listener objects cached across rebinds: each is created the first time a non-null fragment
     * is bound and reused afterwards, with only its fragment reference replaced.
     */
    public SecondClickListener mProfileFragmentOnSaveClickAndroidViewViewOnClickListener;
    public ThirdClickListener mProfileFragmentOnShareClickAndroidViewViewOnClickListener;
    public FirstClickListener mProfileFragmentOnChangePasswordClickAndroidViewViewOnClickListener;
    public ProfileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a 69-slot array, placing id-only views by
        // sViewsWithIds; the array then feeds the three-argument constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    public ProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, matching onFieldChange, which observes nothing; each
        // cast fixes the view class expected at that slot, so a non-null view of another class
        // there throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.rh.fund.widgets.CustomTextView) bindings[48]
            , (com.rh.fund.widgets.CustomTextView) bindings[62]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.rh.fund.widgets.CustomTextView) bindings[45]
            , (androidx.constraintlayout.widget.Barrier) bindings[43]
            , (androidx.constraintlayout.widget.Barrier) bindings[40]
            , (androidx.constraintlayout.widget.Barrier) bindings[31]
            , (androidx.constraintlayout.widget.Barrier) bindings[49]
            , (androidx.constraintlayout.widget.Barrier) bindings[46]
            , (androidx.constraintlayout.widget.Barrier) bindings[37]
            , (androidx.constraintlayout.widget.Barrier) bindings[34]
            , (com.rh.fund.widgets.CustomTextView) bindings[42]
            , (com.rh.fund.widgets.CustomTextView) bindings[32]
            , (com.rh.fund.widgets.CustomTextView) bindings[39]
            , (com.rh.fund.widgets.CustomTextView) bindings[2]
            , (com.rh.fund.widgets.CustomTextView) bindings[57]
            , (com.rh.fund.widgets.CustomCheckBox) bindings[24]
            , (android.widget.Button) bindings[23]
            , (com.rh.fund.widgets.CustomTextView) bindings[60]
            , (com.rh.fund.widgets.EditTextCustomFont) bindings[26]
            , (com.rh.fund.widgets.CustomTextView) bindings[30]
            , (com.rh.fund.widgets.CustomImageView) bindings[1]
            , (com.rh.fund.widgets.CustomImageView) bindings[66]
            , (com.rh.fund.widgets.CustomImageView) bindings[19]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[13]
            , (com.rh.fund.widgets.CustomImageView) bindings[6]
            , (com.rh.fund.widgets.CustomImageView) bindings[21]
            , (com.rh.fund.widgets.CustomLinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.rh.fund.widgets.CustomLinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.rh.fund.widgets.CustomTextView) bindings[36]
            , (com.rh.fund.widgets.CustomTextView) bindings[58]
            , (com.rh.fund.widgets.CustomTextView) bindings[64]
            , (android.widget.RelativeLayout) bindings[55]
            , (com.rh.fund.widgets.CustomRelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[29]
            , (com.rh.fund.widgets.CustomRelativeLayout) bindings[22]
            , (com.rh.fund.widgets.CustomTextView) bindings[51]
            , (com.rh.fund.widgets.CustomTextInputLayout) bindings[25]
            , (com.rh.fund.widgets.CustomTextView) bindings[47]
            , (com.rh.fund.widgets.CustomTextView) bindings[63]
            , (com.rh.fund.widgets.CustomTextView) bindings[44]
            , (com.rh.fund.widgets.CustomTextView) bindings[33]
            , (com.rh.fund.widgets.CustomTextView) bindings[38]
            , (com.rh.fund.widgets.CustomTextView) bindings[41]
            , (com.rh.fund.widgets.CustomTextView) bindings[52]
            , (com.rh.fund.widgets.CustomTextView) bindings[15]
            , (com.rh.fund.widgets.CustomTextView) bindings[61]
            , (com.rh.fund.widgets.CustomTextView) bindings[4]
            , (com.rh.fund.widgets.CustomTextView) bindings[56]
            , (com.rh.fund.widgets.CustomTextView) bindings[14]
            , (com.rh.fund.widgets.CustomTextView) bindings[35]
            , (com.rh.fund.widgets.CustomTextView) bindings[53]
            , (com.rh.fund.widgets.CustomTextView) bindings[18]
            , (com.rh.fund.widgets.CustomTextView) bindings[59]
            , (com.rh.fund.widgets.CustomTextView) bindings[65]
            , (com.rh.fund.widgets.CustomTextView) bindings[27]
            , (com.rh.fund.widgets.CustomTextView) bindings[68]
            , (com.rh.fund.widgets.CustomTextView) bindings[54]
            , (com.rh.fund.widgets.CustomTextView) bindings[50]
            , (com.rh.fund.widgets.CustomTextView) bindings[12]
            , (com.rh.fund.widgets.CustomTextView) bindings[11]
            , (com.rh.fund.widgets.CustomTextView) bindings[10]
            , (com.rh.fund.widgets.CustomTextView) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (com.rh.fund.widgets.CustomTextView) bindings[9]
            , (com.rh.fund.widgets.CustomTextView) bindings[67]
            );
        // Resets to null the tags of the six views that executeBindings writes to, and of the root
        // view below.
        this.iconCamera.setTag(null);
        this.labelBranch.setTag(null);
        this.iconProfile.setTag(null);
        this.layoutContainer.setTag(null);
        this.layoutRoot.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.labelRow10.setTag(null);
        // Runs after the tag clears, so if root is the same view as mboundView0 the tag stored
        // here is not wiped.
        setRootTag(root);
        // Marks all bindings dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs in the bit: flag 2 alone is enough, since both masks
                // tested in executeBindings include 0x4, so every value is recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is pending; this binding has no included child
            // bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 53 and 15 are the property ids that setProfileInfo and setProfileFragment report through
        // notifyPropertyChanged; any other id returns false so the caller learns the variable
        // isn't declared here. An object of the wrong type for a known id throws
        // ClassCastException from the cast.
        if (53 == variableId) {
            setProfileInfo((com.rh.fund.network.model.orm_database.ProfileInfo) variable);
        }
        else if (15 == variableId) {
            setProfileFragment((com.rh.fund.sections.profile.ProfileFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before raising bit 0x1, so the pass triggered by requestRebind reads the
     * new object; null is allowed and leaves isLegal at 0 and fatherName null in executeBindings.
     */
    public void setProfileInfo(@Nullable com.rh.fund.network.model.orm_database.ProfileInfo ProfileInfo) {
        this.profileInfo = ProfileInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setProfileFragment(@Nullable com.rh.fund.sections.profile.ProfileFragment ProfileFragment) {
        this.profileFragment = ProfileFragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field: no observable fields are registered, as the zero local
        // field count passed to the superclass shows.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter running during this pass
        // raises fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults that stand when the matching input is null: isLegal 0, fatherName null, all
        // three listeners null.
        int isLegal = 0;
        boolean isLegalCustomer = false;
        java.lang.String fatherName = null;
        com.rh.fund.network.model.orm_database.ProfileInfo ProfileInfo = this.profileInfo;
        boolean isRealCustomer = false;
        com.rh.fund.sections.profile.ProfileFragment profileFragment = this.profileFragment;
        android.view.View.OnClickListener iconCameraAndroidViewViewOnClickListener = null;
        SecondClickListener labelBranchAndroidViewViewOnClickListener = null;
        FirstClickListener iconProfileAndroidViewViewOnClickListener = null;

        // 0x5 is profileInfo (0x1) or invalidate-all (0x4). Example: after only setProfileFragment
        // the flags are 0x2, 0x2 & 0x5 is 0, so this block and the visibility and text writes are
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null ProfileInfo, isLegal stays 0, so both booleans then depend only on
                // whether REAL_CUSTOMER or LEGAL_CUSTOMER equals 0; if the two constants differ,
                // at most one boolean is true.
                if (ProfileInfo != null) {
                    // read ProfileInfo.isLegal
                    isLegal = ProfileInfo.getIsLegal();
                    // read ProfileInfo.fatherName
                    fatherName = ProfileInfo.getFatherName();
                }


                // read ProfileInfo.isLegal == com.rh.fund.network.model.orm_database.ProfileInfo.REAL_CUSTOMER
                isRealCustomer = (isLegal) == (com.rh.fund.network.model.orm_database.ProfileInfo.REAL_CUSTOMER);
                // read ProfileInfo.isLegal == com.rh.fund.network.model.orm_database.ProfileInfo.LEGAL_CUSTOMER
                isLegalCustomer = (isLegal) == (com.rh.fund.network.model.orm_database.ProfileInfo.LEGAL_CUSTOMER);
        }
        // 0x6 is profileFragment (0x2) or invalidate-all (0x4); after invalidateAll the flags are
        // 0x4, so both this block and the 0x5 block run.
        if ((dirtyFlags & 0x6L) != 0) {



                // Each cached listener is created on first need and given the current fragment;
                // setFragment returns the listener itself here because profileFragment is
                // non-null. With a null fragment all three locals stay null, and the writes below
                // remove the click listeners.
                if (profileFragment != null) {
                    // read ProfileFragment::onShareClick
                    iconCameraAndroidViewViewOnClickListener = (((mProfileFragmentOnShareClickAndroidViewViewOnClickListener == null) ? (mProfileFragmentOnShareClickAndroidViewViewOnClickListener = new ThirdClickListener()) : mProfileFragmentOnShareClickAndroidViewViewOnClickListener).setFragment(profileFragment));
                    // read ProfileFragment::onSaveClick
                    labelBranchAndroidViewViewOnClickListener = (((mProfileFragmentOnSaveClickAndroidViewViewOnClickListener == null) ? (mProfileFragmentOnSaveClickAndroidViewViewOnClickListener = new SecondClickListener()) : mProfileFragmentOnSaveClickAndroidViewViewOnClickListener).setFragment(profileFragment));
                    // read ProfileFragment::onChangePasswordClick
                    iconProfileAndroidViewViewOnClickListener = (((mProfileFragmentOnChangePasswordClickAndroidViewViewOnClickListener == null) ? (mProfileFragmentOnChangePasswordClickAndroidViewViewOnClickListener = new FirstClickListener()) : mProfileFragmentOnChangePasswordClickAndroidViewViewOnClickListener).setFragment(profileFragment));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // iconCamera forwards to onShareClick, labelBranch to onSaveClick and iconProfile to
            // onChangePasswordClick.
            this.iconCamera.setOnClickListener(iconCameraAndroidViewViewOnClickListener);
            this.labelBranch.setOnClickListener(labelBranchAndroidViewViewOnClickListener);
            this.iconProfile.setOnClickListener(iconProfileAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The two customer-type booleans go to BindingAdapters.setVisible for two containers;
            // labelRow10 shows fatherName, which is null when ProfileInfo is null.
            BindingAdapters.setVisible(this.layoutContainer, isLegalCustomer);
            BindingAdapters.setVisible(this.layoutRoot, isRealCustomer);
            this.labelRow10.setText(fatherName);
        }
    }
    // Listener Stub Implementations
    public static class FirstClickListener implements android.view.View.OnClickListener{
        /**
         * Fragment that receives the clicks; set only through setFragment.
         */
        public com.rh.fund.sections.profile.ProfileFragment value;
        public FirstClickListener setFragment(com.rh.fund.sections.profile.ProfileFragment value) {
            this.value = value;
            // Returns null for a null fragment, so the caller's setOnClickListener clears the
            // listener instead of installing one whose onClick would call through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the fragment; value is non-null for any listener handed
            // out by setFragment.
            this.value.onChangePasswordClick(arg0);
        }
    }
    /**
     * Same pattern as FirstClickListener, forwarding clicks to onSaveClick.
     */
    public static class SecondClickListener implements android.view.View.OnClickListener{
        public com.rh.fund.sections.profile.ProfileFragment value;
        public SecondClickListener setFragment(com.rh.fund.sections.profile.ProfileFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSaveClick(arg0);
        }
    }
    /**
     * Same pattern as FirstClickListener, forwarding clicks to onShareClick.
     */
    public static class ThirdClickListener implements android.view.View.OnClickListener{
        public com.rh.fund.sections.profile.ProfileFragment value;
        public ThirdClickListener setFragment(com.rh.fund.sections.profile.ProfileFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShareClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileInfo
        flag 1 (0x2L): profileFragment
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
