/*
 * Abstract data binding for the custom_branch_list layout: it exposes five views and declares no
 * variables, and the generated subclass supplies the views by id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import com.rh.fund.widgets.EditTextCustomFont;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.fund.R;

/**
 * Binding for custom_branch_list: the views and variables its screen uses.
 */
public abstract class BottomSheetBranchListBinding extends ViewDataBinding {

    @NonNull
    public final EditTextCustomFont searchInput;

    @NonNull
    public final ImageView refreshButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ProgressBar loadingIndicator;

    @NonNull
    public final ImageView closeButton;

    /**
     * The view arguments must arrive in the same order the subclass casts them from its mapped
     * bindings array.
     */
    public BottomSheetBranchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditTextCustomFont searchInput,
            ImageView refreshButton,
            RecyclerView recyclerView,
            ProgressBar loadingIndicator,
            ImageView closeButton) {
        // _localFieldCount is passed on unchanged; the subclass gives 0 because this layout
        // observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.refreshButton = refreshButton;
        this.recyclerView = recyclerView;
        this.loadingIndicator = loadingIndicator;
        this.closeButton = closeButton;
    }

    @NonNull
    public static BottomSheetBranchListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the caller adds getRoot() to its own container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetBranchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing R.layout.custom_branch_list is what ties this inflate call to this binding
        // class.
        return ViewDataBinding.<BottomSheetBranchListBinding>inflateInternal(inflater, R.layout.custom_branch_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
