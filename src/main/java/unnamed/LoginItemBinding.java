/*
 * Declares the binding for a login list item layout: six views held as final fields, five bindable
 * values, and abstract setters that a concrete binding class implements. The static inflate
 * methods inflate layout_login_item and return its binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.fund.R;
import com.rh.fund.widgets.CustomImageView;
import com.rh.fund.widgets.CustomTextView;

public abstract class LoginItemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final LinearLayoutCompat actionContainer;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final CustomImageView arrowImage;

    @NonNull
    public final CustomTextView titleText;

    @NonNull
    public final View divider;

    @Bindable
    public String title;

    @Bindable
    public String subtitle;

    @Bindable
    public int iconRes;

    @Bindable
    public boolean checked;

    @Bindable
    public boolean enabled;

    /**
     * Receives views already located by the concrete subclass and stores them. The local field
     * count is passed through to ViewDataBinding unchanged.
     */
    public LoginItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             RelativeLayout rootLayout, LinearLayoutCompat actionContainer,
                             ImageView iconView, CustomImageView arrowImage,
                             CustomTextView titleText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.actionContainer = actionContainer;
        this.iconView = iconView;
        this.arrowImage = arrowImage;
        this.titleText = titleText;
        this.divider = divider;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setIconRes(int iconRes);

    public abstract void setChecked(boolean checked);

    public abstract void setEnabled(boolean enabled);

    @NonNull
    public static LoginItemBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the component set through DataBindingUtil.setDefaultComponent, which is null if
        // none was set.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginItemBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast throws ClassCastException if the binding generated for layout_login_item is of
        // another type.
        return (LoginItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_login_item, parent, attachToParent, component);
    }
}
