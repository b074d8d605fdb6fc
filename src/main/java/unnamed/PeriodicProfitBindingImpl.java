/*
 * Binds an eight-view layout to a single nullable showLoading variable. The constructor maps the
 * views from the root into the base class, then marks everything dirty and asks for a rebind.
 * Setting showLoading sets a dirty bit, notifies listeners and asks for a rebind. executeBindings
 * takes and clears the dirty bits, then shows either the recycler view or the subtitle text, never
 * both. The dirty bits are read and written only while synchronized on this, which keeps setters
 * and executeBindings from losing updates.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rh.fund.R;
import com.rh.fund.widgets.CustomRelativeSensitiveBottomBar;

public class PeriodicProfitBindingImpl extends PeriodicProfitBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 7 of the bindings array are located by view id; slots 0 to 2 are not in this
        // map and are found on their own.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout_periodic_profit, 3);
        sViewsWithIds.put(R.id.appBar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.textView_toolbarTitle, 6);
        sViewsWithIds.put(R.id.headers, 7);
    }

    // views
    @NonNull
    public final CustomRelativeSensitiveBottomBar bottomBar;

    public PeriodicProfitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0 to 7, which the next constructor indexes
        // into.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public PeriodicProfitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[4]
                , (com.rh.fund.widgets.CustomRelativeLayout) bindings[7]
                , (com.rh.fund.widgets.CustomLinearLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.rh.fund.widgets.CustomTextView) bindings[6]
                , (androidx.appcompat.widget.Toolbar) bindings[5]
                , (com.rh.fund.widgets.CustomTextView) bindings[2]
        );
        this.bottomBar = (com.rh.fund.widgets.CustomRelativeSensitiveBottomBar) bindings[0];
        // The tags on the views found without an id are cleared once they are mapped.
        this.bottomBar.setTag(null);
        this.recyclerView.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 0x2 replaces the all-ones start value; it falls inside the 0x3 mask in
            // executeBindings, so a full rebind applies visibility even if showLoading was never
            // set.
            mDirtyFlags = 0x2L;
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
        // Only variable id 69 is handled, as showLoading; any other id returns false so the caller
        // knows it was not set.
        if (69 == variableId) {
            setShowLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowLoading(@Nullable Boolean ShowLoading) {
        this.showLoading = ShowLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read after the flags are cleared; safeUnbox turns null into false, so null
        // shows the recycler view and hides the subtitle.
        java.lang.Boolean showLoading = this.showLoading;
        boolean addItemDecoration = false;
        boolean showLoadingBooleanbViewGONEViewVISIBLE = false;
        boolean showLoadingBoolean = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // read showLoading
                showLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showLoading);


                // read !showLoading
                addItemDecoration = !showLoadingBoolean;
            // This always equals showLoadingBoolean: true hides the recycler view and shows the
            // subtitle text.
            showLoadingBooleanbViewGONEViewVISIBLE = ((addItemDecoration) ? (false) : (true));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setVisible(this.recyclerView, addItemDecoration);
            BindingAdapters.setVisible(this.subtitleText, showLoadingBooleanbViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showLoading
        flag 1 (0x2L): null
    flag mapping end*/
}
