/*
 * Concrete data binding for an orders screen layout: it maps the layout's 15 views into an array,
 * passes them to OrdersFragmentBinding and tracks two variables, loading and empty, with dirty
 * bits. Setters mark their bit, notify the property and request a rebind; executeBindings copies
 * and clears the bits under the object's lock, then updates the visibility of the progress bar,
 * order list and header text only for the variables that changed.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.rh.fund.R;
import com.rh.fund.widgets.CustomLinearLayout;
import com.rh.fund.widgets.CustomRelativeSensitiveBottomBar;
import com.rh.fund.widgets.CustomTextView;

public class OrdersBinding extends OrdersFragmentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Keys are view ids and values are indexes into the bindings array; indexes 0 to 3 are not in
    // this map, and those views are the ones whose tags are cleared in the constructor.
    sViewsWithIds.put(R.id.linearLayout_orders, 4);
    sViewsWithIds.put(R.id.appBar, 5);
    sViewsWithIds.put(R.id.toolbar, 6);
    sViewsWithIds.put(R.id.rl_normal_toolbar, 7);
    sViewsWithIds.put(R.id.iv_filter, 8);
    sViewsWithIds.put(R.id.iv_refresh, 9);
    sViewsWithIds.put(R.id.textView_toolbarTitle, 10);
    sViewsWithIds.put(R.id.rl_edit_toolbar, 11);
    sViewsWithIds.put(R.id.img_close_toolbar, 12);
    sViewsWithIds.put(R.id.img_del_toolbar, 13);
    sViewsWithIds.put(R.id.img_edit_toolbar, 14);
  }

  // views
  @NonNull
  public final CustomRelativeSensitiveBottomBar mboundView0;

  @NonNull
  public final ProgressBar mboundView2;

  /**
   * Bit 0x1 marks loading, 0x2 marks empty and 0x4 forces a full refresh; the starting -1 is
   * replaced by 4 when the constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public OrdersBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is the number of bound views, indexes 0 to 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 4 replaces any other bits, and it overlaps both masks 0x5 and 0x6, so the next
        // executeBindings refreshes all three views.
        mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as a pending binding.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only ids 24 (loading) and 69 (empty) are accepted; any other id leaves everything unchanged
    // and returns false.
    if (24 == variableId) {
      setLoading((Boolean) variable);
    }
    else if (69 == variableId) {
      setEmpty((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLoading(@Nullable Boolean loading) {
    this.mLoading = loading;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged tells observers of this binding about id 24, and requestRebind
    // schedules executeBindings.
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  public void setEmpty(@Nullable Boolean editMode) {
    this.mEmpty = editMode;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(69);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Bits are copied and cleared under the lock, so a setter running during this pass sets
      // fresh bits for the next pass instead of having them lost.
      mDirtyFlags = 0;
    }
    Boolean loading = this.mLoading;
    Boolean editMode = this.mEmpty;
    boolean booleanUnboxLoading5 = false;
    boolean booleanUnboxEditMode6 = false;
    boolean notEditMode = false;

    if ((dirtyFlags & 0x5L) != 0) {
        // safeUnbox turns null into false, so a null loading hides the progress bar.
        booleanUnboxLoading5 = ViewDataBinding.safeUnbox(loading);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        booleanUnboxEditMode6 = ViewDataBinding.safeUnbox(editMode);
        // notEditMode is the inverse of the unboxed empty flag; e.g. empty true hides ordersList
        // and shows headerText, while null or false does the reverse.
        notEditMode = ViewDataBinding.safeUnbox(Boolean.valueOf(!booleanUnboxEditMode6));
    }
    if ((dirtyFlags & 0x5L) != 0) {
        BindingAdapters.setVisible(this.mboundView2, booleanUnboxLoading5);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        BindingAdapters.setVisible(this.ordersList, notEditMode);
        BindingAdapters.setVisible(this.headerText, booleanUnboxEditMode6);
    }
  }

  public OrdersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Indexes 1 and 3, passed as the RecyclerView and a CustomTextView, are among the bound views
    // left out of sViewsWithIds.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[5]
        , (ImageView) bindings[12]
        , (ImageView) bindings[13]
        , (ImageView) bindings[14]
        , (ImageView) bindings[8]
        , (ImageView) bindings[9]
        , (CustomLinearLayout) bindings[4]
        , (RecyclerView) bindings[1]
        , (RelativeLayout) bindings[11]
        , (RelativeLayout) bindings[7]
        , (CustomTextView) bindings[10]
        , (Toolbar) bindings[6]
        , (CustomTextView) bindings[3]
        );
    this.mboundView0 = (CustomRelativeSensitiveBottomBar) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (ProgressBar) bindings[2];
    this.mboundView2.setTag(null);
    this.ordersList.setTag(null);
    this.headerText.setTag(null);
    setRootTag(root);
    // Runs last, after every field is assigned, setting the full-refresh bit and requesting the
    // first rebind.
    invalidateAll();
  }

}
