/*
 * Mostly static screen: it inflates the financial statement layout, sets the toolbar title from a
 * string resource and reports the screen to the application's tracking each time it starts. It
 * implements Observer, but update is empty and this class registers with no observable.
 */
package com.rh.fund.sections.financial_statements;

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
 * A simple {@link Fragment} subclass.
 */
public class FinancialStatementFragment extends Fragment implements Observer {

    public TextView toolbarTitle;
    public View rootView;

    public FinancialStatementFragment() {
        // Required empty public constructor
    }


    /**
     * Must be passed the inflated root view; the title lookup searches only that view's tree.
     */
    public final void findToolbarTitle(View view) {
        toolbarTitle = view.findViewById(R.id.textView_toolbarTitle);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_financial_statement, container, false);

        findToolbarTitle(rootView);

        // Uses getActivity directly, so the fragment must be attached when its view is created.
        toolbarTitle.setText(getActivity().getResources().getString(R.string.financial_statements));

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() != null)
            FundApplication.getInstance().trackScreen(getActivity(), FinancialStatementFragment.class.getSimpleName());
    }

    /**
     * Empty: notifications are accepted and ignored.
     */
    @Override
    public void update(Observable o, Object arg) {

    }
}
