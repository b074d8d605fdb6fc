package com.rh.fund.sections.user_requests;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.rh.fund.FundApplication;
import com.rh.fund.R;

import java.util.Observable;
import java.util.Observer;

/**
 * Investor requests screen. It ignores every observer notification.
 */
public class UserRequestFragment extends Fragment implements Observer
{
    public View rootView;
    public TextView titleView;

    @Override
    public void update(Observable o, Object arg){}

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

        // bindTitleView must run first, or titleView is null here.
        titleView.setText(getActivity().getResources().getString(R.string.investor_requests));

        return rootView;
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Tracking is skipped when no activity is attached.
        if (getActivity() != null)
            FundApplication.getInstance().trackScreen(getActivity(), UserRequestFragment.class.getSimpleName());
    }
}
