/*
 * Holds typed references to the statute layout's views and inflates that layout through data
 * binding. Both inflate overloads end in inflateInternal with the layout id and the default
 * binding component. The constructor stores each view it receives, and it stores the root linear
 * layout in two fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.rh.fund.widgets.CustomImageView;
import com.rh.fund.widgets.CustomLinearLayout;
import com.rh.fund.widgets.CustomRelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.fund.R;

/**
 * Binding for layout_statute: the views and variables its screen uses.
 */
public abstract class StatuteBinding extends ViewDataBinding {

    @NonNull
    public final CustomRelativeLayout first;

    @NonNull
    public final CustomRelativeLayout final1;

    @NonNull
    public final CustomImageView finalCalendarImage;

    @NonNull
    public final CustomImageView firstCalendarImage;

    @NonNull
    public final CustomLinearLayout rootLayout;

    /** The root layout under the name the statute screen reads. */
    @NonNull
    public final CustomLinearLayout parentLayout;

    public StatuteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomRelativeLayout first,
            CustomRelativeLayout final1,
            CustomImageView finalCalendarImage,
            CustomImageView firstCalendarImage,
            CustomLinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.first = first;
        this.final1 = final1;
        this.finalCalendarImage = finalCalendarImage;
        this.firstCalendarImage = firstCalendarImage;
        this.rootLayout = rootLayout;
        // Both fields point at one view, so a change to its visibility or children made through
        // either name shows through the other.
        this.parentLayout = rootLayout;
    }

    @NonNull
    public static StatuteBinding inflate(@NonNull LayoutInflater inflater) {
        // A null root with attachToRoot false returns the inflated hierarchy detached, and the
        // caller must add it to a parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StatuteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast to StatuteBinding holds for the concrete binding that the default component
        // creates for this layout id.
        return ViewDataBinding.<StatuteBinding>inflateInternal(inflater, R.layout.layout_statute, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
