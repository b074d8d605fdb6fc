/*
 * Shows the "more" menu screen: a profile header, a version or update row, menu items, and login
 * and status bottom sheets. The fragment observes AccountManager and UpdateManager from onCreate
 * to onDestroy, and each new view starts an account fetch and a version check whose results come
 * back through update. update sorts notifications by source and argument type into showProfile,
 * handleStatus, dismissing the login sheet, a username error, or the release-notes path. showLogin
 * fills and wires the login sheet, whose login button checks the branch and fields before calling
 * loginWithFinger. Menu clicks turn view ids into navigator tags.
 */
package com.rh.fund.sections.more;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.rh.fund.FundApplication;
import com.rh.fund.MainActivity;
import com.rh.fund.R;
import com.rh.fund.ReleaseNotes;
import com.rh.fund.finger_print.FingerPrintAuthentication;
import com.rh.fund.managers.FundManager;
import com.rh.fund.managers.UpdateManager;
import com.rh.fund.managers.account.AccountManager;
import com.rh.fund.network.model.account.StatusAccount;
import com.rh.fund.network.model.account.UserCredentialFinger;
import com.rh.fund.network.model.orm_database.Account;
import com.rh.fund.network.model.orm_database.LoginInfo;
import com.rh.fund.network.model.orm_database.ProfileInfo;
import com.rh.fund.network.rest.RestError;
import com.rh.fund.network.version.ClientVersion;

import java.lang.reflect.Field;
import java.util.Observable;
import java.util.Observer;

import unnamed.AppContextHolder;
import unnamed.AppDialog;
import unnamed.BiometricHelper;
import unnamed.ContextProvider;
import unnamed.DialogAccountsBinding;
import unnamed.FingerprintCallback;
import unnamed.FragmentMoreBinding;
import unnamed.FragmentNavigator;
import unnamed.LoginBindingBase;
import unnamed.MoreTextWatcher;
import unnamed.RestErrorParser;

public class MoreFragment extends Fragment implements Observer {

    /**
     * Despite its name, true goes with the masked password input and the hide icon, and false with
     * the visible-password input and the show icon.
     */
    public Boolean passwordVisible = false;
    public FragmentMoreBinding binding;
    /**
     * Rebuilt in setupBottomSheets and not cancelable, so only the cancel button or a LoginInfo
     * notification closes it.
     */
    public BottomSheetDialog loginSheet;
    public BottomSheetDialog statusSheet;
    /**
     * Null until the fingerprint button's full path runs; onPause stops it if it exists.
     */
    public BiometricHelper fingerPrintAuth;
    /**
     * True when the password field was empty at showLogin or has been cleared. While false,
     * switching to the visible-password input first erases the text, so a prefilled password is
     * removed instead of shown in plain text.
     */
    public boolean passwordHintShown;
    public LoginBindingBase loginBinding;
    public DialogAccountsBinding statusBinding;
    /**
     * Set from UpdateManager's ClientVersion notification.
     */
    public ClientVersion latestVersion;

    /**
     * Created anew with each view; checkUpdate dismisses it after showing the update dialog.
     */
    public AppDialog releaseNotesAdapter;

    /**
     * Kept so showLogin can remove the previous watcher and leave exactly one on the password
     * input.
     */
    private MoreTextWatcher passwordWatcher;

    public MoreFragment() {
    }

    public static boolean setPasswordHintShown(MoreFragment fragment, boolean shown) {
        fragment.passwordHintShown = shown;
        return shown;
    }

    public static MoreFragment newInstance() {

        Bundle args = new Bundle();

        MoreFragment fragment = new MoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public final Context getSafeContext() {
        Context context = getContext();
        if (context != null) {
            return context;
        }
        return ContextProvider.getAppContext();
    }

    /**
     * Runs on every onCreateView and replaces both sheets and their bindings. Each layout is
     * inflated with no parent because the sheet takes it as its content view.
     */
    public final void setupBottomSheets() {

        LayoutInflater inflater = (LayoutInflater) getSafeContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        loginBinding =
                LoginBindingBase.inflate(inflater, null, false);
        loginSheet = new BottomSheetDialog(getSafeContext());
        loginSheet.setContentView(loginBinding.getRoot());
        loginSheet.setCancelable(false);

        inflater = (LayoutInflater) getSafeContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        statusBinding =
                DialogAccountsBinding.inflate(inflater, null, false);
        statusSheet = new BottomSheetDialog(getSafeContext());
        statusSheet.setContentView(statusBinding.getRoot());
    }

    public void onItemClick(View view) {
        onMenuItemSelected(view.getId());
    }

    /**
     * Shows the installed version name and sets loggedIn to false; showReleaseNotes may set it to
     * true later.
     */
    public final void showVersion() {
        String title = getSafeContext().getResources().getString(R.string.current_version, UpdateManager.getInstance().getAppVersionName(getSafeContext()));
        binding.subtitleText.setText(title);
        binding.setLoggedIn(false);

    }

    /**
     * Reached only from the ll_update item when an update is available. It enables the row,
     * requests release notes for the local version code, and opens the update dialog once a client
     * version is known.
     */
    public final void checkUpdate() {

        if (UpdateManager.getInstance().isUpdateAvailable()) {
            binding.rootLayout.setEnabled(true);
            UpdateManager.getInstance().fetchReleaseNotes(UpdateManager.getLocalVersionCode());
        } else {
            binding.rootLayout.setEnabled(false);
        }

        if (UpdateManager.getInstance().getClientVersion() != null) {
            // With no update available, the method returns before the dialog.
            if (!UpdateManager.getInstance().isUpdateAvailable()) {
                return;
            }
            ((MainActivity) getActivity()).showUpdateDialog(UpdateManager.getInstance().getClientVersion(), UpdateManager.getInstance().getReleaseNotes());
            releaseNotesAdapter.dismiss();
        }

    }

    /**
     * Pairs with the two deleteObserver calls in onDestroy, so notifications arrive for the whole
     * life of the fragment, not just its view.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccountManager.getInstance().addObserver(this);
        UpdateManager.getInstance().addObserver(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMoreBinding.inflate(inflater, container, false);
        // The header stays in loading state until a ProfileInfo notification reaches showProfile.
        binding.setLoading(true);
        binding.setMoreFragment(this);
        binding.getRoot().findViewById(R.id.ll_user_request).setOnClickListener(this::onItemClick);

        releaseNotesAdapter = new AppDialog(getSafeContext());

        // The national code comes from login info, then from the stored profile, and is otherwise
        // empty.
        String nationalCode = "";
        if (AccountManager.getInstance().getLoginInfo() != null) {
            nationalCode = AccountManager.getInstance().getLoginInfo().getNationalCode();
        } else {
            ProfileInfo profileInfo = AccountManager.getInstance().findProfileInfo();
            if (profileInfo != null) {
                nationalCode = profileInfo.getNationalCode();
            }
        }


        // Its results come back through update as ProfileInfo, StatusAccount, LoginInfo or
        // RestError.
        AccountManager.getInstance().forwardFetchRequest(nationalCode, RestErrorParser.fetchMode);
        // When UpdateManager later notifies a ClientVersion, update requests release notes, and
        // the ReleaseNotes notification reaches showReleaseNotes.
        UpdateManager.getInstance().checkLastVersion();
        showVersion();

        // Must run in every onCreateView because update and handleStatus dismiss these sheets and
        // read loginBinding.
        setupBottomSheets();
        return binding.getRoot();

    }

    @Override
    public void onDestroy() {
        AccountManager.getInstance().deleteObserver(this);
        UpdateManager.getInstance().deleteObserver(this);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the biometric helper while the screen is paused.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            if (fingerPrintAuth != null) {
                fingerPrintAuth.stopListening();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(getActivity() != null) {
            ((MainActivity) getActivity()).getBottomBar().selectItem("more");
        }
        // Runs on every resume, so returning from a submenu marks "more" again.
        FragmentNavigator.getInstance().setCurrentTag("more");
    }

    @Override
    public void onStart() {
        super.onStart();
        if(getActivity() != null) {
            FundApplication.getInstance().trackScreen(getActivity(), MoreFragment.class.getSimpleName());
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        if (o instanceof AccountManager) {
            if (arg instanceof ProfileInfo) {
                ProfileInfo profileInfo = (ProfileInfo) arg;
                showProfile(profileInfo, true);
            } else if (arg instanceof StatusAccount) {
                StatusAccount statusAccount = (StatusAccount) arg;
                handleStatus(statusAccount);
            } else if (arg instanceof LoginInfo) {
                // A LoginInfo notification closes the login sheet.
                loginSheet.dismiss();
            } else if (arg instanceof RestError) {
                RestError restError = (RestError) arg;

                // Only error code 10100 is handled, by focusing the username field and showing the
                // formatted description; other errors pass without any change on screen.
                if (restError.getErrorCode() == 10100) {
                    AccountManager.getInstance().getCredentialMap().get(AccountManager.getInstance().getCurrentBranch().getBranchCode());
                    loginBinding.usernameInput.requestFocus();
                    loginBinding.usernameInput.setError(RestErrorParser.formatError(restError.getDescription(), 10));
                }
            }
        } else if (o instanceof UpdateManager) {

            if (arg instanceof ClientVersion) {

                // The version is stored, then release notes are requested for the installed
                // version code, and they come back as a ReleaseNotes notification.
                latestVersion = (ClientVersion) arg;
                UpdateManager.getInstance().fetchReleaseNotes(UpdateManager.getLocalVersionCode());
            }
            else if (arg instanceof ReleaseNotes) {
                // Skips the notes when the activity is gone or finishing.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    ReleaseNotes releaseNotes = (ReleaseNotes) arg;
                    showReleaseNotes(releaseNotes);
                }
            }
        }
    }

    /**
     * The bottom bar is set to deselect_all before the switch, even for an id that matches no
     * case.
     */
    public void onMenuItemSelected(int id) {

        ((MainActivity) getActivity()).getBottomBar().setLastSelectedItem("deselect_all");

        switch (id) {
            case R.id.ll_fund_members:
                FragmentNavigator.getInstance().navigateTo("fund.member");
                break;
            case R.id.ll_education:
                FragmentNavigator.getInstance().navigateTo("education");
                break;
            case R.id.ll_prospectus_and_statute:
                FragmentNavigator.getInstance().navigateTo("prospectus.statute");
                break;
            case R.id.ll_about_us:
                FragmentNavigator.getInstance().navigateTo("about.us");
                break;
            case R.id.ll_settings:
                FragmentNavigator.getInstance().navigateTo("setting");
                break;
            case R.id.ll_call:
                FragmentNavigator.getInstance().navigateTo("contact");
                break;
            case R.id.ll_exit:
                // Logging out uses go rather than navigateTo, unlike the other items.
                FragmentNavigator.getInstance().go("log.out");
                break;
            case R.id.ll_login_history:
                FragmentNavigator.getInstance().navigateTo("log.in.history");
                break;
            case R.id.ll_user_request:
                FragmentNavigator.getInstance().navigateTo("user.request");
                break;
            case R.id.ll_user:
                LoginInfo loginInfo = AccountManager.getInstance().getLoginInfo();
                // Without login info the tap does nothing; otherwise the profile screen receives
                // the national code.
                if (loginInfo != null) {
                    FragmentNavigator.getInstance().navigateSync("user.profile", loginInfo.getNationalCode());
                }
                break;
            case R.id.ll_update:
                if (UpdateManager.getInstance().isUpdateAvailable()) {
                    checkUpdate();
                }
                break;
            default:
                break;

        }

    }

    /**
     * Flips the mode and moves the caret to the end, because a new input type can reset the
     * selection. It then reapplies the app typeface, because Android sets a monospace typeface for
     * password inputs. Starting from false, one call gives true and the masked input.
     */
    public final void togglePasswordVisibility() {
        if (passwordVisible) {
            passwordVisible = false;
            loginBinding.passwordToggle.setImageResource(R.drawable.ic_show_password_icon);
            if (!passwordHintShown) {
                loginBinding.passwordInput.setText("");
                passwordHintShown = true;
            }
            loginBinding.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            loginBinding.passwordInput.setSelection(loginBinding.passwordInput.getText().length());
            applyTypeface(loginBinding.passwordLayout);
        } else {
            passwordVisible = true;
            loginBinding.passwordToggle.setImageResource(R.drawable.ic_hide_password_icon);

            loginBinding.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            loginBinding.passwordInput.setSelection(loginBinding.passwordInput.getText().length());
            applyTypeface(loginBinding.passwordLayout);
        }
    }

    /**
     * Shows the status after login for the user
     *
     * @param statusAccount A StatusAccount instance
     */
    public final void handleStatus(StatusAccount statusAccount) {

       if (statusAccount.isValidToken()) {
            // navigate to home fragment
            FragmentNavigator.getInstance().go("home");
            statusSheet.dismiss();
        } else {
            statusSheet.dismiss();
            showLogin(false);
        }
    }


    /**
     * Shows the login bottom sheet
     */
    public final void showLogin(boolean autoLogin) {
        Account account = AccountManager.getInstance().getAccount();

        loginBinding.setAutoLogin(autoLogin);
        loginBinding.usernameInput.setText(autoLogin ? account.getUserName()
                : AccountManager.getInstance().getBranchCodePair().first);
        loginBinding.passwordInput.setText(autoLogin ? "" : AccountManager.getInstance().getBranchCodePair().second);
        loginBinding.rememberCheck.setChecked(autoLogin ? false
                : AccountManager.getInstance().isRemember());



        // Forcing false and then toggling means the sheet always opens with the masked input and
        // the hide icon, whatever state was left before.
        passwordVisible = false;
        togglePasswordVisibility();


        // Nothing here makes the button visible again, so once hidden it stays hidden until
        // setupBottomSheets builds a new binding.
        if (!FingerPrintAuthentication.getInstance().isFingerprintAvailable(getSafeContext())) {
            loginBinding.fingerprintButton.setVisibility(View.GONE);
        }

        // Worked out after the prefill, so a saved password gives false and an empty field gives
        // true.
        passwordHintShown = loginBinding.passwordInput.getText().length() == 0;

        if (passwordWatcher != null) {
            loginBinding.passwordInput.removeTextChangedListener(passwordWatcher);
        }
        passwordWatcher = new MoreTextWatcher(this);
        loginBinding.passwordInput.addTextChangedListener(passwordWatcher);
        // Replaced on every showLogin call, and the lambda keeps that call's autoLogin value.
        loginBinding.fingerprintButton.setOnClickListener(v -> {



            if (autoLogin) {
                return;
            }
            // Checked in order: no branch gives a message, no saved credential for the branch's
            // code gives a dialog, and otherwise the fingerprint prompt starts.
            if (AccountManager.getInstance().getCurrentBranch() == null) {
                ((MainActivity) getActivity()).showMessage(getString(R.string.select_fund_mesage), false);
            } else if (AccountManager.getInstance().getCredentialMap().get(AccountManager.getInstance().getCurrentBranch().getBranchCode()) == null) {

                ((MainActivity) getActivity()).showMessageDialog(getString(R.string.finger_print_not_enabled));
            } else {
                AccountManager.getInstance().getState();

                if (AccountManager.getInstance().getCredentialMap().size() != 0) {
                    FingerPrintAuthentication.getInstance().showFingerPrintDialog();
                    // The context is cast to FingerprintCallback, so it must implement that
                    // interface or the cast throws ClassCastException; while detached it would be
                    // the application context.
                    fingerPrintAuth = BiometricHelper
                            .create(getSafeContext(),
                                    (FingerprintCallback) getSafeContext());
                    fingerPrintAuth.startListening();
                }
            }
        });

        // Performs the same flip as togglePasswordVisibility.
        loginBinding.passwordToggle.setOnClickListener(v -> {
            if (passwordVisible) {
                passwordVisible = false;

                loginBinding.passwordToggle.setImageResource(R.drawable.ic_show_password_icon);

                if (!passwordHintShown) {
                    loginBinding.passwordInput.setText("");
                    passwordHintShown = true;
                }
                loginBinding.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                loginBinding.passwordInput.setSelection(loginBinding.passwordInput.getText().length());
                applyTypeface(loginBinding.passwordLayout);
            } else {
                passwordVisible = true;
                loginBinding.passwordToggle.setImageResource(R.drawable.ic_hide_password_icon);

                loginBinding.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                loginBinding.passwordInput.setSelection(loginBinding.passwordInput.getText().length());

                applyTypeface(loginBinding.passwordLayout);
            }
        });


        // Saves the current user's token and resets the branch to the default before the sheet
        // closes.
        loginBinding.cancelButton.setOnClickListener(v -> {
            AccountManager.getInstance().saveAuthToken(AccountManager.getInstance().getCurrentUser());
            AccountManager.getInstance().setCurrentBranch(AccountManager.getInstance().getDefaultBranch());
            loginSheet.dismiss();
        });

        loginBinding.loginButton.setOnClickListener(v -> {

            loginBinding.errorView.clearError();
            if (AccountManager.getInstance().getCurrentBranch() == null
                    || AccountManager.getInstance().getCurrentBranch().getBranchCode().equals("")) {
                loginBinding.errorView.showError(getSafeContext().getResources().getString(R.string.error_fund_not_selected));
                return;
            }


            // Requested once a branch exists, before the username and password checks, so it is
            // sent even when those checks fail.
            FundManager.getInstance().loadForBranch("CHARTS_SHOWS_IN_FIRST");

            if ("".equals(loginBinding.usernameInput.getText().toString())) {

                // mutate gives this background its own state, so the red filter does not spread to
                // other views that share the drawable.
                loginBinding.usernameInput.getBackground().mutate().setColorFilter(
                        getResources()
                                .getColor(R.color.colorError),
                        PorterDuff.Mode.SRC_ATOP);
                loginBinding.usernameInput.requestFocus();
                loginBinding.usernameInput.setError(RestErrorParser.toErrorText(getSafeContext().getResources().getString(R.string.empty_username)));
                return;
            }

            if ("".equals(loginBinding.passwordInput.getText().toString())) {

                loginBinding.passwordLayout.setTypeface(RestErrorParser.getTypeface(null));
                loginBinding.passwordInput.getBackground().mutate().setColorFilter(
                        getResources()
                                .getColor(R.color.colorError),
                        PorterDuff.Mode.SRC_ATOP);
                loginBinding.passwordInput.requestFocus();
                loginBinding.passwordInput.setError(RestErrorParser.toErrorText(getSafeContext().getResources().getString(R.string.empty_password)));
                return;
            }

            UserCredentialFinger credentialFinger = new UserCredentialFinger();
            credentialFinger.setCode(AccountManager.getInstance().getCurrentBranch().getBranchCode());
            credentialFinger.setUsername(loginBinding.usernameInput.getText().toString());
            credentialFinger.setPassword(loginBinding.passwordInput.getText().toString());

            AccountManager.getInstance().loginWithFinger(credentialFinger,
                    AccountManager.getInstance().getCurrentBranch(), loginBinding.errorView.getInput(),
                    loginBinding.rememberCheck.isChecked(),
                    false);
            // The attempt is counted per branch code for each login request that passes
            // validation.
            FundManager.getInstance().incrementAttempt(AccountManager.getInstance().getCurrentBranch().getBranchCode());
            // The sheet can outlive this screen's view (an ended session shows the login screen under it).
            ((MainActivity) AppContextHolder.getCurrentActivity()).showLoadingDialog(true);
        });

        loginSheet.show();
    }

    /**
     * Applies the app typeface to the edit text and, through reflection, to the floating hint paint
     */
    public final void applyTypeface(TextInputLayout layout) {
        layout.getEditText().setTypeface(RestErrorParser.getTypeface(null));
        try {
            // getDeclaredField looks only at the exact runtime class, so in a subclass of
            // TextInputLayout these lookups throw and the catch below is used.
            Field helperField = layout.getClass().getDeclaredField("mCollapsingTextHelper");
            helperField.setAccessible(true);
            Object helper = helperField.get(layout);
            Field paintField = helper.getClass().getDeclaredField("mTextPaint");
            paintField.setAccessible(true);
            ((TextPaint) paintField.get(helper)).setTypeface(RestErrorParser.getTypeface(null));
        } catch (Exception e) {
            // the hint keeps its default typeface when the fields are missing
        }
    }

    /**
     * With no update, the update views are hidden. With an update but an empty notes list, the
     * method returns and leaves the views as they were.
     */
    public final void showReleaseNotes(ReleaseNotes releaseNotes) {
        if (UpdateManager.getInstance().isUpdateAvailable()) {

            if (releaseNotes.getReleaseNotes().size() == 0) {
                return;
            }
            binding.versionText.setVisibility(View.VISIBLE);
            binding.infoIcon.setVisibility(View.VISIBLE);
            binding.profileImage.setVisibility(View.VISIBLE);
            binding.rootLayout.setEnable(true);
            binding.setLoggedIn(true);

            // The title uses the last entry; for example, three notes give index 2.
            int lastIndex = releaseNotes.getReleaseNotes().size() - 1;

            String title = getResources().getString(R.string.update_to, releaseNotes.getReleaseNotes().get(lastIndex).getVersionName());
            binding.versionText.setText(title);

            // Opens the update dialog with these notes, but only once UpdateManager holds a client
            // version.
            binding.rootLayout.setOnClickListener(v -> {

                if (UpdateManager.getInstance().getClientVersion() != null) {
                    ((MainActivity) getActivity()).showUpdateDialog(UpdateManager.getInstance().getClientVersion(), releaseNotes);
                }
            });
        } else {

            binding.versionText.setVisibility(View.GONE);
            binding.infoIcon.setVisibility(View.GONE);
            binding.profileImage.setVisibility(View.GONE);
            binding.rootLayout.setEnable(false);
        }
    }

    /**
     * Shows the profile data in the header of account fragment
     *
     * @param profileInfo A ProfileInfo instance containing profile data
     */
    public final void showProfile(ProfileInfo profileInfo, boolean isLogin) {
        if (isLogin) {
            binding.setLoading(false);
            binding.setTitle(String.format("%s %s", profileInfo.getFirstName(), profileInfo.getLastName()));
        } else {
            binding.setLoading(true);
        }
    }

}
