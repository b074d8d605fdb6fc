/*
 * Collects the details a new customer starts registration with: a fund branch from the branch
 * list, a nationality and a nature (natural or legal) picked in two dialogs, and a national,
 * foreign or registration code. The fragment observes AccountManager and FundManager. onResume and
 * each branch pick ask FundManager for three registration params, and update hands each reply to
 * storeAppParam, which keeps it in AccountManager's shared param map. The next click (titleText)
 * writes the typed code into AccountManager.customerInfo. Depending on one of those params, it
 * then either forwards a Sejam lookup, whose answer returns through update to handleSejamResult,
 * or navigates straight to manual registration.
 */
package com.rh.fund.sections.login.register_user;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.rh.fund.FundApplication;
import com.rh.fund.R;
import com.rh.fund.managers.FundManager;
import com.rh.fund.managers.account.AccountManager;
import com.rh.fund.network.model.account.CustomerInfo;
import com.rh.fund.network.model.order.AppParam;
import com.rh.fund.network.model.orm_database.Branch;
import com.rh.fund.network.model.sejam.Sejam;
import com.rh.fund.network.rest.RestError;

import java.util.HashSet;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;

import unnamed.AppContextHolder;
import unnamed.AppDialog;
import unnamed.FragmentNavigator;
import unnamed.NationalCodeCountDownTimer;
import unnamed.NationalCodeFragmentBinding;
import unnamed.Refreshable;
import unnamed.RestErrorParser;
import unnamed.ThemeColors;

public class NationalCodeFragment extends Fragment implements Observer, Refreshable{
    public NationalCodeFragmentBinding binding;
    public AppDialog dialog;
    public boolean isLegalSelected = false;
    public String mode;
    public CountDownTimer resendTimer;
    /**
     * Receives the CUST_REG_IR_HAGHIGHI_SEJAM value in update; unlike the three registration
     * params, it is kept here rather than in the shared map.
     */
    public double iranianParamValue;

    /**
     * The markers "is.iranian" and "is.legal" are added by dialog picks and nothing removes them,
     * so a label choice that tests for a marker depends on every pick made earlier while this
     * fragment lives.
     */
    public Set<String> selectedOptions = new HashSet<>();

    // Accessor used by the countdown timer.
    public static NationalCodeFragmentBinding getBinding(NationalCodeFragment fragment) {
        return fragment.binding;
    }

    public final void setMode(String mode){
        this.mode = mode;
    }

    @Override
    public void onBackPressed() {
        // Only records "log.in" as the navigator's current tag; this method does not pop the
        // screen itself.
        FragmentNavigator.getInstance().setCurrentTag("log.in");
    }
    /**
     * Keeps at most one countdown: the previous timer is cancelled before a new one of 5000 ms
     * with 1000 ms ticks starts. The divider flag set here is cleared again by a Sejam reply or
     * error in update, by a failed national-id check, or by storeAppParam.
     */
    public final void restartTimer() {
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        binding.setShowDivider(true);
        resendTimer = new NationalCodeCountDownTimer(this, 5 * 1000, 1000);
        resendTimer.start();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts until onDestroy, not just while the view exists.
        AccountManager.getInstance().addObserver(this);
        FundManager.getInstance().addObserver(this);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = NationalCodeFragmentBinding.inflate(inflater, container, false);
        FragmentNavigator.getInstance().setCurrentTag("national.code");
        binding.setFragment(this);
        // Every flag starts off each time the view is built; next and the branch list are switched
        // on below only for a fresh customer.
        binding.setLoading(false);
        binding.setShowDivider(false);
        binding.setShowError(false);
        binding.setShowProgress(false);
        FragmentNavigator.getInstance().setActive(true);
        binding.setNationalCode(getContextOrAppContext().getResources().getString(R.string.national_code));
        // A customerInfo left from an earlier visit is kept with its entries. Only when none
        // exists is a new one made, with both dialog panels hidden, next enabled and the branch
        // list shown.
        if (AccountManager.getInstance().customerInfo == null) {
            AccountManager.getInstance().customerInfo = new CustomerInfo();
            binding.setShowAccountInfo(false);
            binding.setShowInfo(false);
            binding.setNextEnabled(true);
            binding.setShowBranch(true);
        }
        binding.setCustomerInfo(AccountManager.getInstance().customerInfo);

        // Picking a branch sets the error flag and asks for all three registration params of that
        // branch. Each reply returns through update to storeAppParam, which clears the flag once
        // the map holds three entries.
        binding.branchList.setBranchClick(branch -> {
            binding.setShowError(true);
            FundManager.getInstance().sendBranchRequest(branch, "MOBF_REGISTER_NEW_INVESTOR");
            FundManager.getInstance().sendBranchRequest(branch, "MOBF_CUST_REGISTER_FROM_SEJAM");
            FundManager.getInstance().sendBranchRequest(branch, "MOBF_CUST_REGISTER_MANUAL");

        });

        // The checks stop at the first unmet step: an empty branch code, valueText3 still showing
        // the nature string (opens the nature panel), hintText still showing the customer-type
        // string (opens the customer-type panel), or input the field marks invalid.
        binding.titleText.setOnClickListener(v -> {
            binding.branchList.clearError();
            if (binding.branchList.getSelectedBranch().getBranchCode().equals("")) {
                binding.branchList.showError(getContextOrAppContext().getResources().getString(R.string.error_fund_not_selected));
                return;
            }
            if (binding.valueText3.getText().toString().equals(getContextOrAppContext().getResources().getString(R.string.nature))) {
                binding.setShowInfo(true);
                return;
            }
            if (binding.hintText.getText().toString().equals(getContextOrAppContext().getResources().getString(R.string.customer_type))) {
                binding.setShowAccountInfo(true);
                return;
            }

            if (binding.nationalCodeInput.isInvalid()) return;

            RestErrorParser.hideKeyboard(getActivity());

            // The dsCode stored here comes from AccountManager's current branch, while the Sejam
            // request below uses the list's selected branch.
            restartTimer();
            AccountManager.getInstance().customerInfo.setDsCode(AccountManager.getInstance().getCurrentBranch().getBranchCode());

            // Legal customers store the input as a registration number whatever their nationality.
            // Natural customers store it as a national code when isIranian is 1, and as a foreign
            // code otherwise.
            if (AccountManager.getInstance().customerInfo.getLegal())
                AccountManager.getInstance().customerInfo.setRegistrationNumber(binding.nationalCodeInput.getText().toString());
            else if (AccountManager.getInstance().customerInfo.getIsIranian() == 1)
                AccountManager.getInstance().customerInfo.setNationalCode(binding.nationalCodeInput.getText().toString());
            else
                AccountManager.getInstance().customerInfo.setForeignCode(binding.nationalCodeInput.getText().toString());

            // The Sejam lookup runs only for an Iranian natural person when
            // MOBF_CUST_REGISTER_FROM_SEJAM has value 1. All other cases go straight to manual
            // registration. While that param is absent from the map, the case is treated as manual
            // registration.
            if (AccountManager.getInstance().getAppParams().get("MOBF_CUST_REGISTER_FROM_SEJAM") != null &&
                    AccountManager.getInstance().getAppParams().get("MOBF_CUST_REGISTER_FROM_SEJAM").getParamValue() == 1 &&
                    AccountManager.getInstance().customerInfo.getIsIranian() == 1 &&
                    !AccountManager.getInstance().customerInfo.getLegal()) {
                // The answer arrives later as a Sejam or a RestError through update. The national
                // code passed here was set from the same input just above, because this path is
                // taken only for Iranian natural persons.
                if (AccountManager.isValidNationalId(binding.nationalCodeInput.getText().toString())) {
                    Branch branch = binding.branchList.getSelectedBranch();
                    AccountManager.getInstance().forwardUpdateRequest(branch.getBranchCode(), AccountManager.getInstance().customerInfo.getNationalCode());
                } else {
                    // No request is sent on a failed id check, so the divider flag is cleared here
                    // rather than in update.
                    binding.nationalCodeInput.setError(RestErrorParser.formatError(getContextOrAppContext().getResources().getString(R.string.error_national_code)));
                    binding.setShowDivider(false);
                }
            } else {
                FragmentNavigator.getInstance().navigateSync("user.register", false);
            }
        });

        // Sets the tag first, then asks the activity to handle back; while detached, only the tag
        // changes.
        binding.labelText.setOnClickListener(v -> {
            FragmentNavigator.getInstance().setCurrentTag("log.in");
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });

        binding.valueText4.setOnClickListener(view -> {
            if (getFragmentManager() != null) {
                FragmentNavigator.getInstance().navigateTo("send.question");
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with onCreate; without it the manager singletons would keep a reference to this
        // fragment and keep notifying it.
        AccountManager.getInstance().deleteObserver(this);
        FundManager.getInstance().deleteObserver(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume asks again for the three params of AccountManager's current branch; replies
        // replace the map entries with the same codes.
        FundManager.getInstance().sendBranchRequest(AccountManager.getInstance().getCurrentBranch(), "MOBF_REGISTER_NEW_INVESTOR");
        FundManager.getInstance().sendBranchRequest(AccountManager.getInstance().getCurrentBranch(), "MOBF_CUST_REGISTER_FROM_SEJAM");
        FundManager.getInstance().sendBranchRequest(AccountManager.getInstance().getCurrentBranch(), "MOBF_CUST_REGISTER_MANUAL");
    }

    @Override
    public void onStart() {
        super.onStart();

        if (getActivity() != null) {
            FundApplication.getInstance().trackScreen(getActivity(), NationalCodeFragment.class.getSimpleName());
        }
    }

    @Override
    public void update(Observable obs, Object arg) {
        // Notifications are ignored while detached; the rest runs on the UI thread so that binding
        // changes happen on the main thread.
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                if (obs instanceof AccountManager) {
                    if (arg instanceof Sejam) {
                        binding.setShowDivider(false);
                        handleSejamResult((Sejam) arg);
                    } else if (arg instanceof RestError) {
                        binding.setShowDivider(false);
                        handleSejamResult(new Sejam());
                    }
                } else if (obs instanceof FundManager) {
                    if (arg instanceof AppParam) {
                        AppParam appParam = (AppParam) arg;
                        // Only the three registration codes go into the shared map;
                        // CUST_REG_IR_HAGHIGHI_SEJAM goes to iranianParamValue, and any other code
                        // is dropped.
                        if (appParam.getParamCode().equals("MOBF_REGISTER_NEW_INVESTOR") ||
                                appParam.getParamCode().equals("MOBF_CUST_REGISTER_FROM_SEJAM") ||
                                appParam.getParamCode().equals("MOBF_CUST_REGISTER_MANUAL")) {

                            storeAppParam(appParam);
                        }else if (appParam.getParamCode().equals("CUST_REG_IR_HAGHIGHI_SEJAM")) {
                            iranianParamValue = appParam.getParamValue();
                        }
                    }
                }
            });
        }
    }

    /**
     * The arguments bundle is left empty; mode lives only in the field.
     */
    public static NationalCodeFragment newInstance(String mode) {
        Bundle args = new Bundle();
        NationalCodeFragment fragment = new NationalCodeFragment();
        fragment.setArguments(args);
        fragment.setMode(mode);
        return fragment;
    }

    /**
     * Both options replace customerInfo with a new object that keeps only the legal flag read
     * before the dialog opened (false when there was no customer), set isIranian to 0 or 1, and
     * disable next. A legal customer gets the registration-number label either way. A natural
     * customer picking Iranian gets the national-code label, because "is.legal" was just added. A
     * natural customer picking non-Iranian gets the foreign-code label only if an earlier pick
     * added "is.legal", and an empty label otherwise.
     */
    public void showCustomerTypeDialog(View view) {
        binding.setShowAccountInfo(false);
        boolean isLegal = AccountManager.getInstance().customerInfo != null && AccountManager.getInstance().customerInfo.getLegal();

        dialog = new AppDialog(getContextOrAppContext());
        View dialogView = View.inflate(AppContextHolder.getAppContext(), R.layout.dialog_customer_type, null);
        dialog.setContentView(dialogView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setBackgroundColor(AppContextHolder.getAppContext().getResources().getColor(ThemeColors.getInstance().getBackgroundColorResId(true)));

        ImageView icDismissDialog = dialogView.findViewById(R.id.img_dismiss);
        RelativeLayout rlNonIranianCustomer  = dialogView.findViewById(R.id.rl_non_iranian_customer);
        RelativeLayout rlIranianCustomer = dialogView.findViewById(R.id.rl_iranian_customer);

        icDismissDialog.setOnClickListener(view1 -> dialog.dismiss());

        rlNonIranianCustomer.setOnClickListener(view12 -> {
            AccountManager.getInstance().customerInfo = new CustomerInfo();
            AccountManager.getInstance().customerInfo.setLegal(isLegal);
            AccountManager.getInstance().customerInfo.setIsIranian(0);

            binding.setNextEnabled(false);

            selectedOptions.add("is.iranian");

            binding.setCustomerInfo(AccountManager.getInstance().customerInfo);

            String nationalCode = "";
            if (isLegal) {
                nationalCode = getContextOrAppContext().getResources().getString(R.string.register_number);
            } else {
                if (selectedOptions.contains("is.legal")) {
                    nationalCode = getContextOrAppContext().getResources().getString(R.string.foreign_code);
                }
            }
            binding.setNationalCode(nationalCode);

            dialog.dismiss();
        });
        rlIranianCustomer.setOnClickListener(view1 -> {

            AccountManager.getInstance().customerInfo = new CustomerInfo();
            AccountManager.getInstance().customerInfo.setLegal(isLegal);
            AccountManager.getInstance().customerInfo.setIsIranian(1);

            binding.setNextEnabled(false);

            binding.setCustomerInfo(AccountManager.getInstance().customerInfo);

            selectedOptions.add("is.legal");
            String nationalCode = "";
            if (isLegal) {
                nationalCode = getContextOrAppContext().getResources().getString(R.string.register_number);
            } else {
                if (selectedOptions.contains("is.legal")) {
                    nationalCode = getContextOrAppContext().getResources().getString(R.string.national_code);
                }
            }
            binding.setNationalCode(nationalCode);

            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Both options replace customerInfo with a new object that keeps the isIranian value read
     * before the dialog opened (1 when there was no customer), set the legal flag and hide the
     * branch list. A legal pick always shows the registration-number label. A natural pick shows
     * the national-code label when isIranian is 1. Otherwise it shows the foreign-code label only
     * if the customer-type dialog earlier added "is.iranian", and an empty label if not.
     */
    public void showNatureDialog(View view) {
        binding.setShowInfo(false);

        int isIranian = AccountManager.getInstance().customerInfo != null ? AccountManager.getInstance().customerInfo.getIsIranian() : 1;

        dialog = new AppDialog(getContextOrAppContext());
        View dialogView = View.inflate(AppContextHolder.getAppContext(), R.layout.dialog_customer_nature_type, null);
        dialog.setContentView(dialogView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setBackgroundColor(AppContextHolder.getAppContext().getResources().getColor(ThemeColors.getInstance().getBackgroundColorResId(true)));

        ImageView icDismissDialog = dialogView.findViewById(R.id.img_dismiss);
        RelativeLayout rlRealCustomer  = dialogView.findViewById(R.id.rl_real_customer);
        RelativeLayout rlLegalCustomer = dialogView.findViewById(R.id.rl_legal_customer);

        icDismissDialog.setOnClickListener(view1 -> dialog.dismiss());

        rlRealCustomer.setOnClickListener(view12 -> {
            AccountManager.getInstance().customerInfo = new CustomerInfo();
            AccountManager.getInstance().customerInfo.setIsIranian(isIranian);
            AccountManager.getInstance().customerInfo.setLegal(false);
            binding.setShowBranch(false);

            binding.setCustomerInfo(AccountManager.getInstance().customerInfo);

            selectedOptions.add("is.legal");
            String nationalCode = "";
            if (isIranian == 1) {
                nationalCode = getContextOrAppContext().getResources().getString(R.string.national_code);
            } else {
                if (selectedOptions.contains("is.iranian")) {
                    nationalCode = getContextOrAppContext().getResources().getString(R.string.foreign_code);
                }
            }
            binding.setNationalCode(nationalCode);

            dialog.dismiss();
        });
        rlLegalCustomer.setOnClickListener(view1 -> {

            AccountManager.getInstance().customerInfo = new CustomerInfo();
            AccountManager.getInstance().customerInfo.setLegal(true);
            AccountManager.getInstance().customerInfo.setIsIranian(isIranian);
            binding.setShowBranch(false);

            binding.setCustomerInfo(AccountManager.getInstance().customerInfo);

            selectedOptions.add("is.legal");
            String nationalCode = getContextOrAppContext().getResources().getString(R.string.register_number);
            binding.setNationalCode(nationalCode);

            dialog.dismiss();
        });

        dialog.show();
    }


    /**
     * Falls back to the application context while detached, so resource lookups from callbacks
     * still have a context.
     */
    public Context getContextOrAppContext() {
        Context context = getContext();
        return context != null ? context : AppContextHolder.getAppContext();
    }

    /**
     * Status 200 leads to the Sejam registration screen, carrying customerInfo and the isSejami
     * flag from the reply's data. Any other status, including a null one, marks the input with the
     * national-code error. Both outcomes are skipped while detached.
     */
    public final void handleSejamResult(Sejam sejam) {
        if (sejam.getStatusCode() != null && sejam.getStatusCode() == 200) {
            if (getActivity() != null) {
                FragmentNavigator.getInstance().navigateWithCustomer("user.register.sejam", AccountManager.getInstance().customerInfo, sejam.getResponse().getData().getIsSejami());
            }
        } else {
            if (getActivity() != null) {
                binding.nationalCodeInput.setError(RestErrorParser.formatError(getContextOrAppContext().getResources().getString(R.string.error_national_code)));
            }
        }
    }

    /**
     * Puts replace by param code, so repeated replies do not grow the map; if only these three
     * codes are stored, size 3 means each has arrived at least once. From then on, every reply
     * posts another check. After 500 ms the divider and error flags are cleared. The progress flag
     * is set only when all three values are 0; for example, values 0, 0, 1 leave it unset.
     */
    public final void storeAppParam(AppParam appParam) {
        AccountManager.getInstance().getAppParams().put(appParam.getParamCode(), appParam);

        if (AccountManager.getInstance().getAppParams().size() == 3) {
            binding.getRoot().postDelayed(() -> {

                binding.setShowDivider(false);
                binding.setShowError(false);

                if (AccountManager.getInstance().getAppParams().get("MOBF_REGISTER_NEW_INVESTOR").getParamValue() == 0 &&
                        AccountManager.getInstance().getAppParams().get("MOBF_CUST_REGISTER_FROM_SEJAM").getParamValue() == 0 &&
                        AccountManager.getInstance().getAppParams().get("MOBF_CUST_REGISTER_MANUAL").getParamValue() == 0) {
                    binding.setShowProgress(true);
                }
            }, 500);

        }
    }
}
