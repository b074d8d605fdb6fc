/*
 * Binding for a RelativeLayout root holding an overflow icon and a changes-count text view. It
 * declares no variables, so binding reduces to a dirty flag. mapBindings collects three views: the
 * root at index 0, and the ids listed in sViewsWithIds at 1 and 2. The second constructor casts
 * these and passes them to ChangesBindingBase.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rh.fund.R;
import com.rh.fund.widgets.CustomTextView;

public class OverflowChangesNumberBinding extends ChangesBindingBase {
  
  public void invalidateAll() {
    synchronized(this) {
        // Marks the binding dirty before requesting a rebind. executeBindings only clears the
        // flag, because there are no expressions to evaluate.
        mDirtyFlags = 1;
    }
    requestRebind();
  }
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports true for any id and value, even though nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_over_flow, 1);
        sViewsWithIds.put(R.id.textViewChangesNumber, 2);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public long mDirtyFlags = -1;

    public OverflowChangesNumberBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public OverflowChangesNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (CustomTextView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag, attaches this binding to root, and then schedules the first
        // binding pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

	@Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
