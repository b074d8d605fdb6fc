/*
 * Observer fragment for the user's message list. It registers with MessageManager in onCreate and
 * unregisters in onDestroy, and it requests page 0 when its view is built or the list is pulled to
 * refresh. update builds the adapter from the first Questions reply after a page-0 request and
 * appends later replies to it.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rh.fund.managers.MessageManager;
import com.rh.fund.managers.account.AccountManager;
import com.rh.fund.network.model.supportMessages.Questions;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

/**
 * Personal messages tab of MessagesFragment: the user's questions and their answers, page 0 first
 * and the next pages on scroll (MessageScrollListener), pull to refresh.
 */
public class PersonalMessagesFragment extends Fragment implements Observer {

    /**
     * Date range sent with every page; empty means the whole history.
     */
    public static String fromDate = "";
    /**
     * Static like fromDate, so the range is shared by every instance.
     */
    public static String toDate = "";

    public PersonalMessageFragmentBinding binding;
    public MessageListAdapter adapter;
    public LinearLayoutManager layoutManager;

    /**
     * Sets an empty arguments bundle, because the fragment takes no parameters.
     */
    public static PersonalMessagesFragment newInstance() {
        PersonalMessagesFragment fragment = new PersonalMessagesFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    public static String getFromDate() {
        return fromDate;
    }

    public static String getToDate() {
        return toDate;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the view exists. update checks binding for null, so replies that
        // arrive before onCreateView are dropped.
        MessageManager.getInstance().addObserver(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = PersonalMessageFragmentBinding.inflate(inflater, container, false);
        layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.refreshLayout.setOnRefreshListener(this::loadFirstPage);
        // The first request goes out as soon as the view is built, and its reply arrives in
        // update.
        loadFirstPage();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MessageManager.getInstance().deleteObserver(this);
    }

    public final void loadFirstPage() {
        // Clearing the adapter makes the next Questions reply replace the list instead of being
        // appended to it.
        adapter = null;
        // The old scroll listener is removed first, so after a refresh exactly one listener
        // remains and it starts from the first page.
        binding.recyclerView.clearOnScrollListeners();
        binding.recyclerView.addOnScrollListener(new MessageScrollListener(this, layoutManager));
        // The page number is sent as the string "0". The branch code and national code come from
        // the logged-in account, so AccountManager must already have a current branch and login
        // info.
        MessageManager.getInstance().submitTicketRequest(AccountManager.getInstance().getCurrentBranch().getBranchCode(),
                AccountManager.getInstance().getLoginInfo().getNationalCode(), String.valueOf(0), fromDate, toDate);
    }

    @Override
    public void update(Observable o, Object arg) {
        // MessageManager may publish other payloads. Only Questions are handled, and only once the
        // view exists.
        if (arg instanceof Questions && binding != null) {
            // Any Questions reply stops the refresh spinner, even one whose result is null.
            binding.refreshLayout.setRefreshing(false);
            Questions questions = (Questions) arg;
            if (questions.getResult() == null) {
                return;
            }
            if (adapter == null) {
                // The result is copied into a new ArrayList, so the adapter owns its own list. The
                // application context is used when the fragment is detached.
                adapter = new MessageListAdapter(new ArrayList<>(questions.getResult()),
                        getActivity() != null ? getActivity() : AppContextHolder.getContext());
                binding.recyclerView.setAdapter(adapter);
            } else {
                adapter.addResults(questions.getResult());
            }
        }
    }
}
