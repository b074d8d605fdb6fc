/*
 * Binds a layout whose views are not looked up by id: the binding holds only the root, reached
 * through getRoot(), and binds no values.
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
 * Binding for fragment_save_order: the views its screen reads, found by id; it binds no expressions.
 */
public class FragmentSaveOrderBinding extends NoExpressionBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Left empty, so mapBindings records no view besides slot 0.
        sViewsWithIds = new SparseIntArray();
    }

    public FragmentSaveOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, for the view at index 0 only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FragmentSaveOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first rebind right after the root is tagged.
        invalidateAll();
    }

    @NonNull
    public static FragmentSaveOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching; the caller adds the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSaveOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentSaveOrderBinding>inflateInternal(inflater, R.layout.fragment_save_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
