/*
 * Abstract data binding for the custom_bottom_bar layout. inflate passes the layout id to
 * ViewDataBinding.inflateInternal and casts the result to this type, so the object returned is
 * always a concrete subclass. The constructor stores every resolved view in a public final field,
 * so callers reach the tab frames, icons, labels, badge and divider without findViewById. The
 * abstract setBottomBar supplies the CustomBottomBar variable held in mBottomBar.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.fund.R;
import com.rh.fund.widgets.CustomBottomBar;
import com.rh.fund.widgets.CustomImageView;
import com.rh.fund.widgets.CustomLinearLayout;
import com.rh.fund.widgets.CustomTextView;

public abstract class CustomBottomBarBinding extends ViewDataBinding {

    /**
     * Bindable variable read by the layout's expressions, supplied through setBottomBar and
     * allowed to be null.
     */
    @Bindable
    public CustomBottomBar mBottomBar;
    /**
     * The view fields are marked non-null and final. Each is assigned once in the constructor from
     * the views found in the inflated layout.
     */
    @NonNull
    public final CustomImageView arrowIcon;
    @NonNull
    public final ImageView badgeIcon;
    @NonNull
    public final CustomTextView badgeLabel;
    @NonNull
    public final CustomImageView callIcon;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final CustomLinearLayout rootLayout;
    /**
     * fundTab and homeTab are the RelativeLayout containers for their tabs, while the other tabs
     * are reached through their frame, icon and label fields.
     */
    @NonNull
    public final RelativeLayout fundTab;
    @NonNull
    public final ImageView notificationIcon;
    @NonNull
    public final CustomTextView titleLabel;
    @NonNull
    public final CustomImageView tabFundIcon;
    @NonNull
    public final FrameLayout tabFundFrame;
    @NonNull
    public final CustomTextView fundLabel;
    @NonNull
    public final RelativeLayout homeTab;
    @NonNull
    public final CustomImageView tabHomeIcon;
    @NonNull
    public final FrameLayout tabHomeFrame;
    @NonNull
    public final CustomTextView homeLabel;
    @NonNull
    public final View divider;
    @NonNull
    public final CustomImageView tabMoreIcon;
    @NonNull
    public final FrameLayout tabMoreFrame;
    @NonNull
    public final CustomTextView moreLabel;
    @NonNull
    public final CustomImageView tabSupportIcon;
    @NonNull
    public final FrameLayout tabSupportFrame;
    @NonNull
    public final CustomTextView supportLabel;

    /**
     * Parameter order differs from field order: tab frames come first, then tab icons, badge,
     * call, arrow and notification icons, then layouts, tabs, labels and the divider. Callers must
     * keep exactly this order, because many neighbouring parameters share a type and a swap would
     * still compile while binding the wrong view.
     */
    public CustomBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  FrameLayout tabHomeFrame, FrameLayout tabFundFrame, FrameLayout tabSupportFrame,
                                  FrameLayout tabMoreFrame, CustomImageView tabHomeIcon, CustomImageView tabFundIcon,
                                  CustomImageView tabSupportIcon, CustomImageView tabMoreIcon, ImageView badgeIcon,
                                  CustomImageView callIcon, CustomImageView arrowIcon, ImageView notificationIcon,
                                  CustomLinearLayout rootLayout, FrameLayout contentFrame, RelativeLayout homeTab,
                                  RelativeLayout fundTab, CustomTextView homeLabel, CustomTextView fundLabel,
                                  CustomTextView supportLabel, CustomTextView moreLabel, CustomTextView badgeLabel,
                                  CustomTextView titleLabel, View divider) {
        // The superclass records the binding component, the root view and the number of observed
        // local fields before any view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.tabHomeFrame = tabHomeFrame;
        this.tabFundFrame = tabFundFrame;
        this.tabSupportFrame = tabSupportFrame;
        this.tabMoreFrame = tabMoreFrame;
        this.tabHomeIcon = tabHomeIcon;
        this.tabFundIcon = tabFundIcon;
        this.tabSupportIcon = tabSupportIcon;
        this.tabMoreIcon = tabMoreIcon;
        this.badgeIcon = badgeIcon;
        this.callIcon = callIcon;
        this.arrowIcon = arrowIcon;
        this.notificationIcon = notificationIcon;
        this.rootLayout = rootLayout;
        this.contentFrame = contentFrame;
        this.homeTab = homeTab;
        this.fundTab = fundTab;
        this.homeLabel = homeLabel;
        this.fundLabel = fundLabel;
        this.supportLabel = supportLabel;
        this.moreLabel = moreLabel;
        this.badgeLabel = badgeLabel;
        this.titleLabel = titleLabel;
        this.divider = divider;
    }

    /**
     * Implemented by the concrete binding. A null bottom bar is accepted.
     */
    public abstract void setBottomBar(@Nullable CustomBottomBar bottomBar);

    @NonNull
    public static CustomBottomBarBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component registered through DataBindingUtil, which may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes an explicit binding component. When attachToParent is true,
     * the inflated root is added to parent.
     */
    @Deprecated
    @NonNull
    public static CustomBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent, @Nullable Object bindingComponent) {
        // The result is cast to this abstract type. It holds because inflateInternal builds the
        // binding tied to R.layout.custom_bottom_bar.
        return (CustomBottomBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custom_bottom_bar,
                parent, attachToParent, bindingComponent);
    }
}
