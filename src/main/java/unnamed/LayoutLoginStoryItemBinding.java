/*
 * Binds the login story item layout to ItemLoginHistoryBinding's five view fields by id and adds
 * one setter that writes the status text directly. mapBindings puts each view at the slot that
 * sViewsWithIds gives its id, and the private constructor passes slots 1 to 5 to the superclass in
 * that order. The dirty flag only marks a pending rebind: invalidateAll sets it and
 * executeBindings clears it without updating any view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.rh.fund.widgets.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.rh.fund.R;

/**
 * Binding implementation for layout_login_story_item: its views are found by id.
 */
public class LayoutLoginStoryItemBinding extends ItemLoginHistoryBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indicator, 1);
        sViewsWithIds.put(R.id.date_text, 2);
        sViewsWithIds.put(R.id.ip_text, 3);
        sViewsWithIds.put(R.id.origin_text, 4);
        sViewsWithIds.put(R.id.status_text, 5);
    }

    /**
     * Starts with all bits set, so a pending rebind is reported even before the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LayoutLoginStoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 6 is the root slot plus five id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutLoginStoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted, so the success state can reach the row only through
        // setSuccess.
        return false;
    }

    @Override
    public void setSuccess(@Nullable boolean success) {
        this.mSuccess = success;
        statusText.setText(success ? R.string.login_successful : R.string.login_failed);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
