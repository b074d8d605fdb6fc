/*
 * Binds the login screen's view tree to one variable, passwordVisible, and pushes its value into
 * two views. The public constructor has mapBindings walk the root view into a 22-slot array, using
 * sViewsWithIds for views looked up by ID, then casts the slots into LoginBindingBase's view
 * fields. setPasswordVisible and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits and calls
 * BindingAdapters.bindPasswordVisible on errorView and usernameInput. mDirtyFlags is shared
 * between these methods and is read and written only inside synchronized (this).
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rh.fund.R;

public class FragmentLoginBinding extends LoginBindingBase {

    /**
     * No included layouts are declared, so mapBindings has nothing to merge in from include tags.
     */
    @Nullable

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps each layout view ID to its slot in the bindings array; slots 3 to 21 come from this
     * table, while slots 0 to 2 are not listed in it.
     */
    @Nullable

    public static final android.util.SparseIntArray sViewsWithIds;

    static {

        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();

        sViewsWithIds.put(R.id.textView_captchaError, 3);

        sViewsWithIds.put(R.id.textInputLayout_userName, 4);

        sViewsWithIds.put(R.id.imageView_username, 5);

        sViewsWithIds.put(R.id.textView_userNameError, 6);

        sViewsWithIds.put(R.id.frameLayout_password, 7);

        sViewsWithIds.put(R.id.textInputLayout_password, 8);

        sViewsWithIds.put(R.id.editText_password, 9);

        sViewsWithIds.put(R.id.imageView_passVisiblity, 10);

        sViewsWithIds.put(R.id.imageView_password, 11);

        sViewsWithIds.put(R.id.checkbox_rememberPassword, 12);

        sViewsWithIds.put(R.id.linearLayout_captcha, 13);

        sViewsWithIds.put(R.id.imageView_refreshCaptcha, 14);

        sViewsWithIds.put(R.id.imageView_captcha, 15);

        sViewsWithIds.put(R.id.textInputLayout_captcha, 16);

        sViewsWithIds.put(R.id.editText_captcha, 17);

        sViewsWithIds.put(R.id.btn_back, 18);

        sViewsWithIds.put(R.id.button_ok, 19);

        sViewsWithIds.put(R.id.linearLayout_fingerPrint, 20);

        sViewsWithIds.put(R.id.imageView_fingerPrint, 21);

    }

    // views

    @NonNull

    public final com.rh.fund.widgets.CustomRelativeLayout rootLayout;

// ============================================================
//                       Constructor
// ============================================================

    public FragmentLoginBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull

            View root) {

        // The slot count 22 must exceed the largest index used, 21 for imageView_fingerPrint; a
        // smaller count would leave the array too short for the casts in the next constructor.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));

    }

    public FragmentLoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slot positions must line up with LoginBindingBase's parameter order; an index pointing
        // at a view of another type throws ClassCastException here.
        super(bindingComponent, root, 0, (com.rh.fund.widgets.CustomBranchList) bindings[1], (com.rh.fund.widgets.CustomTextView) bindings[18], (com.rh.fund.widgets.CustomTextView) bindings[19], (com.rh.fund.widgets.CustomCheckBox) bindings[12], (com.rh.fund.widgets.EditTextCustomFont) bindings[17], (com.rh.fund.widgets.EditTextCustomFont) bindings[9], (com.rh.fund.widgets.EditTextCustomFont) bindings[2], (android.widget.RelativeLayout) bindings[7], (android.widget.ImageView) bindings[15], (android.widget.ImageView) bindings[21], (com.rh.fund.widgets.CustomImageView) bindings[10], (com.rh.fund.widgets.CustomImageView) bindings[11], (android.widget.ImageView) bindings[14], (com.rh.fund.widgets.CustomImageView) bindings[5], (android.widget.LinearLayout) bindings[13], (android.widget.LinearLayout) bindings[20], (com.rh.fund.widgets.CustomTextInputLayout) bindings[16], (com.rh.fund.widgets.CustomTextInputLayout) bindings[8], (com.rh.fund.widgets.CustomTextInputLayout) bindings[4], (com.rh.fund.widgets.CustomTextView) bindings[3], (com.rh.fund.widgets.CustomTextView) bindings[6]);

        this.errorView.setTag(null);

        this.usernameInput.setTag(null);

        this.rootLayout = (com.rh.fund.widgets.CustomRelativeLayout) bindings[0];

        this.rootLayout.setTag(null);

        // Registers this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);

        // Sets mDirtyFlags to 0x2 and schedules a first pass, so both views get a value even
        // before setPasswordVisible is called.
        invalidateAll();

    }

    @Override

    public void invalidateAll() {

        synchronized (this) {

            // Bit 0x2 means everything is stale; assigning rather than ORing is enough because
            // executeBindings tests 0x1 and 0x2 together.
            mDirtyFlags = 0x2L;

        }

        requestRebind();

    }

    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            // Any nonzero bit, whether from a setter or from invalidateAll, means executeBindings
            // has not yet consumed it.
            if (mDirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }

    @Override

    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;

        // Variable id 3 is the only one accepted; any other id returns false so the caller knows
        // it was not applied, and a non-Boolean value for id 3 fails the cast.
        if (3 == variableId) {

            setPasswordVisible((Boolean) variable);

        } else {

            variableSet = false;

        }

        return variableSet;

    }

    @Override

    public void setPasswordVisible(@Nullable Boolean passwordVisible) {

        this.mPasswordVisible = passwordVisible;

        synchronized (this) {

            // Bit 0x1 records a passwordVisible change; ORing keeps a pending 0x2 from an earlier
            // invalidateAll.
            mDirtyFlags |= 0x1L;

        }

        // Observers of property 3 hear of the change at once, while the views update only when
        // executeBindings runs.
        notifyPropertyChanged(3);

        super.requestRebind();

    }

    @Override
    public void setAutoLogin(boolean autoLogin) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.mAutoLogin = autoLogin;
    }

// ============================================================
//                    Methods of data binding
// ============================================================

    @Override

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // The super call passes a local field count of 0, so there are no observed fields and no
        // field change ever marks the binding dirty.
        return false;

    }

    @Override

    public void executeBindings() {

        long dirtyFlags = 0;

        synchronized (this) {

            // Taking and clearing the flags under the lock means a setter that runs after this
            // point sets fresh bits for another pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

        // Stays false unless a dirty bit is set; safeUnbox maps a null passwordVisible to false,
        // so after invalidateAll with no variable set both views get false.
        boolean passwordVisibleBoolean = false;

        // Read once so both adapters get the same value even if the setter runs during this pass.
        java.lang.Boolean passwordVisible = this.mPasswordVisible;

// ============================================================
//                    variables setup
// ============================================================

        if ((dirtyFlags & 0x3L) != 0) {

            // unbox_PasswordVisible
            passwordVisibleBoolean =

                    // safe unbox passwordVisible
                    ViewDataBinding.safeUnbox(passwordVisible);

        }


// ============================================================
//                    views setup
// ============================================================

        if ((dirtyFlags & 0x3L) != 0) {


            // bind passwordVisible to branchList
            BindingAdapters.bindPasswordVisible(this.errorView, passwordVisibleBoolean);

            // bind passwordVisible to editTextUserName
            BindingAdapters.bindPasswordVisible(this.usernameInput, passwordVisibleBoolean);

        }

    }

    // dirty flag

    public long mDirtyFlags = 0xffffffffffffffffL;
}
