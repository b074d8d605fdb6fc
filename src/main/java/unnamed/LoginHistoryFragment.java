/*
 * Fragment that lists login history in a RecyclerView with swipe-to-refresh. onCreate registers an
 * observer on AccountManager. onCreateView inflates the binding, clears the adapter and sends the
 * first forwardEditRequest. Each LoginHistory the observer receives stops the refresh spinner and
 * goes to showLoginHistory. The adapter and the refreshing flag, shared by the observer and the
 * refresh listener, decide whether a result is appended or replaces the list. onDestroy removes
 * the observer.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rh.fund.managers.account.AccountManager;
import com.rh.fund.network.model.loginHistory.LoginHistory;

import java.util.Observer;

import jp.wasabeef.recyclerview.adapters.AnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

public class LoginHistoryFragment extends Fragment {
    public LoginHistoryBinding binding;
    public RecyclerView.LayoutManager layoutManager;
    public LoginHistoryAdapter adapter;
    public boolean refreshing;
    public Observer historyObserver;

    public static LoginHistoryFragment newInstance() {
        Bundle args = new Bundle();
        LoginHistoryFragment fragment = new LoginHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Falls back to AppContextHolder.get() when getContext() returns null, as it does while the
     * fragment is detached. This lets the adapter be built even then.
     */
    public final Context getSafeContext() {
        if (getContext() == null) {
            return AppContextHolder.get();
        }
        return getContext();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback uses binding, which is only set in onCreateView, so results must arrive
        // after the view exists. It is removed in onDestroy.
        AccountManager.getInstance().addObserver(historyObserver = (o, arg) -> {
            // Ignores notifications from other observables and any argument that isn't a
            // LoginHistory.
            if (o instanceof AccountManager) {
                if (arg instanceof LoginHistory) {
                    binding.swipeRefresh.setRefreshing(false);
                    showLoginHistory((LoginHistory) arg);
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = LoginHistoryBinding.inflate(inflater, container, false);
        // Hands this fragment to the binding as a layout variable.
        binding.setFragment(this);
        // A new view starts with no adapter, so the first result fills this view's list.
        adapter = null;
        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        // The same two arguments, "0" and "50", are sent here and on every refresh.
        AccountManager.getInstance().forwardEditRequest(String.valueOf(0), String.valueOf(50));
        binding.swipeRefresh.setColorSchemeColors
                (ThemeColors.getInstance().getThemedColor("select_bottom_item"),
                        ThemeColors.getInstance().getThemedColor("greenModeImageView"),
                        ThemeColors.getInstance().getThemedColor("redModeImageView"));
        // Setting refreshing before the request makes the next result rebuild the adapter instead
        // of appending to the old list.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            refreshing = true;
            AccountManager.getInstance().forwardEditRequest(String.valueOf(0), String.valueOf(50));
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the observer registered in onCreate. Without this, AccountManager would keep
        // calling into a destroyed fragment and its stale binding.
        AccountManager.getInstance().deleteObserver(historyObserver);
    }

    @Override
    public void onResume() {
        // Only defers to the superclass; there is no resume-time reload.
        super.onResume();
    }

    public final void showLoginHistory(LoginHistory loginHistory) {
        // Appends only when a list already exists and no refresh is pending. The first result
        // after onCreateView, and the first after a swipe, take the else branch.
        if (adapter != null && !refreshing) {
            adapter.addItems(loginHistory.getResult());
            adapter.notifyItemInserted(0);
        } else {
            refreshing = false;
            adapter = new LoginHistoryAdapter(loginHistory.getResult(), getSafeContext());
            AnimationAdapter scaleInAnimationAdapter = new ScaleInAnimationAdapter(adapter);
            binding.recyclerView.setLayoutManager(layoutManager);
            scaleInAnimationAdapter.setDuration(250);
            binding.recyclerView.setAdapter(scaleInAnimationAdapter);
            // Clearing listeners first keeps exactly one TransactionListScrollListener. Without
            // this, each rebuild would add another listener.
            binding.recyclerView.clearOnScrollListeners();
            binding.recyclerView.addOnScrollListener(new TransactionListScrollListener(this, (LinearLayoutManager) layoutManager));
        }
    }

    /**
     * Does nothing when the fragment has no activity.
     */
    public void onBackClick(View v) {
        if (getActivity() != null)
            getActivity().onBackPressed();
    }
}
