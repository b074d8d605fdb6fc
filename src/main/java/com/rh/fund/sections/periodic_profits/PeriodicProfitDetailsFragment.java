/*
 * Shows the details of one CustomerProfits record passed to newInstance. onCreateView inflates the
 * binding, binds the record, applies the theme background to the content layout, sets the title
 * text and makes the back button trigger the activity's back press. From onCreate to onDestroy it
 * observes PaymentManager. An AccountTurnoverDetails notification posts a PeriodicProfitRunnable
 * to the UI thread.
 */
package com.rh.fund.sections.periodic_profits;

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
import com.rh.fund.network.model.profit.CustomerProfits;

import java.util.Observable;
import java.util.Observer;

import unnamed.PeriodicDetailsBinding;
import unnamed.PeriodicProfitRunnable;
import unnamed.ThemeManager;

public class PeriodicProfitDetailsFragment  extends Fragment implements Observer {
    public CustomerProfits customerProfits;
    public PeriodicDetailsBinding binding;

    /**
     * The record goes into a field, not the arguments Bundle. An instance the system recreates
     * from its arguments therefore starts with a null record, and bindProfits then binds nothing.
     */
    public static PeriodicProfitDetailsFragment newInstance(CustomerProfits object) {
        Bundle args = new Bundle();

        PeriodicProfitDetailsFragment fragment = new PeriodicProfitDetailsFragment();
        fragment.setCustomerProfits(object);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * With no record given, the layout's customerProfits variable is left unset.
     */
    public final void bindProfits() {
        if (this.customerProfits != null) {
            binding.setCustomerProfits(this.customerProfits);
        }
    }

    /**
     * Dereferences binding, so calling it before onCreateView throws a NullPointerException.
     */
    public final void trackScreen() {
        ThemeManager.getInstance().applyThemeBackground(binding.contentLayout,true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PaymentManager.getInstance().addObserver(this);
    }

    @Override
    public void onDestroy() {
        PaymentManager.getInstance().deleteObserver(this);
        super.onDestroy();
    }

    public void setCustomerProfits(CustomerProfits customerProfits) {
        this.customerProfits = customerProfits;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = PeriodicDetailsBinding.inflate(inflater, container, false);

        bindProfits();

        trackScreen();

        binding.rateText.setText(getActivity().getResources().getString(R.string.periodic_details));
        binding.backButton.setOnClickListener(view->getActivity().onBackPressed());
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() != null) {
            FundApplication.getInstance().trackScreen( getActivity(), PeriodicProfitDetailsFragment.class.getSimpleName());
        }
    }

    /**
     * Notifications may arrive off the main thread, so the work is posted through runOnUiThread.
     * With no activity attached, the notification is dropped.
     */
    @Override
    public void update(Observable observable, Object arg) {
        if (observable instanceof PaymentManager) {
            if (arg instanceof AccountTurnoverDetails) {

                if (getActivity() != null) {
                    getActivity().runOnUiThread(new PeriodicProfitRunnable(this));

                }
            }
        }
    }
}
