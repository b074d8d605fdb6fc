/*
 * Holds final references to the eleven input and button views of the contact-info layout, located
 * once on creation, plus a stored fragment reference. The public constructor collects the views
 * with mapBindings and the private one unpacks them by slot. inflate is the entry point that
 * creates the layout through the library. setRefreshable only keeps the fragment and touches no
 * view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.fund.R;
import com.rh.fund.widgets.CustomTextView;
import com.rh.fund.widgets.EditTextCustomFont;

/**
 * Binding for fragment_contact_info: the views its screen reads, found by id; it binds no expressions.
 */
public class FragmentContactInfoBinding extends NoExpressionBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets its own slot from 1 to 11, and the private constructor reads them back in
        // the same order, so adding a view means a new slot here, a cast there and a larger count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mobile_number, 1);
        sViewsWithIds.put(R.id.phone, 2);
        sViewsWithIds.put(R.id.postal_code, 3);
        sViewsWithIds.put(R.id.address, 4);
        sViewsWithIds.put(R.id.email, 5);
        sViewsWithIds.put(R.id.fax, 6);
        sViewsWithIds.put(R.id.legal_group, 7);
        sViewsWithIds.put(R.id.referred_by, 8);
        sViewsWithIds.put(R.id.back_button, 9);
        sViewsWithIds.put(R.id.next_button, 10);
        sViewsWithIds.put(R.id.login_button, 11);
    }

    @NonNull
    public final EditTextCustomFont mobileNumber;
    @NonNull
    public final EditTextCustomFont phone;
    @NonNull
    public final EditTextCustomFont postalCode;
    @NonNull
    public final EditTextCustomFont address;
    @NonNull
    public final EditTextCustomFont email;
    @NonNull
    public final EditTextCustomFont fax;
    @NonNull
    public final LinearLayout legalGroup;
    @NonNull
    public final EditTextCustomFont referredBy;
    @NonNull
    public final CustomTextView backButton;
    @NonNull
    public final CustomTextView nextButton;
    @NonNull
    public final CustomTextView loginButton;

    /**
     * Null until setRefreshable is called.
     */
    @Nullable
    public AccountInfoFragment2 mRefreshable;

    public FragmentContactInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0 plus the eleven ids, one past the highest slot 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentContactInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.mobileNumber = (EditTextCustomFont) bindings[1];
        this.phone = (EditTextCustomFont) bindings[2];
        this.postalCode = (EditTextCustomFont) bindings[3];
        this.address = (EditTextCustomFont) bindings[4];
        this.email = (EditTextCustomFont) bindings[5];
        this.fax = (EditTextCustomFont) bindings[6];
        this.legalGroup = (LinearLayout) bindings[7];
        this.referredBy = (EditTextCustomFont) bindings[8];
        this.backButton = (CustomTextView) bindings[9];
        this.nextButton = (CustomTextView) bindings[10];
        this.loginButton = (CustomTextView) bindings[11];
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding after setTag(null) above has cleared the layout tag.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and attachToRoot false: the caller must attach the returned root view
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContactInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentContactInfoBinding>inflateInternal(inflater, R.layout.fragment_contact_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public void setRefreshable(@Nullable AccountInfoFragment2 refreshable) {
        // Stored only: nothing here requests a rebind or reads the field.
        this.mRefreshable = refreshable;
    }
}
