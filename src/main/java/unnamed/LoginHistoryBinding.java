/*
 * Holds typed references to three views of the fragment_history_login layout and a @Bindable
 * fragment variable. The static inflate methods inflate that layout through the data-binding
 * library, which returns the concrete subclass that implements setFragment.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.fund.R;

/**
 * Binding for fragment_history_login: the views and variables its screen uses.
 */
public abstract class LoginHistoryBinding extends ViewDataBinding {

    @Bindable
    public LoginHistoryFragment mFragment;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks; the
     * views are only stored.
     */
    public LoginHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backButton,
            SwipeRefreshLayout swipeRefresh,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
    }

    public abstract void setFragment(@Nullable LoginHistoryFragment fragment);

    @NonNull
    public static LoginHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent supplies the app-wide DataBindingComponent, which is null if none
        // was ever set.
        return ViewDataBinding.<LoginHistoryBinding>inflateInternal(inflater, R.layout.fragment_history_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
