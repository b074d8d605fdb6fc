/*
 * Drives the login screen: it inflates the form through a data binding, prefills the branch code
 * and password that AccountManager keeps, validates the user's input and hands a built
 * UserCredential to AccountManager.login. The fragment observes the MessageManager,
 * AccountManager, UpdateManager and FundManager singletons, and every result comes back through
 * update(): a Captcha image, a LoginInfo on success, a RestError, a RegisterOutput or a changed
 * Branch. The fields passwordVisible and passwordCleared are shared by the toggle, the branch
 * refill and the text watcher, while challengeTrackingNumber links the last captcha shown to the
 * next login request. Observers are added in onCreate and removed in onDestroy and onDetach.
 */
package com.rh.fund.sections.login;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.rh.fund.FundApplication;
import com.rh.fund.MainActivity;
import com.rh.fund.R;
import com.rh.fund.finger_print.FingerPrintAuthentication;
import com.rh.fund.managers.AssetManager;
import com.rh.fund.managers.FundManager;
import com.rh.fund.managers.MessageManager;
import com.rh.fund.managers.SettingsManager;
import com.rh.fund.managers.UpdateManager;
import com.rh.fund.managers.account.AccountManager;
import com.rh.fund.network.model.RegisterOutput;
import com.rh.fund.network.model.account.Captcha;
import com.rh.fund.network.model.account.UserCredential;
import com.rh.fund.network.model.orm_database.Branch;
import com.rh.fund.network.model.orm_database.LoginInfo;
import com.rh.fund.network.rest.RestError;

import java.lang.reflect.Field;
import java.util.Observable;
import java.util.Observer;

import unnamed.ThemeManager;
import unnamed.FragmentNavigator;
import unnamed.FingerprintCallback;
import unnamed.RestErrorParser;
import unnamed.BiometricHelper;
import unnamed.LogInTextWatcher;
import unnamed.LogInCountDownTimer;
import unnamed.Preferences;
import unnamed.LoginFragmentBinding;
import unnamed.AppContextHolder;

public class LogInFragment extends Fragment implements Observer {

    /**
     * Valid only between onCreateView, which inflates it, and onDestroyView, which unbinds it;
     * handlers that touch it outside that window have no views to work on.
     */
    public LoginFragmentBinding binding;

    /**
     * The input types set by the toggle give this flag a precise meaning: true leaves the field
     * masked, and false shows the text in plain form.
     */
    public Boolean passwordVisible = false;
    /**
     * Set only when the fingerprint button starts a biometric prompt, so it stays null until then;
     * onPause stops it if present.
     */
    public BiometricHelper fingerPrintDialog;
    /**
     * Filled by showCaptcha from each captcha received, and sent together with the typed answer so
     * the server can match the answer to its image.
     */
    public String challengeTrackingNumber = "";
    public CountDownTimer countDownTimer;
    /**
     * True once the password field holds nothing the user has not typed; the first reveal wipes
     * any prefilled password and sets this, so a stored password is never shown in clear text.
     */
    public boolean passwordCleared;

    /**
     * The arguments bundle is empty and nothing in this class reads it.
     */
    public static LogInFragment newInstance() {
        LogInFragment fragment = new LogInFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public void onForgetPasswordClick(View view) {
        if (getActivity() != null) {
            // The current username text goes to the forget-password screen as its starting value,
            // which may be an empty string.
            String initialFund = binding.usernameEditText.getText().toString();
            FragmentNavigator.getInstance().navigateSync("forget.password", initialFund);
        }
    }

    public void onNationalCodeClick(View view) {
        if (getActivity() != null) {
            FragmentNavigator.getInstance().navigateTo("national.code");
        }
    }

    public void onTogglePasswordClick(View view) {

        if (passwordVisible) {
            passwordVisible = false;
            binding.passwordToggleImage.setImageResource(R.drawable.ic_show_password_icon);
            if (!passwordCleared) {
                binding.passwordEditText.setText("");
                passwordCleared = true;
            }
            // TYPE_TEXT_VARIATION_PASSWORD (0x80) ORed with TYPE_NUMBER_VARIATION_PASSWORD (0x10)
            // gives 0x90, the visible-password variation, so this branch shows the text; the else
            // branch uses 0x80 alone and masks it.
            binding.passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT |
                    InputType.TYPE_TEXT_VARIATION_PASSWORD |
                    InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            // Changing the input type moves the cursor, so it is placed back at the end of the
            // current text.
            binding.passwordEditText.setSelection(binding.passwordEditText.getText().length());
            // Changing the input type resets the field's typeface, so the custom typeface is
            // applied again in both branches.
            applyTypeface(binding.passwordInputLayout);
        } else {
            passwordVisible = true;
            binding.passwordToggleImage.setImageResource(R.drawable.ic_hide_password_icon);
            binding.passwordEditText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD |
                    InputType.TYPE_CLASS_TEXT);
            binding.passwordEditText.setSelection(binding.passwordEditText.getText().length());
            applyTypeface(binding.passwordInputLayout);
        }
    }

    public void onSendQuestionClick(View view) {
        FragmentNavigator.getInstance().navigateTo("send.question");
    }

    public final void updateLogo() {

        // Only the values "dark" and "light" change the logo; for any other theme value the logo
        // is left as inflated, but the background is still applied below.
        if (ThemeManager.getInstance().getTheme().equals("dark")) {
            binding.logoImage.setImageDrawable(getSafeContext().getResources().
                    getDrawable(R.drawable.ic_hamrah_sandogh_logo_dark));
        } else if (ThemeManager.getInstance().getTheme().equals("light")) {
            binding.logoImage.setImageDrawable(getSafeContext().getResources().
                    getDrawable(R.drawable.ic_hamrah_sandogh_logo));
        }

        ThemeManager.getInstance().applyThemeBackground(binding.rootLayout, true);
    }

    public final void showAppVersion() {
        // set application version

        try {
            // Joins the localized version label and the installed package's versionName with one
            // space between them; if the package lookup throws, the stack trace is printed and the
            // text view keeps its layout value.
            String version = String.format("%s %s",
                    getResources().getString(R.string.app_version),
                    AppContextHolder.getCurrentActivity().getPackageManager()
                            .getPackageInfo(AppContextHolder.getCurrentActivity().getPackageName(), 0).versionName);
            binding.versionText.setText(version);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered here, before any view exists, so update() can be called while binding is
        // still null; most of its branches use binding without checking it.
        MessageManager.getInstance().addObserver(this);
        AccountManager.getInstance().addObserver(this);
        UpdateManager.getInstance().addObserver(this);
        FundManager.getInstance().addObserver(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Keeps the soft keyboard closed when the screen opens, even though the username field
        // requests focus further down.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        binding = LoginFragmentBinding.inflate(inflater, container, false);

        binding.setFragment(this);

        binding.setLoading(false);

        // Every time the view is built, any open session is closed and the previous login result
        // is cleared, so returning to this screen always starts logged out.
        AccountManager.getInstance().closeSession();
        AccountManager.getInstance().lastResult = null;

        updateLogo();
        showAppVersion();
        // The view argument is unused, so null is passed. With passwordVisible still false this
        // takes the masking branch and sets the flag to true; it runs before the stored password
        // is loaded, so the clearing step is not reached.
        onTogglePasswordClick(null);

        UpdateManager.getInstance().checkLastVersion();

        ((MainActivity) getActivity()).setBottomBarVisible(true);

        binding.usernameEditText.requestFocus();

        // The test-server switch is hidden until settings data has loaded; afterwards it reflects
        // debug mode and writes each change straight back to SettingsManager.
        if (!SettingsManager.getInstance().isDataLoaded()) {
            binding.testServerSwitch.setVisibility(View.GONE);
        } else {
            binding.testServerSwitch.setChecked(SettingsManager.getInstance().isDebugMode());
            binding.testServerSwitch.setOnCheckedChangeListener(
                    (buttonView, isChecked) -> SettingsManager.getInstance().setTestServer(isChecked));
        }

        // set is remember check box by your database values
        binding.rememberCheckBox.setChecked(AccountManager.getInstance().isRemember());

        binding.usernameEditText.setText(AccountManager.getInstance().getBranchCodePair().first);
        binding.passwordEditText.setText(AccountManager.getInstance().getBranchCodePair().second);

        // A prefilled password leaves this false, so the first reveal wipes it; an empty field
        // counts as already cleared.
        passwordCleared = binding.passwordEditText.getText().length() == 0;

        binding.passwordEditText.addTextChangedListener(new LogInTextWatcher(this));
        // The username and password layouts both get the custom typeface, and the built-in eye
        // toggle is removed so that only this class's own toggle image controls visibility.
        applyTypeface(binding.usernameInputLayout);
        applyTypeface(binding.passwordInputLayout);
        binding.passwordInputLayout.setPasswordVisibilityToggleDrawable(null);
        binding.passwordInputLayout.setPasswordVisibilityToggleEnabled(false);

        if (!FingerPrintAuthentication.getInstance().isFingerprintAvailable(getSafeContext())) {
            binding.fingerPrintButton.setVisibility(View.GONE);
        }

        // A biometric prompt starts only when a branch is selected, a credential is stored under
        // that branch's code, the credential map is non-empty and the session is not already
        // logged in; the first two failures each show a message instead.
        binding.fingerPrintButton.setOnClickListener(v -> {
            if (AccountManager.getInstance().getCurrentBranch() == null) {
                ((MainActivity) getActivity())
                        .showMessage(getString(R.string.select_fund_mesage), false);

            } else {

                Object credential = AccountManager.getInstance().getCredentialMap()
                        .get(AccountManager.getInstance().getCurrentBranch().getBranchCode());

                if (credential == null) {
                    ((MainActivity) getActivity()).showMessageDialog(getString(R.string.finger_print_not_enabled));
                } else {

                    AccountManager.SessionState state = AccountManager.getInstance().getState();

                    if (AccountManager.getInstance().getCredentialMap().size() != 0 &&
                            state != AccountManager.SessionState.LoggedIn) {
                        FingerPrintAuthentication.getInstance().showFingerPrintDialog();
                        // The hosting context is cast to FingerprintCallback, so the activity must
                        // implement it or this click throws a ClassCastException.
                        fingerPrintDialog = BiometricHelper.
                                create(getSafeContext(),
                                        (FingerprintCallback) getContext());
                        fingerPrintDialog.start();
                    }
                }
            }
        });

        // Picking a fund clears any error left on the username field.
        binding.fundSelector.setClickList(() -> binding.usernameEditText.setError(null));

        Preferences.remove("BannerList");
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // java.util.Observable.deleteObserver does nothing for an observer that is not registered,
        // so these removals are harmless even when they overlap with onDetach.
        MessageManager.getInstance().deleteObserver(this);
        AccountManager.getInstance().deleteObserver(this);
        AssetManager.getInstance().deleteObserver(this);
        UpdateManager.getInstance().deleteObserver(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        AccountManager.getInstance().deleteObserver(this);
        FundManager.getInstance().deleteObserver(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any running biometric prompt is stopped while the screen is paused, and it is not
        // restarted on resume.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            if (fingerPrintDialog != null) {
                fingerPrintDialog.stop();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            // Records this screen's tag with the navigator each time it becomes visible again.
            FragmentNavigator.getInstance().setCurrentTag("log.in");

        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Always saves an empty string under this key.
        outState.putString("dataGotFromServer", "");
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() != null) {
            FundApplication.getInstance().trackScreen(getActivity(), LogInFragment.class.getSimpleName());
        }
    }

    @Override
    public void update(Observable o, Object arg) {

        // Every AccountManager notification first dismisses the loading dialog that attemptLogin
        // showed, provided the fragment is still attached.
        if (o instanceof AccountManager) {
            if (getActivity() != null)
                ((MainActivity) getActivity()).dismissLoadingDialog();

            if (arg instanceof Captcha) {
                Captcha captcha = (Captcha) arg;
                showCaptcha(captcha);

            } else if (arg instanceof LoginInfo) {

                binding.setLoading(false);
                // After a successful login the app navigates to home and hides the bottom bar,
                // which onCreateView had made visible.
                FragmentNavigator.getInstance().go("home");
                ((MainActivity) getActivity()).setBottomBarVisible(false);

            } else if (arg instanceof RegisterOutput) {

                RegisterOutput registerOutput = (RegisterOutput) arg;
                // Only a successful registration produces feedback; any other response code is
                // ignored. The message is posted to the activity's UI thread.
                if (registerOutput.getRegisterResponse() == RegisterOutput.SUCCESSFUL_REGISTER) {

                    getActivity().runOnUiThread(() -> ((MainActivity) getActivity()).showMessage
                            (getSafeContext().getResources().getString(R.string.registerSuccessfully), true));


                }

            } else if (arg instanceof RestError) {
                binding.setLoading(false);
                RestError error = (RestError) arg;

                // Codes 10004, 10100 and 10123 close the session, and 10128 opens the
                // duplicate-login screen. Only 10100 and 10123 put the server's description on a
                // field, on the username and captcha fields respectively, and any other code
                // changes nothing except the loading flag.
                if (error.getErrorCode() == 10004) {
                    AccountManager.getInstance().closeSession();
                } else if (error.getErrorCode() == 10100) {
                    AccountManager.getInstance().closeSession();
                    AccountManager.getInstance().getCredentialMap().
                            get(AccountManager.getInstance().getCurrentBranch().
                                    getBranchCode());
                    binding.usernameEditText.requestFocus();

                    binding.usernameEditText.setError(RestErrorParser.formatError
                            (error.getDescription(), 10));

                } else if (error.getErrorCode() == 10128) {
                    FragmentNavigator.getInstance().go("duplicate.login");
                } else if (error.getErrorCode() == 10123) {
                    AccountManager.getInstance().closeSession();
                    binding.captchaEditText.setError(RestErrorParser.styleError(error.getDescription()));
                }
            } else if (arg instanceof Branch) {
                // When the selected branch changes, the field is masked first, then the remember
                // box, username and password are refilled from that branch's stored pair, and old
                // errors are cleared.
                hidePassword();
                binding.rememberCheckBox.setChecked(AccountManager.getInstance().isRemember());
                binding.usernameEditText.setText(AccountManager.getInstance().getBranchCodePair().first);
                binding.passwordEditText.setText(AccountManager.getInstance().getBranchCodePair().second);
                binding.usernameEditText.setError(null);
                binding.passwordEditText.setError(null);
                // A refilled password marks the field as not cleared, so the next reveal wipes it
                // before showing anything; an empty refill leaves the flag as it was.
                if (binding.passwordEditText.getText().toString().length() > 0) {
                    passwordCleared = false;
                }
            }

        } else if (o instanceof FundManager) {
        }
    }

    public void onRefreshClick(View view) {
        AccountManager.getInstance().closeSession();
    }

    public final void attemptLogin() {

        ((MainActivity) getSafeContext()).showLoadingDialog(true);
        binding.fundSelector.clearError();

        // Requires a current branch. If it is null this throws, and an empty branch code shows the
        // fund-not-selected error.
        if (AccountManager.getInstance().getCurrentBranch().getBranchCode().equals("")) {
            ((MainActivity) getSafeContext()).dismissLoadingDialog();
            binding.fundSelector.showError(getSafeContext().getResources().getString(R.string.error_fund_not_selected));
        } else {
            FundManager.getInstance().loadForBranch("CHARTS_SHOWS_IN_FIRST");

            // Username, password and captcha are checked in that order, and only the first empty
            // one is flagged. For example, with both username and captcha empty, only the username
            // field gets the error.
            if ("".equals(binding.usernameEditText.getText().toString())) {
                ((MainActivity) getSafeContext()).dismissLoadingDialog();
                // mutate() gives this field its own background drawable, so the red tint does not
                // spread to other views that share the same drawable.
                binding.usernameEditText.getBackground().mutate().setColorFilter(getResources().getColor(R.color.colorError), PorterDuff.Mode.SRC_ATOP);
                binding.usernameEditText.requestFocus();
                binding.usernameEditText.setError(
                        RestErrorParser.styleError(getSafeContext().getResources().getString(R.string.empty_username))
                );

            } else if ("".equals(binding.passwordEditText.getText().toString())) {

                ((MainActivity) getSafeContext()).dismissLoadingDialog();
                binding.passwordInputLayout.setTypeface(RestErrorParser.getTypeface(null));
                binding.passwordEditText.getBackground().mutate().setColorFilter(getResources().getColor(R.color.colorError), PorterDuff.Mode.SRC_ATOP);
                binding.passwordEditText.requestFocus();
                binding.passwordEditText.setError(
                        RestErrorParser.styleError
                                (getSafeContext().getResources().getString(R.string.empty_password))
                );

            } else if ("".equals(binding.captchaEditText.getText().toString())) {
                ((MainActivity) getSafeContext()).dismissLoadingDialog();
                binding.captchaEditText.setTypeface(RestErrorParser.getTypeface(null));
                binding.captchaEditText.getBackground().mutate().setColorFilter(getResources().getColor(R.color.colorError), PorterDuff.Mode.SRC_ATOP);
                binding.captchaEditText.requestFocus();
                binding.captchaEditText.setError(
                        RestErrorParser.styleError(getSafeContext()
                                .getResources().getString(R.string.empty_captcha))
                );

            } else {

                UserCredential credential = new UserCredential();
                credential.setCode(AccountManager.getInstance().getCurrentBranch().getBranchCode());
                credential.setUsername(binding.usernameEditText.getText().toString());
                credential.setPassword(binding.passwordEditText.getText().toString());
                // Only the captcha answer is trimmed; the username and password are sent exactly
                // as typed.
                credential.setChallenge(binding.captchaEditText.getText().toString().trim());
                credential.setChallengeTrackingNumber(challengeTrackingNumber);

                AccountManager.getInstance().login(credential,
                        AccountManager.getInstance().getCurrentBranch(),
                        binding.fundSelector.getSelectedValue(),
                        binding.rememberCheckBox.isChecked(),
                        false);

                // The timer starts and the attempt counter for the branch code goes up only after
                // a request has been sent, so failed validation does not count as an attempt.
                startResendTimer();
                FundManager.getInstance().incrementAttempt(AccountManager.getInstance().getCurrentBranch().getBranchCode());
            }
        }
    }

    /**
     * This sets passwordVisible to true and applies the masking input type, whatever state the
     * field was in before.
     */
    public final void hidePassword() {
        passwordVisible = true;
        binding.passwordToggleImage.setImageResource(R.drawable.ic_hide_password_icon);
        binding.passwordEditText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD |
                InputType.TYPE_CLASS_TEXT);
        binding.passwordEditText.setSelection(binding.passwordEditText.getText().length());
        applyTypeface(binding.passwordInputLayout);
    }

    public void onLoginClick(View view) {
        attemptLogin();
    }

    /**
     * Falls back to the application context when the fragment is detached. Callers that cast the
     * result to MainActivity work only while attached.
     */
    public final Context getSafeContext() {
        Context ctx = getContext();

        if (ctx != null) {
            return ctx;
        }

        return AppContextHolder.getAppContext();
    }

    public final void applyTypeface(TextInputLayout textInputLayout) {
        textInputLayout.getEditText().setTypeface(RestErrorParser.getTypeface(null));

        // The hint text paint is private in TextInputLayout, so it is reached by reflection
        try {
            // The private fields mCollapsingTextHelper and mTextPaint are looked up by name; if
            // either is missing the exception is swallowed, and only the edit text's own typeface
            // changes.
            Field mCollapsingTextHelperField = textInputLayout.getClass().getDeclaredField("mCollapsingTextHelper");
            mCollapsingTextHelperField.setAccessible(true);

            Object mCollapsingTextHelper = mCollapsingTextHelperField.get(textInputLayout);
            Field mTextPaintField = mCollapsingTextHelper.getClass().getDeclaredField("mTextPaint");
            mTextPaintField.setAccessible(true);

            TextPaint mTextPaint = (TextPaint) mTextPaintField.get(mCollapsingTextHelper);
            mTextPaint.setTypeface(RestErrorParser.getTypeface(null));

        } catch (Exception e) {
        }
    }

    public final void startResendTimer() {

        // A timer that is still running is cancelled first, so only one timer ever holds the
        // fragment.
        if (countDownTimer != null) countDownTimer.cancel();

        binding.setLoading(true);

        // Runs for 5000 ms with a 1000 ms interval, so it ticks about five times; the loading flag
        // set just above is cleared by update() when a LoginInfo or RestError arrives.
        countDownTimer =
                new LogInCountDownTimer(this, 5000, 1000).start();
    }

    public final void showCaptcha(Captcha captcha) {
        // Any old answer is cleared so that it is never submitted with the new challenge's
        // tracking number.
        binding.captchaEditText.setText("");
        challengeTrackingNumber = captcha.getTrackingNumber();

        Bitmap bm = RestErrorParser.decodeBitmap(captcha.getData());
        binding.captchaImage.setImageBitmap(bm);
    }

    /**
     * Static accessors let code outside this class, such as the watcher and the timer that receive
     * the fragment, read the binding and set passwordCleared.
     */
    public static LoginFragmentBinding getBinding(LogInFragment fragment) {
        return fragment.binding;
    }

    public static void setPasswordCleared(LogInFragment fragment, boolean cleared) {
        fragment.passwordCleared = cleared;
    }

}
