/*
 * Concrete binding for the custom_get_code layout. It has no variables and maps no views by id, so
 * mapBindings collects a single entry, the root. The constructor clears the root's tag, tags the
 * root for this binding and requests the first bind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.fund.R;

/**
 * Binding for custom_get_code: the views its screen reads, found by id; it binds no expressions.
 */
public class CustomGetCodeBinding extends NoExpressionBinding {

    /**
     * The layout includes no other layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The map stays empty: no view is captured by id, so only the root sits in the bindings
        // array.
        sViewsWithIds = new SparseIntArray();
    }

    public CustomGetCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 sizes the array mapBindings fills, and slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private CustomGetCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((View) bindings[0]).setTag(null);
        // setRootTag lets the data-binding library find this binding from the root view;
        // invalidateAll then schedules a first bind.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static CustomGetCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomGetCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CustomGetCodeBinding>inflateInternal(inflater, R.layout.custom_get_code, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
