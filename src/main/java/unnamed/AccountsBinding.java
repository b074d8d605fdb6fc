/*
 * Binds a dialog layout that lists accounts. It maps the layout's views into slots, then updates a
 * title view and a subtitle text from a nullable showBack flag. Setters store values and raise
 * bits in mDirtyFlags under the object's lock. executeBindings takes a snapshot of those bits,
 * clears them, and applies only the affected views. The constructor ends with invalidateAll so
 * that the first binding pass runs before any variable is set.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rh.fund.R;

public class AccountsBinding extends DialogAccountsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id go to slots 3 to 6. Slots 0 to 2 (the root and the two views passed as
        // bindings[2] and bindings[1]) are not keyed by id in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_dismiss, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.rl_data, 5);
        sViewsWithIds.put(R.id.rlc_accounts, 6);
    }
    // views
    @NonNull
    public final com.rh.fund.widgets.CustomRelativeLayout root;

    public AccountsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 slots, one for each index from 0 to 6 used in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AccountsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.rh.fund.widgets.CustomTextView) bindings[2]
            , (com.rh.fund.widgets.CustomTextView) bindings[1]
            , (com.rh.fund.widgets.CustomImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.rh.fund.widgets.CustomTextView) bindings[4]
            );
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.root = (com.rh.fund.widgets.CustomRelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value becomes 0x8. That bit
        // is still inside the 0xa mask checked by executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 15, 55 and 30 are accepted. Any other id changes nothing and returns false, and
        // a value of the wrong type throws ClassCastException.
        if (15 == variableId) {
            setFragment((com.rh.fund.sections.more.MoreFragment) variable);
        }
        else if (55 == variableId) {
            setShowBack((Boolean) variable);
        }
        else if (30 == variableId) {
            setMarket((com.rh.fund.network.version.Market) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.rh.fund.sections.more.MoreFragment fragment) {
        // Like setMarket, this only stores the value and raises no dirty bit or rebind, so it has
        // no effect until something else triggers executeBindings.
        this.mMoreFragment = fragment;
    }
    public void setShowBack(@Nullable Boolean showBack) {
        this.mVisible = showBack;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 55 is the same id that setVariable routes to setShowBack.
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    public void setMarket(@Nullable com.rh.fund.network.version.Market market) {
        this.mMarket = market;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter running during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showBack = this.mVisible;
        java.lang.String showBackRootResources1 = null;
        boolean showBackNegation = false;

        if ((dirtyFlags & 0xaL) != 0) {


            if((dirtyFlags & 0xaL) != 0) {
                // safeUnbox turns a null showBack into false. Example: showBack true gives the
                // R.string.back text and passes false to setHidden; false or null gives
                // R.string.editAccountList and passes true.
                showBackNegation = androidx.databinding.ViewDataBinding.safeUnbox(showBack);
                if((dirtyFlags & 0xaL) != 0) {
                    if(showBackNegation) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            if(showBackNegation) {
                showBackRootResources1 = subtitle.getResources().getString(R.string.back);
            }
            else {
                showBackRootResources1 = subtitle.getResources().getString(R.string.editAccountList);
            }
                // From here on, showBackNegation holds the inverse of showBack.
                showBackNegation = androidx.databinding.ViewDataBinding.safeUnbox(!showBackNegation);
            }
        }
        // Both views are updated together whenever bit 0x2 or bit 0x8 is set.
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.setHidden(this.title, showBackNegation);
            this.subtitle.setText(showBackRootResources1);
        }
    }
    // dirty flag: 0x2 after showBack changes, 0x8 after invalidateAll
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
