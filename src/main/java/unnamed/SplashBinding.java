/*
 * Concrete data binding for the splash fragment layout. It maps the layout's two views into the
 * FragmentSplashBinding fields, tracks pending work in mDirtyFlags, and accepts the view model
 * through setVariable.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.rh.fund.R;
import com.rh.fund.widgets.CustomRelativeLayout;

public class SplashBinding extends FragmentSplashBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the Lottie view at index 1 of the bindings array; the constructor reads the
        // container from index 0.
        sViewsWithIds.put(R.id.lot_splash, 1);
    }

    /**
     * Starts with every bit set, so the binding counts as dirty before the constructor's
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public SplashBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 2 slots, one per bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, sViewsWithIds));
    }

    public SplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LottieAnimationView) bindings[1]
                , (CustomRelativeLayout) bindings[0]
        );
        this.container.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Held under the object lock so hasPendingBindings and executeBindings see a consistent
        // value.
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 15 is recognised; any other id returns false, so the caller knows it
        // was not set.
        if (15 == variableId) {
            setViewModel((SplashFragments) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model in the inherited mViewModel field.
     */
    public void setViewModel(@Nullable SplashFragments ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        // Reads and clears the flags under the lock; no expressions depend on them, so nothing
        // further runs.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

}
