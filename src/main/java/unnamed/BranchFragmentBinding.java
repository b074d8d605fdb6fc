/*
 * Implements data binding for a screen layout whose view slots come from a 32-entry array: slots
 * 0–11 are views driven by bindings, and slots 12–31 are found through the static id table. The
 * constructor casts each slot into a superclass field, clears the view tags and schedules a first
 * full bind. Each setter stores its value, sets one dirty bit, notifies and requests a rebind.
 * executeBindings then reads and clears the bits and updates only the views tied to them: branch
 * drives the banner image and a name text, showLoading swaps two views' visibility, and
 * firstFragment attaches one shared click listener to seven text views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rh.fund.R;
import com.rh.fund.network.model.orm_database.Branch;
import com.rh.fund.sections.first_page.FirstFragment;
import com.rh.fund.widgets.CustomCardView;

public class BranchFragmentBinding extends FragmentFirstBinding  {

    /**
     * No included layouts, so mapBindings receives null for includes.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, each paired with its fixed slot in the
        // bindings array (12 to 31).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.layout_firstFragment, 14);
        sViewsWithIds.put(R.id.layout_nav, 15);
        sViewsWithIds.put(R.id.textView_lastNAVDate, 16);
        sViewsWithIds.put(R.id.layout_currentValues, 17);
        sViewsWithIds.put(R.id.rl_revoke, 18);
        sViewsWithIds.put(R.id.layout_revoke, 19);
        sViewsWithIds.put(R.id.textView_cancelPerUnit, 20);
        sViewsWithIds.put(R.id.textView_currentNav, 21);
        sViewsWithIds.put(R.id.rl_purchase, 22);
        sViewsWithIds.put(R.id.layout_purchase, 23);
        sViewsWithIds.put(R.id.textView_pricePerUnit, 24);
        sViewsWithIds.put(R.id.textViewCurrentPurchaseNav, 25);
        sViewsWithIds.put(R.id.layout_currentAsset, 26);
        sViewsWithIds.put(R.id.textView_currentAsset, 27);
        sViewsWithIds.put(R.id.txt_CurrentAsset, 28);
        sViewsWithIds.put(R.id.layout_currentFundUnit, 29);
        sViewsWithIds.put(R.id.textViewCurrentUnitCount, 30);
        sViewsWithIds.put(R.id.txt_CurrentUnitCount, 31);
    }
    // views

    @NonNull
    public final CustomCardView cardView;

    // listeners
    public FragmentClickListener clickListener;


    public BranchFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the total slot count, covering indices 0–31 used below; mapBindings fills the
        // array that the second constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public BranchFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the superclass constructor's parameter order exactly; the leading
        // 0 means no observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[12]
                , (com.rh.fund.widgets.CustomBannerRotation) bindings[11]
                , (android.widget.ImageView) bindings[1]
                , (com.rh.fund.widgets.CustomRelativeLayout) bindings[26]
                , (com.rh.fund.widgets.CustomRelativeLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[14]
                , (com.rh.fund.widgets.CustomRelativeLayout) bindings[15]
                , (com.rh.fund.widgets.CustomRelativeLayout) bindings[23]
                , (com.rh.fund.widgets.CustomRelativeLayout) bindings[19]
                , (com.rh.fund.widgets.CustomRelativeSensitiveBottomBar) bindings[0]
                , (android.widget.RelativeLayout) bindings[22]
                , (android.widget.RelativeLayout) bindings[18]
                , (com.rh.fund.widgets.CustomTextView) bindings[5]
                , (com.rh.fund.widgets.CustomTextView) bindings[6]
                , (com.rh.fund.widgets.CustomTextView) bindings[7]
                , (com.rh.fund.widgets.CustomTextView) bindings[10]
                , (com.rh.fund.widgets.CustomTextView) bindings[8]
                , (com.rh.fund.widgets.CustomTextView) bindings[4]
                , (com.rh.fund.widgets.CustomTextView) bindings[9]
                , (com.rh.fund.widgets.CustomTextView) bindings[20]
                , (com.rh.fund.widgets.CustomTextView) bindings[27]
                , (com.rh.fund.widgets.CustomTextView) bindings[21]
                , (com.rh.fund.widgets.CustomTextView) bindings[25]
                , (com.rh.fund.widgets.CustomTextView) bindings[30]
                , (com.rh.fund.widgets.CustomTextView) bindings[16]
                , (com.rh.fund.widgets.CustomTextView) bindings[24]
                , (com.rh.fund.widgets.CustomTextView) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[13]
                , (com.rh.fund.widgets.CustomTextView) bindings[28]
                , (com.rh.fund.widgets.CustomTextView) bindings[31]
        );
        // Tagged views had their tags used to locate them during mapping; clearing them leaves the
        // views untagged.
        this.bannerRotation.setTag(null);
        this.bannerImage.setTag(null);
        this.bottomBar.setTag(null);
        // cardView belongs to this class rather than the superclass, so it is taken from slot 3
        // here after super() has run.
        this.cardView = (com.rh.fund.widgets.CustomCardView) bindings[3];
        this.cardView.setTag(null);
        this.textTitle.setTag(null);
        this.textSubtitle.setTag(null);
        this.textPrice.setTag(null);
        this.textBalance.setTag(null);
        this.textDate.setTag(null);
        this.textAmount.setTag(null);
        this.textStatus.setTag(null);
        this.textExtraTwo.setTag(null);
        setRootTag(root);
        // Runs last so the first executeBindings sees every view reference assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) is part of every mask in executeBindings, so assigning it makes the
                // next pass update all views regardless of which other bits were set.
                mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setBranch((Branch) variable);
        }
        else if (52 == variableId) {
            // Unboxing cast: a null or non-Boolean value throws here.
            setShowLoading((boolean) variable);
        }
        else if (27 == variableId) {
            setFirstFragment((FirstFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBranch(@Nullable Branch Branch) {
        // The field is written before the bit is set, so a rebind triggered by the flag always
        // reads the new value.
        this.mBranch = Branch;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setShowLoading(boolean showLoading) {
        this.mShowLoading = showLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setFirstFragment(@Nullable FirstFragment firstFragment) {
        this.mFirstFragment = firstFragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock means a setter called during this pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String branchBranchCode = null;
        boolean showLoadingBoolean = false;
        com.rh.fund.network.model.orm_database.Branch branch = this.mBranch;
        java.lang.String branchBranchName = null;
        boolean showLoading = this.mShowLoading;
        com.rh.fund.sections.first_page.FirstFragment firstFragment = this.mFirstFragment;
        FragmentClickListener firstFragmentOnCurrentBranchValueItemSelectedComRhFundSectionsFirst_pageFirstFragmentFragmentClickListener = null;

        // Example: after setBranch alone dirtyFlags is 0x1; 0x1 & 0x9 is nonzero but 0x1 & 0xa and
        // 0x1 & 0xc are zero, so only the branch views are touched.
        if ((dirtyFlags & 0x9L) != 0) {


                // A null branch leaves code and name null, which are then passed on to the image
                // and text adapters.
                if (branch != null) {
                    // read branch.branchCode
                    branchBranchCode = branch.getBranchCode();
                    // read branch.branchName
                    branchBranchName = branch.getBranchName();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // read !showLoading
            showLoadingBoolean = !showLoading;
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // The listener object is created once and reused; a null fragment leaves the local
                // listener null, so the click listeners are removed below.
                if (firstFragment != null) {
                    // read firstFragment::onCurrentBranchValueItemSelected
                    firstFragmentOnCurrentBranchValueItemSelectedComRhFundSectionsFirst_pageFirstFragmentFragmentClickListener = (((clickListener == null) ? (clickListener = new FragmentClickListener()) : clickListener).setValue(firstFragment));
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Banner rotation shows when not loading and the card view shows while loading, so
            // exactly one of the two is visible.
            BindingAdapters.setVisible(this.bannerRotation, showLoadingBoolean);
            BindingAdapters.setVisible(this.cardView, showLoading);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            BindingAdapters.setBranchImage(this.bannerImage, branchBranchCode);
            BindingAdapters.setText(this.textExtraTwo, branchBranchName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // All seven text views share the same listener; a null listener clears their click
            // handling.
            this.textTitle.setOnClickListener(firstFragmentOnCurrentBranchValueItemSelectedComRhFundSectionsFirst_pageFirstFragmentFragmentClickListener);
            this.textSubtitle.setOnClickListener(firstFragmentOnCurrentBranchValueItemSelectedComRhFundSectionsFirst_pageFirstFragmentFragmentClickListener);
            this.textPrice.setOnClickListener(firstFragmentOnCurrentBranchValueItemSelectedComRhFundSectionsFirst_pageFirstFragmentFragmentClickListener);
            this.textBalance.setOnClickListener(firstFragmentOnCurrentBranchValueItemSelectedComRhFundSectionsFirst_pageFirstFragmentFragmentClickListener);
            this.textDate.setOnClickListener(firstFragmentOnCurrentBranchValueItemSelectedComRhFundSectionsFirst_pageFirstFragmentFragmentClickListener);
            this.textAmount.setOnClickListener(firstFragmentOnCurrentBranchValueItemSelectedComRhFundSectionsFirst_pageFirstFragmentFragmentClickListener);
            this.textStatus.setOnClickListener(firstFragmentOnCurrentBranchValueItemSelectedComRhFundSectionsFirst_pageFirstFragmentFragmentClickListener);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): branch
        flag 1 (0x2L): showLoading
        flag 2 (0x4L): firstFragment
        flag 3 (0x8L): null
    flag mapping end*/
    public static class FragmentClickListener implements android.view.View.OnClickListener{
        /**
         * Fragment that receives the click; reassigned on each binding pass where the fragment bit
         * is set.
         */
        public FirstFragment value;
        public FragmentClickListener setValue(FirstFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller install no listener rather than
            // one pointing at nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view so the fragment can tell which text view was pressed.
            this.value.onCurrentBranchValueItemSelected(arg0);
        }
    }
}
