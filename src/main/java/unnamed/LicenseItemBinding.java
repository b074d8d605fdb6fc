/*
 * Abstract binding for one license row that holds six views from layout_license_item: image,
 * container, title, subtitle, value text and arrow. Instances come from the inflate methods, which
 * let ViewDataBinding.inflateInternal inflate the layout and build the concrete binding; every
 * view field is final and set once in the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.fund.R;
import com.rh.fund.widgets.CustomImageView;
import com.rh.fund.widgets.CustomTextView;

public abstract class LicenseItemBinding extends ViewDataBinding {

    @NonNull
    public final CustomImageView img;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final CustomTextView txtTitle;

    @NonNull
    public final CustomTextView txtSubtitle;

    @NonNull
    public final CustomTextView txtValue;

    @NonNull
    public final ImageView arrow;

    public LicenseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 CustomImageView img, RelativeLayout container,
                                 CustomTextView txtTitle, CustomTextView txtSubtitle,
                                 CustomTextView txtValue,
                                 ImageView arrow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.container = container;
        this.txtTitle = txtTitle;
        this.txtSubtitle = txtSubtitle;
        this.txtValue = txtValue;
        this.arrow = arrow;
    }

    @NonNull
    public static LicenseItemBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root,
                                                       boolean attachToRoot) {
        // The three-argument form delegates with the default component from DataBindingUtil;
        // attachToRoot decides whether the new row is added to root.
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LicenseItemBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root,
                                             boolean attachToRoot,
                                             @Nullable Object component) {
        return ViewDataBinding.<LicenseItemBinding>inflateInternal(
                inflater, R.layout.layout_license_item, root, attachToRoot, component);
    }

}
