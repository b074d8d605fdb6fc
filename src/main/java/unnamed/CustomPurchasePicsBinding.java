/*
 * Concrete binding for the custom_purchase_pics layout. sViewsWithIds maps fifteen view ids to
 * slots 1 to 15 of the array that mapBindings fills, with slot 0 holding the root. The private
 * constructor hands those slots, cast to their view types, to BottomSheetBinding. The binding has
 * no variables, so setVariable refuses every id and executeBindings only clears the dirty flags.
 * setPicture skips binding entirely and loads the image straight into previewImage.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.rh.fund.widgets.CustomImageView;
import com.rh.fund.widgets.CustomRelativeLayout;
import com.rh.fund.widgets.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.rh.fund.R;

/**
 * Binding implementation for custom_purchase_pics: its views are found by id.
 */
public class CustomPurchasePicsBinding extends BottomSheetBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_preview_doc, 1);
        sViewsWithIds.put(R.id.picture2, 2);
        sViewsWithIds.put(R.id.picture3, 3);
        sViewsWithIds.put(R.id.imageView_close, 4);
        sViewsWithIds.put(R.id.img_cancel_doc, 5);
        sViewsWithIds.put(R.id.container_, 6);
        sViewsWithIds.put(R.id.empty_state_layout, 7);
        sViewsWithIds.put(R.id.rl_from_camera, 8);
        sViewsWithIds.put(R.id.rl_from_gallery, 9);
        sViewsWithIds.put(R.id.row3, 10);
        sViewsWithIds.put(R.id.txt_button_accept, 11);
        sViewsWithIds.put(R.id.txt_upload_msg, 12);
        sViewsWithIds.put(R.id.label3, 13);
        sViewsWithIds.put(R.id.label4, 14);
        sViewsWithIds.put(R.id.label5, 15);
    }

    /**
     * Dirty bits, where nonzero means a rebind is pending. The value starts at -1 with all bits
     * set, invalidateAll sets it to 1, and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public CustomPurchasePicsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root plus the fifteen mapped views. The order of the put calls above fixes
        // which slot each view lands in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private CustomPurchasePicsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the parameter order of the superclass constructor; a mismatch
        // gives a ClassCastException or puts the wrong view in a field. The 0 means there are no
        // observable fields.
        super(bindingComponent, root, 0
                , (CustomImageView) bindings[1]
                , (CustomImageView) bindings[2]
                , (CustomImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (CustomRelativeLayout) bindings[6]
                , (LinearLayout) bindings[7]
                , (CustomRelativeLayout) bindings[8]
                , (CustomRelativeLayout) bindings[9]
                , (CustomRelativeLayout) bindings[10]
                , (CustomTextView) bindings[11]
                , (CustomTextView) bindings[12]
                , (CustomTextView) bindings[13]
                , (CustomTextView) bindings[14]
                , (CustomTextView) bindings[15]
            );
        ((View) bindings[0]).setTag(null);
        // Tags the root so the binding can be found from the view, then schedules a first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards mDirtyFlags in invalidateAll, hasPendingBindings and
        // executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings to run later.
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
        // This layout has no variables, so every id is refused with false.
        return false;
    }

    @Override
    public void setPicture(@Nullable String mixImageUrl) {
        // Stores the URL and loads it at once via BindingAdapters.loadImage instead of waiting for
        // a rebind. previewImage is declared in the superclass.
        this.picture = mixImageUrl;
        BindingAdapters.loadImage(previewImage, mixImageUrl);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to apply: clearing the flags makes hasPendingBindings return false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
