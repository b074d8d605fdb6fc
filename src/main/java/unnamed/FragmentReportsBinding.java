/*
 * Holds the five views of the reports screen, found by id: the branch name text and four report
 * rows. Callers pass the fragment and the branch through setFragment and setBranch, which write to
 * the views at once, and the fragment then handles every row tap in one method. Nothing is
 * deferred to a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import com.rh.fund.widgets.CustomTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.fund.R;
import com.rh.fund.network.model.orm_database.Branch;

/**
 * Binding for fragment_reports: the views its screen reads, found by id; it binds no expressions.
 */
public class FragmentReportsBinding extends NoExpressionBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 hold the text and the four rows, cast in the private constructor in the
        // same order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.branch_name_text, 1);
        sViewsWithIds.put(R.id.rl_orders, 2);
        sViewsWithIds.put(R.id.rl_periodicProfit, 3);
        sViewsWithIds.put(R.id.rl_accountTurnOver, 4);
        sViewsWithIds.put(R.id.rl_license, 5);
    }

    @NonNull
    public final CustomTextView branchNameText;

    @NonNull
    public final RelativeLayout rlOrders;

    @NonNull
    public final RelativeLayout rlPeriodicProfit;

    @NonNull
    public final RelativeLayout rlAccountTurnOver;

    @NonNull
    public final RelativeLayout rlLicense;

    public FragmentReportsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 plus the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentReportsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.branchNameText = (CustomTextView) bindings[1];
        this.rlOrders = (RelativeLayout) bindings[2];
        this.rlPeriodicProfit = (RelativeLayout) bindings[3];
        this.rlAccountTurnOver = (RelativeLayout) bindings[4];
        this.rlLicense = (RelativeLayout) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false return a view not yet attached to any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentReportsBinding>inflateInternal(inflater, R.layout.fragment_reports, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A plain field, not observable; only setFragment writes it.
     */
    @Nullable
    public ReportsFragment mFragment;

    @Nullable
    public Branch mBranch;

    /** The report rows open their reports through the fragment's onItemClick. */
    public void setFragment(@Nullable ReportsFragment fragment) {
        this.mFragment = fragment;
        // One listener serves all four rows, so onItemClick must tell them apart by the View it
        // receives; a null fragment clears the listener of every row.
        View.OnClickListener listener = fragment == null ? null : fragment::onItemClick;
        rlOrders.setOnClickListener(listener);
        rlPeriodicProfit.setOnClickListener(listener);
        rlAccountTurnOver.setOnClickListener(listener);
        rlLicense.setOnClickListener(listener);
    }

    public void setBranch(@Nullable Branch branch) {
        this.mBranch = branch;
        // A null branch clears the text; otherwise the text shows getBranchName().
        branchNameText.setText(branch == null ? null : branch.getBranchName());
    }
}
