/*
 * Screen for editing an existing revoke order. onCreateView starts fund, license, gage,
 * bank-account and app-param loads on FundManager and AssetManager, and builds a verification-code
 * request. The replies come back through update on the UI thread and fill the spinners, license
 * and unit fields, and section visibility. The cancel button asks for a verification code and,
 * once the server confirms sending, starts a countdown. The confirm button checks the code and the
 * unit amount, then submits an EditRevokeRequest built from orderId, licenseNumber, revokeUnits,
 * the code and bankAccountId. Observer registration happens in onCreate and is removed in
 * onDetach.
 */
package com.rh.fund.sections.orders;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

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
import com.rh.fund.network.model.order.EditRevokeRequest;
import com.rh.fund.network.model.order.OrderDetails;
import com.rh.fund.network.model.order.OrderResponse;
import com.rh.fund.network.model.order.ReceiveMoneyRevokedUnitsResponse;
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

import unnamed.FragmentEditRevokeOrderBinding;
import unnamed.RestErrorParser;
import unnamed.RevokeOrderOwner;
import unnamed.IssueTypeSelectedListener;
import unnamed.BankAccountSelectedListener;
import unnamed.RevokeCountDownTimer;
import unnamed.ItemSpinnerAdapter;
import unnamed.PersianDateUtils;
import unnamed.ThemeColors;
import unnamed.AppContextHolder;

public class EditRevokeOrderFragment extends Fragment implements Observer {

    public FragmentEditRevokeOrderBinding binding;
    /**
     * Only one countdown runs at a time: startCountdown cancels the previous timer before starting
     * a new one, and onDestroyView cancels it as well.
     */
    public CountDownTimer countDownTimer;
    /**
     * Built in onCreateView, so it is null before the view exists; the radio buttons and
     * selectSmsSendMethod change its send method.
     */
    public VerifyRevokeOrder verifyRevokeOrder;
    public OrderDetails orderDetails;
    /**
     * Starts as the account flagged default in showBankAccounts and can be replaced through
     * setBankAccountId; it stays 0 until accounts arrive and is sent unchanged in the edit
     * request.
     */
    public long bankAccountId;
    /**
     * Read and written here only through getTimer and setTimer; this class never schedules it.
     */
    public Timer timer;
    public boolean pendingVerification = false;
    /**
     * Holds the verify button's label while the button is blanked, so handleVerifyResponse can
     * restore it when the code was not sent.
     */
    private CharSequence verifyButtonText;
    /**
     * Written through setIssueTypeName; for charity funds applyLicenseDetails only accepts
     * licenses whose issue type name equals this value.
     */
    public String issueTypeName;
    public int issueTypeId;
    public int orderId;
    public FundInfo fundInfo;
    /**
     * Copied from FundInfo; it switches applyLicenseDetails to issue-type matching and controls
     * whether charityText is shown.
     */
    public boolean charityFund;
    public ReceiveMoneyRevokedUnitsResponse receiveMoneyResponse;
    /**
     * licenseNumber and fundUnit come from the last non-cancelled license that matched in
     * applyLicenseDetails, and both stay 0 if none matched.
     */
    public int licenseNumber;
    public int revokeUnits;
    public int fundUnit;
    /**
     * Spinner backing lists; index 0 of bankAccounts and licenses is a placeholder row, so spinner
     * positions line up with these lists and not with the manager's lists.
     */
    public List<CustomerBankAccount> bankAccounts = new ArrayList<>();
    public List<CustomerLicense> licenses = new ArrayList<>();
    public List<FundIssueType> issueTypes = new ArrayList<>();


    /************************************** Life Cycle *************************************/

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read from the arguments, which the system keeps when it recreates this fragment.
        orderId = getArguments().getInt("orderId");
        orderDetails = (OrderDetails) getArguments().getSerializable("orderDetails");
        // Registration happens here, before onCreateView starts the loads, so no reply can arrive
        // before this fragment is listening.
        FundManager.getInstance().addObserver(this);
        AssetManager.getInstance().addObserver(this);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout's enabled variable starts false; validateBankAccountSelected sets it true
        // when a required bank account is missing.
        binding = FragmentEditRevokeOrderBinding.inflate(inflater, container, false);
        binding.setEnabled(false);

        String currentDate = PersianDateUtils.todayJalali();
        // These loads answer asynchronously through update. The AppParam for
        // MOBF_SEND_VALIDATION_CODE goes to updateParamVisibility, and every other param code goes
        // to handleAppParam.
        FundManager.getInstance().loadByCode(AccountManager.getInstance().getCurrentBranch().getBranchCode());
        AssetManager.getInstance().setNetworkFlag(false);
        AssetManager.getInstance().loadWithIds(currentDate, orderId);
        FundManager.getInstance().loadForBranch("ABILITY_TO_CHOOSE_CUSTOMER_BANK_ACCOUNT_REVOKE_ORDER");
        FundManager.getInstance().loadForBranch("MOBF_SEND_VALIDATION_CODE");

        // This must come before selectSmsSendMethod further down, which sets the send method on
        // this object.
        verifyRevokeOrder = new VerifyRevokeOrder();
        verifyRevokeOrder.setCustomerId(String.valueOf(AccountManager.getInstance().getLoginInfo().getCustomerId()));
        verifyRevokeOrder.setDsName(AccountManager.getInstance().getCurrentBranch().getBranchCode());

        // This is the space left below the bars, for example 1920 - 63 - 147 = 1710 px. The view
        // was inflated a moment ago and has not been measured, so getMeasuredHeight is 0 and any
        // positive height stretches the header.
        final int headerHeight = RestErrorParser.getScreenHeight() - RestErrorParser.getStatusBarHeight() - RestErrorParser.getToolbarHeight();
        if (headerHeight > binding.headerLayout.getMeasuredHeight()) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT
                    , headerHeight);
            binding.headerLayout.setLayoutParams(params);
        }

        binding.iconImage.setOnClickListener(view -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });

        binding.hintText.setText(getSafeContext().getResources().getString(R.string.edit_order));

        // Checks run in order, code first and then units. The first failure focuses that field,
        // shows an error and returns without sending anything.
        binding.confirmButton.setOnClickListener(view -> {

            /** In This Method Edit Revoke Order Doing **/

            /** Password Validation Check **/
            if (TextUtils.isEmpty(binding.passwordEdit.getText())) {
                binding.passwordEdit.requestFocus();
                binding.passwordEdit.setError(RestErrorParser.formatError(getSafeContext().getResources().getString(R.string.errorEnterVerifyCode)));
                return;
            } else {
                // The code must parse as a number and not equal zero: "0000" is rejected, and
                // "12a" is rejected through the parse exception.
                try {
                    double value = Double.valueOf(binding.passwordEdit.getText().toString().trim());
                    if (value == 0) {
                        binding.passwordEdit.requestFocus();
                        binding.passwordEdit.setError(RestErrorParser.formatError(getSafeContext().getResources().getString(R.string.errorEnterVerifyCode)));
                        return;
                    }
                } catch (Exception e) {
                    binding.passwordEdit.requestFocus();
                    binding.passwordEdit.setError(RestErrorParser.formatError(getSafeContext().getResources().getString(R.string.errorEnterVerifyCode)));
                    return;
                }
            }

            /** Units Check Validation **/
            try {
                // Commas are stripped before parsing, so "1,250" becomes 1250. An empty or
                // non-numeric value throws and is rejected like zero.
                int value = Integer.parseInt(binding.amountEdit.getText().toString().replace(",", ""));
                if (value == 0) {
                    binding.amountEdit.requestFocus();
                    binding.amountEdit.setError(RestErrorParser.formatError(getSafeContext().getResources().getString(R.string.buttonRevokeErrorMessage)));
                    return;
                }
            } catch (Exception e) {
                binding.amountEdit.requestFocus();
                binding.amountEdit.setError(RestErrorParser.formatError(getSafeContext().getResources().getString(R.string.buttonRevokeErrorMessage)));
                return;
            }

            /** Set Message To Edit Revoke Model **/
            int scanInt = Integer.parseInt(binding.amountEdit.getText().toString().replace(",", ""));
            revokeUnits = scanInt;
            // The code is sent as a double, so "04821" becomes 4821.0.
            EditRevokeRequest editRevokeRequest = new EditRevokeRequest(orderId, licenseNumber, revokeUnits, Double.valueOf(binding.passwordEdit.getText().toString().trim()), bankAccountId);

            /** Edit Revoke Request **/
            AssetManager.getInstance().submitEditRevoke(editRevokeRequest);

            /** Reset All Fields For All Entering **/
            binding.amountEdit.setText("");
            binding.accountSpinner.setSelection(0);

        });

        selectSmsSendMethod();

        /** Add Listener For Change Units **/
        binding.amountEdit.addTextChangedListener(new RevokeOrderOwner(this));


        /** Get Verify Code Events **/
        binding.cancelButton.setOnClickListener(view -> {

            if (validateAmount())
                return;

            if (validateBankAccountSelected())
                return;

            if (binding.amountEdit.getText().toString().equals("")) {
                binding.amountEdit.requestFocus();
                binding.amountEdit.setError(RestErrorParser.formatError(getSafeContext().getResources().getString(R.string.buttonRevokeErrorMessage)));
                return;
            }

            // The button stays disabled with a blank label until handleVerifyResponse re-enables
            // it, or keeps it off and starts the countdown.
            AssetManager.getInstance().verifyRevoke(verifyRevokeOrder);
            binding.cancelButton.setEnabled(false);
            // The label must be saved before it is cleared, or a failed send would restore an
            // empty label.
            verifyButtonText = binding.cancelButton.getText();
            binding.cancelButton.setText("");
            binding.balanceText.setVisibility(View.VISIBLE);

        });

        // The strings "Email" and "Sms" must match the comparisons in handleVerifyResponse; any
        // other value would show no sent message.
        binding.buyRadioButton.setOnClickListener(view -> {
            verifyRevokeOrder.setSendMethod("Email");
            binding.sellRadioButton.setActive(false);
            binding.buyRadioButton.setActive(true);
        });
        binding.sellRadioButton.setOnClickListener(view -> {
            verifyRevokeOrder.setSendMethod("Sms");
            binding.sellRadioButton.setActive(true);
            binding.buyRadioButton.setActive(false);
        });


        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // This pairs with onCreate, so the fragment stops getting manager events once it leaves
        // the activity.
        FundManager.getInstance().deleteObserver(this);
        AssetManager.getInstance().deleteObserver(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() != null)
            FundApplication.getInstance().trackScreen(getActivity(), EditRevokeOrderFragment.class.getSimpleName());
    }

    /**
     * Runs on the UI thread. FundManager sends FundInfo, FundIssueTypeList and AppParam;
     * AssetManager sends order, license, gage, bank-account, verify-code and receive-money
     * results.
     */
    @Override
    public void update(Observable observable, Object object) {
        getActivity().runOnUiThread(() -> {
            if (observable instanceof FundManager) {
                if (object instanceof FundInfo) {
                    fundInfo = (FundInfo) object;
                    charityFund = fundInfo.isCharityFund();
                    updateCharityVisibility();
                } else if (object instanceof FundIssueTypeList) {
                    setupIssueTypeSpinner();
                } else if (object instanceof AppParam) {
                    AppParam appParam = (AppParam) object;

                    if (appParam.getParamCode().equals("MOBF_SEND_VALIDATION_CODE")) {
                        updateParamVisibility(appParam);
                    } else {
                        handleAppParam(appParam);
                    }
                }
            } else if (observable instanceof AssetManager) {

                if (object instanceof OrderResponse) {
                    // Only edit-revoke responses show the success message; other response types
                    // are ignored here.
                    if (((OrderResponse) object).getResponseType().equals(OrderResponse.EDIT_REVOKE_RESPONSE)) {
                        String messageResponse = getActivity().getResources().getString(R.string.successful_edit_revoke);
                        ((MainActivity) getActivity()).showMessage(messageResponse, true);
                    }
                } else if (object instanceof CustomerLicenseList) {
                    // The manager's stored license list is used instead of the payload, and only
                    // when that list is non-empty.
                    if (AssetManager.getInstance().getCustomerLicenses() != null && AssetManager.getInstance().getCustomerLicenses().size() != 0)
                        applyLicenseDetails(AssetManager.getInstance().getCustomerLicenses());
                } else if (object instanceof CancelledGage) {
                    showGageUnits((CancelledGage) object);
                } else if (object instanceof CustomerBankAccounts) {
                    showBankAccounts((CustomerBankAccounts) object);
                } else if (object instanceof VerifyRevokeResponse) {
                    handleVerifyResponse((VerifyRevokeResponse) object);
                } else if (object instanceof ReceiveMoneyRevokedUnitsResponse) {
                    receiveMoneyResponse = (ReceiveMoneyRevokedUnitsResponse) object;
                    // The amount is formatted by RestErrorParser.formatNumber and followed by the
                    // rial unit text.
                    binding.noteText.setText(String.format("%s ریال", RestErrorParser.formatNumber(String.valueOf(receiveMoneyResponse.getResponse()))));
                }
            }

        });
    }

    /************************************** Helper Methods ************************************/

    /** In this method validate that a bank account is selected when choosing one is required **/
    public final boolean validateBankAccountSelected() {
        // The check applies only when the param value is exactly 1. It returns true on failure,
        // and position 0 is the placeholder added in showBankAccounts, so it counts as no choice.
        if (FundManager.getInstance().getAppParamValue("ABILITY_TO_CHOOSE_CUSTOMER_BANK_ACCOUNT_REVOKE_ORDER") == 1) {
            if (binding.fundSpinner.getSelectedItemPosition() == 0 || binding.fundSpinner.getSelectedItem() == null) {
                binding.fundSpinner.requestFocus();
                binding.setEnabled(true);
                return true;
            }
        }
        return false;
    }

    /** In this method validate units text characters and return boolean result **/
    public final boolean validateAmount() {
        try {
            // Returns true on failure: "", "abc" and "0" give true, and "1,000" parses to 1000 and
            // gives false.
            int unit = Integer.parseInt(binding.amountEdit.getText().toString().replace(",", ""));
            if (unit == 0) {
                binding.amountEdit.requestFocus();
                binding.amountEdit.setError(RestErrorParser.formatError(getSafeContext().getResources().getString(R.string.buttonRevokeErrorMessage)));
                return true;
            }
            return false;
        } catch (Exception e) {
            binding.amountEdit.requestFocus();
            binding.amountEdit.setError(RestErrorParser.formatError(getSafeContext().getResources().getString(R.string.buttonRevokeErrorMessage)));
            return true;
        }
    }

    /** Select SMS Method For Get Password in Revoke **/
    public final void selectSmsSendMethod() {
        // SMS is the default, which matches the sell radio button being checked and active.
        verifyRevokeOrder.setSendMethod("Sms");
        binding.sellRadioButton.setChecked(true);
        binding.sellRadioButton.setActive(true);
        binding.buyRadioButton.setActive(false);
    }

    /** This method fills the license spinner, leaving out forgive stock and profit entries **/
    public final void setupIssueTypeSpinner() {

        String selectMessage = getResources().getString(R.string.request_type);

        // The placeholder carries only a name and is inserted at index 0 after filtering and
        // reversing.
        CustomerLicense select = new CustomerLicense();
        select.setFundIssueTypeName(selectMessage);
        issueTypes.clear();
        issueTypes.addAll(AssetManager.getInstance().getFundIssueTypes());
        // Removing an entry shifts the next one into index i, so i-- makes the loop look at that
        // index again. For [A, F, F, B], both F entries are removed.
        for (int i = 0; i < issueTypes.size();i++){
            if (issueTypes.get(i).getFundIssueTypeId() == FundIssueType.FORGIVE_PROFIT_STOCK){
                issueTypes.remove(i);
                i--;
            }
        }

        licenses.clear();
        licenses.addAll(AssetManager.getInstance().getCustomerLicenses());
        for (int i = 0; i< licenses.size();i++){
            if (licenses.get(i).getFundIssueTypeName().equals(getString(R.string.forgive_stock_and_profit))){
                licenses.remove(i);
                i--;
            }
        }
        // The licenses are shown in reverse of the manager's order, below the placeholder.
        Collections.reverse(licenses);

        licenses.add(0, select);
        ItemSpinnerAdapter adapterLicenses = new ItemSpinnerAdapter(licenses, getSafeContext());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            binding.accountSpinner.setPopupBackgroundResource(ThemeColors.getInstance().getBackgroundColorResId(false));
        binding.accountSpinner.setAdapter(adapterLicenses);
        binding.accountSpinner.setOnItemSelectedListener(new IssueTypeSelectedListener(this));

    }

    /** Static method For Create New **/
    public static EditRevokeOrderFragment newInstance(int orderId, OrderDetails orderDetails) {
        EditRevokeOrderFragment orderStatusFragment = new EditRevokeOrderFragment();
        Bundle bundle = new Bundle();
        orderStatusFragment.setOrderId(orderId);
        orderStatusFragment.setOrderDetails(orderDetails);
        bundle.putInt("orderId", orderId);
        bundle.putSerializable("orderDetails", orderDetails);
        orderStatusFragment.setArguments(bundle);
        return orderStatusFragment;
    }

    /** This Method Starts The Verification Code Count Down **/
    public final void startCountdown() {
        final int[] countSeconds = {59};
        if (countDownTimer != null)
            countDownTimer.cancel();
        // A 59900 ms run with 1000 ms ticks gives about 60 ticks. The one-element array is a
        // mutable seconds counter starting at 59 that the timer object can change.
        countDownTimer = new RevokeCountDownTimer(this, 59900, 1000, countSeconds).start();
    }

    /** Show Bank Accounts And Remember The Default One
     * @param customerBankAccounts - List of Bank Account
     */
    public final void showBankAccounts(CustomerBankAccounts customerBankAccounts) {
        // If several accounts are flagged default, the last one wins; if none is, bankAccountId
        // keeps its earlier value.
        for (CustomerBankAccount customerBankAccount : customerBankAccounts.getBankAccounts()) {
            if (customerBankAccount.getIsDefault() == 1) {
                bankAccountId = customerBankAccount.getBankAccountId();
            }
        }

        String selectMessage = getSafeContext().getResources().getString(R.string.select_bank_account);
        bankAccounts.clear();
        bankAccounts.addAll(customerBankAccounts.getBankAccounts());
        CustomerBankAccount select = new CustomerBankAccount();
        select.setBankName(selectMessage);
        // The placeholder shifts every real account down one position in fundSpinner, so spinner
        // position p maps to bankAccounts index p.
        bankAccounts.add(0, select);
        ItemSpinnerAdapter adapter = new ItemSpinnerAdapter(bankAccounts, getSafeContext());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            binding.fundSpinner.setPopupBackgroundResource(ThemeColors.getInstance().getBackgroundColorResId(false));
        binding.fundSpinner.setAdapter(adapter);
        binding.fundSpinner.setOnItemSelectedListener(new BankAccountSelectedListener(this));
    }


    /** This Method Shows The Charity Section Only For Charity Funds **/
    public final void updateCharityVisibility() {
        if (charityFund) {
            // The document load is requested only for charity funds, each time a FundInfo arrives.
            FundManager.getInstance().loadDocument(RestErrorParser.documentId);
            binding.charityText.setVisibility(View.VISIBLE);
        } else {
            binding.charityText.setVisibility(View.GONE);
        }
    }

    /** Set Order Id
     * @param orderId - Order Id
     */
    public final void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    /** This Method Shows Or Hides The Send Method Layout
     * @param appParam - this event get from server in AppParam(MOBF_SEND_VALIDATION_CODE)
     * 1.0 is activate
     * 0.0 is deactivate
     */
    public final void updateParamVisibility(AppParam appParam) {
        // The values are compared exactly, so a value other than 1.0 or 0.0 leaves the layout's
        // visibility as it was.
        if (appParam.getParamValue() == 1.0) {
            binding.typeLayout.setVisibility(View.VISIBLE);
        } else if (appParam.getParamValue() == 0.0) {
            binding.typeLayout.setVisibility(View.GONE);
        }
    }

    /** In This Method Show The Last Not Cancelled License; For Charity Funds Only One Of The Selected Issue Type
     * @param response - Get Customer License List
     */
    public final void applyLicenseDetails(List<CustomerLicense> response) {
        if (response == null)
            return;

        // Each loop overwrites on every match, so the last qualifying entry wins. For example,
        // with [L1 open, L2 cancelled, L3 open], L3's number and units are used.
        if (!charityFund) {
            for (int i = 0; i < response.size(); i++) {
                if (response.get(i).getIsCancelled() == CustomerLicense.NOT_CANCELLED_LICENSE) {
                    licenseNumber = response.get(i).getLicenseNumber();
                    fundUnit = response.get(i).getFundUnit();
                }
            }
        } else {
            for (int i = 0; i < response.size(); i++) {
                // If issueTypeName is still null, equals fails for every entry, and the previous
                // licenseNumber and fundUnit stay.
                if (response.get(i).getFundIssueTypeName().equals(issueTypeName) && response.get(i).getIsCancelled() == CustomerLicense.NOT_CANCELLED_LICENSE) {
                    licenseNumber = response.get(i).getLicenseNumber();
                    fundUnit = response.get(i).getFundUnit();
                }
            }
        }

        binding.dateText.setText(licenseNumber + "");
        binding.valueText.setText(RestErrorParser.formatNumber(fundUnit + ""));
        // The amount field is prefilled with the order's current units, not the license's units.
        binding.amountEdit.setText(RestErrorParser.formatNumber(orderDetails.getFundUnit() + ""));


    }


    /** Show Gage Units
     * @param response - Gage Units
     */
    public final void showGageUnits(CancelledGage response) {
        if (response == null)
            return;

        int gageUnits = response.getGageUnits();
        binding.subtitleText.setText(gageUnits + "");
    }


    /** Set Order Detail
     * @param orderDetails - Order details
     */
    public void setOrderDetails(OrderDetails orderDetails) {
        this.orderDetails = orderDetails;
    }


    /** In this method request the bank accounts and apply the app param: revocation enables the amount
     * and confirm button, choosing a bank account shows its layout
     * @param appParam - app param
     */
    public final void handleAppParam(AppParam appParam) {
        // This is called for every param routed here, and a second time in the bank-account branch
        // below.
        AssetManager.getInstance().removeSetting(AccountManager.getInstance().getCurrentBranch().getBranchCode(), AccountManager.getInstance().getLoginInfo().getNationalCode());
        // A value of 1.0 enables the amount field and shows confirm. A value of 0.0 only disables
        // the field and leaves confirm's visibility as it was.
        if (appParam.getParamCode().equals("MOBF_ABILITY_TO_APPLY_REVOCATION") && appParam.getParamValue() == 1.0) {
            binding.amountEdit.setEnabled(true);
            binding.confirmButton.setVisibility(View.VISIBLE);
        } else if (appParam.getParamCode().equals("MOBF_ABILITY_TO_APPLY_REVOCATION") && appParam.getParamValue() == 0.0) {
            binding.amountEdit.setEnabled(false);
        } else if (appParam.getParamCode().equals("ABILITY_TO_CHOOSE_CUSTOMER_BANK_ACCOUNT_REVOKE_ORDER") && appParam.getParamValue() == 1.0) {
            binding.progressLayout.setVisibility(View.VISIBLE);
            AssetManager.getInstance().removeSetting(AccountManager.getInstance().getCurrentBranch().getBranchCode(), AccountManager.getInstance().getLoginInfo().getNationalCode());
        }
    }

    /** In this method get response from verify response and check message for sent for mobile number or email
     * @param verifyRevokeResponse - Response From Server
     */
    public final void handleVerifyResponse(VerifyRevokeResponse verifyRevokeResponse) {
        // On success the button stays disabled and its label stays blank while the countdown runs.
        String response = verifyRevokeResponse.getResponse();

        // Success is recognised only by this exact server text. Any other response re-enables
        // the button with its earlier text.
        if (response.equals("verification code has been successfully sent")) {
            if (verifyRevokeOrder.getSendMethod().equals("Sms")) {
                ((MainActivity) this.getActivity()).showMessage(getSafeContext().getString(R.string.verificationCodeSentSms), true);
            } else if (verifyRevokeOrder.getSendMethod().equals("Email")) {
                ((MainActivity) this.getActivity()).showMessage(getSafeContext().getString(R.string.verificationCodeSentEmail), true);
            }
            binding.cancelButton.setEnabled(false);
            startCountdown();
        } else {
            binding.cancelButton.setEnabled(true);
            binding.cancelButton.setText(verifyButtonText);
        }
    }

    /** In this method convert the integer number to a string of at least two digits
     * @param number - Number Unit
     * @return - string unit
     *
     */
    public final String padTwoDigits(int number) {
        // For example, 7 gives "07" and 12 gives "12".
        return number > 9 ? String.valueOf(number) : "0" + number;
    }

    /**
     * When detached, this falls back to the application context, so resource lookups after detach
     * still work.
     */
    public final Context getSafeContext() {
        if (getContext() == null)
            return AppContextHolder.getAppContext();
        return getContext();
    }

    /************************************** Accessors ************************************/

    /** Accessors used by the fragment's listeners and count down timer **/
    public static Timer getTimer(EditRevokeOrderFragment fragment) {
        return fragment.timer;
    }

    /**
     * Each setter returns the value it stored, so a caller can use the assignment as an
     * expression.
     */
    public static Timer setTimer(EditRevokeOrderFragment fragment, Timer timer) {
        fragment.timer = timer;
        return timer;
    }

    public static FragmentEditRevokeOrderBinding getBinding(EditRevokeOrderFragment fragment) {
        return fragment.binding;
    }

    public static Context getSafeContext(EditRevokeOrderFragment fragment) {
        return fragment.getSafeContext();
    }

    public static String getIssueTypeName(EditRevokeOrderFragment fragment) {
        return fragment.issueTypeName;
    }

    public static String setIssueTypeName(EditRevokeOrderFragment fragment, String issueTypeName) {
        fragment.issueTypeName = issueTypeName;
        return issueTypeName;
    }

    public static List<CustomerLicense> getLicenses(EditRevokeOrderFragment fragment) {
        return fragment.licenses;
    }

    public static List<FundIssueType> getIssueTypes(EditRevokeOrderFragment fragment) {
        return fragment.issueTypes;
    }

    public static int getIssueTypeId(EditRevokeOrderFragment fragment) {
        return fragment.issueTypeId;
    }

    public static int setIssueTypeId(EditRevokeOrderFragment fragment, int issueTypeId) {
        fragment.issueTypeId = issueTypeId;
        return issueTypeId;
    }

    public static FundInfo getFundInfo(EditRevokeOrderFragment fragment) {
        return fragment.fundInfo;
    }

    public static List<CustomerBankAccount> getBankAccounts(EditRevokeOrderFragment fragment) {
        return fragment.bankAccounts;
    }

    public static String padTwoDigits(EditRevokeOrderFragment fragment, int number) {
        return fragment.padTwoDigits(number);
    }

    public static boolean setPendingVerification(EditRevokeOrderFragment fragment, boolean pendingVerification) {
        fragment.pendingVerification = pendingVerification;
        return pendingVerification;
    }

    public static long setBankAccountId(EditRevokeOrderFragment fragment, long bankAccountId) {
        fragment.bankAccountId = bankAccountId;
        return bankAccountId;
    }

}
