/*
 * Connects fragment_preview_license's image view, text view, toolbar and web view to
 * FragmentPreviewLicenseBinding, and routes taps on the first two to a LicenseFragment2.
 * mapBindings builds a five-slot array with the root in slot 0, which the private constructor
 * casts in sViewsWithIds order. setViewModel is the only setter that touches views, and the
 * dirty-flag methods share only mDirtyFlags.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.rh.fund.widgets.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.rh.fund.R;

/**
 * Binding implementation for fragment_preview_license: its views are found by id.
 */
public class FragmentPreviewLicenseBindingImpl extends FragmentPreviewLicenseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // image_view and text_view in slots 1 and 2 are the views setViewModel makes clickable.
        // web_view in slot 4 must be a WebView to satisfy the constructor's cast.
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.text_view, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.web_view, 4);
    }

    private long mDirtyFlags = -1L;

    public FragmentPreviewLicenseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 5 is the highest slot, 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentPreviewLicenseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (CustomTextView) bindings[2]
                , (Toolbar) bindings[3]
                , (WebView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
        // No variable is accepted by id; the view model must come through setViewModel.
        return false;
    }

    @Override
    public void setViewModel(@Nullable LicenseFragment2 viewModel) {
        this.mViewModel = viewModel;
        // Each call replaces both listeners with references bound to this view model, so a tap on
        // the image calls onCloseClicked and a tap on the text calls printLicense. A null view
        // model clears both listeners.
        imageView.setOnClickListener(viewModel == null ? null : viewModel::onCloseClicked);
        textView.setOnClickListener(viewModel == null ? null : viewModel::printLicense);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flags are reset; the click listeners set by setViewModel remain.
            mDirtyFlags = 0;
        }
    }
}
