/*
 * Fragment that lists account turnover rows, which AssetManager fetches with a query map held in
 * formData. onCreate restores formData from Preferences under "TurnoverLastFormData", or resets it
 * to the last 30 days; every reset or saved filter dialog stores it back, so the next visit starts
 * from the same query. onCreateView builds the list, shows a one-time tutorial and starts the
 * first fetch. AssetManager answers through update, which refills details and the adapter on the
 * UI thread. The filter icon opens the dialog through AccountTurnOverFilterListener, and the reset
 * icon restores the defaults and fetches again. Theme changes from MainActivity also reach update
 * and redraw the rows.
 */
package com.rh.fund.sections.account_turnover;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.daimajia.androidanimations.library.Techniques;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.daimajia.androidanimations.library.YoYo;
import com.rh.fund.FundApplication;
import com.rh.fund.MainActivity;
import com.rh.fund.R;
import com.rh.fund.managers.AssetManager;
import com.rh.fund.managers.SettingsManager;
import com.rh.fund.network.model.account_turnover.AccountTurnoverDetails;
import com.rh.fund.network.model.account_turnover.AccountTurnoverList;
import com.rh.fund.network.model.filters.AcceptableFilters;
import com.rh.fund.network.model.filters.FilterItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;

import unnamed.AccountTurnOverFilterListener;
import unnamed.AccountTurnoverAdapter;
import unnamed.AppContextHolder;
import unnamed.CalendarConverter;
import unnamed.FilterDialog;
import unnamed.FilterFormView;
import unnamed.FragmentAccountTurnOverBinding;
import unnamed.PersianDate2;
import unnamed.Preferences;
import unnamed.RestErrorParser;
import unnamed.TargetAccountTurnOverListener;
import unnamed.ThemeColors;
import unnamed.ThemeManager;

public class AccountTurnOverFragment extends Fragment implements Observer {

    /**
     * A fresh, empty AcceptableFilters made in onCreate. resetFormData uses its sorted items to
     * decide which keys to null.
     */
    public AcceptableFilters acceptableFilters;
    public FilterDialog filterDialog;
    public FilterFormView filterForm;
    /**
     * The same list is given to the adapter and is read by the item click handler to turn a
     * position into a row, so update keeps it refilled with the adapter's items.
     */
    public List<AccountTurnoverDetails> details;
    /**
     * Query parameters sent to fetchWithQuery. They are stored in Preferences after every reset
     * and save, and null values are dropped first.
     */
    public Map<String, String> formData;
    public AccountTurnoverAdapter adapter;
    public FragmentAccountTurnOverBinding binding;


    // Accessors used by AccountTurnOverFilterListener.
    public static Map<String, String> getFormData(AccountTurnOverFragment fragment) {
        return fragment.formData;
    }

    public static AcceptableFilters getAcceptableFilters(AccountTurnOverFragment fragment) {
        return fragment.acceptableFilters;
    }

    /**
     * Only opens the dialog. Nothing is fetched until its save button passes validation.
     */
    public static void applyFilters(AccountTurnOverFragment fragment, AcceptableFilters filters) {
        fragment.showFilterDialog(filters);
    }

    public static AccountTurnOverFragment newInstance() {
        AccountTurnOverFragment fragment = new AccountTurnOverFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    // Shows the filter/reset tutorial once, until the preference is set
    public final void showFilterTutorial() {
        // Runs before the preference check, so the theme background is applied even when the
        // tutorial is skipped.
        ThemeManager.getInstance().applyThemeBackground(binding.contentLayout, true);
        if (ThemeManager.getInstance().isPreferenceSet("target_account_turn_over"))
            return;
        final TapTargetSequence sequence = new TapTargetSequence(AppContextHolder.getCurrentActivity());
        // The two targets play in array order: first the filter icon, then the reset icon.
        TapTarget[] targets = new TapTarget[2];

        TapTarget filterTarget = TapTarget.forView(binding.imageLeft, "فیلتر",
                "برای فیلتر کردن نتیجه جستجو از این ابزار استفاده نمایید. ");
        filterTarget.outerCircleColor(ThemeColors.getInstance().getTargetPresentColorResId());
        filterTarget.outerCircleAlpha(0.96f);
        filterTarget.cancelable(true);
        filterTarget.tintTarget(true);
        filterTarget.textTypeface(SettingsManager.getInstance().getTypeface(null));
        targets[0] = filterTarget;

        // This uses the title-only form of forView, so the sentence is shown as the title and no
        // description is given.
        TapTarget resetTarget = TapTarget.forView(binding.imageRight,
                "برای لغو فیلترهای اعمال شده از این ابزار استفاده نمایید.");
        resetTarget.outerCircleColor(ThemeColors.getInstance().getTargetPresentColorResId());
        resetTarget.outerCircleAlpha(0.96f);
        resetTarget.cancelable(true);
        resetTarget.tintTarget(true);
        resetTarget.textTypeface(SettingsManager.getInstance().getTypeface(null));
        targets[1] = resetTarget;

        sequence.targets(targets);
        sequence.listener(new TargetAccountTurnOverListener(this));
        // With these two settings, cancelling a target or tapping outside its circle moves on to
        // the next target instead of ending the sequence.
        sequence.continueOnCancel(true);
        sequence.considerOuterCircleCanceled(true);
        sequence.start();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AssetManager.getInstance().addObserver(this);
        // Also registered in onCreateView. Observable skips duplicates, so the fragment is
        // notified once per change.
        if (getActivity() != null && ((MainActivity) getActivity()).getThemeObservable() != null)
            ((MainActivity) getActivity()).getThemeObservable().addObserver(this);

        acceptableFilters = new AcceptableFilters();
        // The stored map is cast without a check. A reset happens only when nothing was stored, so
        // the last filters return on later visits.
        formData = (Map<String, String>) Preferences.load("TurnoverLastFormData");
        if (formData == null) {
            resetFormData(acceptableFilters);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAccountTurnOverBinding.inflate(inflater, container, false);
        // showContent is set to true only when a response has no rows, so it starts as false.
        binding.setShowContent(false);
        if (getActivity() != null && ((MainActivity) getActivity()).getThemeObservable() != null)
            ((MainActivity) getActivity()).getThemeObservable().addObserver(this);
        // Must exist before setupList, which gives this list to the adapter.
        details = new ArrayList<>();
        setupList();
        showFilterTutorial();

        // The first fetch uses the restored map or the 30-day default built in onCreate.
        AssetManager.getInstance().fetchWithQuery(formData);
        binding.titleText.setText(getActivity().getResources().getString(R.string.account_turn_over));

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The theme observer is removed here through the current activity, while the AssetManager
        // observer stays until onDetach.
        super.onDestroyView();
        ((MainActivity) AppContextHolder.getCurrentActivity()).getThemeObservable().deleteObserver(this);

    }

    @Override
    public void onDetach() {
        super.onDetach();
        AssetManager.getInstance().deleteObserver(this);

    }

    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() != null)
            FundApplication.getInstance().trackScreen(getActivity(), AccountTurnOverFragment.class.getSimpleName());

    }

    @Override
    public void update(Observable o, final Object arg) {
        // Runs for every notification, theme changes included, before the source is checked, so a
        // theme change redraws the rows.
        if (adapter != null)
            adapter.notifyDataSetChanged();
        // Only an AccountTurnoverList from AssetManager goes further.
        if (!(o instanceof AssetManager) || !(arg instanceof AccountTurnoverList) || getActivity() == null)
            return;

        getActivity().runOnUiThread(() -> {
            details.clear();
            binding.setShowProgress(false);
            AccountTurnoverList list = (AccountTurnoverList) arg;
            // On an empty result the adapter is left as it was, and the recycler view keeps its
            // visibility, which after a save or reset is GONE.
            if (list.getAccountTurnoverDetailList().size() == 0) {
                binding.setShowContent(true);
                return;
            }
            binding.setShowContent(false);
            // details and the adapter get the same rows, so a clicked position points to the row
            // on screen.
            details.addAll(list.getAccountTurnoverDetailList());
            adapter.setItems(list.getAccountTurnoverDetailList());
            adapter.notifyDataSetChanged();
            binding.recyclerView.setVisibility(View.VISIBLE);
        });
    }

    public final void setupList() {
        adapter = new AccountTurnoverAdapter(details);
        binding.recyclerView.setAdapter(adapter);
        // The constructor asks for a reversed layout, but the next line turns that off, so rows
        // run top to bottom.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, true);
        linearLayoutManager.setReverseLayout(false);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter.setOnItemClickListener(position -> {
            AccountTurnoverDetails order = details.get(position);
            // commitAllowingStateLoss lets the transaction go through even after the activity has
            // saved its state, where commit would throw.
            if (getActivity() != null)
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.container, TurnoverDetailsFragment.newInstance(order))
                        .addToBackStack("OrderDetails")
                        .commitAllowingStateLoss();
        });
        binding.imageLeft.setOnClickListener(new AccountTurnOverFilterListener(this));
        // Reset stores the 30-day defaults, hides the list behind the progress view and fetches
        // again. update later brings the list back.
        binding.imageRight.setOnClickListener(view -> {
            YoYo.with(Techniques.RotateIn).duration(300).playOn(view);
            resetFormData(acceptableFilters);
            // The list stays hidden until update gets a non-empty result.
            binding.setShowProgress(true);
            binding.recyclerView.setVisibility(View.GONE);
            clearNullEntries(formData);
            AssetManager.getInstance().fetchWithQuery(formData);
        });
    }

    public final void showFilterDialog(AcceptableFilters acceptableFilters) {
        filterDialog = new FilterDialog(getContext());
        filterDialog.setContentView(R.layout.dialog_filter_orders);
        LinearLayout layout = filterDialog.findViewById(R.id.layout_form);
        filterForm = new FilterFormView(getContext());
        // The form is filled from the current formData, so the dialog opens showing the last
        // query.
        filterForm.setFilters(acceptableFilters, FilterFormView.FormMode.Creation, formData);
        layout.addView(filterForm);
        ImageView imgRefresh = filterDialog.findViewById(R.id.img_refresh);
        ImageView imgDismiss = filterDialog.findViewById(R.id.img_dismiss);
        // Refresh both stores the defaults and rebuilds the form from them. Cancelling afterwards
        // does not undo the stored reset.
        imgRefresh.setOnClickListener(view -> {
            resetFormData(acceptableFilters);
            filterForm.setFilters(acceptableFilters, FilterFormView.FormMode.Creation, formData);
        });
        filterDialog.findViewById(R.id.img_dismiss).setOnClickListener(view -> filterDialog.dismiss());
        filterDialog.findViewById(R.id.textView_save).setOnClickListener(view -> {
            // The entered values replace formData and are persisted before validation, so they are
            // kept even when a check below stops here. The store takes no null values.
            formData = filterForm.getFormDataMap();
            clearNullEntries(formData);
            Preferences.store("TurnoverLastFormData", formData);

            // The checks run in order: start date, end date, remain range. The first one that
            // fails puts its message on the field and returns, so the dialog stays open.
            if (formData.get("startDate") == null || formData.get("startDate").equals("")) {
                filterForm.setFieldComment("startDate", getString(R.string.please_enter_start_date));
                return;
            }

            if (formData.get("endDate") == null || formData.get("endDate").equals("")) {
                filterForm.setFieldComment("endDate", getString(R.string.please_enter_end_date));
                return;
            }

            // The range is checked only when both ends are present, so a one-sided bound passes.
            if (formData.get("remainFrom") != null && formData.get("remainTo") != null) {
                Long from;
                Long to;
                try {
                    // Commas are removed so grouped input parses, for example "1,000" becomes
                    // 1000. Text that is still not a number puts the message on remainFrom.
                    from = Long.valueOf(formData.get("remainFrom").replaceAll(",", ""));
                    to = Long.valueOf(formData.get("remainTo").replaceAll(",", ""));
                } catch (NumberFormatException e) {
                    filterForm.setFieldComment("remainFrom", getString(R.string.error_quantity));
                    return;
                }
                // For example remainFrom "5,000" and remainTo "1,000" give 5000 > 1000, which is
                // rejected. Equal values pass.
                if (from > to) {
                    filterForm.setFieldComment("remainFrom", getString(R.string.error_quantity));
                    return;
                }
            }

            // formData was replaced by the form's map, so size is set again before the fetch.
            formData.put("size", "-1");
            binding.setShowProgress(true);
            binding.recyclerView.setVisibility(View.GONE);
            clearNullEntries(formData);
            AssetManager.getInstance().fetchWithQuery(formData);
            filterDialog.dismiss();
            // Posted to the root view's queue, so it runs after this click handler and the dismiss
            // have finished.
            binding.getRoot().post(() -> RestErrorParser.handleError(getActivity()));
        });
        filterDialog.findViewById(R.id.textView_cancel).setOnClickListener(view -> {
            filterDialog.dismiss();
            binding.getRoot().post(() -> RestErrorParser.handleError(getActivity()));
        });
        imgDismiss.setOnClickListener(view -> filterDialog.dismiss());
        filterDialog.show();
    }

    // Removes keys whose value is null so they are not sent with the query
    public final void clearNullEntries(Map<String, String> formData) {
        // Keys are gathered first and removed in a second pass. Removing through the map while
        // walking its keySet would throw ConcurrentModificationException. For example
        // {startDate:"x", remainFrom:null} becomes {startDate:"x"}.
        Set<String> removeSet = new HashSet<>();
        for (Iterator<String> iterator = formData.keySet().iterator(); iterator.hasNext(); ) {
            String key = iterator.next();
            if (formData.get(key) == null)
                removeSet.add(key);
        }
        // An empty map or one with no null values is left unchanged.
        for (Iterator<String> iterator = removeSet.iterator(); iterator.hasNext(); ) {
            String key = iterator.next();
            formData.remove(key);
        }
    }

    // Clears all filter values and defaults the range to the last 30 days
    public final void resetFormData(AcceptableFilters filters) {
        // The map is null only on the first reset from onCreate, when nothing was stored.
        if (formData == null)
            formData = new HashMap<>();

        // Changing values of existing keys does not alter the map's structure, so this loop is
        // allowed while iterating. Old keys get null values, dropped before the store below.
        for (Iterator<String> iterator = formData.keySet().iterator(); iterator.hasNext(); ) {
            String key = iterator.next();
            formData.put(key, null);
        }
        // Filter labels are added with null values and then removed by clearNullEntries, so after
        // a reset the map holds only startDate, endDate, size and sort.
        for (Iterator<FilterItem> iterator = filters.getSortedFilterItems().iterator(); iterator.hasNext(); ) {
            FilterItem item = iterator.next();
            formData.put(item.getLabel(), null);
        }

        // endDate is today, and startDate is a copy of it moved back 30 days, so the default range
        // covers the last 30 days.
        PersianDate2 endDate = CalendarConverter.today(getContext());
        PersianDate2 startDate = new PersianDate2(getContext(), endDate);
        startDate.addDays(-30);
        formData.put("startDate", startDate.toString());
        formData.put("endDate", endDate.toString());
        // "-1" is also set again on save, and "desc" is set only here.
        formData.put("size", "-1");
        formData.put("sort", "desc");
        // Saved at once, so a reset is also what the next visit restores. The store takes no null
        // values.
        clearNullEntries(formData);
        Preferences.store("TurnoverLastFormData", formData);
    }
}
