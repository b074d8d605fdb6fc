/*
 * Shows a no-internet screen inflated from layout_no_internet_connection, with a try-again button
 * and a check-connection area whose click listeners are given this fragment. onStart reports the
 * screen for tracking when an activity is attached. The Observer update is empty, so notifications
 * change nothing here.
 */
package com.rh.fund.sections.internet_connection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.rh.fund.FundApplication;
import com.rh.fund.R;

import java.util.Observable;
import java.util.Observer;

import unnamed.CheckConnectionClickListener;
import unnamed.RetryClickListener;

public class InternetConnectionFragment extends Fragment implements Observer {
    public View rootView;
    public Button tryAgainButton;
    public LinearLayout checkInternetLayout;


    public static InternetConnectionFragment newInstance(){
        InternetConnectionFragment fragment = new InternetConnectionFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must run on the freshly inflated root before the listeners are set, or both fields are still
     * null.
     */
    public final void bindViews(View rootView){
        checkInternetLayout = rootView.findViewById(R.id.linearLayout_checkInternet);
        tryAgainButton = rootView.findViewById(R.id.button_tryAgain);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The container is passed so the root gets its layout params, but it is not attached,
        // since the fragment manager adds it.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_no_internet_connection, container, false);
        bindViews(rootView);
        tryAgainButton.setOnClickListener(new RetryClickListener(this));
        checkInternetLayout.setOnClickListener(new CheckConnectionClickListener(this));
        return rootView;
    }

    @Override
    public void onStart(){
        super.onStart();
        if (getActivity() != null) {
            // The class's simple name is the screen name reported.
            FundApplication.getInstance().trackScreen(getActivity(), InternetConnectionFragment.class.getSimpleName());
        }
    }

    @Override
    public void update(Observable observable, Object o) {

    }
}
