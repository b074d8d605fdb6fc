/*
 * An abstract binding for the fragment_prospectus_statute layout that keeps non-null references to
 * six views and offers static inflate helpers. A concrete subclass passes the mapped views to the
 * constructor and supplies the binding logic. Both inflate methods go through
 * ViewDataBinding.inflateInternal, which inflates the layout id and returns the binding created
 * for it. The two-argument-plus-flag form fills in the default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.rh.fund.R;
import com.rh.fund.widgets.CustomLinearLayout;
import com.rh.fund.widgets.CustomTabLayout;
import com.rh.fund.widgets.CustomTextView;

public abstract class ProspectusStatuteBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CustomLinearLayout contentLayout;
    @NonNull
    public final CustomTabLayout tabLayout;
    @NonNull
    public final CustomTextView titleView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager viewPager;

    public ProspectusStatuteBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, CustomLinearLayout contentLayout, CustomTabLayout tabLayout, CustomTextView titleView, Toolbar toolbar, ViewPager viewPager) {
        // The local field count is passed unchanged to ViewDataBinding, which uses it to size its
        // tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ProspectusStatuteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component set through DataBindingUtil, which can be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProspectusStatuteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the binding created for this layout extending this class; with
        // attachToRoot true, the inflated view is added to root.
        return (ProspectusStatuteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_prospectus_statute, root, attachToRoot, component);
    }

}
