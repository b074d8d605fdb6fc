/*
 * Shows the news screen: onCreateView inflates the news layout, finds the toolbar title through
 * bindToolbar and sets it to the news string. onStart reports the screen to the application's
 * tracking call while an activity is attached. The Observer update hook has an empty body, so
 * notifications change nothing on screen.
 */
package com.rh.fund.sections.news;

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

public class NewsFragment extends Fragment implements Observer {

    public View rootView;
    public TextView toolbarTitle;

    public NewsFragment() {
        // Required empty public constructor
    }

    public final void bindToolbar(View view) {
        toolbarTitle = view.findViewById(R.id.textView_toolbarTitle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        /**
         * Inflate the layout for this fragment
         */
        rootView = inflater.inflate(R.layout.fragment_news, container, false);

        // bindToolbar must run before the title is set, because toolbarTitle stays null until the
        // view lookup assigns it.
        bindToolbar(rootView);
        toolbarTitle.setText(getActivity().getResources().getString(R.string.news));

        return rootView;
    }

    @Override
    public void update(Observable o, Object o1) {


    }

    @Override
    public void onStart() {
        super.onStart();
        // Tracking is skipped when getActivity returns null, which happens when the fragment is
        // not attached to an activity.
        if (getActivity() != null) {
            FundApplication.getInstance().trackScreen(getActivity(),NewsFragment.class.getSimpleName());

        }
    }
}
