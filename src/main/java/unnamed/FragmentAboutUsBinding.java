/*
 * Holds direct references to the three views of the about-us layout, located once when the binding
 * is created. inflate builds the layout through the data binding library, which calls the public
 * constructor. That constructor gathers the views into an array with mapBindings, and the private
 * one unpacks the array into final fields. loadForBranch then hands the background view and a
 * branch code to BindingAdapters.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.rh.fund.widgets.CustomTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.fund.R;

/**
 * Binding for fragment_about_us: the views its screen reads, found by id; it binds no expressions.
 */
public class FragmentAboutUsBinding extends NoExpressionBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are layout view ids and values are slots in the bindings array; slot 0 is left for
        // the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_view, 1);
        sViewsWithIds.put(R.id.branch_name_text, 2);
        sViewsWithIds.put(R.id.param_text, 3);
    }

    @NonNull
    public final ImageView backgroundView;

    @NonNull
    public final CustomTextView branchNameText;

    @NonNull
    public final CustomTextView paramText;

    public FragmentAboutUsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: slots 0 to 3, one past the highest slot registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentAboutUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.backgroundView = (ImageView) bindings[1];
        this.branchNameText = (CustomTextView) bindings[2];
        this.paramText = (CustomTextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so the library can find it again from the view, after
        // the layout tag was cleared on the line before.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** Shows the branch's logo in the background view. */
    public void loadForBranch(String branchCode) {
        BindingAdapters.setBranchImage(backgroundView, branchCode);
    }
}
