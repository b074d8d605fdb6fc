/*
 * An abstract data-binding class for the layout_prospectus layout, holding two relative layouts,
 * two images and the parent linear layout as final fields. The concrete subclass passes these
 * views to the constructor after looking them up. The static inflate methods create that subclass
 * through ViewDataBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.fund.R;
import com.rh.fund.widgets.CustomImageView;
import com.rh.fund.widgets.CustomLinearLayout;
import com.rh.fund.widgets.CustomRelativeLayout;

public abstract class ProspectusBinding extends ViewDataBinding {
    @NonNull
    public final CustomRelativeLayout first;
    @NonNull
    public final CustomRelativeLayout final1;
    @NonNull
    public final CustomImageView image1;
    @NonNull
    public final CustomImageView image2;
    @NonNull
    public final CustomLinearLayout parentLayout;

    /**
     * The root view and local field count go to ViewDataBinding; each view argument is stored
     * unchanged.
     */
    public ProspectusBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomRelativeLayout first, CustomRelativeLayout final1, CustomImageView image1, CustomImageView image2, CustomLinearLayout parentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.first = first;
        this.final1 = final1;
        this.image1 = image1;
        this.image2 = image2;
        this.parentLayout = parentLayout;
    }

    @NonNull
    public static ProspectusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the app's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProspectusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // With attachToRoot false, the root ViewGroup only supplies layout parameters and the
        // caller adds the view later; the cast holds only if this layout's generated binding
        // extends this class.
        return ((ProspectusBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.layout_prospectus, root, attachToRoot, _bindingComponent)));
    }
}
