/*
 * Runs the first step of password recovery. The user picks a branch, enters a national code and a
 * phone number, asks for an SMS verification code, and then moves on to NewPasswordFragment with
 * that code. Both the send and next buttons call validateForm before doing anything.
 * sendVerificationRequest hands the request to AccountManager, and update acts on the
 * VerificationResponse notifications AccountManager sends back: it starts the countdown, opens the
 * next step, or reports a bad code. Observers are added in onCreate and removed in onDetach, while
 * the SMS receiver registered in onCreate is unregistered in onDestroy.
 */
package com.rh.fund.sections.login.forget_password;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.rh.fund.FundApplication;
import com.rh.fund.MainActivity;
import com.rh.fund.R;
import com.rh.fund.managers.FundManager;
import com.rh.fund.managers.account.AccountManager;
import com.rh.fund.network.model.account.VerificationRequest;
import com.rh.fund.network.model.account.VerificationResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Observable;
import java.util.Observer;

import unnamed.ForgetPasswordBinding;
import unnamed.ThemeManager;
import unnamed.FragmentNavigator;
import unnamed.RestErrorParser;
import unnamed.VerificationCodeReceiver;
import unnamed.VerificationCountDownTimer;
import unnamed.BackPressable;
import unnamed.AppContextHolder;

public class ForgetPasswordFragment extends Fragment implements Observer, BackPressable {
    public ForgetPasswordBinding binding;
    public String username;
    public BroadcastReceiver incomingSmsReceiver;
    /**
     * Kept so that onDetach can cancel a running countdown; it stays null until startCountdown
     * first runs.
     */
    public CountDownTimer countDownTimer;
    /**
     * Set by openNewPasswordStep from the input field or by storeVerificationCode; it stays 0 if
     * neither has stored a number.
     */
    public int verificationCode = 0;
    /**
     * Filled with the dash-stripped code only when sendVerificationRequest runs;
     * openNewPasswordStep forwards this field, so pressing next without a send forwards an empty
     * string.
     */
    public String nationalCode = "";

    /**
     * These static helpers read or change this fragment's state for code that holds a reference to
     * the fragment.
     */
    public static int verificationCodeOf(ForgetPasswordFragment fragment) {
        return fragment.verificationCode;
    }

    public static ForgetPasswordBinding bindingOf(ForgetPasswordFragment fragment) {
        return fragment.binding;
    }

    public static String nationalCodeOf(ForgetPasswordFragment fragment) {
        return fragment.nationalCode;
    }

    public static String usernameOf(ForgetPasswordFragment fragment) {
        return fragment.username;
    }

    public static void enableSubmitButtonOf(ForgetPasswordFragment fragment) {
        fragment.enableSubmitButton();
    }

    public static Context safeContextOf(ForgetPasswordFragment fragment) {
        return fragment.getSafeContext();
    }

    /**
     * Stores the code on the fragment and returns the same value, so a caller can assign and use
     * it in one expression.
     */
    public static int storeVerificationCode(ForgetPasswordFragment fragment, int verificationCode) {
        fragment.verificationCode = verificationCode;
        return verificationCode;
    }

    /**
     * Falls back to the application context once the fragment is detached, so the resource lookups
     * in validateForm and update still get a Context.
     */
    public final Context getSafeContext() {
        Context context = getContext();
        return context != null ? context : AppContextHolder.getAppContext();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both registrations are undone in onDetach; update only acts when the Observable is an
        // AccountManager, so FundManager notifications have no effect.
        AccountManager.getInstance().addObserver(this);
        FundManager.getInstance().addObserver(this);

        // The receiver listens for the app-defined action below and is unregistered in onDestroy;
        // registering here needs an attached activity.
        incomingSmsReceiver = new VerificationCodeReceiver(this);
        getActivity().registerReceiver(incomingSmsReceiver, new IntentFilter("incomingSms_BroadCast"));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ForgetPasswordBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        // Must run after binding is assigned, because it writes to binding.logoImage.
        applyLogoForTheme();
        binding.sendCodeButton.setOnClickListener(v -> {
            // The hint is hidden only after the form has passed validation and a request has been
            // sent.
            if (validateForm()) {
                sendVerificationRequest();
                binding.sendCodeHint.setVisibility(View.GONE);
            }
        });
        binding.nextButton.setOnClickListener(v -> {
            if (validateForm()) {
                openNewPasswordStep();
            }
        });
        binding.backButton.setOnClickListener(view -> {
            if (getActivity() != null) {
                // Sets the navigator tag to the login screen before the back press, in the same
                // way onBackPressed does below.
                FragmentNavigator.getInstance().setCurrentTag("log.in");
                getActivity().onBackPressed();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in onCreate; requireActivity throws if no activity is
        // attached at this point.
        requireActivity().unregisterReceiver(incomingSmsReceiver);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        AccountManager.getInstance().deleteObserver(this);
        FundManager.getInstance().deleteObserver(this);
        if (countDownTimer != null) {
            // Stops the countdown started in startCountdown so that it does not keep ticking for a
            // detached fragment.
            countDownTimer.cancel();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() != null) {
            FundApplication.getInstance().trackScreen(getActivity(), ForgetPasswordFragment.class.getSimpleName());
        }
    }
 
    public final void applyLogoForTheme() {
        // Only the "dark" and "light" themes change the logo; any other value keeps the image from
        // the layout.
        if (ThemeManager.getInstance().getTheme().equals("dark")) {
            binding.logoImage.setImageResource(R.drawable.ic_hamrah_sandogh_logo_dark);
        } else if (ThemeManager.getInstance().getTheme().equals("light")) {
            binding.logoImage.setImageResource(R.drawable.ic_hamrah_sandogh_logo);
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        // Three outcomes are handled, and each needs a non-null status: a send confirmed by
        // message "OK" with status VERIFICATION_CODE, a code accepted with response code 200 and
        // VALIDATION_CODE, and a code rejected with 406 and VALIDATION_CODE. Any other combination
        // is ignored.
        if (o instanceof AccountManager) {
            if (arg instanceof VerificationResponse) {
                int verificationCodeResponse = ((VerificationResponse) arg).getVerificationCodeResponse();
                if (((VerificationResponse) arg).getVerificationMessageResponse().equals("OK") && ((VerificationResponse) arg).getStatus() != null && ((VerificationResponse) arg).getStatus().equals(VerificationResponse.VERIFICATION_CODE)) {
                    // The disable is posted to the UI thread through the activity; requireNonNull
                    // throws if the fragment has no activity.
                    Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                        disableSubmitButton();
                    });
                    startCountdown();
                } else if (verificationCodeResponse == 200 && ((VerificationResponse) arg).getStatus() != null && ((VerificationResponse) arg).getStatus().equals(VerificationResponse.VALIDATION_CODE)) {
                    if (getActivity() != null) {
                        openNewPasswordStep();
                    }
                } else if (verificationCodeResponse == 406 && ((VerificationResponse) arg).getStatus() != null && ((VerificationResponse) arg).getStatus().equals(VerificationResponse.VALIDATION_CODE)) {
                    if (getActivity() != null) {
                        ((MainActivity) getActivity()).showMessage(getSafeContext().getResources().getString(R.string.invalied_code_message), false);
                        // Turns the send button back on so the user can ask for a new code after a
                        // rejection.
                        enableSubmitButton();
                    }
                }
            }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so each attempt shows one error:
     * branch selected, national code present, phone present, national code checksum, then phone
     * format.
     */
    public final boolean validateForm() {
        // Clears any earlier branch error first, since this pass may fail on a different field or
        // not at all.
        binding.branchSelector.clearError();
        String phoneNumber = binding.phoneNumberInput.getText().toString();
        if (AccountManager.getInstance().getCurrentBranch().getBranchCode().equals("")) {
            binding.branchSelector.showError(getSafeContext().getResources().getString(R.string.error_fund_not_selected));
            return false;
        } else if (binding.nationalCodeInput.getText().toString().equals("")) {
            binding.nationalCodeInput.requestFocus();
            binding.nationalCodeInput.setError(RestErrorParser.toStyledText(getSafeContext().getResources().getString(R.string.empty_code)));
            return false;
        } else if (phoneNumber.equals("")) {
            binding.phoneNumberInput.requestFocus();
            binding.phoneNumberInput.setError(RestErrorParser.toStyledText(getSafeContext().getResources().getString(R.string.empty_phone_number)));
            return false;
        } else if (!validateNationalCode()) {
            binding.nationalCodeInput.setError(RestErrorParser.toStyledText(getSafeContext().getResources().getString(R.string.error_national_code_identifier)));
            return false;
        } else if (!phoneNumber.matches("(0098|\\+98|0)9\\d{9}")) {
            binding.phoneNumberInput.setError(RestErrorParser.toStyledText(getSafeContext().getResources().getString(R.string.cellPhone_Digit_Error)));
            return false;
        } else {
            return true;
        }
    }

    public final void startCountdown() {
        disableSubmitButton();
        // Passes 3 * 60 * 1000 = 180000 ms in total with a 1000 ms step; the started timer is kept
        // so that onDetach can cancel it.
        countDownTimer = new VerificationCountDownTimer(this, 3 * 60 * 1000, 1000).start();
    }

    public final void disableSubmitButton() {
        binding.sendCodeButton.setEnabled(false);
    }

    public final void enableSubmitButton() {
        binding.sendCodeButton.setEnabled(true);
    }

    public final void sendVerificationRequest() {
        VerificationRequest verificationRequest = new VerificationRequest();
        // Dashes are removed before the code is stored and sent, so 001-234567-8 becomes
        // 0012345678; openNewPasswordStep reuses this field.
        nationalCode = binding.nationalCodeInput.getText().toString().replaceAll("-","");
        verificationRequest.setNationalCode(nationalCode);
        verificationRequest.setCellPhone(binding.phoneNumberInput.getText().toString());
        verificationRequest.setDsCode(AccountManager.getInstance().getCurrentBranch().getBranchCode());
        AccountManager.getInstance().sendVerificationRequest(verificationRequest);
        // The verification code field becomes editable only once a request has gone out.
        binding.verificationCodeInput.setEnabled(true);
    }

    public final void openNewPasswordStep() {
        // Parses only when isNumber accepts the text; otherwise verificationCode keeps its earlier
        // value.
        if (RestErrorParser.isNumber(binding.verificationCodeInput.getText().toString())) {
            verificationCode = Integer.parseInt(binding.verificationCodeInput.getText().toString());
        }
        if (getActivity() != null) {
            // add keeps this fragment underneath, and the back-stack entry lets a back press
            // remove NewPasswordFragment and show this form again.
            Objects.requireNonNull(getActivity()).getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, NewPasswordFragment.newInstance(binding.branchSelector.getSelectedBranch(),nationalCode,username, verificationCode)).addToBackStack("NewPasswordFragment").commit();
        }

    }

    @Override
    public void onBackPressed() {
        // Only records the login tag in the navigator; this method pops nothing itself.
        FragmentNavigator.getInstance().setCurrentTag("log.in");
    }

    public static ForgetPasswordFragment newInstance(String username) {
        ForgetPasswordFragment fragment = new ForgetPasswordFragment();

        // The bundle is attached empty, so the username lives only in the field and is not among
        // the fragment's arguments.
        Bundle arguments = new Bundle();

        fragment.setUsername(username);
        fragment.setArguments(arguments);

        return fragment;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    // Accepts either a valid 10-digit national code or a valid 11-digit code.
    public final boolean validateNationalCode() {
        String code = binding.nationalCodeInput.getText().toString().trim();
        boolean result = false;
        Boolean nationalCode = null;
        Boolean economicCode = null;

        // Every length falls into exactly one branch, so both flags are set before they are
        // unboxed below; only lengths 10 and 11 can succeed, each through its own checksum.
        if (code.length() < 10){
            nationalCode = false;
            economicCode = false;
        } else if (code.length() == 10) {
            economicCode = false;
            nationalCode = isValidNationalCode(code);
        } else if (code.length() == 11) {
            nationalCode = false;
            economicCode = isValidEconomicCode(code);
        } else if (code.length() > 11){
            nationalCode = false;
            economicCode = false;
        }



        result = nationalCode || economicCode;

        return result;
    }

    // Checks the last digit of a 10-digit code against its weighted checksum.
    public final boolean isValidNationalCode(String nationalCode) {
        // Same-digit codes are rejected before the checksum because some of them would pass it:
        // 1111111111 gives sum 54, remainder 10 and check digit 1, which matches.
        final String ILLEGAL_CODES[] = {
            "0000000000", "1111111111", "2222222222", "3333333333", "4444444444",
            "5555555555", "6666666666", "7777777777", "8888888888", "9999999999",
        };

        if (nationalCode.trim().isEmpty()) { return false; }
        if (nationalCode.length() != 10) { return false; }
        if (Arrays.asList(ILLEGAL_CODES).contains(nationalCode)) {
            return false;
        }

        // Weights run from 10 down to 2 across the first nine digits.
        int sum = 0;
        for(int i = 0; i<9; i++) {
            sum += Character.getNumericValue(nationalCode.charAt(i))*(10 - i);
        }

        // A remainder of 0 or 1 is the check digit itself; otherwise the check digit is 11 minus
        // the remainder. For example, 0000000019 has sum 1*2 = 2 and remainder 2, so the check
        // digit must be 9, and it passes.
        int division = sum%11;
        if (division < 2) {
            division = sum%11;
        } else {
            division = 11 - (sum%11);
        }
        return Character.getNumericValue(nationalCode.charAt(9)) == division;
    }

    // Checks the last digit of an 11-digit code against its weighted checksum.
    public boolean isValidEconomicCode( String code){

        // Ten weights, the same five repeated twice, one for each digit at indexes 0 to 9.
        List<Integer> weights = new ArrayList<>();
        weights.add(0, 29);
        weights.add(1, 27);
        weights.add(2, 23);
        weights.add(3, 19);
        weights.add(4, 17);

        weights.add(5, 29);
        weights.add(6, 27);
        weights.add(7, 23);
        weights.add(8, 19);
        weights.add(9, 17);


        boolean isValid=false;
        int sum =0;
        if ((code.isEmpty()) || (code.length()!= 11 )) {
            return false;
        }
        int lastdigit=Character.getNumericValue(code.charAt(code.length()-1));
        // The digit at index 9 plus 2 is added to each of the first ten digits, index 9 included,
        // before weighting.
        int offset=Character.getNumericValue(code.charAt(9))+2;
        for (int i=0; i<10;i++){
            int q= Character.getNumericValue(code.charAt(i))+offset;
            sum=sum+q*weights.get(i);
        }
        // A remainder of 10 maps to check digit 0; otherwise the remainder is used. For example,
        // 00000000000 gives offset 2, sum 2 * 230 = 460 and remainder 9, which is not the last
        // digit 0, so it fails.
        if (sum%11==10){
            sum=0;
        }
        else {
            sum=sum%11;
        }

        if(sum==lastdigit){
            isValid=true;
        }

        return isValid;
    }
}
