/*
 * Binds a login screen layout to two inputs: a loading flag and the fragment that handles clicks.
 * Setting either input marks a dirty bit and schedules a rebind. executeBindings later reads the
 * bits and updates only the affected views. The loading flag drives the primary button's enabled
 * state and label and the progress bar, while the fragment drives six click listeners, each a
 * small reusable class that forwards to one fragment method. Views are located once in the
 * constructor from an index table and cast into the superclass fields.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rh.fund.R;
import com.rh.fund.sections.login.LogInFragment;

public class LoginFragmentBindingImpl extends LoginFragmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to bindings-array slots for views that are reached only by id. Slots 0 to 7
     * are not in this table. The highest index here, 34, is why the constructor requests 35 slots.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.login_container, 8);
        sViewsWithIds.put(R.id.switchTestServer, 9);
        sViewsWithIds.put(R.id.rl_login, 10);
        sViewsWithIds.put(R.id.imageView_rayanLogo, 11);
        sViewsWithIds.put(R.id.ll_branch_list, 12);
        sViewsWithIds.put(R.id.branch_list, 13);
        sViewsWithIds.put(R.id.textInputLayout_userName, 14);
        sViewsWithIds.put(R.id.editText_userName, 15);
        sViewsWithIds.put(R.id.imageView_username, 16);
        sViewsWithIds.put(R.id.textView_userNameError, 17);
        sViewsWithIds.put(R.id.frameLayout_password, 18);
        sViewsWithIds.put(R.id.textInputLayout_password, 19);
        sViewsWithIds.put(R.id.editText_password, 20);
        sViewsWithIds.put(R.id.imageView_password, 21);
        sViewsWithIds.put(R.id.textView_captchaError, 22);
        sViewsWithIds.put(R.id.frameLayout_captcha, 23);
        sViewsWithIds.put(R.id.textInputLayout_captcha, 24);
        sViewsWithIds.put(R.id.editText_captcha, 25);
        sViewsWithIds.put(R.id.imageView__captcha, 26);
        sViewsWithIds.put(R.id.checkbox_rememberPassword, 27);
        sViewsWithIds.put(R.id.linearLayout_fingerPrint, 28);
        sViewsWithIds.put(R.id.imageView_fingerPrint, 29);
        sViewsWithIds.put(R.id.view_center, 30);
        sViewsWithIds.put(R.id.textView_registerGuide, 31);
        sViewsWithIds.put(R.id.textView_register_non_access, 32);
        sViewsWithIds.put(R.id.imageView_support, 33);
        sViewsWithIds.put(R.id.text_view_version, 34);
    }
    // listeners
    public SubmitClickListener submitListener;
    public ReleaseClickListener releaseListener;
    public CancelClickListener cancelListener;
    public PrimaryClickListener primaryListener;
    public SecondaryClickListener secondaryListener;
    public TertiaryClickListener tertiaryListener;

    public LoginFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns 35 slots. A slot stays null if
        // its view is missing from the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    public LoginFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable objects are bound. Each slot is cast to
        // the type the superclass expects, so a layout whose view at an index changes type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (com.rh.fund.widgets.CustomBranchList) bindings[13]
            , (com.rh.fund.widgets.CustomTextView) bindings[4]
            , (com.rh.fund.widgets.CustomCheckBox) bindings[27]
            , (com.rh.fund.widgets.EditTextCustomFont) bindings[25]
            , (com.rh.fund.widgets.EditTextCustomFont) bindings[20]
            , (com.rh.fund.widgets.EditTextCustomFont) bindings[15]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (com.rh.fund.widgets.CustomImageView) bindings[26]
            , (android.widget.ImageView) bindings[29]
            , (com.rh.fund.widgets.CustomImageView) bindings[1]
            , (com.rh.fund.widgets.CustomImageView) bindings[21]
            , (com.rh.fund.widgets.CustomImageView) bindings[11]
            , (com.rh.fund.widgets.CustomImageView) bindings[33]
            , (com.rh.fund.widgets.CustomImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[12]
            , (com.rh.fund.widgets.CustomRelativeLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[5]
            , (com.rh.fund.widgets.CustomRelativeLayout) bindings[10]
            , (com.rh.fund.widgets.CustomScrollView) bindings[0]
            , (com.rh.fund.widgets.CustomSwitch) bindings[9]
            , (com.rh.fund.widgets.CustomTextInputLayout) bindings[24]
            , (com.rh.fund.widgets.CustomTextInputLayout) bindings[19]
            , (com.rh.fund.widgets.CustomTextInputLayout) bindings[14]
            , (com.rh.fund.widgets.CustomTextView) bindings[22]
            , (com.rh.fund.widgets.CustomTextView) bindings[3]
            , (com.rh.fund.widgets.CustomTextView) bindings[6]
            , (com.rh.fund.widgets.CustomTextView) bindings[31]
            , (com.rh.fund.widgets.CustomTextView) bindings[32]
            , (com.rh.fund.widgets.CustomTextView) bindings[7]
            , (com.rh.fund.widgets.CustomTextView) bindings[17]
            , (com.rh.fund.widgets.CustomTextView) bindings[34]
            , (android.view.View) bindings[30]
            );
        // Clears the tags on these eight views after mapBindings has used them to find the views.
        this.primaryButton.setTag(null);
        this.refreshCaptchaButton.setTag(null);
        this.passwordToggleImage.setTag(null);
        this.progressBar.setTag(null);
        this.rootLayout.setTag(null);
        this.cancelButton.setTag(null);
        this.submitButton.setTag(null);
        this.releaseButton.setTag(null);
        // setRootTag stores this binding on the root view so it can be found from the view later.
        // invalidateAll makes the first pass update every bound view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is neither the loading bit 0x1 nor the fragment bit 0x2, but it falls inside
                // both test masks, 0x5 and 0x6, in executeBindings, so one pass refreshes both
                // groups. Assigning instead of OR-ing loses nothing because this value already
                // covers every group.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the id that setLoading notifies and 15 is the one that setFragment notifies. Any
        // other id is ignored and reported by returning false. A value of the wrong type throws
        // ClassCastException.
        if (24 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (15 == variableId) {
            setFragment((LogInFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable Boolean Busy) {
        // Bit 0x1 selects the loading group in executeBindings. Id 24 notifies this binding's
        // property listeners, and requestRebind schedules the pass instead of running it now.
        this.mLoading = Busy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable LogInFragment Fragment) {
        // Bit 0x2 selects the listener group. A null fragment is accepted and later removes all
        // six click listeners.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String busyTextViewAndroidStringEnterPrimaryButtonAndroidStringEnter = null;
        // Both inputs are read once into locals, so the whole pass works on one pair of values.
        com.rh.fund.sections.login.LogInFragment fragment = mFragment;
        boolean busyGetResourcesBoolean0BooleanFalseBooleanTrueCustomTextInputLayoutBusy = false;
        java.lang.Boolean busy = mLoading;
        boolean androidxDatabindingViewDataBindingSafeUnboxBusyContainerBoolTrue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxBusy = false;

        // Example: after setLoading(true) only bit 0x1 is set, so this block runs and the 0x6
        // block does not. The primary button becomes disabled with an empty label, and the
        // progress bar is given true. A null loading value unboxes to false, which gives an
        // enabled button labelled with the enter string.
        if ((dirtyFlags & 0x5L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(busy)
            androidxDatabindingViewDataBindingSafeUnboxBusy = androidx.databinding.ViewDataBinding.safeUnbox(busy);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxBusy) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(busy) ? "" : @string/enter
                busyTextViewAndroidStringEnterPrimaryButtonAndroidStringEnter = androidxDatabindingViewDataBindingSafeUnboxBusy ? "" : primaryButton.getResources().getString(R.string.enter);


                // read !androidx.databinding.ViewDataBinding.safeUnbox(busy)
                busyGetResourcesBoolean0BooleanFalseBooleanTrueCustomTextInputLayoutBusy = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxBusy ? false : true);
                // read androidx.databinding.ViewDataBinding.safeUnbox(busy) ? true : false
                androidxDatabindingViewDataBindingSafeUnboxBusyContainerBoolTrue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxBusy ? true : false);
        }
        // These locals stay null unless a non-null fragment is bound, and null is what clears a
        // view's click listener below.
        PrimaryClickListener primaryListenerSetFragmentFragmentAndroidXDatabindingViewDataBindingNullPrimaryListener = null;
        TertiaryClickListener tertiaryListenerSetFragmentFragmentAndroidXDatabindingViewDataBindingNullTertiaryListener = null;
        SecondaryClickListener secondaryListenerSetFragmentFragmentAndroidXDatabindingViewDataBindingNullSecondaryListener = null;
        ReleaseClickListener releaseListenerSetFragmentFragmentAndroidXDatabindingViewDataBindingNullReleaseListener = null;
        SubmitClickListener submitListenerSetFragmentFragmentAndroidXDatabindingViewDataBindingNullSubmitListener = null;
        CancelClickListener cancelListenerSetFragmentFragmentAndroidXDatabindingViewDataBindingNullCancelListener = null;

        // Each listener object is created the first time it is needed and then reused, only
        // repointed at the current fragment.
        if ((dirtyFlags & 0x6L) != 0) {

                if (fragment != null) {
                    // read (fragment::onForgetPasswordClick)
                    cancelListenerSetFragmentFragmentAndroidXDatabindingViewDataBindingNullCancelListener = (((cancelListener == null) ? (cancelListener = new CancelClickListener()) : cancelListener).setFragment(fragment));
                    // read (fragment::onSendQuestionClick)
                    releaseListenerSetFragmentFragmentAndroidXDatabindingViewDataBindingNullReleaseListener = (((releaseListener == null) ? (releaseListener = new ReleaseClickListener()) : releaseListener).setFragment(fragment));
                    // read (fragment::onNationalCodeClick)
                    submitListenerSetFragmentFragmentAndroidXDatabindingViewDataBindingNullSubmitListener = (((submitListener == null) ? (submitListener = new SubmitClickListener()) : submitListener).setFragment(fragment));
                    // read (fragment::onLoginClick)
                    primaryListenerSetFragmentFragmentAndroidXDatabindingViewDataBindingNullPrimaryListener = (((primaryListener == null) ? (primaryListener = new PrimaryClickListener()) : primaryListener).setFragment(fragment));
                    // read (fragment::onTogglePasswordClick)
                    tertiaryListenerSetFragmentFragmentAndroidXDatabindingViewDataBindingNullTertiaryListener = (((tertiaryListener == null) ? (tertiaryListener = new TertiaryClickListener()) : tertiaryListener).setFragment(fragment));
                    // read (fragment::onRefreshClick)
                    secondaryListenerSetFragmentFragmentAndroidXDatabindingViewDataBindingNullSecondaryListener = (((secondaryListener == null) ? (secondaryListener = new SecondaryClickListener()) : secondaryListener).setFragment(fragment));
                }
        }
        // Applies the values derived above; the progress bar goes through
        // BindingAdapters.isPassword with the busy value.
        if ((dirtyFlags & 0x5L) != 0) {

            this.primaryButton.setEnabled(busyGetResourcesBoolean0BooleanFalseBooleanTrueCustomTextInputLayoutBusy);
            this.primaryButton.setText(busyTextViewAndroidStringEnterPrimaryButtonAndroidStringEnter);
            BindingAdapters.isPassword(this.progressBar, androidxDatabindingViewDataBindingSafeUnboxBusyContainerBoolTrue);
        }
        // All six listeners are set together, so binding a fragment replaces or clears every one
        // of them in a single pass.
        if ((dirtyFlags & 0x6L) != 0) {

            this.primaryButton.setOnClickListener(primaryListenerSetFragmentFragmentAndroidXDatabindingViewDataBindingNullPrimaryListener);
            this.refreshCaptchaButton.setOnClickListener(secondaryListenerSetFragmentFragmentAndroidXDatabindingViewDataBindingNullSecondaryListener);
            this.passwordToggleImage.setOnClickListener(tertiaryListenerSetFragmentFragmentAndroidXDatabindingViewDataBindingNullTertiaryListener);
            this.cancelButton.setOnClickListener(cancelListenerSetFragmentFragmentAndroidXDatabindingViewDataBindingNullCancelListener);
            this.submitButton.setOnClickListener(submitListenerSetFragmentFragmentAndroidXDatabindingViewDataBindingNullSubmitListener);
            this.releaseButton.setOnClickListener(releaseListenerSetFragmentFragmentAndroidXDatabindingViewDataBindingNullReleaseListener);
        }
    }
    // Listener Stub Implementations

    public static class PrimaryClickListener implements android.view.View.OnClickListener{
        public LogInFragment value;
        /**
         * Returns null for a null fragment, so the caller can pass the result straight to
         * setOnClickListener. The five listener classes below follow the same pattern.
         */
        public PrimaryClickListener setFragment(LogInFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click to onLoginClick on the fragment last given to setFragment.
            this.value.onLoginClick(arg0); 
        }
    }
    public static class TertiaryClickListener implements android.view.View.OnClickListener{
        public LogInFragment value;
        public TertiaryClickListener setFragment(LogInFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click to the fragment's onTogglePasswordClick.
            this.value.onTogglePasswordClick(arg0); 
        }
    }
    public static class SecondaryClickListener implements android.view.View.OnClickListener{
        public LogInFragment value;
        public SecondaryClickListener setFragment(LogInFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click to the fragment's onRefreshClick.
            this.value.onRefreshClick(arg0); 
        }
    }
    public static class SubmitClickListener implements android.view.View.OnClickListener{
        public LogInFragment value;
        public SubmitClickListener setFragment(LogInFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click to the fragment's onNationalCodeClick.
            this.value.onNationalCodeClick(arg0); 
        }
    }

    public static class CancelClickListener implements android.view.View.OnClickListener{
        public LogInFragment value;
        public CancelClickListener setFragment(LogInFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click to the fragment's onForgetPasswordClick.
            this.value.onForgetPasswordClick(arg0); 
        }
    }
    public static class ReleaseClickListener implements android.view.View.OnClickListener{
        public LogInFragment value;
        public ReleaseClickListener setFragment(LogInFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click to the fragment's onSendQuestionClick.
            this.value.onSendQuestionClick(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
