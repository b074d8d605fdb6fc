/*
 * Binds the license screen's views to a fragment and three flags. Each setter stores its value,
 * sets one dirty bit (0x1 loading, 0x2 fragment, 0x4 busy, 0x8 titleVisible) and requests a
 * rebind; invalidateAll sets 0x20. executeBindings takes and clears the bits under the lock. It
 * then applies only the groups whose own bit or 0x20 is set: click listeners from the fragment,
 * and visibility for the print button, progress bar, retry icon, list and hint text. Three
 * listener classes forward clicks to fragment methods.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.rh.fund.R;
import com.rh.fund.network.model.licences.CustomerLicense;
import com.rh.fund.sections.licenses.LicenseFragment;
import com.rh.fund.widgets.CustomLinearLayout;
import com.rh.fund.widgets.CustomRelativeLayout;
import com.rh.fund.widgets.CustomRelativeSensitiveBottomBar;
import com.rh.fund.widgets.CustomTextView;

public class LicenseFragmentBinding extends FragmentLicenseBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * Gives the views with these ids fixed slots 8 to 12 in the bindings array; mapBindings fills
     * 13 slots, and the constructor reads slots 0 to 12.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.linearLayout_license, 8);
        sViewsWithIds.put(R.id.appBar, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.textView_toolbarTitle, 11);
        sViewsWithIds.put(R.id.titles, 12);
    }
    // views
    @NonNull
    public final CustomRelativeSensitiveBottomBar bottomBar;

    /**
     * -1 sets every bit until the constructor's call to invalidateAll replaces it with 0x20.
     */
    public long mDirtyFlags = -1L;

    /**
     * Listener instances are reused across bindings; setValue only swaps the fragment they forward
     * to.
     */
    public OnBackClickListener mFragmentGoBackKotlinJvmFunctionsFunction0;
    public OnCloseClickListener mFragmentChangeToolbarFunContentInvoke;
    public OnRetryClickListener mFragmentRetryRequestFunTitleInvoke;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark anything dirty.
        return false;
    }

    public LicenseFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public LicenseFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[9]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (CustomLinearLayout) bindings[8]
                , (RelativeLayout) bindings[1]
                , (RecyclerView) bindings[6]
                , (RelativeLayout) bindings[2]
                , (CustomTextView) bindings[11]
                , (CustomRelativeLayout) bindings[12]
                , (Toolbar) bindings[10]
                , (CustomTextView) bindings[7]
        );
        // Tags are cleared after the views have been taken from the bindings array, setRootTag
        // then ties the root to this binding, and invalidateAll schedules the first full binding.
        this.backToolbar.setTag(null);
        this.closeToolbar.setTag(null);
        this.retryToolbar.setTag(null);
        this.printButton.setTag(null);
        this.bottomBar = (CustomRelativeSensitiveBottomBar) bindings[0];
        this.bottomBar.setTag(null);
        this.recyclerView.setTag(null);
        this.progressBar.setTag(null);
        this.textViewPleasePrintThisCertificate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings, so one pass after this
                // call rebinds everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, including the 0x20 set by invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids are routed to setters: 22 to loading, 15 to fragment, 61 to busy, 69 to
        // titleVisible and 33 to license; any other id returns false.
        if (22 == variableId) {
            // setLoading takes a primitive, so a null variable here throws NullPointerException
            // while unboxing.
            setLoading((Boolean) variable);
        }
        else if (15 == variableId) {
            setFragment((LicenseFragment) variable);
        }
        else if (61 == variableId) {
            setBusy((Boolean) variable);
        }
        else if (69 == variableId) {
            setTitleVisible((Boolean) variable);
        }
        else if (33 == variableId) {
            setLicense((CustomerLicense) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean loading) {
        this.mLoading = loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setFragment(@Nullable LicenseFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setTitleVisible(@Nullable Boolean titleVisible) {
        this.mTitleVisible = titleVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setBusy(@Nullable Boolean busy) {
        this.mBusy = busy;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void setLicense(@Nullable CustomerLicense license) {
        this.mLicense = license;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one synchronized block means a setter running during this
            // pass leaves its bit for the next pass, so no change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = mLoading;
        LicenseFragment fragment = mFragment;
        Boolean busy = mBusy;
        Boolean titleVisible = mTitleVisible;
        OnBackClickListener fragmentGoBackKotlinJvmFunctionsFunction0 = null;
        OnCloseClickListener fragmentChangeToolbarFunContentInvoke = null;
        boolean androidXDatabindingSafeUnboxTitleVisible = false;
        boolean loadingNot = false;
        boolean androidXDatabindingSafeUnboxBusy = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxTitleVisible = false;
        OnRetryClickListener fragmentRetryRequestFunTitleInvoke = null;

        // loading is a primitive, so no unboxing is needed; the print button and the progress bar
        // receive opposite values.
        if ((dirtyFlags & 0x21L) != 0) {
                    // read !loading
                    loadingNot = !loading;
        }

        if ((dirtyFlags & 0x22L) != 0) {

                // With a null fragment, all three listeners stay null and the views get null
                // listeners below.
                if (fragment != null) {
                    // read fragment::onPrintButtonClick
                    fragmentGoBackKotlinJvmFunctionsFunction0 = (((mFragmentGoBackKotlinJvmFunctionsFunction0 == null) ? (mFragmentGoBackKotlinJvmFunctionsFunction0 = new OnBackClickListener()) : mFragmentGoBackKotlinJvmFunctionsFunction0).setValue(fragment));
                    // read fragment::onResetClick
                    fragmentChangeToolbarFunContentInvoke = (((mFragmentChangeToolbarFunContentInvoke == null) ? (mFragmentChangeToolbarFunContentInvoke = new OnCloseClickListener()) : mFragmentChangeToolbarFunContentInvoke).setValue(fragment));
                    // read fragment::onRetryClick
                    fragmentRetryRequestFunTitleInvoke = (((mFragmentRetryRequestFunTitleInvoke == null) ? (mFragmentRetryRequestFunTitleInvoke = new OnRetryClickListener()) : mFragmentRetryRequestFunTitleInvoke).setValue(fragment));
                }
        }
        // safeUnbox turns a null Boolean into false, so a null busy flag passes false for the
        // retry icon.
        if ((dirtyFlags & 0x24L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(busy)
                androidXDatabindingSafeUnboxBusy = androidx.databinding.ViewDataBinding.safeUnbox(busy);
        }
        // The list and the hint text receive opposite values of titleVisible, with null treated as
        // false.
        if ((dirtyFlags & 0x28L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(titleVisible)
                    androidXDatabindingSafeUnboxTitleVisible = androidx.databinding.ViewDataBinding.safeUnbox(titleVisible);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(titleVisible)
                androidXDatabindingViewDataBindingSafeUnboxTitleVisible = !androidXDatabindingSafeUnboxTitleVisible;
        }

        if ((dirtyFlags & 0x22L) != 0) {
                // closeToolbar calls onResetClick, backToolbar calls onPrintButtonClick and
                // retryToolbar calls onRetryClick, through the listener classes below.
                this.closeToolbar.setOnClickListener(fragmentChangeToolbarFunContentInvoke);
                this.backToolbar.setOnClickListener(fragmentGoBackKotlinJvmFunctionsFunction0);
                this.retryToolbar.setOnClickListener(fragmentRetryRequestFunTitleInvoke);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                BindingAdapters.setVisible((View) this.retryToolbar, androidXDatabindingSafeUnboxBusy);
        }
        if ((dirtyFlags & 0x21L) != 0) {
                BindingAdapters.setVisible(this.printButton, loadingNot);
                BindingAdapters.setVisible(this.progressBar, loading);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                BindingAdapters.setVisible(this.recyclerView, androidXDatabindingViewDataBindingSafeUnboxTitleVisible);
                BindingAdapters.setVisible(this.textViewPleasePrintThisCertificate, androidXDatabindingSafeUnboxTitleVisible);
        }
    }
    // Listener Stub Implementations
    public static class OnBackClickListener implements android.view.View.OnClickListener{
        public LicenseFragment value;
        /**
         * Returns null for a null fragment, so the view receives no listener instead of one that
         * forwards to null.
         */
        public OnBackClickListener setValue(LicenseFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click to onPrintButtonClick; this listener is set on backToolbar.
            this.value.onPrintButtonClick(arg0);
        }
    }
    public static class OnRetryClickListener implements android.view.View.OnClickListener{
        public LicenseFragment value;
        public OnRetryClickListener setValue(LicenseFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click to onRetryClick; this listener is set on retryToolbar.
            this.value.onRetryClick(arg0);
        }
    }
    public static class OnCloseClickListener implements android.view.View.OnClickListener{
        public LicenseFragment value;
        public OnCloseClickListener setValue(LicenseFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click to onResetClick; this listener is set on closeToolbar.
            this.value.onResetClick(arg0);
        }
    }
}
