/*
 * A data-binding implementation for a layout with no variables to bind. The constructor maps the
 * root view into a five-slot array through VIEW_IDS and passes the four layouts and image views to
 * StatuteBinding. The binding then only tracks and clears dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rh.fund.R;
import com.rh.fund.widgets.CustomImageView;
import com.rh.fund.widgets.CustomLinearLayout;
import com.rh.fund.widgets.CustomRelativeLayout;

public class CalendarLayoutBinding extends StatuteBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

	@Nullable
	public static final SparseIntArray VIEW_IDS = new SparseIntArray();

	static {
		VIEW_IDS.put(R.id.imageViewAsasnameNahaee, 1);
		VIEW_IDS.put(R.id.imageView_calenda, 2);
		VIEW_IDS.put(R.id.imageViewAsasnameAvalie, 3);
		VIEW_IDS.put(R.id.imageView_caledddnda, 4);
	}

	/**
	 * The field starts as all ones so a new binding reports pending work, and invalidateAll in the
	 * constructor then sets it to 1.
	 */
	public long dirtyFlags = -1L;

	public CalendarLayoutBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
		// Five is the slot count; every index in VIEW_IDS (1 to 4) must stay below it.
		this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, INCLUDES, VIEW_IDS));
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// The flags are read and cleared under the lock so a concurrent invalidateAll is not
			// lost; nothing is bound from them afterwards.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x1L;
		}
		super.requestRebind();
	}

	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		}
		return false;
	}

	public CalendarLayoutBinding (DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (CustomRelativeLayout) bindings[3]
				, (CustomRelativeLayout) bindings[1]
				, (CustomImageView) bindings[4]
				, (CustomImageView) bindings[2]
				, (CustomLinearLayout) bindings[0]
		);
		// Clears the tag that mapBindings used to find this view, now that the view is held.
		this.rootLayout.setTag(null);
		setRootTag(root);
		// This marks the binding dirty and requests a rebind, so executeBindings runs at least
		// once.
		invalidateAll();
	}
}
