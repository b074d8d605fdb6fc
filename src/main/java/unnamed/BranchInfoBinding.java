/*
 * Binds a branch header layout to three variables: a CustomBranchList, an isVisible flag and an
 * isEnabled flag. Each setter stores its value, sets a dirty bit and requests a rebind;
 * executeBindings later takes and clears the bits under a lock and updates only the views whose
 * mask matches. isVisible drives, inverted, the back button and separator, isEnabled drives the
 * subtitle, and the branch list supplies the container's click listener, which forwards clicks to
 * its onDismissClick.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rh.fund.R;

public class BranchInfoBinding extends CustomBranchListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that mapBindings finds by id, each paired with its slot in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView_branch, 5);
        sViewsWithIds.put(R.id.imageView_branchLogo, 6);
        sViewsWithIds.put(R.id.rl_message_box, 7);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.rh.fund.widgets.CustomView separatorView;
    public BranchClickListener branchViewonDismissClickAndroidViewViewOnClickListener;

    public BranchInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots, indices 0 to 7, which the next constructor casts
        // into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public BranchInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.rh.fund.widgets.CustomImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.rh.fund.widgets.CustomTextView) bindings[5]
            , (com.rh.fund.widgets.CustomTextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views.
        this.backButton.setTag(null);
        this.container.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.separatorView = (com.rh.fund.widgets.CustomView) bindings[3];
        this.separatorView.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Forces a full first bind, because invalidateAll leaves only the 0x8 bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 rather than OR-ing is enough, since each mask in executeBindings
                // (0x9, 0xa, 0xc) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after any setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout doesn't use; a value of the wrong type throws
        // ClassCastException at the cast.
        if (15 == variableId) {
            setCustomBranchList((com.rh.fund.widgets.CustomBranchList) variable);
        }
        else if (13 == variableId) {
            setIsVisible((java.lang.Boolean) variable);
        }
        else if (47 == variableId) {
            setIsEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomBranchList(@Nullable com.rh.fund.widgets.CustomBranchList CustomBranchList) {
        this.mCustomBranchList = CustomBranchList;
        synchronized(this) {
            // Bit 0x1 falls only in mask 0x9, which rebuilds the container's click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setIsVisible(@Nullable java.lang.Boolean isVisible) {
        this.mIsVisible = isVisible;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0xa, the back button and separator.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setIsEnabled(@Nullable java.lang.Boolean isEnabled) {
        this.mIsEnabled = isEnabled;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0xc, the subtitle.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks the bindings dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed under one lock, so a setter running during this pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rh.fund.widgets.CustomBranchList customBranchList = this.mCustomBranchList;
        java.lang.Boolean isVisible = this.mIsVisible;
        java.lang.Boolean isEnabled = this.mIsEnabled;
        boolean androidDatabindingViewDataBindingSafeUnboxIsVisible = false;
        boolean androidDatabindingViewDataBindingSafeUnboxIsVisible1 = false;
        boolean androidDatabindingViewDataBindingSafeUnboxIsEnabled = false;
        BranchClickListener branchViewonDismissClickAndroidViewViewOnClickListener = null;

        // Example: after only setIsVisible(true), the flags are 0x2; 0x2 & 0xa is nonzero, so true
        // is unboxed and false goes to setVisible below, while 0x2 & 0x9 and 0x2 & 0xc are zero,
        // leaving the listener and subtitle untouched.
        if ((dirtyFlags & 0xaL) != 0) {

                // safeUnbox turns a null isVisible into false, so the back button and separator
                // then get true.
                androidDatabindingViewDataBindingSafeUnboxIsVisible = androidx.databinding.ViewDataBinding.safeUnbox(isVisible);
            androidDatabindingViewDataBindingSafeUnboxIsVisible1 = !androidDatabindingViewDataBindingSafeUnboxIsVisible;
        }
        if ((dirtyFlags & 0xcL) != 0) {

                androidDatabindingViewDataBindingSafeUnboxIsEnabled = androidx.databinding.ViewDataBinding.safeUnbox(isEnabled);
        }

        if ((dirtyFlags & 0x9L) != 0) {
                if(customBranchList!=null){
                    // One listener is created and reused; later passes only swap its branch.
                    if (this.branchViewonDismissClickAndroidViewViewOnClickListener == null) {
                        this.branchViewonDismissClickAndroidViewViewOnClickListener = new BranchClickListener();
                    }
                    branchViewonDismissClickAndroidViewViewOnClickListener = this.branchViewonDismissClickAndroidViewViewOnClickListener.setBranch(customBranchList);
                } else {
                    // A null branch list removes the container's click listener.
                    branchViewonDismissClickAndroidViewViewOnClickListener = null;
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            BindingAdapters.setVisible((View) this.backButton, androidDatabindingViewDataBindingSafeUnboxIsVisible1);
            BindingAdapters.setVisible(this.separatorView, androidDatabindingViewDataBindingSafeUnboxIsVisible1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.container.setOnClickListener(branchViewonDismissClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters.setVisible(this.subtitleText, androidDatabindingViewDataBindingSafeUnboxIsEnabled);
        }
    }
    // Listener Stub Implementations
    public static class BranchClickListener implements android.view.View.OnClickListener{
        public com.rh.fund.widgets.CustomBranchList branch;

        /**
         * Returns null for a null branch, so the result can go straight to setOnClickListener and
         * clear the listener.
         */
        public BranchClickListener setBranch(com.rh.fund.widgets.CustomBranchList branch) {
            this.branch = branch;
            return (branch == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Expects branch to be set; the binding attaches this listener only after giving it a
            // non-null branch.
            this.branch.onDismissClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customBranchList
        flag 1 (0x2L): isEnabled
        flag 2 (0x4L): isVisible
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
