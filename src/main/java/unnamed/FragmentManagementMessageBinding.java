/*
 * Data-binding base for the fragment_management_message layout, holding its swipe-refresh,
 * recycler and container views plus the bindable mViewModel. Both inflate methods end in
 * ViewDataBinding.inflateInternal with that layout id, and the three-argument form supplies
 * DataBindingUtil's default component. Because this class is abstract, the object inflateInternal
 * returns is a concrete subclass that does the binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rh.fund.R;

public abstract class FragmentManagementMessageBinding extends ViewDataBinding {

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FrameLayout container;

    @Bindable
    public ManagementMessagesFragment mViewModel;

    /**
     * The three views arrive already found by the caller; _localFieldCount goes straight to
     * ViewDataBinding, which uses it to size its tracking of observable local fields.
     */
    public FragmentManagementMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView,
                                            FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.container = container;
    }

    @NonNull
    public static FragmentManagementMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true and a non-null root, the inflated view is added to root, as with
        // LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentManagementMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentManagementMessageBinding>inflateInternal(inflater, R.layout.fragment_management_message, root, attachToRoot, bindingComponent);
    }
}
