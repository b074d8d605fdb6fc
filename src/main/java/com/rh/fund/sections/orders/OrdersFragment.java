/*
 * Shows the user's orders with a filter dialog, a detail panel and a revoke-verification sheet.
 * Filter values live in formData. They are loaded from Preferences in onCreate, reset to a 30-day
 * window ending today when absent or on reset, edited through FilterFormView, stored back, and
 * turned into a query by buildQueryParams for AssetManager.uploadParams. Replies arrive through
 * update: an OrderList from AssetManager is passed to UpdateOrdersRunnable on the UI thread, and a
 * DeleteOrderResponse or error code 10051 from NetworkManager triggers a reload with the same
 * parameters. Long-pressing a draft row sets selectedOrder, which the edit and revoke buttons then
 * use.
 */
package com.rh.fund.sections.orders;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.rh.fund.FundApplication;
import com.rh.fund.MainActivity;
import com.rh.fund.R;
import com.rh.fund.managers.AssetManager;
import com.rh.fund.managers.NetworkManager;
import com.rh.fund.managers.SettingsManager;
import com.rh.fund.managers.account.AccountManager;
import com.rh.fund.network.model.filters.AcceptableFilters;
import com.rh.fund.network.model.filters.FilterItem;
import com.rh.fund.network.model.order.DeleteOrderResponse;
import com.rh.fund.network.model.order.OrderDetails;
import com.rh.fund.network.model.order.OrderList;
import com.rh.fund.network.model.order.VerifyRevokeOrder;
import com.rh.fund.network.rest.RestError;
import com.rh.fund.widgets.CustomButton;
import com.rh.fund.widgets.CustomImageView;
import com.rh.fund.widgets.CustomRadioButton;
import com.rh.fund.widgets.CustomTextView;
import com.rh.fund.widgets.EditTextCustomFont;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;

import unnamed.AppContextHolder;
import unnamed.AppDialog;
import unnamed.CalendarConverter;
import unnamed.CodeTextWatcher;
import unnamed.FilterDialog;
import unnamed.FilterFormView;
import unnamed.FragmentOrderClickListener;
import unnamed.OrderClickListener;
import unnamed.OrdersFragmentBinding;
import unnamed.PersianDate2;
import unnamed.Preferences;
import unnamed.ReceiveCodeTimer;
import unnamed.RestErrorParser;
import unnamed.ShowOrderRunnable;
import unnamed.ThemeColors;
import unnamed.ThemeManager;
import unnamed.TutorialListener;
import unnamed.UpdateOrdersRunnable;

/**
 * Observes AssetManager, NetworkManager and the activity's theme observable; one update method
 * serves all three.
 */
public class OrdersFragment extends Fragment implements Observer {
    /**
     * Set by the long-press listener in setupOrderList. The edit and revoke buttons dereference
     * it.
     */
    public OrderDetails selectedOrder;
    /**
     * The same list instance is handed to OrdersAdapter, so changes made to this list appear on
     * the adapter's next notifyDataSetChanged. Assigning a new list to this field would not reach
     * the adapter.
     */
    public List<OrderDetails> orders;
    /**
     * Computed once in onCreate. It anchors the default date range and decides whether
     * buildQueryParams drops endDate.
     */
    public PersianDate2 today;
    public OrdersFragmentBinding binding;
    public OrdersAdapter adapter;
    public boolean initialLoad = true;
    /**
     * Maps a filter label to its value and is persisted under "OrdersFragmentLastFormData". It can
     * briefly hold null values, which removeNullEntries strips before each store.
     */
    public Map<String, String> formData;
    public AcceptableFilters searchFilters;
    public FilterDialog filterDialog;
    public boolean codeRequested = false;
    public AppDialog bottomSheet;
    public FilterFormView filterForm;
    /**
     * Holds the chosen send method for the verification code, either "Sms" or "Email".
     */
    public VerifyRevokeOrder verifyRevokeOrder;

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static OrdersFragment newInstance() {
        OrdersFragment fragment = new OrdersFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Also registers with AssetManager whenever a child fragment attaches; java.util.Observable
     * ignores the repeat.
     */
    @Override
    public void onAttachFragment(@NonNull Fragment childFragment) {
        super.onAttachFragment(childFragment);
        AssetManager.getInstance().addObserver(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orders = new ArrayList<>();
        today = CalendarConverter.today(getSafeContext());

        searchFilters = new AcceptableFilters();
        verifyRevokeOrder = new VerifyRevokeOrder();
        // Unchecked cast of the map stored by an earlier search, or null if none was stored.
        formData = (Map<String, String>) Preferences.load("OrdersFragmentLastFormData");

        if (formData == null) // if no searching took place so far, pre-fill form data array
            resetFilters(searchFilters);


        // The theme observer added here is removed in onDestroyView. The AssetManager registration
        // is also toggled by onPause and onResume.
        AssetManager.getInstance().addObserver(this);
        if (getActivity() != null)
            if (((MainActivity) getActivity()).getThemeObservable() != null)
                ((MainActivity) getActivity()).getThemeObservable().addObserver(this);


    }

    /**
     * Created at field initialization and given to the adapter in setupOrderList.
     */
    public OrderClickListener orderClickListener = new FragmentOrderClickListener(this);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = OrdersFragmentBinding.inflate(inflater, container, false);
        binding.setEmpty(false);
        // orders is assigned in onCreate, which runs before this, so the loading flag starts out
        // false.
        binding.setLoading(orders == null);

        showTargetTutorial();
        setupOrderList();

        binding.detailPanel.setVisibility(View.GONE);
        binding.listPanel.setVisibility(View.VISIBLE);
        // Each click rebuilds the eight filter items from the current formData and adds them under
        // the same keys, so the dialog opens with the last used values.
        binding.filterButton.setOnClickListener(view -> {
            FilterItem startDate = new FilterItem("startDate", "DATE", formData.get("startDate"), 1, true);
            FilterItem endDate = new FilterItem("endDate", "DATE", formData.get("endDate"), 2, true);
            FilterItem orderStatus = new FilterItem("foStatusId", "SPINNER", formData.get("foStatusId"),
                    0, false);
            FilterItem fromAmount = new FilterItem("fromAmount", "NUMBER", formData.get("fromAmount"), 3, false);
            FilterItem toAmount = new FilterItem("toAmount", "NUMBER", formData.get("toAmount"), 4, false);
            FilterItem fromQuantity = new FilterItem("fromQuantity", "NUMBER", formData.get("fromQuantity"), 5, false);
            FilterItem toQuantity = new FilterItem("toQuantity", "NUMBER", formData.get("toQuantity"), 6, false);
            FilterItem orderType = new FilterItem("isPurchase", "SPINNER", formData.get("isPurchase"), 7, false);

            // Only the two SPINNER items get a list of values and a title: the order statuses and
            // the purchase/revoke types.
            orderStatus.setLov(OrderDetails.getOrderStatusMap());
            orderStatus.setHasTitle(true);
            orderType.setLov(OrderDetails.getIsPurchaseMap());
            orderType.setHasTitle(true);

            searchFilters.addSearchField("startDate", startDate);
            searchFilters.addSearchField("endDate", endDate);
            searchFilters.addSearchField("foStatusId", orderStatus);
            searchFilters.addSearchField("fromAmount", fromAmount);
            searchFilters.addSearchField("toAmount", toAmount);
            searchFilters.addSearchField("fromQuantity", fromQuantity);
            searchFilters.addSearchField("toQuantity", toQuantity);
            searchFilters.addSearchField("isPurchase", orderType);


            showFilterDialog(searchFilters);

        });

        // Shows the loading state, restores and stores the default 30-day window, then reloads
        // with it.
        binding.resetFilterButton.setOnClickListener(view -> {
            binding.setLoading(true);
            resetFilters(searchFilters);
            removeNullEntries(formData);
            AssetManager.getInstance().uploadParams(buildQueryParams());
        });



        // Clearing the selection and rebinding every row hides the draft row's selection image.
        binding.closeDetailsButton.setOnClickListener(view -> {
            binding.detailPanel.setVisibility(View.GONE);
            binding.listPanel.setVisibility(View.VISIBLE);
            adapter.setSelectedPosition(-1);
            adapter.notifyDataSetChanged();

        });

        // Purchase orders open EditPurchaseOrderFragment and revoke orders open
        // EditRevokeOrderFragment; any other isPurchase value does nothing.
        // commitAllowingStateLoss lets the transaction commit even after the activity state has
        // been saved.
        binding.editButton.setOnClickListener(view -> {
            if (selectedOrder.getIsPurchase() == OrderDetails.PURCHASE_ORDER_ID) {
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.container,
                                EditPurchaseOrderFragment.newInstance(selectedOrder))
                        .addToBackStack("EditPurchaseOrder")
                        .commitAllowingStateLoss();
            } else if (selectedOrder.getIsPurchase() == OrderDetails.REVOKE_ORDER_ID) {
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.container,
                                EditRevokeOrderFragment.newInstance(selectedOrder.getFundOrderId(), selectedOrder))
                        .addToBackStack("EditRevokeOrder")
                        .commitAllowingStateLoss();
            }

        });

        binding.revokeButton.setOnClickListener(view -> {
            showRevokeVerifyDialog(selectedOrder);
        });

        // After the views are wired, the first load uses the stored or default filters.
        binding.titleLabel.setText(getSafeContext().getResources().getString(R.string.orders));
        removeNullEntries(formData);
        AssetManager.getInstance().uploadParams(buildQueryParams());

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the code countdown so it stops ticking once the views are gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        binding.unbind();
        // Removes the theme observer added in onCreate.
        if (getActivity() != null)
            ((MainActivity) getActivity()).getThemeObservable().deleteObserver(this);
    }

    /**
     * Paired with onResume: the fragment receives AssetManager and NetworkManager notifications
     * only while resumed.
     */
    @Override
    public void onPause() {
        super.onPause();
        AssetManager.getInstance().deleteObserver(this);
        NetworkManager.getInstance().deleteObserver(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        AssetManager.getInstance().addObserver(this);
        NetworkManager.getInstance().addObserver(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reports this screen under the class's simple name.
        if (getActivity() != null)
            FundApplication.getInstance().trackScreen(getActivity(), OrdersFragment.class.getSimpleName());
    }

    @Override
    public void update(Observable observable, Object o) {
        // Every notification refreshes the adapter before the type checks, on the UI thread: the
        // replies arrive on the network's threads.
        if (adapter != null && getActivity() != null) getActivity().runOnUiThread(adapter::notifyDataSetChanged);
        if (observable instanceof AssetManager) {
            if (o instanceof OrderList) {
                if (getActivity() == null)
                    return;
                // OrderList handling is posted to the UI thread; it is skipped once the fragment
                // has no activity.
                getActivity().runOnUiThread(new UpdateOrdersRunnable(this, o));
            }
        } else if (observable instanceof NetworkManager) {
            if (o instanceof DeleteOrderResponse) {
                // After a deletion, the list is reloaded with the current filters.
                AssetManager.getInstance().uploadParams(buildQueryParams());

            } else if (o instanceof RestError) {
                RestError error = (RestError) o;
                // Only this error code triggers a reload; every other RestError is ignored here.
                if (error.getErrorCode() == 10051) {
                    AssetManager.getInstance().uploadParams(buildQueryParams());
                }
            }
        }
    }


    /**
     * Falls back to the application context when the fragment is not attached, so callers never
     * receive null from getContext.
     */
    public final Context getSafeContext() {
        Context context = getContext();
        if (context != null)
            return context;
        return AppContextHolder.getAppContext();
    }

    /**
     * The header text color is applied every time. The two-step tutorial runs only while the
     * "target_orders" preference is unset.
     */
    public final void showTargetTutorial() {
        ThemeManager.getInstance().applyTextColorMode(binding.headerText, true);
        if (ThemeManager.getInstance().isPreferenceSet("target_orders"))
            return;

        // Shows targets in order: the filter button first, then the reset-filter button.
        TapTargetSequence sequence = new TapTargetSequence(AppContextHolder.getCurrentActivity())
                .targets(
                        TapTarget.forView(binding.filterButton, getSafeContext().getResources().getString(R.string.target_filter))
                                .outerCircleColor(ThemeColors.getInstance().getTargetPresentColorResId())
                                .outerCircleAlpha(.96f)
                                .cancelable(true)
                                .tintTarget(true)
                                .textTypeface(SettingsManager.getInstance().getTypeface(null)),
                        TapTarget.forView(binding.resetFilterButton, getSafeContext().getResources().getString(R.string.target_cancel_filter))
                                .outerCircleColor(ThemeColors.getInstance().getTargetPresentColorResId())
                                .outerCircleAlpha(.96f)
                                .cancelable(true)
                                .tintTarget(true)
                                .textTypeface(SettingsManager.getInstance().getTypeface(null))
                );

        sequence.listener(new TutorialListener(this));
        // Cancelling one target moves on to the next. A tap on the outer circle counts as a
        // cancel.
        sequence.continueOnCancel(true);
        sequence.considerOuterCircleCanceled(true);
        sequence.start();
    }

    /**
     * Builds a new dialog on each call, with a FilterFormView prefilled from formData.
     */
    public final void showFilterDialog(AcceptableFilters filters) {
        filterDialog = new FilterDialog(getSafeContext());
        filterDialog.setContentView(R.layout.dialog_filter_orders);

        LinearLayout layout = filterDialog.findViewById(R.id.layout_form);
        filterForm = new FilterFormView(getSafeContext());
        filterForm.setFilters(filters, FilterFormView.FormMode.Creation, formData);
        if (layout != null)
            layout.addView(filterForm);

        TextView save = filterDialog.findViewById(R.id.textView_save);
        ImageView refresh = filterDialog.findViewById(R.id.img_refresh);
        TextView cancel = filterDialog.findViewById(R.id.textView_cancel);
        // Restores the defaults, which are also stored, and redraws the form with them.
        refresh.setOnClickListener(view -> {
            resetFilters(filters);
            filterForm.setFilters(filters, FilterFormView.FormMode.Creation, formData);
        });

        ImageView imgDismiss = filterDialog.findViewById(R.id.img_dismiss);
        imgDismiss.setOnClickListener(view12 -> filterDialog.dismiss());
        save.setOnClickListener(view1 -> {
            // formData is replaced and stored before the amount check, so values the check rejects
            // stay saved even though no query is sent.
            formData = filterForm.getFormDataMap();
            Map<String, String> queryParams = buildQueryParams();

            removeNullEntries(queryParams);
            // The preference store takes no null values.
            removeNullEntries(formData);
            Preferences.store("OrdersFragmentLastFormData", formData);

            // Checked only when both amounts are present. Example: from "5,000,000" and to
            // "1,000,000" become 5000000 and 1000000; since 5000000 > 1000000, the field gets an
            // error and the dialog stays open. Text that is not a number after the commas are
            // removed makes Long.valueOf throw NumberFormatException.
            if (queryParams.get("fromAmount") != null && queryParams.get("toAmount") != null) {
                Long fromAmount = Long.valueOf(queryParams.get("fromAmount").replaceAll(",", ""));
                Long toAmount = Long.valueOf(queryParams.get("toAmount").replaceAll(",", ""));
                if (fromAmount > toAmount) {
                    filterForm.setFieldComment("fromAmount", getString(R.string.error_quantity));
                    return;
                }
            }
            filterDialog.dismiss();
            binding.setLoading(true);
            AssetManager.getInstance().uploadParams(queryParams);
            // Posted so the keyboard is hidden after the dialog dismissal has been processed.
            binding.getRoot().post(() -> RestErrorParser.hideKeyboard(getActivity()));
        });
        cancel.setOnClickListener(view12 -> {
            filterDialog.dismiss();
            binding.getRoot().post(() -> RestErrorParser.hideKeyboard(getActivity()));
        });
        filterDialog.show();
    }

    public static boolean isInitialLoad(OrdersFragment ordersFragment) {
        return ordersFragment.initialLoad;
    }

    /**
     * Opens a bottom sheet for revoking selectedOrder. SMS is the default send method, and the
     * radio buttons switch between SMS and email.
     */
    public final void showRevokeVerifyDialog(OrderDetails selectedOrder) {
        bottomSheet = new AppDialog(getSafeContext());
        View sheetView = View.inflate(getSafeContext(), R.layout.custom_get_code, null);
        CustomRadioButton radVerifySMS = sheetView.findViewById(R.id.radio_verifySms);
        CustomRadioButton radVerifyEmail = sheetView.findViewById(R.id.radio_verifyEmail);
        CustomButton btnGetVerifyCode = sheetView.findViewById(R.id.button_receiveVerifyCode);
        CustomTextView timerView = sheetView.findViewById(R.id.textView_timerVerifyCode);
        CustomTextView btnNextStep = sheetView.findViewById(R.id.button_nextStep);
        CustomTextView btnPreviousStep = sheetView.findViewById(R.id.button_previousStep);
        EditTextCustomFont codeText = sheetView.findViewById(R.id.editText_revokeCancelVerifyCode);
        CustomImageView btnClose = sheetView.findViewById((R.id.imageView_close));
        verifyRevokeOrder.setSendMethod("Sms");
        bottomSheet.setSheetView(sheetView);
        bottomSheet.setDismissible(true);
        bottomSheet.setExpanded(true);
        bottomSheet.setSheetBackgroundColor(AppContextHolder.getAppContext().getResources().getColor(ThemeColors.getInstance().getBackgroundColorResId(true)));
        radVerifySMS.setChecked(true);
        radVerifyEmail.setSelectedState(false);
        radVerifySMS.setSelectedState(true);
        // Disables the button and starts the countdown, then requests a code for the current
        // branch code and the login's national code through the chosen method.
        btnGetVerifyCode.setOnClickListener(view1 -> {
            btnGetVerifyCode.setEnabled(false);
            btnGetVerifyCode.setText("");
            timerView.setVisibility(View.VISIBLE);
            startCountdown(timerView, btnGetVerifyCode);
            AssetManager.getInstance().requestRevokeVerifyCode(AccountManager.getInstance().getCurrentBranch().getBranchCode(),
                    AccountManager.getInstance().getLoginInfo().getNationalCode(),
                    verifyRevokeOrder.getSendMethod());
        });
        btnNextStep.setOnClickListener(view1 -> {
            // Accepts only codes longer than two characters. It sends the code with the order's id
            // and marks the order as pending approval locally before any reply, then closes the
            // sheet and returns to the list.
            if (codeText.length() > 2) {
                Map<String, String> params = new HashMap<>();
                params.put("verificationCode", codeText.getText().toString());
                AssetManager.getInstance().fetchPaged(selectedOrder.getFundOrderId(), params);
                selectedOrder.setFoStatusId(OrderDetails.PENDING_APROVED_STATUSE_ID);
                bottomSheet.dismissSheet();
                binding.detailPanel.setVisibility(View.GONE);
                binding.listPanel.setVisibility(View.VISIBLE);

            }
        });
        // The watcher receives the next-step view along with this fragment.
        codeText.addTextChangedListener(new CodeTextWatcher(this, btnNextStep));
        btnPreviousStep.setOnClickListener(view12 -> bottomSheet.dismissSheet());
        btnClose.setOnClickListener(view12 -> bottomSheet.dismissSheet());
        radVerifyEmail.setOnClickListener(view1 -> {
            verifyRevokeOrder.setSendMethod("Email");
            radVerifySMS.setSelectedState(false);
            radVerifyEmail.setSelectedState(true);
        });
        radVerifySMS.setOnClickListener(view1 -> {
            verifyRevokeOrder.setSendMethod("Sms");
            radVerifySMS.setSelectedState(true);
            radVerifyEmail.setSelectedState(false);
        });
        bottomSheet.showSheet();
    }

    /**
     * Static accessors that take the fragment as an argument. The setters return the value they
     * store.
     */
    public static OrdersAdapter getAdapter(OrdersFragment ordersFragment) {
        return ordersFragment.adapter;
    }

    public static List getOrders(OrdersFragment ordersFragment) {
        return ordersFragment.orders;
    }

    public static boolean setInitialLoad(OrdersFragment ordersFragment, boolean initialLoad) {
        ordersFragment.initialLoad = initialLoad;
        return initialLoad;
    }

    public static boolean setCodeRequested(OrdersFragment ordersFragment, boolean codeRequested) {
        ordersFragment.codeRequested = codeRequested;
        return codeRequested;
    }

    public static Context getSafeContext(OrdersFragment ordersFragment) {
        return ordersFragment.getSafeContext();
    }

    public static OrderClickListener getOrderClickListener(OrdersFragment ordersFragment) {
        return ordersFragment.orderClickListener;
    }

    public static OrdersFragmentBinding getBinding(OrdersFragment ordersFragment) {
        return ordersFragment.binding;
    }

    /**
     * count starts at 59 and is passed to ReceiveCodeTimer together with the two views. The timer
     * runs for 177000 + 2700 = 179700 ms and ticks every 1000 ms. Any running timer is cancelled
     * first, so only one counts down at a time.
     */
    public final void startCountdown(CustomTextView timerView, CustomButton reqVerifyCodeBtn) {
        final int[] count = {59};
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new ReceiveCodeTimer(this, 177000 + 2700, 1000, timerView, count, reqVerifyCodeBtn).start();
    }

    /**
     * Kept so that onDestroyView and the next startCountdown can cancel it.
     */
    public CountDownTimer countDownTimer;

    /**
     * Posts to the main looper, so the order is shown after the current message has finished.
     */
    public void showOrderDelayed(OrderDetails order) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new ShowOrderRunnable(this, order));
    }


    public final void setupOrderList() {
        // getActivity() becomes the adapter's context; the adapter casts it to MainActivity when a
        // delete succeeds.
        adapter = new OrdersAdapter(getActivity(), orders);
        binding.ordersList.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getSafeContext(), RecyclerView.VERTICAL, false);
        binding.ordersList.setLayoutManager(layoutManager);
        adapter.setItemClickListener(orderClickListener);
        // Records the order and switches from the list to the detail panel. For online-payment
        // orders, a message is shown and the list panel is made visible again.
        adapter.setLongClickListener(order -> {
            selectedOrder = order;
            binding.listPanel.setVisibility(View.GONE);
            binding.detailPanel.setVisibility(View.VISIBLE);
            if (order != null && order.getOrderPaymentTypeId() == OrderDetails.ONLINE_PAYMENT_ID) {
                ((MainActivity) getActivity()).showMessage(getSafeContext().getResources().getString(R.string.delete_edeit_not_access), false);
                binding.listPanel.setVisibility(View.VISIBLE);

            }


        });

    }

    /**
     * Copies formData and omits endDate when it equals today's date, so a range ending today is
     * sent without an end. It then sets size to "-1" and ordering to orderDate_desc, overriding
     * any stored values for those keys.
     */
    @NonNull
    public final Map<String, String> buildQueryParams() {
        Map<String, String> params = new HashMap<>();
        params.putAll(formData);
        if (today.toString().equals(params.get("endDate")))
            params.remove("endDate");
        params.put("size", "-1");
        params.put("orderBy", "orderDate_desc");
        return params;
    }

    /**
     * Removes entries with null values from the <code>params</code> map.
     *
     * @param params query parameters
     */
    public final void removeNullEntries(Map<String, String> params) {
        // Null keys are collected first and removed afterwards, because removing from the map
        // while iterating its keySet would throw ConcurrentModificationException.
        Iterator<String> iterator = params.keySet().iterator();
        Set<String> nullKeys = new HashSet<>();
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (params.get(key) == null) {
                nullKeys.add(key);
            }
        }
        for (String key : nullKeys) {
            params.remove(key);
        }
    }

    public final void resetFilters(AcceptableFilters searchFilters) {
        // Creates the map when none was loaded; this is the path onCreate takes on first use.
        if (formData == null)
            formData = new HashMap<>();

        // Replacing a value with put is not a structural change, so nulling entries during the
        // iteration is allowed.
        for (String key : formData.keySet()) {
            formData.put(key, null);
        }

        List<FilterItem> searchFields = searchFilters.getSortedFilterItems();
        // Every filter label is cleared, even ones formData did not have yet.
        for (FilterItem item : searchFields) {
            formData.put(item.getLabel(), null);
        }
        // Example: for today's date, startDate becomes the date 30 days earlier and endDate
        // becomes today.
        PersianDate2 monthAgoFromToday = new PersianDate2(getSafeContext(), today);
        monthAgoFromToday.addDays(-30);
        formData.put("startDate", monthAgoFromToday.toString());
        formData.put("endDate", today.toString());
        formData.put("size", "-1");
        // The store (Hawk) fails on a map holding a null value: the cleared filters leave formData.
        removeNullEntries(formData);
        Preferences.store("OrdersFragmentLastFormData", formData);
    }


}
