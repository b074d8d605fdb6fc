/*
 * Runs the screen where a customer revokes units of a fund, with a verification code sent by SMS
 * or email. onCreate registers the fragment as an Observer of the FundManager and AssetManager
 * singletons. onCreateView then starts their loads, and update() routes each object they publish,
 * by type, to a method that fills or shows part of the view. Send code validates the input and
 * calls verifyRevoke; a success reply starts a three-minute countdown. Revoke validates again and
 * submits a RevokeRequest built from licenseNumber, bankAccountId and fundIssueTypeId, which
 * earlier updates and spinner listeners have written. Static accessors let the listener and timer
 * classes in the unnamed package read and change this state.
 */
package com.rh.fund.sections.revoke;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.rh.fund.FundApplication;
import com.rh.fund.MainActivity;
import com.rh.fund.R;
import com.rh.fund.managers.AssetManager;
import com.rh.fund.managers.FundManager;
import com.rh.fund.managers.account.AccountManager;
import com.rh.fund.network.model.CancelledGage;
import com.rh.fund.network.model.fund.FundInfo;
import com.rh.fund.network.model.fund.FundIssueType;
import com.rh.fund.network.model.fund.FundIssueTypeList;
import com.rh.fund.network.model.licences.CustomerLicense;
import com.rh.fund.network.model.licences.CustomerLicenseList;
import com.rh.fund.network.model.order.AppParam;
import com.rh.fund.network.model.order.OrderResponse;
import com.rh.fund.network.model.order.ReceiveMoneyRevokedUnitsResponse;
import com.rh.fund.network.model.order.RevokeRequest;
import com.rh.fund.network.model.order.VerifyRevokeOrder;
import com.rh.fund.network.model.order.VerifyRevokeResponse;
import com.rh.fund.network.model.supportMessages.CustomerBankAccount;
import com.rh.fund.network.model.supportMessages.CustomerBankAccounts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Timer;

import unnamed.CancelOrderBindingBase;
import unnamed.CancelOrderCountDownTimer;
import unnamed.CancelOrderTextWatcher;
import unnamed.CancelOrderTouchListener;
import unnamed.CancelOrderBankAccountListener;
import unnamed.ItemSpinnerAdapter;
import unnamed.PersianDateUtils;
import unnamed.RestErrorParser;
import unnamed.ThemeColors;
import unnamed.ThemeManager;
import unnamed.AppContextHolder;
import unnamed.UnitsInputWatcher;
import unnamed.VerifyCodeTextWatcher;
import unnamed.IssueTypeSpinnerListener;

/**
 * Receives every load result through update(), so each field below is only as current as the last
 * matching notification.
 */
public class CancelOrderFragment extends Fragment implements Observer {

    /**
     * Created in onCreateView and null before it; only handleParamUpdate and
     * showReceiveMoneyTarget check it for null, the rest assume the view exists.
     */
    public CancelOrderBindingBase binding;
    /**
     * Holds the customer id, branch code and chosen send method; it is passed whole to
     * verifyRevoke when the code is requested.
     */
    public VerifyRevokeOrder revokeOrder;
    /**
     * Today's Jalali date string from PersianDateUtils, passed as the id to
     * AssetManager.loadWithIds.
     */
    public String requestToken;
    /**
     * In this file it is written only through setVerifyPending, for the helper classes.
     */
    public boolean verifyPending = false;
    public Timer timer;
    /**
     * At most one countdown is kept here; startResendTimer cancels the previous one before it
     * replaces it.
     */
    public CountDownTimer resendTimer;
    public CancelledGage cancelledGage;
    public FundInfo fundInfo;
    public boolean charityFund;
    /**
     * Units of the selected license; remainingUnitsText shows fundUnit minus totalUnits.
     */
    public int fundUnit;
    /**
     * cancelledUnits and gageUnits come from the CancelledGage update; totalUnits is their sum.
     */
    public int cancelledUnits;
    public int gageUnits;
    public int totalUnits;
    /**
     * Stays 0 until a license list with a non-cancelled match arrives; the revoke request sends it
     * as it stands.
     */
    public int licenseNumber;
    /**
     * Raw amount string from the server, shown formatted with a currency label.
     */
    public String revokedUnits;
    /**
     * Sent as 0 unless the issue-type spinner listener sets it through setFundIssueTypeId.
     */
    public int fundIssueTypeId = 0;
    /**
     * Preset to the account marked default when the account list arrives; the bank account
     * listener may overwrite it.
     */
    public long bankAccountId;
    public String fundIssueTypeName;
    /**
     * Each of these lists backs a spinner, with a placeholder item inserted at index 0, so spinner
     * positions are one higher than indexes in the server lists.
     */
    public List<CustomerLicense> licenses = new ArrayList<>();
    public List<CustomerBankAccount> bankAccounts = new ArrayList<>();
    public List<FundIssueType> fundIssueTypes = new ArrayList<>();
    /**
     * Set only by the MOBF_ABILITY_TO_APPLY_REVOCATION param; showReceiveMoneyTarget checks it.
     */
    public boolean canApplyRevocation;

    public CancelOrderFragment() {
    }

    // Accessors used by the listener and timer classes.
    public static Timer accessTimer(CancelOrderFragment fragment) {
        return fragment.timer;
    }

    public static CancelOrderBindingBase getBinding(CancelOrderFragment fragment) {
        return fragment.binding;
    }

    public static List<CustomerBankAccount> getBankAccounts(CancelOrderFragment fragment) {
        return fragment.bankAccounts;
    }

    public static Context getFragmentContext(CancelOrderFragment fragment) {
        return fragment.getSafeContext();
    }

    public static String accessFundIssueTypeName(CancelOrderFragment fragment) {
        return fragment.fundIssueTypeName;
    }

    public static List<CustomerLicense> accessLicenses(CancelOrderFragment fragment) {
        return fragment.licenses;
    }

    public static List<FundIssueType> accessFundIssueTypes(CancelOrderFragment fragment) {
        return fragment.fundIssueTypes;
    }

    public static int accessFundIssueTypeId(CancelOrderFragment fragment) {
        return fragment.fundIssueTypeId;
    }

    public static CancelledGage accessCancelledGage(CancelOrderFragment fragment) {
        return fragment.cancelledGage;
    }

    public static FundInfo accessFundInfo(CancelOrderFragment fragment) {
        return fragment.fundInfo;
    }

    /**
     * The setters return the value they store, so callers can use the assignment inline.
     */
    public static Timer setTimer(CancelOrderFragment fragment, Timer timer) {
        fragment.timer = timer;
        return timer;
    }

    public static boolean setVerifyPending(CancelOrderFragment fragment, boolean verifyPending) {
        fragment.verifyPending = verifyPending;
        return verifyPending;
    }

    public static void accessScrollToView(CancelOrderFragment fragment, View view) {
        fragment.scrollToView(view);
    }

    public static String setFundIssueTypeName(CancelOrderFragment fragment, String fundIssueTypeName) {
        fragment.fundIssueTypeName = fundIssueTypeName;
        return fundIssueTypeName;
    }

    public static int setFundIssueTypeId(CancelOrderFragment fragment, int fundIssueTypeId) {
        fragment.fundIssueTypeId = fundIssueTypeId;
        return fundIssueTypeId;
    }

    public static long setBankAccountId(CancelOrderFragment fragment, long bankAccountId) {
        fragment.bankAccountId = bankAccountId;
        return bankAccountId;
    }

    /**
     * Builds the fragment with an empty argument Bundle; no arguments are read here.
     */
    public static CancelOrderFragment newInstance() {
        CancelOrderFragment fragment = new CancelOrderFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shows the receive-money hint only when its preference key is not yet set. The same key is
     * handed to showTargetHint, revocation must be allowed, and the view must exist.
     */
    public void showReceiveMoneyTarget() {
        if (ThemeManager.getInstance().isPreferenceSet("target_cancel_order")) {
            return;
        }
        if (!canApplyRevocation) {
            return;
        }
        if (binding != null) {
            FragmentActivity activity = getActivity();
            Context context = getSafeContext();
            ThemeManager.getInstance()
                    .showTargetHint(activity, binding.receiveMoneyTargetView, context.getResources().getString(R.string.target_receive_money), "target_cancel_order");
        }
    }

    /**
     * Makes SMS the default send method and updates both option views, so exactly one of them is
     * active.
     */
    public final void selectSmsMethod() {
        revokeOrder.setSendMethod("Sms");
        binding.smsOption.setChecked(true);
        binding.smsOption.setActive(true);
        binding.emailOption.setActive(false);
    }

    /**
     * Applies the theme background to the themed layout.
     */
    public void showTutorialTarget() {
        ThemeManager.getInstance().applyThemeBackground(binding.themedLayout, true);
    }

    /**
     * Observers are added here, before onCreateView starts any load, so early results reach
     * update(); onDetach removes them.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FundManager.getInstance().addObserver(this);
        AssetManager.getInstance().addObserver(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CancelOrderBindingBase.inflate(inflater, container, false);
        VectorDrawableCompat drawableCompat = VectorDrawableCompat.create(getSafeContext().getResources(), R.drawable.ic_box_center, getSafeContext().getTheme());
        // When login info is missing this requests a logout, but view setup still continues.
        if (AccountManager.getInstance().getLoginInfo() == null) {
            AccountManager.getInstance().logout("notify.logout.for.invalid.token");
        }
        binding.setFragment(this);
        binding.setShowBankAccountError(false);
        binding.boxBackgroundView.setBackground(drawableCompat);

        showTutorialTarget();

        // A new order is made each time the view is created, so the send method and customer id
        // start over.
        revokeOrder = new VerifyRevokeOrder();
        requestToken = PersianDateUtils.todayJalali();

        // These calls only start loading; fund info, license lists and the three params requested
        // here come back later through update().
        FundManager.getInstance().loadByCode(AccountManager.getInstance().getCurrentBranch().getBranchCode());
        AssetManager.getInstance().setNetworkFlag(false);
        AssetManager.getInstance().loadWithIds(requestToken);
        FundManager.getInstance().loadForBranch("MOBF_ABILITY_TO_APPLY_REVOCATION");
        FundManager.getInstance().loadForBranch("MOBF_SEND_VALIDATION_CODE");
        FundManager.getInstance().loadForBranch("ABILITY_TO_CHOOSE_CUSTOMER_BANK_ACCOUNT_REVOKE_ORDER");
        // The customer id is set on the order only when login info exists; otherwise the order
        // carries no customer id.
        int customerId = 0;
        if (AccountManager.getInstance().getLoginInfo() == null) {
            AccountManager.getInstance().logout("notify.logout.for.invalid.token");
        } else {
            // The null check above means these ternaries take their login-info branch.
            String natioalCode = AccountManager.getInstance().getLoginInfo() == null ? AccountManager.getInstance().findProfileInfo().getNationalCode() : AccountManager.getInstance().getLoginInfo().getNationalCode();
            AssetManager.getInstance().removeSetting(AccountManager.getInstance().getCurrentBranch().getBranchCode(), natioalCode);
            customerId = AccountManager.getInstance().getLoginInfo() == null ? AccountManager.getInstance().findProfileInfo().getCustomerId() : AccountManager.getInstance().getLoginInfo().getCustomerId();
            revokeOrder.setCustomerId(String.valueOf(customerId));
        }
        revokeOrder.setDsName(AccountManager.getInstance().getCurrentBranch().getBranchCode());
        selectSmsMethod();
        // unitsInput gets a second watcher below; both run on every edit, in the order they were
        // added.
        binding.unitsInput.addTextChangedListener(new UnitsInputWatcher(this));

        binding.emailOption.setOnClickListener((view) -> {
            revokeOrder.setSendMethod("Email");
            binding.smsOption.setActive(false);
            binding.emailOption.setActive(true);
        });
        binding.smsOption.setOnClickListener((view) -> {
            revokeOrder.setSendMethod("Sms");
            binding.smsOption.setActive(true);
            binding.emailOption.setActive(false);
        });
        // Each validate method returns true on failure, so a failing check stops the request.
        // After the call the button is disabled and replaced by a progress indicator while the
        // reply is pending.
        binding.sendCodeButton.setOnClickListener((view) -> {
            // verify revocation
            if (validateUnits()) return;

            if (validateBankAccount()) return;

            AssetManager.getInstance().verifyRevoke(revokeOrder);
            binding.sendCodeButton.setEnabled(false);
            binding.sendCodeButton.setText("");
            binding.sendCodeProgress.setVisibility(View.VISIBLE);
        });
        // Re-runs the unit and bank account checks, then the code check, because the inputs may
        // have changed after the code was sent.
        binding.revokeButton.setOnClickListener((view) -> {
            // Submit revocation
            if (validateUnits()) return;

            if (validateBankAccount()) return;

            if (validateVerifyCode()) return;
            RevokeRequest revokeRequest = new RevokeRequest();
            // validateVerifyCode caps the code at 9 characters; the largest such number,
            // 999999999, fits in an int.
            revokeRequest.setVerificationCode(Integer.parseInt(binding.verifyCodeInput.getText().toString()));
            revokeRequest.setLicenseNumber(licenseNumber);
            revokeRequest.setCustomerBankAccountId(bankAccountId);
            // The fund unit is taken from unitsInput only when fundUnitsText holds a number
            // accepted by RestErrorParser.isValidNumber. Commas are stripped, so "1,250" is sent
            // as 1250; otherwise 0 is sent.
            boolean forgiveProfitAndCapital = RestErrorParser.isValidNumber(binding.fundUnitsText.getText().toString());
            if (forgiveProfitAndCapital) {
                revokeRequest.setFundUnit(Integer.parseInt(binding.unitsInput.getText().toString().replace(",", "")));
            } else {
                revokeRequest.setFundUnit(0L);
            }
            revokeRequest.setFundIssueTypeId(fundIssueTypeId);
            AssetManager.getInstance().submitRevoke(revokeRequest);
            // Sets the issue-type spinner back to its placeholder at position 0 after submitting,
            // which also invokes its selection listener.
            binding.issueTypeSpinner.setSelection(0);
        });

        binding.unitsInput.addTextChangedListener(new CancelOrderTextWatcher(this));

        binding.verifyCodeInput.addTextChangedListener(new VerifyCodeTextWatcher(this));

        return binding.getRoot();
    }

    /**
     * Falls back to the application context when the fragment is detached, so resource strings can
     * still be read then.
     */
    public final Context getSafeContext() {
        Context context = getContext();
        if (context == null) {
            context = AppContextHolder.getAppContext();
        }
        return context;
    }

    /**
     * Returns true when the check fails. The selection is enforced only when the param value is 1;
     * position 0 is the placeholder "select bank account" item, so leaving it there is an error.
     */
    public final boolean validateBankAccount() {
        boolean bankAccountAbility = FundManager.getInstance().getAppParamValue("ABILITY_TO_CHOOSE_CUSTOMER_BANK_ACCOUNT_REVOKE_ORDER") == 1;
        if (bankAccountAbility && (binding.bankAccountSpinner.getSelectedItemPosition() == 0 || binding.bankAccountSpinner.getSelectedItem() == null)) {
            binding.bankAccountSpinner.requestFocus();
            binding.setShowBankAccountError(true);
            return true;
        }
        return false;
    }

    /**
     * Returns true when the check fails. "1,000" parses to 1000 and passes, while "0", "" or "abc"
     * marks the field with the same error message.
     */
    public final boolean validateUnits() {
        try {
            String revokeUnit = binding.unitsInput.getText().toString();
            revokeUnit = revokeUnit.replace(",", "");
            int revokeUnitInt = Integer.parseInt(revokeUnit);
            if (revokeUnitInt == 0) {
                binding.unitsInput.requestFocus();
                binding.unitsInput.setError(RestErrorParser.toErrorText(getSafeContext().getResources().getString(R.string.buttonRevokeErrorMessage)));
                return true;
            }
        } catch (Exception e) {
            binding.unitsInput.requestFocus();
            binding.unitsInput.setError(RestErrorParser.toErrorText(getSafeContext().getResources().getString(R.string.buttonRevokeErrorMessage)));
            return true;
        }
        return false;
    }

    /**
     * Returns true on failure. An empty code or one longer than 9 characters is rejected. When
     * MOBF_SEND_VALIDATION_CODE is 1, a code whose value is zero, such as "000", is rejected as
     * well.
     */
    public final boolean validateVerifyCode() {
        if (TextUtils.isEmpty(binding.verifyCodeInput.getText())) {
            binding.verifyCodeInput.requestFocus();
            binding.verifyCodeInput.setError(RestErrorParser.toErrorText(getSafeContext().getResources().getString(R.string.errorEnterVerifyCode)));
            return true;
        }
        if (binding.verifyCodeInput.getText().length() > 9) {
            binding.verifyCodeInput.requestFocus();
            binding.verifyCodeInput.setError(RestErrorParser.toErrorText(getSafeContext().getResources().getString(R.string.errorInvalidVerifyCode)));
            return true;
        }

        boolean verifyCodeAbility = FundManager.getInstance().getAppParamValue("MOBF_SEND_VALIDATION_CODE") == 1;
        if (verifyCodeAbility) {
            if (binding.verifyCodeInput.getText().toString().equals("") || Double.valueOf(binding.verifyCodeInput.getText().toString().trim()) == 0) {
                binding.verifyCodeInput.requestFocus();
                binding.verifyCodeInput.setError(RestErrorParser.toErrorText(getSafeContext().getResources().getString(R.string.errorEnterVerifyCode)));
                return true;
            }
        }
        return false;
    }

    /**
     * Undoes the registration made in onCreate, so the singletons stop notifying a detached
     * fragment.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        FundManager.getInstance().deleteObserver(this);
        AssetManager.getInstance().deleteObserver(this);
    }

    @Override
    public void onStart() {
        // Reports the screen by class name, but only while an activity is attached.
        super.onStart();
        if (getActivity() != null)
            FundApplication.getInstance().trackScreen(getActivity(), CancelOrderFragment.class.getSimpleName());
    }

    /**
     * Dispatches on the source first and then on the payload type; payloads of other types are
     * ignored.
     */
    @Override
    public void update(Observable observable, Object o) {
        if (observable instanceof FundManager) {
            if (o instanceof FundInfo) {
                fundInfo = (FundInfo) o;
                charityFund = fundInfo.isCharityFund();
                updateCharityVisibility();
            } else if (o instanceof FundIssueTypeList) {
                setupIssueTypeSpinner();
            } else if (o instanceof AppParam) {
                AppParam param = (AppParam) o;
                // ACCESS_REVOKE_VERIFY only toggles the verify layout. Every other param dismisses
                // the loading dialog on the MainActivity and then goes to handleParamUpdate.
                if ("ACCESS_REVOKE_VERIFY".equals(param.getParamCode())) {
                    updateRevokeVisibility(param);
                } else {
                    ((MainActivity)getActivity()).dismissLoadingDialog();
                    handleParamUpdate(param);
                }
            }
        } else if (observable instanceof AssetManager) {
            if (o instanceof CustomerLicenseList) {
                // Reads the list from AssetManager instead of the payload; a null or empty list
                // leaves the earlier license number and units on screen.
                if (AssetManager.getInstance().getCustomerLicenses() != null && AssetManager.getInstance().getCustomerLicenses().size() != 0) {
                    updateLicenseInfo(AssetManager.getInstance().getCustomerLicenses());
                }
            } else if (o instanceof CancelledGage) {
                cancelledGage = (CancelledGage) o;
                showCancelledGage(cancelledGage);
            } else if (o instanceof OrderResponse) {
                OrderResponse response = (OrderResponse) o;
                // Only a revoke-type response shows the success message and clears the inputs.
                if (response.getResponseType().equals(OrderResponse.REVOKE_RESPONSE)) {
                    ((MainActivity) getSafeContext()).showMessage(getSafeContext().getResources().getString(R.string.successful_revoke), true);
                    clearInputs();
                }
            } else if (o instanceof VerifyRevokeResponse) {
                VerifyRevokeResponse revokeResponse = (VerifyRevokeResponse) o;
                handleVerifyResponse(revokeResponse);
            } else if (o instanceof ReceiveMoneyRevokedUnitsResponse) {
                ReceiveMoneyRevokedUnitsResponse unitsResponse = (ReceiveMoneyRevokedUnitsResponse) o;
                revokedUnits = unitsResponse.getResponse();
                // Formats the amount string through RestErrorParser and appends the currency
                // label.
                binding.receiveMoneyText.setText(RestErrorParser.formatAmount(String.valueOf(revokedUnits)) + " " + "ریال");
            } else if (o instanceof CustomerBankAccounts) {
                CustomerBankAccounts bankAccounts = (CustomerBankAccounts) o;
                setupBankAccountSpinner(bankAccounts);
            }
        }

    }

    /**
     * Uses the view's measured height plus 100 for both scroll coordinates; a view 400 px tall
     * scrolls to (500, 500).
     */
    public final void scrollToView(View view) {
        binding.scrollView.scrollTo(view.getMeasuredHeight() + 100, view.getMeasuredHeight() + 100);
    }

    /**
     * Clearing the fields also runs their text watchers.
     */
    public final void clearInputs() {
        binding.unitsInput.setText("");
        binding.verifyCodeInput.setText("");
    }

    /**
     * Acts only on this exact success text; any other reply changes nothing here. The message it
     * shows depends on the send method chosen when the code was requested.
     */
    public final void handleVerifyResponse(VerifyRevokeResponse response) {
        if (response.getResponse().equals("verification code has been successfully sent")) {
            if (revokeOrder.getSendMethod().equals("Sms")) {
                ((MainActivity) getSafeContext()).showMessage(getSafeContext().getString(R.string.verificationCodeSentSms), true);
            } else if (revokeOrder.getSendMethod().equals("Email")) {
                ((MainActivity) getSafeContext()).showMessage(getSafeContext().getString(R.string.verificationCodeSentEmail), true);
            }
            binding.sendCodeButton.setEnabled(false);
            startResendTimer();

        }
    }

    /**
     * Runs for 180000 ms, three minutes, ticking every 1000 ms; cancelling the old timer first
     * keeps two countdowns from running at once.
     */
    public final void startResendTimer() {
        if (resendTimer != null) {
            resendTimer.cancel();
        }

        resendTimer = new CancelOrderCountDownTimer(this, 180000L, 1000L).start();
    }

    /**
     * Handles two param codes with values 0 or 1; any other code or value, or a null binding,
     * leaves the view unchanged.
     */
    public final void handleParamUpdate(AppParam param) {
        if (binding != null) {
            if (param.getParamCode().equals("MOBF_ABILITY_TO_APPLY_REVOCATION") && param.getParamValue() == 1.0) {
                // میتواند اقدام به ابطال نماید.
                canApplyRevocation = true;
                binding.unitsInput.setEnabled(true);
                binding.revokeButton.setVisibility(View.VISIBLE);
                binding.revokeActionsLayout.setVisibility(View.VISIBLE);
                binding.revokeDisabledLayout.setVisibility(View.GONE);
                // The hint is shown only after revocation is enabled, since showReceiveMoneyTarget
                // checks canApplyRevocation.
                showReceiveMoneyTarget();
            } else if (param.getParamCode().equals("MOBF_ABILITY_TO_APPLY_REVOCATION") && param.getParamValue() == 0.0) {
                // امکان ابطال ندارد.
                canApplyRevocation = false;
                binding.unitsInput.setEnabled(false);
                binding.sendCodeButton.setEnabled(false);
                binding.revokeButton.setVisibility(View.GONE);
                binding.revokeActionsLayout.setVisibility(View.GONE);
                binding.revokeDisabledLayout.setVisibility(View.VISIBLE);
                binding.revokeDisabledReasonText.setText(param.getReason());
            } else if (param.getParamCode().equals("ABILITY_TO_CHOOSE_CUSTOMER_BANK_ACCOUNT_REVOKE_ORDER") && param.getParamValue() == 1) {
                // میتواند شماره حساب مورد نظر خود را انتخاب کند.
                binding.bankAccountLayout.setVisibility(View.VISIBLE);
                // Calls getLoginInfo without a null check, unlike onCreateView.
                AssetManager.getInstance().removeSetting(AccountManager.getInstance().getCurrentBranch().getBranchCode(), AccountManager.getInstance().getLoginInfo().getNationalCode());
            } else if (param.getParamCode().equals("ABILITY_TO_CHOOSE_CUSTOMER_BANK_ACCOUNT_REVOKE_ORDER") && param.getParamValue() == 0) {
                // نمیتواند شماره حساب مورد نظر خود را انتخاب کند.
                binding.bankAccountLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A value other than 0 or 1 leaves the verify layout as it is.
     */
    public final void updateRevokeVisibility(AppParam param) {
        if (param.getParamValue() == 1.0) {
            binding.verifyLayout.setVisibility(View.VISIBLE);
        } else if (param.getParamValue() == 0.0) {
            binding.verifyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * For a charity fund it also requests the charity document and shows the charity layout in
     * place of the regular one.
     */
    public final void updateCharityVisibility() {
        if (charityFund) {
            FundManager.getInstance().loadDocument(RestErrorParser.CHARITY_DOCUMENT);
            binding.charityLayout.setVisibility(View.VISIBLE);
            binding.regularFundLayout.setVisibility(View.GONE);
        } else {
            binding.charityLayout.setVisibility(View.GONE);
            binding.regularFundLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Ignores a null gage. totalUnits is used for the remaining units only when updateLicenseInfo
     * runs. With 30 cancelled and 20 gage units, totalUnits is 50, and a license of 200 units then
     * shows 150.
     */
    public void showCancelledGage(CancelledGage gage) {
        if (gage == null) {
            return;
        }
        cancelledUnits = gage.getCancelledUnits();
        gageUnits = gage.getGageUnits();
        binding.cancelledUnitsText.setText("" + cancelledUnits);
        binding.gageUnitsText.setText("" + gageUnits);
        totalUnits = gageUnits + cancelledUnits;
    }

    /**
     * When more than one account is marked default, the last one wins; when none is, bankAccountId
     * keeps its old value.
     */
    public final void setupBankAccountSpinner(CustomerBankAccounts bankAccounts) {
        for (CustomerBankAccount bankAccount : bankAccounts.getBankAccounts()) {
            if (bankAccount.getIsDefault() == 1) {
                this.bankAccountId = bankAccount.getBankAccountId();
            }
        }
        String selectBankAccount = getSafeContext().getResources().getString(R.string.select_bank_account);
        this.bankAccounts.clear();
        this.bankAccounts.addAll(bankAccounts.getBankAccounts());
        CustomerBankAccount accountTop = new CustomerBankAccount();
        accountTop.setBankName(selectBankAccount);
        // The placeholder carries only a bank name and sits at position 0, which
        // validateBankAccount treats as no choice.
        this.bankAccounts.add(0, accountTop);
        ItemSpinnerAdapter adapter = new ItemSpinnerAdapter(this.bankAccounts, getSafeContext());

        // The check is true on every API level from Jelly Bean on.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            binding.bankAccountSpinner.setPopupBackgroundResource(ThemeColors.getInstance().getBackgroundColorResId(false));
        }
        binding.bankAccountSpinner.setAdapter(adapter);
        binding.bankAccountSpinner.setOnTouchListener(new CancelOrderTouchListener(this));
        binding.bankAccountSpinner.setOnItemSelectedListener(new CancelOrderBankAccountListener(this));
    }

    /**
     * Scans the whole list and keeps the last match, so a later non-cancelled license overrides an
     * earlier one. With no match, the previous license number and units stay.
     */
    public void updateLicenseInfo(List<CustomerLicense> customerLicenses) {
        // For a charity fund a license must also match fundIssueTypeName, which the issue-type
        // spinner listener sets.
        if (charityFund) {
            for (int i = 0; i < customerLicenses.size(); i++) {
                if (customerLicenses.get(i).getFundIssueTypeName().equals(fundIssueTypeName) && customerLicenses.get(i).getIsCancelled() == CustomerLicense.NOT_CANCELLED_LICENSE) {
                    licenseNumber = customerLicenses.get(i).getLicenseNumber();
                    fundUnit = customerLicenses.get(i).getFundUnit();
                }
            }
        } else {
            for (int i = 0; i < customerLicenses.size(); i++) {
                if (customerLicenses.get(i).getIsCancelled() == CustomerLicense.NOT_CANCELLED_LICENSE) {
                    licenseNumber = customerLicenses.get(i).getLicenseNumber();
                    fundUnit = customerLicenses.get(i).getFundUnit();
                }
            }
        }
        binding.licenseNumberText.setText(licenseNumber + "");
        binding.fundUnitsText.setText(fundUnit + "");
        binding.remainingUnitsText.setText((fundUnit - totalUnits) + "");
    }

    /**
     * Builds the issue-type spinner from the current license list. Licenses named like the
     * forgive-stock-and-profit string are dropped, the rest are reversed, and a placeholder goes
     * first: [A, F, B] becomes [placeholder, B, A].
     */
    public final void setupIssueTypeSpinner() {
        String investmentType = getSafeContext().getResources().getString(R.string.investment_type);
        CustomerLicense customerLicense = new CustomerLicense();
        customerLicense.setFundIssueTypeName(investmentType);
        licenses.clear();
        licenses.addAll(AssetManager.getInstance().getCustomerLicenses());
        for (int i = 0; i < licenses.size(); i++) {
            if (licenses.get(i).getFundIssueTypeName().equals(
                    getSafeContext().getString(R.string.forgive_stock_and_profit))) {
                licenses.remove(i);
                // Steps back after a removal so the element that shifted into index i is checked
                // too.
                i--;
            }
        }
        Collections.reverse(licenses);

        licenses.add(0, customerLicense);

        // The issue types are filtered the same way but do not feed the adapter; the helper
        // classes reach them through accessFundIssueTypes.
        fundIssueTypes.clear();
        fundIssueTypes.addAll(AssetManager.getInstance().getFundIssueTypes());
        for (int i = 0; i < fundIssueTypes.size(); i++) {
            if (fundIssueTypes.get(i).getFundIssueTypeId() == FundIssueType.FORGIVE_PROFIT_STOCK) {
                fundIssueTypes.remove(i);
                i--;
            }
        }
        ItemSpinnerAdapter adapter = new ItemSpinnerAdapter(licenses, getSafeContext());
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            binding.issueTypeSpinner.setPopupBackgroundResource(ThemeColors.getInstance().getBackgroundColorResId(false));
        }
        binding.issueTypeSpinner.setAdapter(adapter);
        binding.issueTypeSpinner.setOnItemSelectedListener(new IssueTypeSpinnerListener(this));
    }


}
