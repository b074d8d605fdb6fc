/*
 * Connects the fragment_education layout's thirteen id-bearing views to the typed fields of
 * FragmentEducationBinding, and shows or hides its progress bar from a loading flag. The public
 * constructor has mapBindings walk the inflated root into an array whose slot 0 is the root and
 * whose slots 1 to 13 follow sViewsWithIds. The private constructor then casts each slot into the
 * superclass. mDirtyFlags is the only state the rebind methods share: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero. Variables set by id are refused, so loading state reaches the view only through
 * setIsLoading.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.rh.fund.widgets.CustomCardView;
import com.rh.fund.widgets.CustomRelativeSensitiveBottomBar;
import com.rh.fund.widgets.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.rh.fund.R;

/**
 * Binding implementation for fragment_education: its views are found by id.
 */
public class FragmentEducationBindingImpl extends FragmentEducationBinding {

    /**
     * The layout has no included layouts, so mapBindings has none to attach.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array. The slot numbers must match the cast
        // order in the private constructor, and the array size of 14 is the highest slot, 13, plus
        // one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.card_view, 2);
        sViewsWithIds.put(R.id.back_image, 3);
        sViewsWithIds.put(R.id.share_image, 4);
        sViewsWithIds.put(R.id.header_layout, 5);
        sViewsWithIds.put(R.id.bottom_bar, 6);
        sViewsWithIds.put(R.id.content_layout, 7);
        sViewsWithIds.put(R.id.footer_layout, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
        sViewsWithIds.put(R.id.logo_image, 10);
        sViewsWithIds.put(R.id.close_image, 11);
        sViewsWithIds.put(R.id.title_text, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is already true before the constructor's
     * invalidateAll narrows the value to 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentEducationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentEducationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (CustomCardView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (RelativeLayout) bindings[5]
                , (CustomRelativeSensitiveBottomBar) bindings[6]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[8]
                , (ProgressBar) bindings[9]
                , (ImageView) bindings[10]
                , (ImageView) bindings[11]
                , (CustomTextView) bindings[12]
                , (Toolbar) bindings[13]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so the data binding library can find the binding
        // again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by this object's monitor, the same one executeBindings and hasPendingBindings
        // use, so setting and clearing the flags never interleave.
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
        // No variable id is accepted; the false result tells the caller that nothing was set, so
        // loading state must go through setIsLoading.
        return false;
    }

    @Override
    public void setIsLoading(@Nullable Boolean isLoading) {
        this.mIsLoading = isLoading;
        // Boolean.TRUE.equals turns a null flag into false, so a null isLoading is passed on as
        // not visible instead of failing on unboxing.
        BindingAdapters.setVisible(progressBar, Boolean.TRUE.equals(isLoading));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is updated from the flags here; clearing them only ends the pending state
            // that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
}
