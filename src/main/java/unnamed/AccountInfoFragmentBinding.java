/*
 * Binds the account-information registration layout. The static table gives each view that has an
 * id a slot in the bindings array. The constructors hand those views to the AccountInfoBinding
 * superclass, and the dirty-flag methods keep the data-binding rebind cycle going. No view reads a
 * variable, so executeBindings only clears the flags, and the fragment variable is just stored.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rh.fund.R;
import com.rh.fund.sections.login.register_user.AccountInfoFragment;
import com.rh.fund.widgets.CustomRelativeLayout;
import com.rh.fund.widgets.CustomScrollView;
import com.rh.fund.widgets.CustomTextView;
import com.rh.fund.widgets.EditTextCustomFont;
import com.rh.fund.widgets.EditTextShebaNumber;

public class AccountInfoFragmentBinding extends AccountInfoBinding {
	
	@Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
	@Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        // Numbering starts at 1 and slot 0 is not listed here; the array size passed below, 25,
        // covers slots 0 to 24.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.login_container, 1);
        viewsWithIds.put(R.id.rl_login, 2);
        viewsWithIds.put(R.id.v1, 3);
        viewsWithIds.put(R.id.v2, 4);
        viewsWithIds.put(R.id.v3, 5);
        viewsWithIds.put(R.id.v4, 6);
        viewsWithIds.put(R.id.txt_title_form, 7);
        viewsWithIds.put(R.id.spinner_fundBankList, 8);
        viewsWithIds.put(R.id.textView_selectBankError, 9);
        viewsWithIds.put(R.id.editText_bankBranch, 10);
        viewsWithIds.put(R.id.editText_accountNumber, 11);
        viewsWithIds.put(R.id.relativeLayout_accountType, 12);
        viewsWithIds.put(R.id.spinner_accountType, 13);
        viewsWithIds.put(R.id.view_account_type, 14);
        viewsWithIds.put(R.id.textView_account_typeError, 15);
        viewsWithIds.put(R.id.editText_shebaNumber, 16);
        viewsWithIds.put(R.id.textView_fillfields, 17);
        viewsWithIds.put(R.id.step_layout, 18);
        viewsWithIds.put(R.id.button_previousStep, 19);
        viewsWithIds.put(R.id.button_nextStep, 20);
        viewsWithIds.put(R.id.textView_register_non_access, 21);
        viewsWithIds.put(R.id.textView_back_to_login, 22);
        viewsWithIds.put(R.id.textView_support, 23);
        viewsWithIds.put(R.id.imageView_support, 24);
    }

	/**
	 * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
	 * invalidateAll narrows the flags to 0x2.
	 */
	public long dirtyFlags = -1;
	
    public AccountInfoFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 25, includes, viewsWithIds));
	}

    public AccountInfoFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (CustomTextView) bindings[20], (CustomTextView) bindings[19],
            (EditTextCustomFont) bindings[11], (EditTextCustomFont) bindings[10], (EditTextShebaNumber) bindings[16],
            (ImageView) bindings[24], (RelativeLayout) bindings[1], (RelativeLayout) bindings[12],
            (CustomScrollView) bindings[0], (CustomRelativeLayout) bindings[2], (Spinner) bindings[13],
            (Spinner) bindings[8], (LinearLayout) bindings[18], (CustomTextView) bindings[15], (CustomTextView)
            bindings[22], (CustomTextView) bindings[17], (CustomTextView) bindings[21], (CustomTextView) bindings[9],
            (CustomTextView) bindings[23], (CustomTextView) bindings[7], (View) bindings[3], (View) bindings[4], (View)
            bindings[5], (View) bindings[6], (View) bindings[14]);
		// After mapBindings has used the tags, this clears the scrollView tag. setRootTag then
		// links this binding to root, and invalidateAll marks it dirty and requests the first
		// pass.
		scrollView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

    @Override
    public void setFragment(@Nullable AccountInfoFragment fragment) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, since
        // executeBindings reads no variable.
        this.mFragment = fragment;
    }

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Snapshot and reset share the lock used by invalidateAll, so a flag set at the same
			// moment is either seen here or kept for the next pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// True from construction (0x2 after invalidateAll) until executeBindings resets the
			// flags to 0.
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, so any earlier bits are replaced by the single 0x2 marker.
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
			return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {

		boolean variableSet = true;

		// Only variable id 15 is accepted; any other id returns false. A non-null object of
		// another type makes the cast throw ClassCastException, while null passes the cast and
		// clears the fragment.
		if (15 == variableId) {
			setFragment((AccountInfoFragment) variable);
		} else  {
			variableSet = false;
		}
        return variableSet;
	}

}
