/*
 * Wires the document upload layout to DocumentUploadBinding and lets each of its seven document
 * slots report taps to a DocumentUploadFragment. setContactInfoCallback stores the fragment, sets
 * bit 0x2 in mDirtyFlags and requests a rebind. executeBindings later reads and clears the flags.
 * When 0x2 was set, it gives each slot a listener that calls onUploadRequested with the slot's
 * view and its title string, so the listeners exist only after a rebind that follows the setter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Binding implementation for fragment_user_document: its views are found by id.
 */
public class FragmentUserDocumentBinding extends DocumentUploadBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 31 follow the casts in the private constructor: the back button, then seven
        // groups of layout, label, icon and error text, then the login link and the next button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.layout_prospectus, 2);
        sViewsWithIds.put(R.id.prospectus_label, 3);
        sViewsWithIds.put(R.id.prospectus_icon, 4);
        sViewsWithIds.put(R.id.prospectus_error, 5);
        sViewsWithIds.put(R.id.layout_nationalCard, 6);
        sViewsWithIds.put(R.id.national_card_label, 7);
        sViewsWithIds.put(R.id.national_card_icon, 8);
        sViewsWithIds.put(R.id.national_card_error, 9);
        sViewsWithIds.put(R.id.layout_newspaper, 10);
        sViewsWithIds.put(R.id.newspaper_label, 11);
        sViewsWithIds.put(R.id.newspaper_icon, 12);
        sViewsWithIds.put(R.id.newspaper_error, 13);
        sViewsWithIds.put(R.id.layout_investors_form, 14);
        sViewsWithIds.put(R.id.investors_form_label, 15);
        sViewsWithIds.put(R.id.investors_form_icon, 16);
        sViewsWithIds.put(R.id.investors_form_error, 17);
        sViewsWithIds.put(R.id.layout_investorImage, 18);
        sViewsWithIds.put(R.id.investor_image_label, 19);
        sViewsWithIds.put(R.id.investor_image_icon, 20);
        sViewsWithIds.put(R.id.investor_image_error, 21);
        sViewsWithIds.put(R.id.layout_certificate, 22);
        sViewsWithIds.put(R.id.certificate_label, 23);
        sViewsWithIds.put(R.id.certificate_icon, 24);
        sViewsWithIds.put(R.id.certificate_error, 25);
        sViewsWithIds.put(R.id.layout_certComment, 26);
        sViewsWithIds.put(R.id.cert_comment_label, 27);
        sViewsWithIds.put(R.id.cert_comment_icon, 28);
        sViewsWithIds.put(R.id.cert_comment_error, 29);
        sViewsWithIds.put(R.id.login_link, 30);
        sViewsWithIds.put(R.id.next_button, 31);
    }

    /**
     * invalidateAll sets bit 0x1 and setContactInfoCallback sets bit 0x2; executeBindings acts
     * only on 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentUserDocumentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 slots: slot 0 plus the 31 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private FragmentUserDocumentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (CustomRelativeLayout) bindings[2]
                , (CustomTextView) bindings[3]
                , (CustomImageView) bindings[4]
                , (CustomTextView) bindings[5]
                , (CustomRelativeLayout) bindings[6]
                , (CustomTextView) bindings[7]
                , (CustomImageView) bindings[8]
                , (CustomTextView) bindings[9]
                , (CustomRelativeLayout) bindings[10]
                , (CustomTextView) bindings[11]
                , (CustomImageView) bindings[12]
                , (CustomTextView) bindings[13]
                , (CustomRelativeLayout) bindings[14]
                , (CustomTextView) bindings[15]
                , (CustomImageView) bindings[16]
                , (CustomTextView) bindings[17]
                , (CustomRelativeLayout) bindings[18]
                , (CustomTextView) bindings[19]
                , (CustomImageView) bindings[20]
                , (CustomTextView) bindings[21]
                , (CustomRelativeLayout) bindings[22]
                , (CustomTextView) bindings[23]
                , (CustomImageView) bindings[24]
                , (CustomTextView) bindings[25]
                , (CustomRelativeLayout) bindings[26]
                , (CustomTextView) bindings[27]
                , (CustomImageView) bindings[28]
                , (CustomTextView) bindings[29]
                , (CustomTextView) bindings[30]
                , (CustomTextView) bindings[31]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x1 instead of adding it, so a 0x2 bit that is set but not yet executed is
            // replaced, and the pass that follows leaves the slot listeners as they were.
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
        return false;
    }

    @Override
    public void setIsLegal(@Nullable boolean isLegal) {
        // Only stored: it sets no dirty bit and changes no view.
        this.mIsLegal = isLegal;
    }

    @Override
    public void setContactInfoCallback(@Nullable DocumentUploadFragment contactInfoCallback) {
        this.mContactInfoCallback = contactInfoCallback;
        synchronized (this) {
            // ORed in so that bits already pending are kept.
            mDirtyFlags |= 0x2L;
        }
        // Schedules executeBindings, where the listeners are actually attached.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears under the lock, so a setter call that lands while the listeners
            // are being set adds its bit to the cleared flags and is handled on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each document slot opens the upload sheet titled with the slot's name (after the screen's own listeners).
        if ((dirtyFlags & 0x2L) != 0) {
            DocumentUploadFragment callback = mContactInfoCallback;
            // names and slots pair by index and must keep the same length and order; for example,
            // i = 0 gives layoutNationalCard the title R.string.national_card_image, and i = 5
            // gives layoutProspectus R.string.sign_image.
            int[] names = {R.string.national_card_image, R.string.certificate_image, R.string.cert_comment_image,
                    R.string.personal_pic_image, R.string.newspaper_image, R.string.sign_image, R.string.investors_form};
            View[] slots = {layoutNationalCard, layoutCertificate, layoutCertComment, layoutInvestorImage,
                    layoutNewspaper, layoutProspectus, layoutInvestorsForm};
            for (int i = 0; i < slots.length; i++) {
                // The title is resolved once, when the listener is made, and the listener captures
                // it.
                String name = getRoot().getResources().getString(names[i]);
                // With a null callback, each slot's listener is cleared instead.
                slots[i].setOnClickListener(callback == null ? null : v -> callback.onUploadRequested(v, name));
            }
        }
    }
}
