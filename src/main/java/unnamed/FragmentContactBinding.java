/*
 * Implements the contact binding, where each typed setter updates views at once and
 * executeBindings only clears the pending flag. The constructor maps eleven view slots into the
 * superclass fields and schedules a pass. setLoading switches between the progress bar and the
 * content, setContactInfo copies four strings from the model into text views, and
 * setSocialNetworkVisible drives the social link and its button together.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.rh.fund.network.model.fund.ContactInfo;
import com.rh.fund.widgets.CustomRelativeLayout;
import com.rh.fund.widgets.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.rh.fund.R;

/**
 * Binding implementation for fragment_contact: its views are found by id.
 */
public class FragmentContactBinding extends ContactBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 11 follow the order of the superclass constructor parameters; the root stays
        // in slot 0.
        sViewsWithIds.put(R.id.background_layout, 1);
        sViewsWithIds.put(R.id.title_text_view, 2);
        sViewsWithIds.put(R.id.phone_text_view, 3);
        sViewsWithIds.put(R.id.dial_button, 4);
        sViewsWithIds.put(R.id.address_text_view, 5);
        sViewsWithIds.put(R.id.web_site_text_view, 6);
        sViewsWithIds.put(R.id.social_network_link_view, 7);
        sViewsWithIds.put(R.id.social_network_button, 8);
        sViewsWithIds.put(R.id.branch_info_button, 9);
        sViewsWithIds.put(R.id.content_layout, 10);
        sViewsWithIds.put(R.id.progress_bar, 11);
    }

    private long mDirtyFlags = -1L;

    public FragmentContactBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root slot plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentContactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomRelativeLayout) bindings[1]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[3]
                , (ImageView) bindings[4]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[7]
                , (ImageView) bindings[8]
                , (CustomTextView) bindings[9]
                , (LinearLayout) bindings[10]
                , (ProgressBar) bindings[11]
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
        // No id is accepted; callers must use the typed setters, the only path to the views.
        return false;
    }

    @Override
    public void setLoading(@Nullable boolean loading) {
        this.mLoading = loading;
        // The two views always get opposite values: with loading true the progress bar gets true
        // and the content false, and the reverse when loading is false.
        BindingAdapters.setVisible(progressBar, loading);
        BindingAdapters.setVisible(contentLayout, !loading);
    }

    @Override
    public void setContactInfo(@Nullable ContactInfo contactInfo) {
        this.mContactInfo = contactInfo;
        // A null model changes no text, so the previous contact's values stay on screen; only
        // mContactInfo becomes null.
        if (contactInfo != null) {
            phoneTextView.setText(contactInfo.getPhone());
            addressTextView.setText(contactInfo.getMainAddress());
            webSiteTextView.setText(contactInfo.getWebSiteUrl());
            socialNetworkLinkView.setText(contactInfo.getSocialNetworkAddress());
        }
    }

    @Override
    public void setSocialNetworkVisible(@Nullable boolean socialNetworkVisible) {
        this.mSocialNetworkVisible = socialNetworkVisible;
        // The link and its button always receive the same value.
        BindingAdapters.setVisible(socialNetworkLinkView, socialNetworkVisible);
        BindingAdapters.setVisible(socialNetworkButton, socialNetworkVisible);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expression is evaluated; clearing the flag makes hasPendingBindings false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
