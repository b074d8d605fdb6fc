/*
 * Second step of password recovery. It takes a username and a new password and sends them to
 * AccountManager along with the branch, national code and verification code handed over from
 * ForgetPasswordFragment. newInstance writes those four values both to fields and to the arguments
 * bundle, and onCreate reads them back from the bundle without a null check, so the fragment needs
 * those arguments set before it is created. The result arrives in update: a SiteLoginInfo from
 * AccountManager drops the stored credential for the current branch, returns to login and shows a
 * message.
 */
package com.rh.fund.sections.login.forget_password;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextPaint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.rh.fund.FundApplication;
import com.rh.fund.MainActivity;
import com.rh.fund.R;
import com.rh.fund.managers.NetworkManager;
import com.rh.fund.managers.account.AccountManager;
import com.rh.fund.network.model.SiteLoginInfo;
import com.rh.fund.network.model.SiteUserInfo;
import com.rh.fund.network.model.orm_database.Branch;

import java.lang.reflect.Field;
import java.util.Observable;
import java.util.Observer;

import unnamed.FragmentNavigator;
import unnamed.RestErrorParser;
import unnamed.PasswordTextWatcher;
import unnamed.FragmentBindingBase;
import unnamed.BackPressable;
import unnamed.AppContextHolder;

public class NewPasswordFragment extends Fragment implements Observer, BackPressable {
    public FragmentBindingBase binding;
    /**
     * These fields are filled by newInstance and read back from the arguments bundle in onCreate.
     */
    public Branch branch;
    public String nationalCode;
    public String username;
    public int verificationCode;

    public static FragmentBindingBase bindingOf(NewPasswordFragment fragment) {
        return fragment.binding;
    }

    public static Context safeContextOf(NewPasswordFragment fragment) {
        return fragment.getSafeContext();
    }

    /**
     * Returns the application context once the fragment is detached, so the error strings in
     * submitNewPassword can still be resolved.
     */
    public final Context getSafeContext() {
        Context context = getContext();
        return context != null ? context : AppContextHolder.getAppContext();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading from the arguments rather than from the setters means the values come back when
        // the system recreates the fragment from its saved arguments.
        branch = (Branch) getArguments().getSerializable("branch");
        nationalCode = getArguments().getString("nationalCode");
        username = getArguments().getString("username");
        verificationCode = getArguments().getInt("verificationCode");
        AccountManager.getInstance().addObserver(this);
        // NetworkManager notifications reach update but have no effect there, since update only
        // handles AccountManager.
        NetworkManager.getInstance().addObserver(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentBindingBase.inflate(inflater, container, false);
        binding.setFragment(this);
        // Set to shown first so that the toggle below flips it to hidden; the field therefore
        // opens masked, with the hide icon.
        binding.setPasswordHidden(false);
        togglePasswordVisibility(null);
        binding.setIndicatorColor(getResources().getColor(R.color.trusteeProfit));
        // The strength indicator starts at 0 before any text is typed, and PasswordTextWatcher is
        // given this fragment.
        binding.setIndicatorValue(0);
        binding.passwordInput.addTextChangedListener(new PasswordTextWatcher(this));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding created in onCreateView; view code that uses binding should not run
        // after this until the view is inflated again.
        binding.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        AccountManager.getInstance().deleteObserver(this);
        NetworkManager.getInstance().deleteObserver(this);
    }

    public void onPause() {
        super.onPause();
    }

    public void onStart() {
        super.onStart();
        if (getActivity() != null) {
            FundApplication.getInstance().trackScreen(getActivity(), NewPasswordFragment.class.getSimpleName());
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        if (o instanceof AccountManager) {
            if (arg instanceof SiteLoginInfo) {
                SiteLoginInfo siteLoginInfo = new SiteLoginInfo();
                siteLoginInfo.setNationalCode(((SiteLoginInfo) arg).getNationalCode());
                siteLoginInfo.setCustomerName(((SiteLoginInfo) arg).getCustomerName());
                // Drops any credential held under the current branch code before the user is sent
                // back to log in.
                if (AccountManager.getInstance().getCredentialMap().get(AccountManager.getInstance().getCurrentBranch().getBranchCode()) != null) {
                    AccountManager.getInstance().getCredentialMap().remove(AccountManager.getInstance().getCurrentBranch().getBranchCode());
                }
                // Navigation comes before the message; navigateToLogin does nothing when the
                // fragment has no activity, and the message is skipped in that case too.
                navigateToLogin();
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).showMessage("  \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u06a9\u0627\u0631\u0628\u0631\u06cc \u0634\u0645\u0627 \u062a\u063a\u06cc\u06cc\u0631 \u06cc\u0627\u0641\u062a ", true);
                }
                Log.v("rest", "SiteLoginInfo is gotten in NewPasswordFragment");
            }
        }
    }

    public void togglePasswordVisibility(View view) {
        // Each call flips the flag and swaps the icon and input type together, so the three stay
        // in step.
        if (binding.getPasswordHidden()) {
            binding.setPasswordHidden(false);
            binding.passwordToggleIcon.setImageResource(R.drawable.ic_show_password_icon);
            binding.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            // Puts the cursor back at the end of the text after the input type changes.
            binding.passwordInput.setSelection(binding.passwordInput.getText().length());
            // The typeface is applied again after each input type change, because Android switches
            // fields with a password variation to a monospace face.
            applyTypefaceToLayout(binding.passwordLayout);

        } else {
            binding.setPasswordHidden(true);
            binding.passwordToggleIcon.setImageResource(R.drawable.ic_hide_password_icon);
            binding.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.passwordInput.setSelection(binding.passwordInput.getText().length());
            applyTypefaceToLayout(binding.passwordLayout);
        }
    }

    public final void navigateToLogin() {
        if (getActivity() != null) {
            FragmentNavigator.getInstance().go("log.in");
        }
    }

    public void submitNewPassword(View view) {
        // The username is checked before the password, and only the first empty field is flagged;
        // nothing is sent until both have text.
        if (binding.usernameInput.getText().toString().equals("")) {
            binding.usernameInput.requestFocus();
            binding.usernameInput.setError(RestErrorParser.toStyledText(getSafeContext().getResources().getString(R.string.error_empty_field)));
        } else if (binding.passwordInput.getText().toString().equals("")) {
            binding.passwordInput.requestFocus();
            binding.passwordInput.setError(RestErrorParser.toStyledText(getSafeContext().getResources().getString(R.string.error_empty_field)));
        } else {
            String passwordText = binding.passwordInput.getText().toString();
            String userNameText = binding.usernameInput.getText().toString();
            SiteUserInfo siteUserInfo = new SiteUserInfo();
            // Branch code, national code and verification code come from the previous step; only
            // the username and password come from this screen.
            siteUserInfo.setDsCode(branch.getBranchCode());
            siteUserInfo.setNationalCode(nationalCode);
            siteUserInfo.setUsername(userNameText);
            siteUserInfo.setPassword(passwordText);
            siteUserInfo.setVerificationCode(verificationCode);
            // Nothing is returned here; update handles a SiteLoginInfo notification from
            // AccountManager.
            AccountManager.getInstance().sendSiteUserInfo(siteUserInfo);
        }
    }

    public void onBackClick(View view) {
        if (getActivity() != null) {
            // Marks the forget-password screen as current before popping back to it.
            FragmentNavigator.getInstance().setCurrentTag("forget.password");
            getActivity().onBackPressed();
        }
    }

    public void setBranch(Branch branch) {
        this.branch = branch;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public static NewPasswordFragment newInstance(Branch branch, String nationalCode, String username, int verificationCode) {
        NewPasswordFragment fragment = new NewPasswordFragment();

        Bundle arguments = new Bundle();

        fragment.setBranch(branch);
        fragment.setNationalCode(nationalCode);
        fragment.setUsername(username);
        fragment.setVerificationCode(verificationCode);
        // Values go to both the fields and the bundle; onCreate overwrites the fields from the
        // bundle, so the bundle is what counts after recreation.
        arguments.putSerializable("branch", branch);
        arguments.putString("nationalCode", nationalCode);
        arguments.putString("username", username);
        arguments.putInt("verificationCode", verificationCode);
        fragment.setArguments(arguments);

        return fragment;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    // Applies the app typeface to the input and, through TextInputLayout internals, to its floating hint.
    public final void applyTypefaceToLayout(TextInputLayout textInputLayout) {
        textInputLayout.getEditText().setTypeface(RestErrorParser.getTypeface(null));
        try {
            // Reads the private fields mCollapsingTextHelper and then mTextPaint by reflection; if
            // either is missing or has another type in the Material library in use, the exception
            // is swallowed and only the edit text keeps the new typeface.
            Field collapsingTextHelperField = textInputLayout.getClass().getDeclaredField("mCollapsingTextHelper");
            collapsingTextHelperField.setAccessible(true);
            Object collapsingTextHelper = collapsingTextHelperField.get(textInputLayout);
            Field textPaintField = collapsingTextHelper.getClass().getDeclaredField("mTextPaint");
            textPaintField.setAccessible(true);
            ((TextPaint) textPaintField.get(collapsingTextHelper)).setTypeface(RestErrorParser.getTypeface(null));
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onBackPressed() {
        // Only records the tag of the forget-password screen; the back press itself is not handled
        // here.
        FragmentNavigator.getInstance().setCurrentTag("forget.password");
    }

    public void setVerificationCode(int verificationCode) {
        this.verificationCode = verificationCode;
    }
}
