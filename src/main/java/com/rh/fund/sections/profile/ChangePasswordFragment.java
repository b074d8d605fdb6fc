/*
 * Lets the user change their password. onCreateView inflates the form, shows the last username,
 * masks both password fields and attaches ChangePasswordTextWatcher to the new-password field.
 * submitPasswordChange checks that neither field is empty and sends a UserPassword through
 * AccountManager, which this fragment observes from onCreate until onDetach. When a
 * ChangePassResponse reports the password changed, update shows a message on the UI thread and
 * triggers a back press 1500 ms later.
 */
package com.rh.fund.sections.profile;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.rh.fund.FundApplication;
import com.rh.fund.MainActivity;
import com.rh.fund.R;
import com.rh.fund.managers.account.AccountManager;
import com.rh.fund.network.model.account.ChangePassResponse;
import com.rh.fund.network.model.account.UserPassword;

import java.lang.reflect.Field;
import java.util.Observable;
import java.util.Observer;

import unnamed.AppContextHolder;
import unnamed.ChangePasswordBinding;
import unnamed.ChangePasswordTextWatcher;
import unnamed.BackPressable;
import unnamed.FragmentNavigator;
import unnamed.RestErrorParser;

public class ChangePasswordFragment extends Fragment implements Observer, BackPressable {
    public ChangePasswordBinding binding;


    public static ChangePasswordFragment newInstance() {
        ChangePasswordFragment fragment = new ChangePasswordFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * A true flag gives the field the visible-password variation and clears the flag; a false flag
     * masks the field and sets the flag. The view argument is not read, so onCreateView passes
     * null.
     */
    public void toggleCurrentPasswordVisibility(View view) {
        if (binding.isCurrentPasswordVisible()) {
            binding.setCurrentPasswordVisible(false);
            binding.currentPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            // Puts the cursor back at the end of the text after the input type changes.
            binding.currentPassword.setSelection(binding.currentPassword.getText().length());

            // Reapplied after each input type change, since a password input type can switch
            // TextView to a monospace face.
            applyTypefaceToLayout(binding.currentLayout);
        } else {
            binding.setCurrentPasswordVisible(true);
            binding.currentPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.currentPassword.setSelection(binding.currentPassword.getText().length());

            applyTypefaceToLayout(binding.currentLayout);
        }
    }

    public void toggleNewPasswordVisibility(View view) {
        if (binding.isNewPasswordVisible()) {
            binding.setNewPasswordVisible(false);
            binding.newPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.newPassword.setSelection(binding.newPassword.getText().length());

            applyTypefaceToLayout(binding.newLayout);
        } else {
            binding.setNewPasswordVisible(true);
            binding.newPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.newPassword.setSelection(binding.newPassword.getText().length());

            applyTypefaceToLayout(binding.newLayout);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any view exists and kept until onDetach, so password results are
        // observed across that whole span.
        AccountManager.getInstance().addObserver(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ChangePasswordBinding.inflate(inflater, container, false);
        binding.setCurrentPasswordVisible(false);
        binding.setNewPasswordVisible(false);
        binding.setBackPressable(this);
        binding.setTintColor(getResources().getColor(R.color.trusteeProfit));
        binding.setIndex(0);
        // Both flags were just set to false, so each toggle takes its else branch. The fields
        // start masked and both flags end true.
        toggleCurrentPasswordVisibility(null);
        toggleNewPasswordVisibility(null);
        binding.userNameText.setText(AccountManager.getInstance().getLastUsername());
        binding.submitButton.applyButtonStyle(false,false,null);
        binding.newPassword.addTextChangedListener(new ChangePasswordTextWatcher(this));

        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        AccountManager.getInstance().deleteObserver(this);
        binding.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() != null) {
            FundApplication.getInstance().trackScreen(getActivity(), ChangePasswordFragment.class.getSimpleName());
        }
    }

    @Override
    public void update(Observable observable, Object arg) {
        if (observable instanceof AccountManager) {
            if (arg instanceof ChangePassResponse) {
                if (((ChangePassResponse) arg).isPasswordChanged()) {
                    if (getActivity() != null) {
                        // The observer callback may run off the main thread. The message and the
                        // Handler are therefore created inside runOnUiThread, tying the Handler to
                        // the main looper.
                        getActivity().runOnUiThread(() -> {
                            ((MainActivity)getActivity()).showMessage(getSafeContext().getResources().getString(R.string.password_changed),true);
                            Handler handler =new Handler();
                            // The activity is checked again after the 1500 ms delay, since the
                            // fragment may have been detached meanwhile.
                            handler.postDelayed(()->{ if (getActivity() != null) getActivity().onBackPressed(); },1500);
                        });
                    }
                }
            }
        }
    }

    public void submitPasswordChange(View view) {
        // Only exact empty strings fail, so whitespace passes. The current password is checked
        // first, and only the first empty field gets focus and an error: if both are empty, only
        // the current field is marked.
        if ("".equals(binding.currentPassword.getText().toString())) {
            binding.currentPassword.requestFocus();
            binding.currentPassword.setError(RestErrorParser.formatMessage(getSafeContext().getResources().getString(R.string.error_empty_field)));
            return;
        }

        if ("".equals(binding.newPassword.getText().toString())) {
            binding.newPassword.requestFocus();
            binding.newPassword.setError(RestErrorParser.formatMessage(getSafeContext().getResources().getString(R.string.error_empty_field)));
            return;
        }

        UserPassword userPassword = new UserPassword();
        userPassword.setOldPass(binding.currentPassword.getText().toString());
        userPassword.setNewPass(binding.newPassword.getText().toString());
        // The outcome is handled in update when AccountManager notifies a ChangePassResponse.
        AccountManager.getInstance().sendUserPassword(userPassword);
    }

    public void onBackClicked(View v) {

        if (getActivity() != null) {
            FragmentNavigator.getInstance().setCurrentTag("user.profile");
            ((MainActivity) getActivity()).onBackPressed();
        }
    }

    public final Context getSafeContext() {
        Context context = getContext();
        if (context != null) {
            return context;
        }
        return AppContextHolder.getAppContext();
    }

    public final void applyTypefaceToLayout(TextInputLayout textInputLayout) {

        // Assumes the layout wraps an EditText. The custom face is set on it directly, then on the
        // hint paint below.
        EditText editText = textInputLayout.getEditText();
        Typeface tf = RestErrorParser.getTypeface(null);
        editText.setTypeface(tf);

        // The floating hint keeps its own paint, reached through private fields
        try {
            // If any field lookup or cast fails, the exception is swallowed. The edit text keeps
            // the new face while the hint keeps its old one.
            Field sField;
            sField = textInputLayout.getClass().getDeclaredField("mCollapsingTextHelper");
            sField.setAccessible(true);
            Object mCollapsingTextHelper = sField.get(textInputLayout);
            sField = mCollapsingTextHelper.getClass().getDeclaredField("mTextPaint");
            sField.setAccessible(true);
            TextPaint mTextPaint = (TextPaint) sField.get(mCollapsingTextHelper);
            mTextPaint.setTypeface(RestErrorParser.getTypeface(null));
        } catch (Exception e) {
        }
    }

    @Override
    public void onBackPressed() {
        // Only a current tag of "change.password" is moved to "user.profile"; any other tag is
        // left as is.
        if (FragmentNavigator.getInstance().getCurrentTag().equals("change.password")) {
           FragmentNavigator.getInstance().setCurrentTag("user.profile");
        }
    }
}
