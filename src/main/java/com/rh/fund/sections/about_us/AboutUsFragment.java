/*
 * Fragment that shows the about-us text for the current branch. When its view is built it
 * registers as an Observer of FundManager, asks it to load the "ABOUT_US" parameter, and fills the
 * branch name and tint from AccountManager. FundManager later notifies update, which keeps only an
 * AppParam with code ABOUT_US and hands it to showAppParam on the UI thread. The observer is
 * removed in onDestroyView and again in onDetach.
 */
package com.rh.fund.sections.about_us;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.rh.fund.FundApplication;
import com.rh.fund.R;
import com.rh.fund.managers.FundManager;
import com.rh.fund.managers.account.AccountManager;
import com.rh.fund.network.model.order.AppParam;

import java.util.Observable;
import java.util.Observer;

import unnamed.FragmentAboutUsBinding;
import unnamed.ThemeManager;

public class AboutUsFragment extends Fragment implements Observer {

    public FragmentAboutUsBinding binding;

    /**
     * The section number goes into the fragment arguments, which Android keeps when it recreates
     * the fragment.
     */
    public static AboutUsFragment newInstance(int sectionNumber) {
        AboutUsFragment fragment = new AboutUsFragment();
        Bundle args = new Bundle();
        args.putInt("arg.section.number", sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads binding, so it may only run after onCreateView has inflated it.
     */
    public final void updateBranchInfo() {
        binding.backgroundView.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_text_white)));
        binding.loadForBranch(AccountManager.getInstance().getCurrentBranch().getBranchCode());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // java.util.Observable ignores an observer that is already registered, so the second
        // addObserver in onCreateView adds no duplicate.
        FundManager.getInstance().addObserver(this);
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAboutUsBinding.inflate(inflater, container, false);
        // Registration comes before the load request on the next line, so the reply cannot reach
        // FundManager before this fragment is listening.
        FundManager.getInstance().addObserver(this);
        // The reply does not come back from this call. It arrives later through update.
        FundManager.getInstance().loadForBranch("ABOUT_US");
        updateBranchInfo();
        binding.branchNameText.setText(AccountManager.getInstance().getCurrentBranch().getBranchName());

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Removal comes before unbind, so notifications that fire after this point no longer reach
        // a binding that is being torn down.
        FundManager.getInstance().deleteObserver(this);
        super.onDestroyView();
        binding.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Also covers the registration made in onCreate when no view was ever created.
        // deleteObserver on an observer that is already gone does nothing.
        FundManager.getInstance().deleteObserver(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() != null)
            FundApplication.getInstance().trackScreen(getActivity(), AboutUsFragment.class.getSimpleName());

    }

    @Override
    public void update(Observable o, final Object arg) {
        // Notifications can still arrive after the fragment has left its activity. Without an
        // activity there is no runOnUiThread to post to.
        if (o instanceof FundManager && getActivity() != null) {
            // Other screens' params arrive here too: only ABOUT_US is this screen's text.
            if (arg instanceof AppParam && "ABOUT_US".equals(((AppParam) arg).getParamCode())) {
                final AppParam appParam = (AppParam) arg;
                // Observable calls update on whichever thread notified, so the view changes are
                // posted to the UI thread.
                getActivity().runOnUiThread(() -> showAppParam(appParam));
            }
        }
    }

    public void showAppParam(AppParam appParam) {
        String value = appParam.getParamValueString();
        // The typeface is created from assets again on each call.
        Typeface iranSansFaNum = Typeface.createFromAsset(getContext().getAssets(), "fonts/IRANSans/IRANSansMobile.ttf");
        binding.paramText.setTypeface(iranSansFaNum);
        binding.paramText.setText(value);
        ThemeManager.getInstance().applyThemeBackground(binding.paramText, false);

    }
}
