package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rh.fund.MainActivity;
import com.rh.fund.managers.MessageManager;
import com.rh.fund.network.model.message.Message;
import com.rh.fund.network.model.orm_database.MessageList;

import java.util.Collections;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Management messages tab of MessagesFragment: the fund's messages from MessageManager, pull to
 * refresh; opening a message marks it read and refreshes the bottom bar's unread badge.
 */
public class ManagementMessagesFragment extends Fragment implements Observer {

    public FragmentManagementMessageBinding binding;
    public MessageAdapter adapter;

    public static ManagementMessagesFragment newInstance() {
        ManagementMessagesFragment fragment = new ManagementMessagesFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MessageManager.getInstance().addObserver(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentManagementMessageBinding.inflate(inflater, container, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.swipeRefresh.setOnRefreshListener(() -> MessageManager.getInstance().requestMessages());
        showMessages(MessageManager.getInstance().getMessages());
        MessageManager.getInstance().requestMessages();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MessageManager.getInstance().deleteObserver(this);
    }

    @Override
    public void update(Observable o, Object arg) {
        if (arg instanceof MessageList && binding != null) {
            showMessages(((MessageList) arg).getMessages());
        }
    }

    public final void showMessages(List<Message> messages) {
        binding.swipeRefresh.setRefreshing(false);
        adapter = new MessageAdapter(messages, getActivity() != null ? getActivity() : AppContextHolder.getContext());
        adapter.setOnMessageClickListener(message -> {
            MessageManager.getInstance().markAsRead(Collections.singletonList(message));
            if (getActivity() != null) {
                ((MainActivity) getActivity()).getBottomBar().updateMessageBadge();
            }
        });
        binding.recyclerView.setAdapter(adapter);
    }
}
