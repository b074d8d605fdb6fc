/*
 * Second registration step: the user enters a username, a password, optionally a mobile number,
 * and a verification code, and the form either registers through Sejam or verifies the code for
 * manual registration. onResendCode asks AccountManager for a new code, by mobile number or, when
 * useNationalCode is set, by the stored national code, and starts a three-minute countdown.
 * onSubmit validates, shows loading for five seconds and sends either a Sejam register request or
 * a verify-register-code request built from AccountManager.customerInfo. AccountManager answers
 * through update, which routes verification replies, Sejam and SejamResponse objects and
 * RestErrors to the button state, messages, field errors and navigation. The timer and
 * text-watcher classes reach the binding and helpers through the static accessors.
 */
package com.rh.fund.sections.login.register_user;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.rh.fund.FundApplication;
import com.rh.fund.MainActivity;
import com.rh.fund.R;
import com.rh.fund.managers.AssetManager;
import com.rh.fund.managers.FundManager;
import com.rh.fund.managers.account.AccountManager;
import com.rh.fund.network.model.NewVerificationCodeRequest;
import com.rh.fund.network.model.account.CustomerInfo;
import com.rh.fund.network.model.account.VerificationResponse;
import com.rh.fund.network.model.account.VerifyRegisterCode;
import com.rh.fund.network.model.sejam.Sejam;
import com.rh.fund.network.model.sejam.register.RegisterSejam;
import com.rh.fund.network.model.sejam.register.SejamResponse;
import com.rh.fund.network.rest.RestError;

import java.util.Observable;
import java.util.Observer;

import unnamed.AppContextHolder;
import unnamed.FragmentNavigator;
import unnamed.MobileWatcher;
import unnamed.ReceiveCodeCountdownTimer;
import unnamed.Refreshable;
import unnamed.RestErrorParser;
import unnamed.ThemeManager;
import unnamed.UserRegisterBinding;
import unnamed.UserRegisterTextWatcher;
import unnamed.VerifyCodeTimer;

public class UserRegisterFragment extends Fragment implements Observer, Refreshable {

    public UserRegisterBinding binding;
    /**
     * Set by startTimer or by a timer helper through setTimerRunning; cleared in onDestroyView.
     */
    public boolean timerRunning = false;
    /**
     * True means the password field is masked; the toggle call in onCreateView sets it on a first
     * build.
     */
    public boolean passwordVisible = false;
    /**
     * True from onCreate until the first onPause, so the first resume after creation skips the
     * fund-list refresh and every later resume performs it.
     */
    public boolean wasResumed;
    public boolean useNationalCode;
    /**
     * Latest Sejam reply from AccountManager; update checks its status code for 404 and 204.
     */
    public Sejam sejamInfo;
    public CountDownTimer otpTimer;
    public CountDownTimer verifyTimer;

    // Accessors used by the timers and text watchers.
    public static UserRegisterBinding getBinding(UserRegisterFragment fragment) {
        return fragment.binding;
    }

    public static Context safeContextOf(UserRegisterFragment fragment) {
        return fragment.getSafeContext();
    }

    public static void enableSubmitButtonOf(UserRegisterFragment fragment) {
        fragment.enableSubmitButton();
    }

    /**
     * Returns the value it stores, so a caller can use the result inline.
     */
    public static boolean setTimerRunning(UserRegisterFragment fragment, boolean timerRunning) {
        fragment.timerRunning = timerRunning;
        return timerRunning;
    }

    /**
     * The flag is kept in the field and in the arguments bundle.
     */
    public static UserRegisterFragment newInstance(boolean useNationalCode) {
        UserRegisterFragment fragment = new UserRegisterFragment();
        Bundle args = new Bundle();
        args.putBoolean("useNationalCode", useNationalCode);
        fragment.setUseNationalCode(useNationalCode);
        fragment.setArguments(args);
        return fragment;
    }

    public void setUseNationalCode(boolean useNationalCode) {
        this.useNationalCode = useNationalCode;
    }

    @Override
    public void onBackPressed() {
        FragmentNavigator.getInstance().setCurrentTag("national.code");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading the flag back from the arguments restores it after the system recreates the
        // fragment, when the field set by newInstance is gone.
        if (getArguments() != null && getArguments().containsKey("useNationalCode")) {
            useNationalCode = getArguments().getBoolean("useNationalCode");
        }
        // Three observers are added; onDestroy removes all three, and onDetach removes the first
        // two again.
        AccountManager.getInstance().addObserver(this);
        FundManager.getInstance().addObserver(this);
        AssetManager.getInstance().addObserver(this);
        wasResumed = true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = UserRegisterBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        binding.setUseNationalCode(useNationalCode);
        binding.setHighlightColor(getResources().getColor(R.color.trusteeProfit));
        binding.setCountdown(0);

        // Guarantees a customer object for fillFromCustomerInfo and for later calls that read
        // customerInfo without a null check, such as onSubmit and verifyRegisterCode.
        if (AccountManager.getInstance().customerInfo == null) {
            AccountManager.getInstance().customerInfo = new CustomerInfo();
        }

        // With passwordVisible still false, this call switches to the masked input type and the
        // hide icon.
        togglePasswordVisibility(null);

        // Restores entries saved earlier by saveInputsToCustomer when the user comes back to this
        // screen.
        fillFromCustomerInfo();

        binding.questionButton.setOnClickListener(view -> {
            if (getFragmentManager() != null) {
                FragmentNavigator.getInstance().navigateTo("send.question");
            }
        });

        watchMobileNumber();

        // An empty branch code means there is no branch to register with FundManager.
        if (!AccountManager.getInstance().getCurrentBranch().getBranchCode().equals("")) {
            FundManager.getInstance().registerBranch(AccountManager.getInstance().getCurrentBranch());
        }

        if (useNationalCode) {
            binding.mobileLayout.setVisibility(View.GONE);
            binding.mobileHint.setVisibility(View.GONE);
        } else {
            binding.mobileLayout.setVisibility(View.VISIBLE);
            binding.mobileHint.setVisibility(View.VISIBLE);
        }

        binding.passwordInput.addTextChangedListener(new UserRegisterTextWatcher(this));

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AccountManager.getInstance().deleteObserver(this);
        FundManager.getInstance().deleteObserver(this);
        AssetManager.getInstance().deleteObserver(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling both timers stops their ticks from reaching the binding, which is unbound
        // below; timerRunning is reset so the next startTimer sees no running timer.
        if (otpTimer != null) {
            otpTimer.cancel();
        }
        if (verifyTimer != null) {
            verifyTimer.cancel();
        }
        timerRunning = false;
        binding.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Repeating the removals done in onDestroy is harmless, since Observable.deleteObserver
        // ignores an observer that is not registered.
        AccountManager.getInstance().deleteObserver(this);
        FundManager.getInstance().deleteObserver(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        wasResumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!wasResumed) {
            FundManager.getInstance().refreshFundList();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() != null) {
            FundApplication.getInstance().trackScreen(getActivity(), UserRegisterFragment.class.getSimpleName());
        }
    }

    @Override
    public void update(Observable observable, Object arg) {
        // Only the code-sent branch is posted to the UI thread; the other branches run on whatever
        // thread notified.
        if (observable instanceof AccountManager) {
            if (arg instanceof VerificationResponse) {
                VerificationResponse verificationResponse = (VerificationResponse) arg;
                int code = verificationResponse.getVerificationCodeResponse();
                // Message "OK" with VERIFICATION_CODE status disables submit. Code 200 with
                // VALIDATION_CODE moves on to investor info. Code 406 with VALIDATION_CODE shows
                // the invalid-code message and re-enables submit. Any other combination changes
                // nothing.
                if (verificationResponse.getVerificationMessageResponse().equals("OK") && verificationResponse.getStatus().equals(VerificationResponse.VERIFICATION_CODE)) {
                    getActivity().runOnUiThread(this::disableSubmitButton);
                } else if (code == 200 && verificationResponse.getStatus().equals(VerificationResponse.VALIDATION_CODE)) {
                    if (getActivity() != null) {
                        openInvestorInfo();
                    }
                } else if (code == 406 && verificationResponse.getStatus().equals(VerificationResponse.VALIDATION_CODE)) {
                    if (getActivity() != null) {
                        ((MainActivity) getActivity()).showMessage(getSafeContext().getResources().getString(R.string.invalied_code_message), false);
                        enableSubmitButton();
                    }
                }
            } else if (arg instanceof Sejam) {
                binding.setLoading(false);
                sejamInfo = (Sejam) arg;
                // Status 404 shows the not-found message, and 204 a 1500 ms snackbar; any other
                // status only clears loading.
                if (sejamInfo.getStatusCode() == 404) {
                    ((MainActivity) getActivity()).showMessage(getSafeContext().getResources().getString(R.string.error_sejami_code), false);
                }
                if (sejamInfo.getStatusCode() == 204) {
                    ((MainActivity) getActivity()).showSnackbar(getSafeContext().getResources().getString(R.string.sejami_verification_cod_send_successfully), 1500, true);
                }
            } else if (arg instanceof SejamResponse) {
                binding.setLoading(false);
                handleSejamResponse((SejamResponse) arg);
            } else if (arg instanceof RestError) {
                binding.setLoading(false);
                handleRestError((RestError) arg);
            }
        }

    }

    public void onLoginClick(View view) {
        if (getActivity() != null) {
            FragmentNavigator.getInstance().go("log.in");
        }
    }

    public void onResendCode(View view) {

        // Validates with onlyMobile true, which skips the code field. Without useNationalCode, a
        // new code is requested for the typed mobile number and the current branch. With it, the
        // request goes through forwardDeleteRequest with the stored national code and is skipped
        // when that code is null. Either way, the code field gets focus, the countdown starts and
        // submit is disabled.
        if (!validateInputs(true)) return;

        if (!useNationalCode) {
            NewVerificationCodeRequest newVerificationCodeRequest = new NewVerificationCodeRequest();
            newVerificationCodeRequest.setDsCode(AccountManager.getInstance().getCurrentBranch().getBranchCode());
            newVerificationCodeRequest.setCellPhone(binding.mobileInput.getText().toString());

            AccountManager.getInstance().sendNewVerificationCode(newVerificationCodeRequest);

        } else if (useNationalCode && AccountManager.getInstance().customerInfo.getNationalCode() != null) {
            AccountManager.getInstance().forwardDeleteRequest(AccountManager.getInstance().getCurrentBranch().getBranchCode(), AccountManager.getInstance().customerInfo.getNationalCode());
        }

        binding.verificationCodeInput.requestFocus();
        startOtpTimer();
        disableSubmitButton();
        // startTimer cancels and restarts the countdown started just above, and the first call
        // marks timerRunning.
        if (otpTimer != null) {
            startTimer(otpTimer);
        }
    }

    public void onSubmit(View view, boolean isSejam) {

        // isSejam picks the request: a Sejam registration built from the stored national code plus
        // the typed code, username and password, or the manual path that copies the fields into
        // customerInfo and verifies the code. Loading shows for the verify timer's five seconds in
        // both cases.
        if (!validateInputs(false)) return;

        RestErrorParser.hideKeyboard(getActivity());
        startVerifyTimer();

        if (isSejam) {
            RegisterSejam rs = new RegisterSejam();
            rs.setNationalCode(AccountManager.getInstance().customerInfo.getNationalCode());
            rs.setOtp(binding.verificationCodeInput.getText().toString());
            rs.setUsername(binding.usernameInput.getText().toString());
            rs.setPassword(binding.passwordInput.getText().toString());

            String dsCode = AccountManager.getInstance().getCurrentBranch().getBranchCode();
            AccountManager.getInstance().sendSejamRegister(dsCode, rs);
        } else {
            saveInputsToCustomer();

            verifyRegisterCode();
            passwordVisible = false;
        }
    }

    /**
     * Checks stop at the first failure, in this order: mobile (only without useNationalCode),
     * username, password, and then an empty-code check that runs only when onlyMobile is false.
     */
    public final boolean validateInputs(boolean onlyMobile) {
        if (!useNationalCode && binding.mobileInput.isInvalid()) return false;
        if (binding.usernameInput.isInvalid()) return false;
        if (binding.passwordInput.isInvalid()) return false;
        if (!onlyMobile &&
                binding.verificationCodeInput.getText().toString().equals("")) {
            binding.verificationCodeInput.requestFocus();
            binding.verificationCodeInput.setError(RestErrorParser.formatError(getSafeContext().getResources().getString(R.string.verification_invalid)));
            return false;
        }

        return true;
    }

    /**
     * Each switch moves the cursor back to the end of the text after the input type changes.
     */
    public void togglePasswordVisibility(View view) {
        if (passwordVisible) {
            passwordVisible = false;
            binding.passwordToggle.setImageResource(R.drawable.ic_show_password_icon);
            binding.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.passwordInput.setSelection(binding.passwordInput.getText().length());
        } else {
            passwordVisible = true;
            binding.passwordToggle.setImageResource(R.drawable.ic_hide_password_icon);
            binding.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.passwordInput.setSelection(binding.passwordInput.getText().length());
        }
    }

    public final Context getSafeContext() {
        Context context = getContext();
        return context != null ? context : AppContextHolder.getAppContext();
    }

    /**
     * Maps four server error codes to a message dialog or to an error on the code or username
     * field. Any other code leaves the UI as update left it, with loading cleared.
     */
    public final void handleRestError(RestError restError) {
        if (restError.getErrorCode() == SejamResponse.UPSTREAM_SERVER) {
            if (getActivity() != null) {
                ((MainActivity) getActivity()).showMessage(restError.getDescription(), false);
            }
        } else if (restError.getErrorCode() == SejamResponse.ERR_OTP_INVALID) {
            if (getActivity() != null) {
                binding.verificationCodeInput.setError(RestErrorParser.formatError(restError.getDescription()));
            }
        } else if (restError.getErrorCode() == SejamResponse.ERR_USER_IS_EXIST) {
            if (getActivity() != null) {
                binding.usernameInput.setError(RestErrorParser.formatError(restError.getDescription()));
            }
        } else if (restError.getErrorCode() == SejamResponse.ERR_MANY_REQUEST) {
            if (getActivity() != null) {
                ((MainActivity) getActivity()).showMessage(restError.getDescription(), false);
            }
        }
    }

    /**
     * Only the user-created code navigates to the success screen; other codes show nothing beyond
     * the cleared loading flag.
     */
    public final void handleSejamResponse(SejamResponse sejamResponse) {
        if (sejamResponse.getCode() == SejamResponse.SUCCESS_USER_CREATED) {
            if (getActivity() != null) {
                FragmentNavigator.getInstance().navigate("success.operation", getSafeContext().getResources().getString(R.string.registerSuccessfully), true);
            }
        }
    }

    public final void disableSubmitButton() {
        binding.submitButton.setEnabled(false);
        // The drawable and text color depend on whether ThemeManager reports the "dark" theme.
        binding.submitButton.setBackgroundDrawable(ThemeManager.getInstance().getTheme().equals("dark") ? getSafeContext().getResources().getDrawable(R.drawable.background_button_corner) : getSafeContext().getResources().getDrawable(R.drawable.background_gradiant_corner_button_disabled));
        binding.submitButton.setTextColor(ThemeManager.getInstance().getTheme().equals("dark") ? getSafeContext().getResources().getColor(R.color.dark_black) : getSafeContext().getResources().getColor(R.color.color_text_white));
    }

    public final void enableSubmitButton() {
        binding.submitButton.setEnabled(true);
        binding.submitButton.setBackgroundDrawable(ThemeManager.getInstance().getTheme().equals("dark") ? getSafeContext().getResources().getDrawable(R.drawable.background_border_button_corner_dark) : getSafeContext().getResources().getDrawable(R.drawable.background_border_button_corner));
        binding.submitButton.setTextColor(ThemeManager.getInstance().getTheme().equals("dark") ? getSafeContext().getResources().getColor(R.color.button_color) : getSafeContext().getResources().getColor(R.color.button_color));
    }

    public final void fillFromCustomerInfo() {
        if (AccountManager.getInstance().customerInfo != null) {
            binding.usernameInput.setText(AccountManager.getInstance().customerInfo.getUsername());
            binding.passwordInput.setText(AccountManager.getInstance().customerInfo.getPassword());
            binding.mobileInput.setText(AccountManager.getInstance().customerInfo.getMobileNumber());
            binding.verificationCodeInput.setText(AccountManager.getInstance().customerInfo.getVerificationCode());
        }
    }

    public final void saveInputsToCustomer() {
        if (AccountManager.getInstance().customerInfo == null) return;

        // The username is trimmed before storing; the password, mobile number and code are stored
        // as typed.
        AccountManager.getInstance().customerInfo.setUsername(binding.usernameInput.getText().toString().trim());
        AccountManager.getInstance().customerInfo.setPassword(binding.passwordInput.getText().toString());
        AccountManager.getInstance().customerInfo.setMobileNumber(binding.mobileInput.getText().toString());
        AccountManager.getInstance().customerInfo.setVerificationCode(binding.verificationCodeInput.getText().toString());
    }

    public final void verifyRegisterCode() {
        VerifyRegisterCode verifyRegisterCode = new VerifyRegisterCode();
        verifyRegisterCode.setCellPhone(AccountManager.getInstance().customerInfo.getMobileNumber());
        verifyRegisterCode.setDsCode(AccountManager.getInstance().getCurrentBranch().getBranchCode());
        // The trimmed text must parse as an int, or Integer.valueOf throws NumberFormatException;
        // validateInputs only checks that the untrimmed text is non-empty.
        verifyRegisterCode.setVerificationCode(Integer.valueOf(binding.verificationCodeInput.getText().toString().trim()));

        AccountManager.getInstance().sendVerifyRegisterCode(verifyRegisterCode);
    }

    public final void watchMobileNumber() {
        binding.mobileInput.addTextChangedListener(new MobileWatcher(this));
    }

    public final void startOtpTimer() {
        if (otpTimer != null) {
            otpTimer.cancel();
        }

        // Runs 180000 ms with 1000 ms ticks. The previous countdown is cancelled first so that
        // only one runs, and start() returns the timer, so it is stored in one step.
        otpTimer = new ReceiveCodeCountdownTimer(this, 3 * 60 * 1000, 1000).start();
    }

    public final void startVerifyTimer() {
        if (verifyTimer != null) {
            verifyTimer.cancel();
        }

        // Loading shows for up to 5000 ms with 1000 ms ticks; update also clears it when a Sejam,
        // SejamResponse or RestError reply arrives.
        binding.setLoading(true);
        verifyTimer = new VerifyCodeTimer(this, 5 * 1000, 1000);
        verifyTimer.start();
    }

    /**
     * Both branches cancel and restart the given timer; the only difference is that the first call
     * sets timerRunning.
     */
    public final void startTimer(CountDownTimer timer) {
        if (!timerRunning) {
            timerRunning = true;
            timer.cancel();
            timer.start();
        } else {
            timer.cancel();
            timer.start();
        }
    }

    public final void openInvestorInfo() {
        if (getActivity() != null) {
            FragmentNavigator.getInstance().navigateTo("investor.info");
        }
    }
}
