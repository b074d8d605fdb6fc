/*
 * Connects fragment_forget_password's nine id-bearing views, from the back button through the code
 * inputs to the next button, to the typed fields of ForgetPasswordBinding. mapBindings fills a
 * ten-slot array whose slot 0 is the root, and the private constructor casts slots 1 to 9 in
 * sViewsWithIds order. mDirtyFlags is set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings. No view is updated from it, and setFragment only stores its argument.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.rh.fund.sections.login.forget_password.ForgetPasswordFragment;
import com.rh.fund.widgets.CustomBranchList;
import com.rh.fund.widgets.CustomTextView;
import com.rh.fund.widgets.EditTextCustomFont;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.rh.fund.R;

/**
 * Binding implementation for fragment_forget_password: its views are found by id.
 */
public class FragmentForgetPasswordBinding extends ForgetPasswordBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers pair with the casts in the private constructor. The inputs in slots 4, 5
        // and 8 are cast to EditTextCustomFont, so those ids must name views of that class, or
        // construction throws ClassCastException.
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.logo_image, 2);
        sViewsWithIds.put(R.id.branch_selector, 3);
        sViewsWithIds.put(R.id.national_code_input, 4);
        sViewsWithIds.put(R.id.phone_number_input, 5);
        sViewsWithIds.put(R.id.send_code_button, 6);
        sViewsWithIds.put(R.id.send_code_hint, 7);
        sViewsWithIds.put(R.id.verification_code_input, 8);
        sViewsWithIds.put(R.id.next_button, 9);
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentForgetPasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 10 is the highest slot, 9, plus one, so every mapped view has a place in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentForgetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (CustomBranchList) bindings[3]
                , (EditTextCustomFont) bindings[4]
                , (EditTextCustomFont) bindings[5]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[7]
                , (EditTextCustomFont) bindings[8]
                , (CustomTextView) bindings[9]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so the library can look it up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The flags are written under the lock, but requestRebind runs outside it.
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
        // Refuses every variable id, so the fragment can only be supplied through setFragment.
        return false;
    }

    @Override
    public void setFragment(@Nullable ForgetPasswordFragment fragment) {
        // The fragment is only kept in mFragment; no listener is attached to any view here.
        this.mFragment = fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
