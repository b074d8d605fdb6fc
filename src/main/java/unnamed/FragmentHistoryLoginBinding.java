/*
 * Connects fragment_history_login's back button, swipe refresh layout and recycler view to
 * LoginHistoryBinding, and routes back-button taps to the fragment. mapBindings builds a four-slot
 * array with the root in slot 0, and the private constructor casts slots 1 to 3. setFragment is
 * the only setter that touches a view, and the dirty-flag methods share just mDirtyFlags.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.rh.fund.R;

/**
 * Binding implementation for fragment_history_login: its views are found by id.
 */
public class FragmentHistoryLoginBinding extends LoginHistoryBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 must be an ImageView, slot 2 a SwipeRefreshLayout and slot 3 a RecyclerView,
        // matching the casts in the private constructor.
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.swipe_refresh, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    private long mDirtyFlags = -1L;

    public FragmentHistoryLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 4 covers the root in slot 0 plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentHistoryLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (SwipeRefreshLayout) bindings[2]
                , (RecyclerView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the superclass has stored every view, so the rebind request never sees a
        // half-built binding.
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
        // Every id is refused; the fragment must be passed through setFragment for the back button
        // to work.
        return false;
    }

    @Override
    public void setFragment(@Nullable LoginHistoryFragment fragment) {
        this.mFragment = fragment;
        // The method reference captures this fragment instance, so a later setFragment call
        // replaces the listener. Passing null removes the listener, so the button then calls into
        // no fragment.
        backButton.setOnClickListener(fragment == null ? null : fragment::onBackClick);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flags are reset; the click wiring done by setFragment stays in place.
            mDirtyFlags = 0;
        }
    }
}
