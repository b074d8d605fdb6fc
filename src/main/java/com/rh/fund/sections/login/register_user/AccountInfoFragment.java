/*
 * Collects a registering customer's bank account details (bank, branch, account number, account
 * type and sheba) and uploads them with the rest of the stored customer info. The fragment
 * observes FundManager, whose bank and account-type lists fill two spinners that each start with a
 * hint row of id -1. It also observes AccountManager, whose register result leads to the success
 * screen. Entered values live in AccountManager's shared customerInfo: saveAccountInfo writes them
 * and fillSavedAccountInfo reads them back when the view is rebuilt. validateInputs returns true
 * when a check fails, so callers go ahead only on false.
 */
package com.rh.fund.sections.login.register_user;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.rh.fund.FundApplication;
import com.rh.fund.MainActivity;
import com.rh.fund.R;
import com.rh.fund.managers.FundManager;
import com.rh.fund.managers.account.AccountManager;
import com.rh.fund.network.model.AuthToken;
import com.rh.fund.network.model.RegisterOutput;
import com.rh.fund.network.model.fund.FundBank;
import com.rh.fund.network.model.fund.FundBankAccountType;
import com.rh.fund.network.model.fund.FundBankAccountTypeList;
import com.rh.fund.network.model.fund.FundBankList;
import com.rh.fund.network.rest.RestError;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import unnamed.AccountInfoBinding;
import unnamed.AccountInfoTextWatcher;
import unnamed.AppContextHolder;
import unnamed.BackPressable;
import unnamed.BankSpinnerListener;
import unnamed.BankTypeSpinnerListener;
import unnamed.FragmentNavigator;
import unnamed.ItemSpinnerAdapter;
import unnamed.RestErrorParser;
import unnamed.ThemeColors;

public class AccountInfoFragment extends Fragment implements Observer, BackPressable {

    /**
     * Generated view binding, created in onCreateView and unbound in onDestroyView, so it is
     * usable only between those two calls.
     */
    public AccountInfoBinding binding;
    /**
     * The three text inputs that get an AccountInfoTextWatcher; initInputFields rebuilds the list
     * for each new view.
     */
    private ArrayList<EditText> inputFields = new ArrayList<>();

    /**
     * Current selections. -1 is the id of each spinner's hint row, and validateInputs treats -1 as
     * nothing chosen; saveAccountInfo copies both ids into customerInfo.
     */
    private int accountTypeId = 0;
    private int bankId = 0;

    /**
     * Spinner contents with the hint row first, rebuilt by setupBankSpinner and
     * setupAccountTypeSpinner and handed to the spinner listeners through the static accessors.
     */
    private List<FundBank> banks = new ArrayList<>();
    private List<FundBankAccountType> accountTypes = new ArrayList<>();

    // Accessors used by BankSpinnerListener, BankTypeSpinnerListener and AccountInfoTextWatcher.
    public static List<FundBank> getBanks(AccountInfoFragment fragment) {
        return fragment.banks;
    }

    public static List<FundBankAccountType> getAccountTypes(AccountInfoFragment fragment) {
        return fragment.accountTypes;
    }

    public static void setAccountTypeId(AccountInfoFragment fragment, int accountTypeId) {
        fragment.setAccountTypeId(accountTypeId);
    }

    public static void saveAccountInfo(AccountInfoFragment fragment) {
        fragment.saveAccountInfo();
    }

    /**
     * Arguments are an empty Bundle; all state comes from the manager singletons.
     */
    public static AccountInfoFragment newInstance() {
        AccountInfoFragment fragment = new AccountInfoFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Observing both managers is how list and register notifications reach update.
        FundManager.getInstance().addObserver(this);
        AccountManager.getInstance().addObserver(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = AccountInfoBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        // Registered again here because onDestroyView removes both observers, and a rebuilt view
        // must receive updates again.
        FundManager.getInstance().addObserver(this);
        AccountManager.getInstance().addObserver(this);
        initInputFields();
        ((MainActivity) getActivity()).showLoadingDialog(true);
        // Restores the values saved in customerInfo so a rebuilt view shows what was entered; the
        // loading dialog opened just above is closed in update when the bank list arrives.
        fillSavedAccountInfo();

        // Both fetches use the current branch's code, and their results come back through update
        // rather than as return values.
        if (AccountManager.getInstance().getCurrentBranch() != null) {
            FundManager.getInstance().fetchAppParam(AccountManager.getInstance().getCurrentBranch().getBranchCode());
            FundManager.getInstance().fetchFundDetail(AccountManager.getInstance().getCurrentBranch().getBranchCode());
        }

        for (int i = 0; i < inputFields.size(); ++i) {
            inputFields.get(i).addTextChangedListener(new AccountInfoTextWatcher(this));
        }

        // Submit proceeds only when validateInputs reports no failure. It then checks the sheba as
        // an IBAN with dashes removed, so a typed "12-34" is checked as "1234", saves the inputs
        // into customerInfo and uploads it with its files. The outcome arrives later in update.
        binding.submitButton.setOnClickListener(v -> {
            if (!validateInputs()) {
                if (AccountManager.isValidIban(binding.shebaInput.getText().toString().replace("-", ""))) {
                    saveAccountInfo();
                    ((MainActivity) getActivity()).showLoadingDialog(true);
                    AccountManager.getInstance().uploadCustomerInfo(AccountManager.getInstance().customerInfo,
                            AccountManager.getInstance().customerInfo.getFiles());
                } else {
                    binding.shebaInput.setError("شماره شبا درست نیست");
                }
            }
        });

        binding.loginLink.setOnClickListener(v ->
                FragmentNavigator.getInstance().go("log.in"));

        // Sets the navigator tag to the document step before handing off to the activity's back
        // handling.
        binding.backButton.setOnClickListener((View v) -> {
            if (getActivity() != null) {
                FragmentNavigator.getInstance().setCurrentTag("user.document");
                ((MainActivity) getActivity()).onBackPressed();
            }
        });

        return binding.getRoot();
    }

    /**
     * Falls back to the application context when the fragment is detached, so resource lookups in
     * validateInputs and in the UI-thread success runnable still resolve.
     */
    private Context getSafeContext() {
        Context context = getContext();
        if (context != null)
            return context;
        return AppContextHolder.getAppContext();
    }

    private void initInputFields() {
        inputFields.clear();
        inputFields.add(binding.bankBranchInput);
        inputFields.add(binding.accountNumberInput);
        inputFields.add(binding.shebaInput);
    }

    /**
     * Runs the checks in a fixed order and stops at the first failure, returning true on failure
     * and false only when everything passes. The order is: bank spinner, branch and account number
     * via isInvalid, account-type spinner, sheba via isInvalid, then the id and empty-text checks.
     * Position 0 in either spinner is the hint row and counts as not selected.
     */
    public boolean validateInputs() {
        if (binding.bankSpinner.getSelectedItem() == null || binding.bankSpinner.getSelectedItemPosition() == 0) {
            binding.spinnerErrorText.setText(R.string.error_bank_not_selected);
            binding.spinnerErrorText.setVisibility(View.VISIBLE);
            return true;
        } else {
            if (binding.bankBranchInput.isInvalid())
                return true;
            if (binding.accountNumberInput.isInvalid())
                return true;
            if (binding.accountTypeSpinner.getSelectedItem() == null || binding.accountTypeSpinner.getSelectedItemPosition() == 0) {
                binding.spinnerErrorText.setText(R.string.error_type_bank_not_selected);
                binding.spinnerErrorText.setVisibility(View.VISIBLE);
                return true;
            } else {
                if (binding.shebaInput.isInvalid())
                    return true;
                // Both error labels are hidden before the id checks so that only the current
                // failure is shown.
                binding.bankError.setVisibility(View.GONE);
                binding.accountTypeError.setVisibility(View.GONE);

                if (bankId == -1) {
                    binding.bankError.setVisibility(View.VISIBLE);
                    return true;
                } else {
                    // Each empty field gets focus and an error message built from a string
                    // resource passed through RestErrorParser.
                    if (binding.bankBranchInput.getText().toString().equals("")) {
                        binding.bankBranchInput.requestFocus();
                        binding.bankBranchInput.setError(RestErrorParser.parse(getSafeContext().getResources().getString(R.string.error_select_bank)));
                        return true;
                    } else if (binding.accountNumberInput.getText().toString().equals("")) {
                        binding.accountNumberInput.requestFocus();
                        binding.accountNumberInput.setError(RestErrorParser.parse(getSafeContext().getResources().getString(R.string.error_account_number)));
                        return true;
                    } else if (accountTypeId == -1) {
                        binding.accountTypeError.setVisibility(View.VISIBLE);
                        return true;
                    } else if (binding.shebaInput.getText().toString().equals("")) {
                        binding.shebaInput.requestFocus();
                        binding.shebaInput.setError(RestErrorParser.parse(getSafeContext().getResources().getString(R.string.error_sheba)));
                        return true;
                    } else {
                        return false;
                    }
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes both observers together with the view, matching the registrations in
        // onCreateView, before the binding is unbound.
        FundManager.getInstance().deleteObserver(this);
        AccountManager.getInstance().deleteObserver(this);
        binding.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        FundManager.getInstance().deleteObserver(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() != null) {
            // Reports the screen under the class's simple name.
            FundApplication.getInstance().trackScreen(getActivity(), AccountInfoFragment.class.getSimpleName());
        }
    }

    /**
     * Dispatches on the sender and the payload type. From FundManager, a bank list closes the
     * loading dialog and rebuilds the bank spinner, and an account-type list rebuilds the type
     * spinner; each spinner starts at the saved customer's choice. From AccountManager, a token,
     * an error or a register result closes the dialog, and only a successful register result moves
     * on.
     */
    @Override
    public void update(Observable observable, Object o) {

        if (observable instanceof FundManager) {
            if (o instanceof FundBankList) {
                ((MainActivity) getActivity()).dismissLoadingDialog();
                setupBankSpinner(findBankIndex((FundBankList) o));
            } else if (o instanceof FundBankAccountTypeList) {
                setupAccountTypeSpinner(findAccountTypeIndex((FundBankAccountTypeList) o));
            }
        }

        if (observable instanceof AccountManager) {

            if (o instanceof AuthToken) {
                ((MainActivity) getActivity()).dismissLoadingDialog();
            } else if (o instanceof RestError) {
                ((MainActivity) getActivity()).dismissLoadingDialog();
            } else if (o instanceof RegisterOutput) {
                ((MainActivity) getActivity()).dismissLoadingDialog();
                if (((RegisterOutput) o).getRegisterResponse() == RegisterOutput.SUCCESSFUL_REGISTER) {
                    if (getActivity() != null) {
                        // java.util.Observable calls update on whichever thread sent the
                        // notification, so navigation is posted to the UI thread.
                        getActivity().runOnUiThread(() -> {
                            String message = getSafeContext().getResources().getString(R.string.registerSuccessfully);
                            FragmentNavigator.getInstance().navigate("success.operation", message, true);
                        });
                    }
                }
            }
        }
    }

    public void setBankId(int bankId) {
        this.bankId = bankId;
    }

    public void setAccountTypeId(int accountTypeId) {
        this.accountTypeId = accountTypeId;
    }

    /**
     * Builds the bank spinner as a hint row of id -1 at index 0 followed by FundManager's banks,
     * so bank i of the list sits at position i + 1. The position from findBankIndex is applied
     * before the listener is attached.
     */
    private void setupBankSpinner(int position) {
        String firstItemHint = getResources().getString(R.string.bank);
        FundBank firstFundBank = new FundBank();
        firstFundBank.setBankName(firstItemHint);
        firstFundBank.setBankId(-1);

        // Cleared first so that repeated bank-list notifications don't stack duplicate entries.
        banks.clear();
        banks.add(0, firstFundBank);
        banks.addAll(FundManager.getInstance().getFundBanks());
        ItemSpinnerAdapter fundBankSpinnerAdapter = new ItemSpinnerAdapter(banks, getActivity());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            binding.accountTypeSpinner.setPopupBackgroundResource(ThemeColors.getInstance().getBackgroundColorResId(false));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.bankSpinner.setPopupBackgroundResource(ThemeColors.getInstance().getBackgroundColorResId(false));
        }
        binding.bankSpinner.setAdapter(fundBankSpinnerAdapter);
        binding.bankSpinner.setSelection(position);
        binding.bankSpinner.setOnItemSelectedListener(new BankSpinnerListener(this));
    }

    /**
     * Restores only the three text fields here; the spinner selections come back later through
     * findBankIndex and findAccountTypeIndex when the lists arrive.
     */
    private void fillSavedAccountInfo() {
        if (AccountManager.getInstance().customerInfo != null) {
            binding.shebaInput.setText(AccountManager.getInstance().customerInfo.getShabaNumber());
            binding.accountNumberInput.setText(AccountManager.getInstance().customerInfo.getAccountNumber());
            binding.bankBranchInput.setText(AccountManager.getInstance().customerInfo.getBankBranch());
        }
    }

    /**
     * Same layout as the bank spinner: a hint row of id -1 first, then FundManager's account
     * types.
     */
    private void setupAccountTypeSpinner(int position) {
        String firstItemHint = getResources().getString(R.string.account_type);
        FundBankAccountType firstFundBankAccountType = new FundBankAccountType();
        firstFundBankAccountType.setBankTypeName(firstItemHint);
        firstFundBankAccountType.setBankTypeId(-1);

        accountTypes.clear();
        accountTypes.add(0, firstFundBankAccountType);
        accountTypes.addAll(FundManager.getInstance().getFundBankAccountTypes());
        ItemSpinnerAdapter bankTypeSpinnerAdapter = new ItemSpinnerAdapter(accountTypes, getActivity());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            binding.accountTypeSpinner.setPopupBackgroundResource(ThemeColors.getInstance().getBackgroundColorResId(false));
        }

        binding.accountTypeSpinner.setAdapter(bankTypeSpinnerAdapter);
        binding.accountTypeSpinner.setSelection(position);
        binding.accountTypeSpinner.setOnItemSelectedListener(new BankTypeSpinnerListener(this));
    }

    // Position in the spinner, which has a hint item at index 0.
    private int findAccountTypeIndex(FundBankAccountTypeList accountTypeList) {
        // Reads customerInfo without a null check, so it must be set before an account-type list
        // is delivered. For example, a saved type id that matches the list's entry at index 2
        // returns 3, and no match returns 0, the hint row.
        for (int i = 0; i < accountTypeList.getFundBankAccountTypeList().size(); i++) {
            FundBankAccountType accountType = accountTypeList.getFundBankAccountTypeList().get(i);
            if (AccountManager.getInstance().customerInfo.getBaTypeId() == accountType.getBankTypeId()) {
                return i + 1;
            }
        }
        return 0;
    }

    /**
     * Writes the current selections and texts into the shared customerInfo, which
     * uploadCustomerInfo sends and fillSavedAccountInfo reads back. The sheba is stored as typed,
     * dashes included.
     */
    private void saveAccountInfo() {
        AccountManager.getInstance().customerInfo.setBankId(bankId);
        AccountManager.getInstance().customerInfo.setBankBranch(binding.bankBranchInput.getText().toString());
        AccountManager.getInstance().customerInfo.setAccountNumber(binding.accountNumberInput.getText().toString());
        AccountManager.getInstance().customerInfo.setBaTypeId(accountTypeId);
        AccountManager.getInstance().customerInfo.setShabaNumber(binding.shebaInput.getText().toString());
    }

    // Position in the spinner, which has a hint item at index 0.
    private int findBankIndex(FundBankList bankList) {
        // Same search by bank id: a match at index i gives i + 1, and no match gives 0.
        for (int i = 0; i < bankList.getFundBankList().size(); i++) {
            FundBank bank = bankList.getFundBankList().get(i);
            if (AccountManager.getInstance().customerInfo.getBankId() == bank.getBankId()) {
                return i + 1;
            }
        }
        return 0;
    }


    @Override
    public void onBackPressed() {
        // Saves the inputs and sets the document-step tag only when every check passes; otherwise
        // validateInputs has already shown the error.
        if (!validateInputs()) {
            saveAccountInfo();
            FragmentNavigator.getInstance().setCurrentTag("user.document");
        }
    }
}
