/*
 * Abstract data-binding base for the layout_order_item layout: it exposes that layout's eight
 * views as public final fields and inflates the layout through the data binding library. Setting
 * values on those views is left to a concrete subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rh.fund.widgets.CustomImageView;
import com.rh.fund.widgets.CustomTextView;

public abstract class OrderItemBinding extends  ViewDataBinding {

    @NonNull
    public final CustomImageView iconEnd;
    @NonNull
    public final CustomImageView iconStart;
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RelativeLayout rowLayout;
    @NonNull
    public final CustomTextView subtitleText;
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final CustomTextView valueText;

    /**
     * Uses the library's default binding component; the layout resource decides which concrete
     * binding class is returned.
     */
    @NonNull
    public static OrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal is generic, so the binding the library maps to layout_order_item comes
        // back already typed as this class; component may be null.
        return ViewDataBinding.inflateInternal(inflater, com.rh.fund.R.layout.layout_order_item, root, attachToRoot, component);
    }

    /**
     * The parameters come in a different order from the field declarations, with iconStart before
     * iconEnd, so subclasses must pass views in parameter order.
     */
    public OrderItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , CustomImageView iconStart
        , CustomImageView iconEnd
        , LinearLayout container
        , RelativeLayout rowLayout
        , CustomTextView titleText
        , CustomTextView subtitleText
        , CustomTextView valueText
        , ImageView image
    ) {
        // localFieldCount tells the base class how many observable fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.iconEnd = iconEnd;
        this.iconStart = iconStart;
        this.container = container;
        this.rowLayout = rowLayout;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.valueText = valueText;
        this.image = image;
    }
}
