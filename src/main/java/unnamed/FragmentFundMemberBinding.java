/*
 * Connects fragment_fund_member's nineteen id-bearing views to FundMembersBinding and fills them
 * from a loading flag and a ContactInfo. mapBindings builds a twenty-slot array with the root in
 * slot 0, and the private constructor casts slots 1 to 19 in sViewsWithIds order. setLoading
 * toggles the progress view and the content layout in opposite directions, while setContactInfo
 * copies six names into their text views. The dirty-flag methods share only mDirtyFlags and update
 * no view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.rh.fund.network.model.fund.ContactInfo;
import com.rh.fund.widgets.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.rh.fund.R;

/**
 * Binding implementation for fragment_fund_member: its views are found by id.
 */
public class FragmentFundMemberBinding extends FundMembersBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots must line up with the constructor's casts. progress_view in slot 2 and the
        // dividers in slots 12 and 17 are cast to plain View, so any view class fits there. The
        // layout and name-text slots need LinearLayout and CustomTextView.
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.progress_view, 2);
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.manager_layout, 4);
        sViewsWithIds.put(R.id.investment_manager_names_text, 5);
        sViewsWithIds.put(R.id.auditor_layout, 6);
        sViewsWithIds.put(R.id.auditor_name_text, 7);
        sViewsWithIds.put(R.id.trustee_layout, 8);
        sViewsWithIds.put(R.id.trustee_name_text, 9);
        sViewsWithIds.put(R.id.execution_manager_layout, 10);
        sViewsWithIds.put(R.id.execution_manager_name_text, 11);
        sViewsWithIds.put(R.id.execution_manager_divider, 12);
        sViewsWithIds.put(R.id.registration_manager_layout, 13);
        sViewsWithIds.put(R.id.registration_manager_name_text, 14);
        sViewsWithIds.put(R.id.trustee_profit_layout, 15);
        sViewsWithIds.put(R.id.trustee_profit_name_text, 16);
        sViewsWithIds.put(R.id.trustee_profit_divider, 17);
        sViewsWithIds.put(R.id.proctor_layout, 18);
        sViewsWithIds.put(R.id.proctor_name_text, 19);
    }

    /**
     * All bits are set before construction finishes; invalidateAll then sets the value to 1 and
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentFundMemberBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 20 is the highest slot, 19, plus one. A smaller count would leave the later
        // ids without a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentFundMemberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[1]
                , (View) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (CustomTextView) bindings[5]
                , (LinearLayout) bindings[6]
                , (CustomTextView) bindings[7]
                , (LinearLayout) bindings[8]
                , (CustomTextView) bindings[9]
                , (LinearLayout) bindings[10]
                , (CustomTextView) bindings[11]
                , (View) bindings[12]
                , (LinearLayout) bindings[13]
                , (CustomTextView) bindings[14]
                , (LinearLayout) bindings[15]
                , (CustomTextView) bindings[16]
                , (View) bindings[17]
                , (LinearLayout) bindings[18]
                , (CustomTextView) bindings[19]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll comes last so the first rebind request is made only after every view field
        // has been assigned.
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
        // No variable is accepted by id; loading state and contact info arrive only through their
        // typed setters.
        return false;
    }

    @Override
    public void setLoading(@Nullable boolean loading) {
        this.mLoading = loading;
        // The two calls always get opposite values. For example, loading true passes true for
        // progressView and false for contentLayout, and loading false reverses both.
        BindingAdapters.setVisible(progressView, loading);
        BindingAdapters.setVisible(contentLayout, !loading);
    }

    @Override
    public void setContactInfo(@Nullable ContactInfo contactInfo) {
        this.mContactInfo = contactInfo;
        // A null ContactInfo is still stored in mContactInfo, but every text view keeps whatever
        // it showed before.
        if (contactInfo != null) {
            // Each getter's value goes straight to setText with no formatting, so what the model
            // returns is what appears.
            auditorNameText.setText(contactInfo.getAuditorName());
            trusteeNameText.setText(contactInfo.getTrusteeName());
            executionManagerNameText.setText(contactInfo.getExecutionManagerName());
            registrationManagerNameText.setText(contactInfo.getRegistrationManagerName());
            trusteeProfitNameText.setText(contactInfo.getTrusteeProfitName());
            proctorNameText.setText(contactInfo.getProctorName());
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, since the local field count given to the superclass is
        // 0, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flags are reset here; the views are filled directly by the setters, not by
            // this rebind pass.
            mDirtyFlags = 0;
        }
    }
}
