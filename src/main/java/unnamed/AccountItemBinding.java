/*
 * Binds one account row: setAccount and setSelected store their value, set a bit in mDirtyFlags
 * and ask for a rebind, and executeBindings later takes and clears those bits to decide which
 * views to refresh. The name, branch code and branch name are pushed only when the account changed
 * or everything was invalidated. The check icon's status is recomputed when the account or the
 * selection changed. After construction every access to mDirtyFlags happens under the binding's
 * own lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rh.fund.network.model.orm_database.Account;
import com.rh.fund.network.model.orm_database.AccountStatus;
import com.rh.fund.network.model.orm_database.Branch;
import com.rh.fund.widgets.CustomImageView;
import com.rh.fund.widgets.CustomTextView;

public class AccountItemBinding extends MultiAccountItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public AccountItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a five-slot array with the views; no
        // included layouts or extra id-mapped views are requested.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AccountItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (CustomTextView) bindings[4]
            , (ImageView) bindings[1]
            , (CustomImageView) bindings[2]
            , (CustomTextView) bindings[3]
            );
        // The tags used to locate these views are cleared once the references are held, and
        // setRootTag then ties this binding to the root view.
        this.root.setTag(null);
        this.accountName.setTag(null);
        this.accountIcon.setTag(null);
        this.checkIcon.setTag(null);
        this.accountNumber.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks everything changed; assigning it instead of OR-ing is enough because
                // 0x8 alone passes both the 0x9 and the 0xd tests in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x8 left by invalidateAll, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the three handled here, so the caller can tell the
        // value was not taken; a value of the wrong type for a handled id throws
        // ClassCastException.
        boolean variableSet = true;
        if (18 == variableId) {
            setAccount((Account) variable);
        }
        else if (15 == variableId) {
            setViewModel((AccountAdapter) variable);
        }
        else if (36 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AccountAdapter viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public void setAccount(@Nullable Account Account) {
        this.mAccount = Account;
        synchronized(this) {
            // Bit 0x1 makes the next pass reload the name and branch texts and recompute the
            // status icon; setVariable routes the same id 18 to this setter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Bit 0x4 is in the 0xd mask but not in 0x9, so a selection change refreshes only the
            // status icon and leaves the name and branch views as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step, so a setter that runs during this pass
        // keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Account account = mAccount;
        Boolean selected = mSelected;
        boolean isActive = false;
        Branch accountBranch = null;
        String accountFullName = null;
        String accountTypeBranchCode = null;
        AccountStatus uI = null;
        AccountStatus status = null;
        boolean selectedBoolean = false;
        String accountTypeBranchNumber = null;

        if ((dirtyFlags & 0xdL) != 0) {

                if ((dirtyFlags & 0x9L) != 0) {

                        if (account != null) {
                            // read account.branch
                            accountBranch = account.getBranch();
                            // read account.fullName
                            accountFullName = account.getFullName();
                        }


                        // A null account leaves accountBranch null, so both texts and the icon
                        // code are bound as null.
                        if (accountBranch != null) {
                            // read account.branch.branchCode
                            accountTypeBranchCode = accountBranch.getBranchCode();
                            // read account.branch.branchName
                            accountTypeBranchNumber = accountBranch.getBranchName();
                        }
                }

            if (account != null) {
                // read account.isActive()
                isActive = account.isActive();
            }
        // Only the inactive branch, bit 0x10, goes on to read the selection.
        if((dirtyFlags & 0xdL) != 0) {
            if(isActive) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        }
        // Reached only for an inactive or null account. safeUnbox turns a null Selected into
        // false: an inactive account with Selected true gives DeleteMode, and with Selected null
        // it gives SelectMode.
        if ((dirtyFlags & 0x10L) != 0) {

                // read selected
                selectedBoolean = ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x10L) != 0) {
                if(selectedBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // selected ? DeleteMode : SelectMode
                uI = selectedBoolean ? AccountStatus.DeleteMode : AccountStatus.SelectMode;
        }
        // An active account shows ActiveMode whatever the selection.
        if ((dirtyFlags & 0xdL) != 0) {

                // isActive ? ActiveMode : selection mode
                status = isActive ? AccountStatus.ActiveMode : uI;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.accountName.setText(accountFullName);
            // accountNumber receives the branch name from getBranchName, and setBranchImage
            // receives the branch code.
            BindingAdapters.setBranchImage(this.accountIcon, accountTypeBranchCode);
            this.accountNumber.setText(accountTypeBranchNumber);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.setAccountStatus(this.checkIcon, status);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
