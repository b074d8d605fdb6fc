/*
 * Shows the current customer's fund requests as plain text rows. onCreateView inflates the layout,
 * finds the title and list views and sends the request-status call; the answer comes back as a
 * RequestList through the NetworkManager observable, which this fragment joins in onCreate and
 * leaves in onDestroy. update moves the result onto the UI thread and showRequests rebuilds the
 * list from it, so the views must exist before a reply is rendered.
 */
package com.rh.fund.sections.user_requests;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.rh.fund.FundApplication;
import com.rh.fund.R;
import com.rh.fund.managers.NetworkManager;
import com.rh.fund.managers.account.AccountManager;
import com.rh.fund.network.model.RequestDetail;
import com.rh.fund.network.model.RequestList;
import com.rh.fund.network.rest.RestConnectionManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import unnamed.RestErrorParser;

/**
 * Investor requests screen (route "user.request"): the customer's requests (orders) of the current
 * fund with their status, first page, from the server's request list.
 */
public class UserRequestFragment extends Fragment implements Observer
{
    public View rootView;
    public TextView titleView;
    public ListView listView;
    /**
     * Holds the rows currently shown; showRequests replaces its contents on each reply.
     */
    public List<RequestDetail> requests = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        NetworkManager.getInstance().addObserver(this);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        NetworkManager.getInstance().deleteObserver(this);
    }

    @Override
    public void update(Observable o, Object arg)
    {
        // Observable calls observers on the notifying thread, so rendering is posted to the UI
        // thread; a notification that arrives while detached is dropped.
        if (arg instanceof RequestList && getActivity() != null)
            getActivity().runOnUiThread(() -> showRequests(((RequestList) arg).requestDetails));
    }

    public final void showRequests(List<RequestDetail> details)
    {
        // Clearing first makes each reply replace the previous rows rather than add to them; null
        // details leave the list empty.
        requests.clear();
        if (details != null)
            requests.addAll(details);
        List<String> lines = new ArrayList<>();
        for (RequestDetail detail : requests)
            lines.add(detail.getOrderType() + "  " + detail.getOrderDate() + "  " + RestErrorParser.formatNumber(detail.getOrderAmount())
                    + "  " + detail.getFoStatusName());
        // A new adapter is set on every call, built on the root view's context.
        listView.setAdapter(new ArrayAdapter<>(rootView.getContext(), android.R.layout.simple_list_item_1, lines));
    }

    public final void bindTitleView(View mView)
    {
        titleView = mView.findViewById(R.id.textView_toolbarTitle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        rootView = inflater.inflate(R.layout.fragment_user_request, container, false);

        bindTitleView(rootView);

        titleView.setText(getActivity().getResources().getString(R.string.investor_requests));
        listView = rootView.findViewById(R.id.list_requests);

        // All statuses (-1) and types (-1) of this customer in the current fund, first page.
        String branchCode = AccountManager.getInstance().getCurrentBranch().getBranchCode();
        RestConnectionManager.getInstance().callRequestStatus(branchCode, AccountManager.getInstance().getLoginInfo().getNationalCode(),
                branchCode, -1, -1, 1);

        return rootView;
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Screen tracking is skipped when there is no activity to report against.
        if (getActivity() != null)
            FundApplication.getInstance().trackScreen(getActivity(), UserRequestFragment.class.getSimpleName());
    }
}
