/*
 * Abstract data-binding class for the layout_custom_branch_list layout. It holds six child views,
 * three bindable variables and static inflate helpers, and leaves the three variable setters to a
 * concrete subclass. inflate builds the view tree and returns that subclass typed as this class.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.fund.R;
import com.rh.fund.widgets.CustomBranchList;
import com.rh.fund.widgets.CustomImageView;
import com.rh.fund.widgets.CustomTextView;

public abstract class CustomBranchListBinding extends ViewDataBinding {
    /**
     * Bindable state for the concrete subclass to read; the Boolean wrappers let each value be
     * null as well as true or false.
     */
    @Bindable
    public CustomBranchList mCustomBranchList;
    @Bindable
    public Boolean mIsVisible;
    @Bindable
    public Boolean mIsEnabled;

    @NonNull
    public final CustomImageView backButton;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final com.rh.fund.widgets.CustomTextView titleText;
    @NonNull
    public final com.rh.fund.widgets.CustomTextView subtitleText;

    public CustomBranchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     CustomImageView backButton, ImageView arrowImage, LinearLayout container,
                                     RelativeLayout headerLayout, com.rh.fund.widgets.CustomTextView titleText,
                                     com.rh.fund.widgets.CustomTextView subtitleText) {
        // The base class receives the binding component, the root view and the count of observed
        // local fields, and the child view references are then stored as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.arrowImage = arrowImage;
        this.container = container;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static CustomBranchListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component held by DataBindingUtil, which is null unless one was set
        // there.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomBranchListBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // A null parent with attachToParent false leaves the root detached and without parent
        // layout params, so the caller must add it to a view group itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_custom_branch_list, null, false,
                component);
    }

    /**
     * Abstract here; the nullable parameters mean an implementation must handle each of the three
     * variables being unset.
     */
    public abstract void setCustomBranchList(@Nullable CustomBranchList customBranchList);

    public abstract void setIsVisible(@Nullable Boolean isVisible);

    public abstract void setIsEnabled(@Nullable Boolean isEnabled);
}
