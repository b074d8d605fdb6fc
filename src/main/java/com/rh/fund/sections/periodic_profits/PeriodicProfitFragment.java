/*
 * Lists the customer's periodic profits in a RecyclerView. onCreate registers with AssetManager
 * and creates the AcceptableFilters. It also registers with the host MainActivity's theme
 * observable when that activity exposes one. onCreateView creates an empty list, builds the filter
 * parameter map, attaches an adapter over that list, applies the theme and target hint, and calls
 * AssetManager.refreshAll. update refreshes the adapter on any notification. It hands a
 * CustomerProfitsList from AssetManager to a PeriodicProfitUpdateRunnable on the UI thread.
 */
package com.rh.fund.sections.periodic_profits;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rh.fund.FundApplication;
import com.rh.fund.MainActivity;
import com.rh.fund.R;
import com.rh.fund.managers.AssetManager;
import com.rh.fund.network.model.filters.AcceptableFilters;
import com.rh.fund.network.model.filters.FilterItem;
import com.rh.fund.network.model.profit.CustomerProfits;
import com.rh.fund.network.model.profit.CustomerProfitsList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import unnamed.AppContextHolder;
import unnamed.CalendarConverter;
import unnamed.PeriodicProfitAdapter;
import unnamed.PeriodicProfitBinding;
import unnamed.PeriodicProfitUpdateRunnable;
import unnamed.PersianDate2;
import unnamed.ProfitItemListener;
import unnamed.ThemeManager;

public class PeriodicProfitFragment extends Fragment implements Observer {


    public PeriodicProfitBinding binding;
    /**
     * Shared with the adapter created in setupRecyclerView, so it must exist before that call.
     * onCreateView replaces it with an empty list for each new view.
     */
    public List<CustomerProfits> profitsList;
    public PeriodicProfitAdapter adapter;
    /**
     * Keyed by filter label plus startDate, endDate and size; filled by buildFilterParams.
     */
    public Map<String, String> filterParams;
    public AcceptableFilters filters;


    public static PeriodicProfitFragment newInstance() {
        PeriodicProfitFragment fragment = new PeriodicProfitFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Uses binding and the activity, so it runs after inflation; the hint text is looked up
     * through getSafeContext.
     */
    public final void trackTargets() {
        ThemeManager.getInstance().applyThemeBackground(binding.container,true);
        ThemeManager.getInstance().showTargetHint(getActivity(),binding.titleText,getSafeContext().getResources().getString(R.string.target_periodic_profit),"target_periodic_profit");

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       AssetManager.getInstance().addObserver(this);
       // The host is cast to MainActivity. The theme observer is added only when that activity
       // returns a non-null observable.
       if (getActivity() != null && ((MainActivity) getActivity()).getThemeObservable() != null) {
           ((MainActivity) getActivity()).getThemeObservable().addObserver(this);
       }
        filters = new AcceptableFilters();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = PeriodicProfitBinding.inflate(inflater, container, false);

        this.profitsList = new ArrayList<>();

        binding.setShowLoading(false);

        // These calls rely on filters from onCreate and on profitsList from just above;
        // trackTargets also needs the inflated binding.
        buildFilterParams(filters);
        setupRecyclerView();
        trackTargets();
        binding.titleText.setText(getActivity().getResources().getString(R.string.periodic_profits));
        AssetManager.getInstance().refreshAll();
        Log.e("callCustomerProfits","callCustomerProfits");
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The theme observer goes with the view, while the AssetManager observer stays until
        // onDetach; it leaves the host activity's theme observable, where onCreate added it.
        Activity activity = getActivity();
        ((MainActivity) activity).getThemeObservable().deleteObserver(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        AssetManager.getInstance().deleteObserver(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() != null) {
            FundApplication.getInstance().trackScreen( getActivity(), PeriodicProfitFragment.class.getSimpleName());
        }
    }

    @Override
    public void update(Observable observable, Object arg) {
        // The adapter is refreshed on the UI thread on every notification, whatever its source or
        // argument, before any type check.
        if (adapter != null && getActivity() != null) {
            getActivity().runOnUiThread(adapter::notifyDataSetChanged);
        }
        if (observable instanceof AssetManager) {
            if (getActivity() != null) {
                if (arg instanceof CustomerProfitsList) {

                    CustomerProfitsList profitsListResult = (CustomerProfitsList) arg;
                    // Only a CustomerProfitsList from AssetManager is passed on; the runnable
                    // receives this fragment with the raw argument.
                    getActivity().runOnUiThread(new PeriodicProfitUpdateRunnable(this,arg));
                }
            }
        }

    }

    /**
     * The first call creates the map; later calls keep every old key but set its value to null.
     * Putting to an existing key changes only the value, so iterating keySet meanwhile does not
     * throw ConcurrentModificationException. Each filter label is then added with a null value,
     * and duplicate labels collapse into one key.
     */
    public final void buildFilterParams(AcceptableFilters filters) {
        if (filterParams == null) {
            filterParams = new HashMap<>();
        } else {
            for (String key : filterParams.keySet()) {
                filterParams.put(key, null);
            }
        }

        for (FilterItem item : filters.getSortedFilterItems()) {
            filterParams.put(item.getLabel(), null);
        }

        // endDate is written from now, and startDate from thirtyDaysAgo after addDays(-30); both
        // go through PersianDate2.toString.
        PersianDate2 now = CalendarConverter.today(getSafeContext());
        PersianDate2 thirtyDaysAgo = new PersianDate2(getSafeContext(), now);
        thirtyDaysAgo.addDays(-30);
        filterParams.put("startDate", thirtyDaysAgo.toString());
        filterParams.put("endDate", now.toString());
        filterParams.put("size", "-1");
    }

    /**
     * Falls back to the application context when the fragment is detached, so resource lookups
     * from late callbacks still get a context.
     */
    public final Context getSafeContext() {
        Context context = getContext();
        if (context != null) {
            return context;
        }
        return AppContextHolder.getAppContext();
    }

    public final void setupRecyclerView() {
        adapter = new PeriodicProfitAdapter(profitsList);
        binding.recyclerView.setAdapter(adapter);

        // The true argument reverses the layout, so position 0 is drawn at the bottom.
        // stackFromEnd anchors the rows to the end of the view.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getSafeContext(), LinearLayoutManager.VERTICAL, true);
        layoutManager.setStackFromEnd(true);
        binding.recyclerView.setLayoutManager(layoutManager);


        adapter.setListener(new ProfitItemListener(this));
    }
}
