/*
 * Declares the data-binding class for the fragment_contact layout. Constructor-supplied final
 * fields expose the inflated views. Three @Bindable fields hold the variables its expressions
 * read: a loading flag, the ContactInfo shown, and whether the social-network row is visible. The
 * matching setters are abstract, so a concrete subclass applies them to the views. The static
 * inflate methods go through the data-binding library's inflateInternal with the default
 * component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import com.rh.fund.network.model.fund.ContactInfo;
import com.rh.fund.widgets.CustomRelativeLayout;
import com.rh.fund.widgets.CustomTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.fund.R;

/**
 * Binding for fragment_contact: the views and variables its screen uses.
 */
public abstract class ContactBinding extends ViewDataBinding {

    @Bindable
    public boolean mLoading;

    /**
     * Contact data whose fields the layout reads; null until a setter stores one.
     */
    @Bindable
    public ContactInfo mContactInfo;

    @Bindable
    public boolean mSocialNetworkVisible;

    @NonNull
    public final CustomRelativeLayout backgroundLayout;

    @NonNull
    public final CustomTextView titleTextView;

    @NonNull
    public final CustomTextView phoneTextView;

    @NonNull
    public final ImageView dialButton;

    @NonNull
    public final CustomTextView addressTextView;

    @NonNull
    public final CustomTextView webSiteTextView;

    @NonNull
    public final CustomTextView socialNetworkLinkView;

    @NonNull
    public final ImageView socialNetworkButton;

    @NonNull
    public final CustomTextView branchInfoButton;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * The concrete binding invokes this with views located in the inflated layout. Each view is
     * stored once in a final field and cannot be replaced later.
     */
    public ContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomRelativeLayout backgroundLayout,
            CustomTextView titleTextView,
            CustomTextView phoneTextView,
            ImageView dialButton,
            CustomTextView addressTextView,
            CustomTextView webSiteTextView,
            CustomTextView socialNetworkLinkView,
            ImageView socialNetworkButton,
            CustomTextView branchInfoButton,
            LinearLayout contentLayout,
            ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundLayout = backgroundLayout;
        this.titleTextView = titleTextView;
        this.phoneTextView = phoneTextView;
        this.dialButton = dialButton;
        this.addressTextView = addressTextView;
        this.webSiteTextView = webSiteTextView;
        this.socialNetworkLinkView = socialNetworkLinkView;
        this.socialNetworkButton = socialNetworkButton;
        this.branchInfoButton = branchInfoButton;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
    }

    public abstract void setLoading(@Nullable boolean loading);

    public abstract void setContactInfo(@Nullable ContactInfo contactInfo);

    public abstract void setSocialNetworkVisible(@Nullable boolean socialNetworkVisible);

    @NonNull
    public static ContactBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the caller places getRoot() in its own view
        // tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates fragment_contact and returns the binding the data-binding
        // library creates for that layout.
        return ViewDataBinding.<ContactBinding>inflateInternal(inflater, R.layout.fragment_contact, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
