/*
 * Binds a layout's progress bar, list and subtitle to two nullable Boolean variables. The
 * constructor takes the views found by mapBindings, passes them to the superclass and calls
 * invalidateAll so the first pass sets every view. Each setter stores its value, sets its own
 * dirty bit under the object lock, sends a property-change notice and requests a rebind.
 * executeBindings takes and clears the bits, then updates only the views whose bits are set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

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

public class AccountTurnOverBinding extends FragmentAccountTurnOverBinding {
    @Nullable
    public static final IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Bit 0x1 means showProgress changed, 0x2 means showContent changed and 0x4 means everything
     * must be rebound; -1 sets every bit until the constructor's invalidateAll replaces it.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final CustomRelativeSensitiveBottomBar bottomBar;

    static {
        VIEWS_WITH_IDS.put(R.id.linearLayout_account_turn_over, 4);
        VIEWS_WITH_IDS.put(R.id.appBar, 5);
        VIEWS_WITH_IDS.put(R.id.toolbar, 6);
        VIEWS_WITH_IDS.put(R.id.iv_filter_turn_over, 7);
        VIEWS_WITH_IDS.put(R.id.iv_refresh_turn_over, 8);
        VIEWS_WITH_IDS.put(R.id.textView_toolbarTitle, 9);
    }

    public AccountTurnOverBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 must cover the highest slot used, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    public AccountTurnOverBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppBarLayout) bindings[5], (ImageView) bindings[7], (ImageView) bindings[8], (CustomLinearLayout) bindings[4], (ProgressBar) bindings[2], (RecyclerView) bindings[1], (CustomTextView) bindings[9], (Toolbar) bindings[6], (CustomTextView) bindings[3]);
        this.bottomBar = (CustomRelativeSensitiveBottomBar) bindings[0];
        this.bottomBar.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Sets the 0x4 bit, which both masks in executeBindings contain, so the first pass updates
        // all three views.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, matching the local field count of 0 given to the
        // superclass.
        return false;
    }

    @Override
    public void setShowProgress(@Nullable Boolean showProgress) {
        this.mShowProgress = showProgress;
        synchronized(this) {
            // The lock keeps this update from being lost while executeBindings reads and clears
            // the flags.
            dirtyFlags |= 0x1L;
        }
        // Uses the same id, 24, that setVariable routes to this setter.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setShowContent(@Nullable Boolean showContent) {
        this.mShowContent = showContent;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setter that runs during this pass marks
            // its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean showProgress = this.mShowProgress;
        Boolean showContent = this.mShowContent;
        boolean showContentJavaLangObjectNull = false;
        boolean showProgressGetterUtilSafeUnboxShowProgressJavaLangObjectNull = false;
        boolean showContentGetterUtilSafeUnboxShowContentJavaLangObjectNull = false;
        // 5 is 0x1 or 0x4; after only setShowProgress the flags are 0x1, so this block runs and
        // the 6 mask (0x2 or 0x4) does not, leaving the list and subtitle untouched.
        if ((dirtyFlags & 5L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(showProgress)
            showProgressGetterUtilSafeUnboxShowProgressJavaLangObjectNull = ViewDataBinding.safeUnbox(showProgress);
        }
        if ((dirtyFlags & 6L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(showContent)
            showContentJavaLangObjectNull = ViewDataBinding.safeUnbox(showContent);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(showContent)
            showContentGetterUtilSafeUnboxShowContentJavaLangObjectNull = ViewDataBinding.safeUnbox(!showContentJavaLangObjectNull);
        }
        if ((dirtyFlags & 5L) != 0) {
            ViewBaseKt.setVisible(this.progressBar, showProgressGetterUtilSafeUnboxShowProgressJavaLangObjectNull);
        }
        if ((dirtyFlags & 6L) != 0) {
            ViewBaseKt.setVisible(this.recyclerView, showContentGetterUtilSafeUnboxShowContentJavaLangObjectNull);
            ViewBaseKt.setShown(this.subtitleText, showContentJavaLangObjectNull);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still set, from a setter or from invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment rather than OR, so any pending bits are replaced by 0x4, which
            // covers both views.
            dirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;
        // Ids other than 24 and 69 return false, telling the caller the variable is not part of
        // this layout.
        if (24 == variableId) {
            setShowProgress((Boolean) object);
        }
        else if (69 == variableId) {
            setShowContent((Boolean) object);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
