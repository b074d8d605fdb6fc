/*
 * Shows the messages screen, whose layout depends on the branch parameter ALLOW_ASK_Question. Each
 * new view shows a loading dialog, registers with FundManager and asks it for that parameter. The
 * answer arrives through update, and applyAskQuestionParam then builds either a two-tab pager
 * (management and personal) or a single ManagementMessagesFragment before dismissing the dialog.
 * The tab to open comes from newInstance and is kept in the arguments so a recreated fragment
 * opens the same tab. The observer is removed in onDestroyView, so only a live view receives the
 * parameter.
 */
package com.rh.fund.sections.messages;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.rh.fund.FundApplication;
import com.rh.fund.MainActivity;
import com.rh.fund.R;
import com.rh.fund.managers.FundManager;
import com.rh.fund.network.model.order.AppParam;

import java.util.Observable;
import java.util.Observer;

import unnamed.ContextProvider;
import unnamed.FragmentMessagesBinding;
import unnamed.FragmentNavigator;
import unnamed.ManagementMessagesFragment;
import unnamed.MessagesPageChangeListener;
import unnamed.PersonalMessagesFragment;
import unnamed.TabPagerAdapter;
import unnamed.ThemeManager;

public class MessagesFragment extends Fragment implements Observer {

    /**
     * Inflated in onCreateView and unbound in onDestroyView; update, setupTabs and updateTabViews
     * all read it, so they need a live view.
     */
    public FragmentMessagesBinding binding;
    /**
     * Set only by applyAskQuestionParam, and true only when the parameter value is exactly 1.0.
     */
    public boolean askQuestionAllowed;
    public ManagementMessagesFragment managementFragment;
    public PersonalMessagesFragment personalFragment;
    /**
     * Null until setupTabs runs with an activity; updateTabViews reads tab views from it, so it
     * must be called after setupTabs.
     */
    public TabPagerAdapter pagerAdapter;
    /**
     * Tab shown once the tabs exist. newInstance sets it before the view is created. It lives in a
     * field and is also kept in the arguments bundle, from which a recreated fragment restores it.
     */
    public int selectedTab = 0;

    public static boolean isAskQuestionAllowed(MessagesFragment fragment) {
        return fragment.askQuestionAllowed;
    }

    public static FragmentMessagesBinding getBinding(MessagesFragment fragment) {
        return fragment.binding;
    }

    public void setSelectedTab(int index) {
        selectedTab = index;
    }

    public MessagesFragment() {
    }

    /**
     * java.util.Observable ignores an observer that is already registered, so calling this from
     * every onCreateView does not stack up duplicate update calls.
     */
    public final void observeFundManager() {
        FundManager.getInstance().addObserver(this);
    }


    /**
     * The adapter is built on the calling thread; linking the tabs and picking the tab is posted
     * to the UI thread of the activity that ContextProvider reports as current.
     */
    public final void showMessageTabs() {
        setupTabs();

        Activity activity = ContextProvider.getCurrentActivity();

        activity.runOnUiThread(() -> {
            // setupWithViewPager creates one tab per adapter page, so it must follow setupTabs;
            // updateTabViews then walks these tabs.
            binding.tabLayout.setupWithViewPager(binding.viewPager);
            updateTabViews(selectedTab);
            // The posted block can run after the fragment has been detached, when getActivity
            // returns null and the bottom bar cannot be reached.
            if(getActivity() != null) {
                ((MainActivity) getActivity()).getBottomBar().selectItem("messages");
            }
        });
    }

    public final void setupTabs() {
        // The adapter is made once per fragment instance. A repeated parameter delivery reuses it
        // instead of adding both tabs a second time.
        if (pagerAdapter == null && getActivity() != null) {
            // The order of the addTab calls fixes the indexes: management is tab 0 and personal is
            // tab 1, so newInstance(1) opens the personal tab.
            managementFragment = ManagementMessagesFragment.newInstance();
            personalFragment = PersonalMessagesFragment.newInstance();
            pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), getSafeContext());
            pagerAdapter.addTab(managementFragment, getString(R.string.management_message), null);
            pagerAdapter.addTab(personalFragment, getString(R.string.personal_message), null);
        }
        // Each view gets it once: the view created again on a return from the back stack too.
        if (pagerAdapter != null && binding.viewPager.getAdapter() == null) {
            ThemeManager.getInstance().applyThemeBackground(
                    binding.tabLayout, true);
            binding.viewPager.setAdapter(pagerAdapter);
            binding.viewPager.addOnPageChangeListener(new MessagesPageChangeListener(this));
        }
    }

    /**
     * A non-null savedInstanceState means the fragment was recreated and its field went back to 0.
     * For example, newInstance(1) stored 1 in the arguments, and this line restores 1 from there.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null && getArguments() != null) {
            selectedTab = getArguments().getInt("selectedTab", selectedTab);
        }
        binding = FragmentMessagesBinding.inflate(inflater, container, false);
        binding.setFragment(this);

        // show loading dialog to fetch branch parameters before showing the tabs
        if (getActivity() != null){
            ((MainActivity) getActivity()).showLoadingDialog(true);
        }
        // Registering before the request means a notification sent during loadForBranch still
        // reaches update.
        observeFundManager();
        FundManager.getInstance().loadForBranch("ALLOW_ASK_Question");
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops update from touching a binding that is unbound on the next line; the next
        // onCreateView registers again.
        FundManager.getInstance().deleteObserver(this);
        binding.unbind();
    }


    @Override
    public void onStart() {
        super.onStart();
        if(getActivity() != null) {
            FundApplication.getInstance().trackScreen(getActivity(), MessagesFragment.class.getSimpleName());
        }
    }

    /**
     * Reacts only to a FundManager AppParam with code ALLOW_ASK_Question; any other notification
     * from FundManager is ignored.
     */
    @Override
    public void update(Observable o, Object arg) {
        if (o instanceof FundManager) {
            if (arg instanceof AppParam) {
                AppParam param = (AppParam) arg;
                if ("ALLOW_ASK_Question".equals(param.getParamCode())) {
                    Log.d("param code: ", param.getParamCode());
                    applyAskQuestionParam(param);
                }
            }
        }
    }

    public static void selectTab(MessagesFragment fragment, int index) {
        fragment.updateTabViews(index);
    }

    /**
     * The index goes both into the field, for the first view, and into the arguments, which
     * survive recreation while the field does not.
     */
    public static MessagesFragment newInstance(int index) {
        Bundle args = new Bundle();
        args.putInt("selectedTab", index);
        MessagesFragment fragment = new MessagesFragment();
        fragment.setSelectedTab(index);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Uses the manager that hosts this fragment, not the child manager that holds the tabs, to put
     * a new ManagementMessagesFragment into R.id.message_management; nothing happens when that
     * manager is null.
     */
    public final void showManagementFragment() {
        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction()
                    .replace(R.id.message_management, ManagementMessagesFragment.newInstance())
                    .commit();
        }
    }

    /**
     * Every tab first gets the adapter's plain view, then the chosen tab gets the bold view and
     * the pager moves to it. With two tabs and position 1, tab 0 is plain, tab 1 is bold and the
     * pager shows page 1. An index with no tab only resets the views.
     */
    public final void updateTabViews(int position) {
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tabAt = binding.tabLayout.getTabAt(i);
            tabAt.setCustomView(null);
            tabAt.setCustomView(pagerAdapter.getTabView(i));
        }
        TabLayout.Tab tabAt = binding.tabLayout.getTabAt(position);
        if (tabAt != null) {
            tabAt.setCustomView(null);
            tabAt.setCustomView(pagerAdapter.getBoldTabView(position));
            binding.viewPager.setCurrentItem(position);
        }
    }

    /**
     * Falls back to the application context while detached, so callers never get a null context.
     */
    public final Context getSafeContext() {
        Context context = getContext();
        if (context == null) {
            return ContextProvider.getAppContext();
        }
        return context;
    }

    public void onSendQuestionClick(View view) {
        FragmentNavigator.getInstance().navigateTo("send.question");
    }

    /**
     * Runs on every return to this screen, for example back from send.question, so the bottom bar
     * and the navigator tag point at messages again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(getActivity() != null) {
            ((MainActivity) getActivity()).getBottomBar().selectItem("messages");
        }
        FragmentNavigator.getInstance().setCurrentTag("message");

    }

    /**
     * The comparison is exact: a value of 1.0 allows questions, while 0.0, 0.5 or 2.0 all count as
     * not allowed and show only the management list.
     */
    public final void applyAskQuestionParam(AppParam param) {
        // convert param value to boolean
        askQuestionAllowed = param.getParamValue() == 1.0;
        // The question button and the tab strip follow the same flag, so they are always shown or
        // hidden together.
        binding.setQuestionEnabled(askQuestionAllowed);
        binding.setTabsVisible(askQuestionAllowed);

        if (askQuestionAllowed) {
            showMessageTabs();
        } else {
            showManagementFragment();
        }

        // hide loading dialog
        if (getActivity() != null) {
            ((MainActivity) getActivity()).dismissLoadingDialog();
        }
    }
}
