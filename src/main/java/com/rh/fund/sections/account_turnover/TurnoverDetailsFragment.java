/*
 * Shows one account turnover record, binding it into an inflated layout with its comments as the
 * title and a themed background. The fragment listens to PaymentManager from onCreate to
 * onDestroy. When that manager notifies with an AccountTurnoverDetails, it posts a
 * TurnoverDetailsRunnable to the UI thread. The record has to be supplied through newInstance or
 * setDetails before onCreateView, because populateDetails runs only there and does nothing while
 * the record is null.
 */
package com.rh.fund.sections.account_turnover;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.rh.fund.FundApplication;
import com.rh.fund.R;
import com.rh.fund.managers.PaymentManager;
import com.rh.fund.network.model.account_turnover.AccountTurnoverDetails;

import java.util.Observable;
import java.util.Observer;

import unnamed.ThemeManager;
import unnamed.TurnoverDetailsBinding;
import unnamed.TurnoverDetailsRunnable;

public class TurnoverDetailsFragment extends Fragment implements Observer {

    public TurnoverDetailsBinding binding;
    public AccountTurnoverDetails turnoverDetails;

    //newInstance
    public static TurnoverDetailsFragment newInstance(AccountTurnoverDetails accountTurnoverDetails) {
        TurnoverDetailsFragment fragment = new TurnoverDetailsFragment();
        // The record is kept only in this field; the arguments Bundle below stays empty, so
        // nothing about the record travels through it.
        fragment.setDetails(accountTurnoverDetails);

        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Needs binding to exist, so it only works after onCreateView has inflated it. A null record
     * leaves the views without data and without a title.
     */
    public final void populateDetails() {
        if (turnoverDetails != null) {
            binding.setTurnoverDetails(turnoverDetails);
            binding.setTitle(turnoverDetails.getComments());
        }
    }

    public final void applyTheme() {
        ThemeManager.getInstance().applyThemeBackground(binding.linearLayout, true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with deleteObserver in onDestroy, so the manager drops its reference to this
        // fragment once the fragment is destroyed.
        PaymentManager.getInstance().addObserver(this);
    }

    @Override
    public void onDestroy() {
        PaymentManager.getInstance().deleteObserver(this);
        super.onDestroy();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = TurnoverDetailsBinding.inflate(inflater, container, false);

        populateDetails();
        applyTheme();




        binding.imageView.setOnClickListener(v -> {
            // The back arrow hands navigation to the host activity's normal back handling.
            getActivity().onBackPressed();
        });
        binding.fifthTextView.setText(getActivity().getResources().getString(R.string.turnover_details));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() != null)
            FundApplication.getInstance().trackScreen(getActivity(), TurnoverDetailsFragment.class.getSimpleName());

    }

    @Override
    public void update(Observable o, Object arg) {
        // Only a PaymentManager notification that carries an AccountTurnoverDetails, arriving
        // while the fragment is attached, reaches the runnable; every other notification is
        // ignored.
        if (o instanceof PaymentManager && arg instanceof AccountTurnoverDetails && getActivity() != null)
            getActivity().runOnUiThread(new TurnoverDetailsRunnable(this));
    }

    /**
     * Replaces the held record; views show it only after populateDetails runs again.
     */
    public void setDetails(AccountTurnoverDetails accountTurnoverDetails) {
        this.turnoverDetails = accountTurnoverDetails;
    }
}
