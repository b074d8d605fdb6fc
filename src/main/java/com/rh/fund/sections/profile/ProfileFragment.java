/*
 * Shows the user's profile and lets them switch periodic profit issue on or off with a rate. From
 * onCreate to onDestroy it observes AccountManager, AssetManager and FundManager. onCreateView
 * requests the profile for nationalCode and the MOBF_CUST_SET_IS_PROFIT_ISSUE parameter. update
 * then binds an arriving ProfileInfo, shows the details section when the AppParam value is 1, and
 * on a successful EditProfitIssue shows the message in messages[0]. The checkbox listener and
 * onSaveClick fill profitIssue and submit it through AssetManager, using the current branch's
 * code.
 */
package com.rh.fund.sections.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.rh.fund.FundApplication;
import com.rh.fund.MainActivity;
import com.rh.fund.R;
import com.rh.fund.managers.AssetManager;
import com.rh.fund.managers.FundManager;
import com.rh.fund.managers.account.AccountManager;
import com.rh.fund.network.model.order.AppParam;
import com.rh.fund.network.model.order.EditProfitIssue;
import com.rh.fund.network.model.orm_database.LoginInfo;
import com.rh.fund.network.model.orm_database.ProfileInfo;
import com.rh.fund.network.model.profit.CustomerProfitIssue;
import com.rh.fund.network.model.supportMessages.CustomerBankAccount;
import com.rh.fund.widgets.EditTextCustomFont;

import java.util.Observable;
import java.util.Observer;

import unnamed.AppContextHolder;
import unnamed.BackPressable;
import unnamed.FragmentNavigator;
import unnamed.FragmentProfileBinding;
import unnamed.ProfileTextWatcher;
import unnamed.RestErrorParser;
import unnamed.ThemeManager;

public class ProfileFragment extends Fragment implements Observer, BackPressable {
    /**
     * 1 when a save sends an enabled issue, 0 otherwise; onSaveClick writes it into profitIssue as
     * a string.
     */
    public int isProfitIssue;
    public boolean profitIssueEnabled = false;
    public String nationalCode;
    public boolean userChanged = false;
    /**
     * Read by ProfileTextWatcher through getSaveButtonKey. It is "enable.save.key" when the
     * checkbox is checked, and "disable.save.key" when it is unchecked or a real customer's
     * profile is bound.
     */
    public String saveButtonKey = "";
    /**
     * Holds the message shown when an EditProfitIssue reports success. It is chosen before each
     * submit: the pay message for disabling, the purchase message for enabling.
     */
    public final String[] messages = {""};
    public int profitIssueResponse;
    public CustomerProfitIssue profitIssue;
    /**
     * Set to the profile's rate when a ProfileInfo arrives or a submit succeeds, and to 1 when the
     * checkbox is checked.
     */
    public int profitRate = 0;
    public ProfileInfo profileInfo;
    public FragmentProfileBinding binding;
    public AppParam appParam;
    /**
     * Only a value of exactly 1 shows layoutDetails.
     */
    public double paramValue;

    // Accessors used by ProfileTextWatcher.
    public static String getSaveButtonKey(ProfileFragment fragment) {
        return fragment.saveButtonKey;
    }

    public static FragmentProfileBinding getBinding(ProfileFragment fragment) {
        return fragment.binding;
    }

    public static Context getContextOf(ProfileFragment fragment) {
        return fragment.getSafeContext();
    }

    public static ProfileInfo getProfileInfo(ProfileFragment fragment) {
        return fragment.profileInfo;
    }

    public static int getProfitRate(ProfileFragment fragment) {
        return fragment.profitRate;
    }

    public static int setProfitRate(ProfileFragment fragment, int profitRate) {
        fragment.profitRate = profitRate;
        return profitRate;
    }

    public static ProfileFragment newInstance() {
        ProfileFragment fragment = new ProfileFragment();
        Bundle bundle = new Bundle();
        // The national code is read once, at creation. Without login info it becomes "", which
        // still passes the null check in onCreateView, so a fetch is sent with an empty code. A
        // system-recreated instance reads it again in onCreateView.
        fragment.loadNationalCode();
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * The theme background is applied on every call, but the target hint is shown only while the
     * "target_profile" preference is unset.
     */
    public final void setupTargetProfile() {
        ThemeManager.getInstance().applyThemeBackground(binding.layoutActions,true);
        if (ThemeManager.getInstance().isPreferenceSet("target_profile")) {
            return;
        }


        ThemeManager.getInstance().showTargetHintWithFlag(getActivity(),binding.buttonLogout,getSafeContext().getResources().getString(R.string.target_purchase_profit),"target_profile",true);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Uses getView's window token, so it relies on onCreateView having returned a view.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccountManager.getInstance().addObserver(this);
        AssetManager.getInstance().addObserver(this);
        FundManager.getInstance().addObserver(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentProfileBinding.inflate(inflater, container, false);
        binding.setProfileFragment(this);
        if (null == nationalCode) {
            loadNationalCode();
        }
        if (null != nationalCode) {
            AccountManager.getInstance().forwardFetchRequest(nationalCode, RestErrorParser.DEFAULT_KEY);
        }
        // The AppParam answer is handled in update, which stores its value and calls
        // updateProfitIssueVisibility.
        FundManager.getInstance().loadForBranch("MOBF_CUST_SET_IS_PROFIT_ISSUE");
        // A fresh issue object per view. The checkbox listener and onSaveClick overwrite its rate
        // and flag before every submit.
        profitIssue = new CustomerProfitIssue();
        setupTargetProfile();
        setHasOptionsMenu(true);

        binding.editTextInput.addTextChangedListener(new ProfileTextWatcher(this));

        // setChecked in bindProfileInfo also fires this listener whenever the state changes. So
        // binding a profile whose issue flag is not 1 onto a checked box submits a disabled issue
        // at once.
        binding.checkBoxNotifications.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.labelRow18.setVisibility(View.GONE);

            profitIssueEnabled = isChecked;
            if (profitIssueEnabled) {
                // Checking fills the field with the profile's rate, or "0" before any profile;
                // that setText in turn runs ProfileTextWatcher.
                String text = "0";
                if (profileInfo != null) {
                    text = profileInfo.getProfitRate() + "";
                }
                profitRate = 1;
                saveButtonKey = "enable.save.key";
                binding.editTextInput.setEnabled(true);
                binding.editTextInput.setText(text);
            } else {
                // Unchecking needs no save click: it clears and disables the field. Once a profile
                // is loaded, it also submits rate "0" and flag "0" at once.
                saveButtonKey = "disable.save.key";
                isProfitIssue = 0;
                binding.editTextInput.setText("");
                binding.editTextInput.setEnabled(false);

                isProfitIssue = 0;
                messages[0] = getSafeContext().getResources().getString(R.string.pay_periodic_profit);
                profitIssue.setProfitRate("0");
                profitIssue.setIsProfitIssue("0");
                if (profileInfo != null) {
                    AssetManager.getInstance().submitProfitIssue(AccountManager.getInstance().getCurrentBranch().getBranchCode(), profileInfo.getNationalCode(), profitIssue);
                }
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        AccountManager.getInstance().deleteObserver(this);
        AssetManager.getInstance().deleteObserver(this);
        FundManager.getInstance().deleteObserver(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentNavigator.getInstance().setCurrentTag("user.profile");
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() != null) {
            FundApplication.getInstance().trackScreen( getActivity(), ProfileFragment.class.getSimpleName());
        }
    }

    /**
     * ProfileInfo is handled on the notifying thread, while AssetManager notifications are posted
     * to the UI thread. bindProfileInfo runs only on API 17 and later, yet profitRate and the
     * checkbox's enabled state are set on any version.
     */
    @Override
    public void update(Observable observable, Object arg) {
        if (observable instanceof AccountManager) {
            if (arg instanceof ProfileInfo) {
                profileInfo = (ProfileInfo) arg;

                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    bindProfileInfo(profileInfo);
                }
                profitRate = profileInfo.getProfitRate();
                binding.checkBoxNotifications.setEnabled(true);
            }
        } else if (observable instanceof AssetManager) {
            getActivity().runOnUiThread(() -> {
                if (arg instanceof EditProfitIssue) {
                    profitIssueResponse = ((EditProfitIssue) arg).getEditProfitIssueResp();
                    if (profitIssueResponse == EditProfitIssue.RECEIVED_RESPONSE_SUCCESSFULLY) {
                        // profileInfo already holds the rate set in onSaveClick, so saving "25"
                        // leaves profitRate at 25 on success. After the checkbox-uncheck path,
                        // profitRate gets the profile's earlier rate.
                        profitRate = profileInfo.getProfitRate();
                        ((MainActivity) getActivity()).showMessage(messages[0], true);
                    }
                }
            });
        } else if (observable instanceof FundManager) {
            if (arg instanceof AppParam) {
                appParam = (AppParam) arg;
                paramValue = appParam.getParamValue();
                updateProfitIssueVisibility();
            }
        }
    }


    public final Context getSafeContext() {
        Context context = getContext();
        if (context != null) {
            return context;
        }
        return AppContextHolder.getAppContext();
    }

    public final void updateProfitIssueVisibility() {
            // The save button style is reset on every AppParam. paramValue is a double compared
            // with 1, so 1.0 shows the details and 0 or 2 hides them.
            binding.labelBranch.applyButtonStyle(false,true,ContextCompat.getDrawable(getSafeContext(),R.drawable.ic_save));

        if (paramValue == 1) {
            binding.layoutDetails.setVisibility(View.VISIBLE);
        } else {
            binding.layoutDetails.setVisibility(View.GONE);
        }
    }

    public void loadNationalCode() {
        nationalCode = (AccountManager.getInstance().getLoginInfo() != null) ? AccountManager.getInstance().getLoginInfo().getNationalCode() : "";
    }

    public void onSaveClick(View view) {
        RestErrorParser.hideKeyboard(getActivity());
        binding.labelRow18.setVisibility(View.GONE);

        userChanged = true;
        if (profitIssueEnabled) {
            isProfitIssue = 1;
            messages[0] = getSafeContext().getResources().getString(R.string.purchase_periodic_profit);
            // With profit issue enabled, the text must parse to an int from 1 to 100. "", "0" and
            // "101" are rejected with an error and focus, while "25" passes. Non-numeric text
            // makes Integer.parseInt throw NumberFormatException, and a negative number passes
            // both checks.
            if (binding.editTextInput.getText().toString().equals("")) {
                // Input is empty
                binding.editTextInput.setError(getSafeContext().getResources().getString(R.string.profitrate_error));
                binding.editTextInput.requestFocus();
                return;
            } else if (Integer.parseInt(binding.editTextInput.getText().toString()) == 0 || Integer.parseInt(binding.editTextInput.getText().toString()) > 100) {
                binding.editTextInput.setError(getSafeContext().getResources().getString(R.string.profitrate_error));
                binding.editTextInput.requestFocus();
                return;
            }
            // Without a profile, the issue is left as it was and the submit below is skipped too.
            if (profileInfo != null) {
                profitIssue.setIsProfitIssue(String.valueOf(isProfitIssue));
                String i = binding.editTextInput.getText().toString();
                profitIssue.setProfitRate(i);
            }
        } else {
            isProfitIssue = 0;
            messages[0] = getSafeContext().getResources().getString(R.string.pay_periodic_profit);
            profitIssue.setProfitRate("0");
            profitIssue.setIsProfitIssue("0");
        }
        if (profileInfo != null) {
            // The local profile takes the submitted rate before any answer: "0" when disabled, or
            // the typed value when enabled, so "025" becomes 25.
            profileInfo.setProfitRate(Integer.parseInt(profitIssue.getProfitRate()));
            AssetManager.getInstance().submitProfitIssue(AccountManager.getInstance().getCurrentBranch().getBranchCode(), profileInfo.getNationalCode(), profitIssue);
        }

        binding.editTextInput.clearFocus();
        // The save button style is reset whether or not anything was submitted.
        binding.labelBranch.applyButtonStyle(false,true,getSafeContext().getResources().getDrawable(R.drawable.ic_save));
    }

    public void onShareClick(View view) {
        // Nothing is shared until a profile has arrived; the shared text is the profile's
        // referredBy value.
        if (profileInfo == null) {
            return;
        }
        String subject = getSafeContext().getResources().getString(R.string.profile_share_subject);
        String invitationCode = profileInfo.getReferredBy();

        RestErrorParser.shareText(getSafeContext(), subject, invitationCode);
    }

    /**
     * Fills real customers' personal fields or legal customers' company fields, chosen by
     * getIsLegal. It then fills the contact fields, the first bank account of the login info and
     * the checkbox state. Null strings become "", so each label is cleared rather than keeping
     * earlier text.
     */
    public final void bindProfileInfo(ProfileInfo profileInfo) {
        if (profileInfo == null) return;

        binding.labelRow19.setText(profileInfo.getReferredBy() != null ? profileInfo.getReferredBy() : "");
        binding.labelRow25.setText(AccountManager.getInstance().getLastUsername() != null ? AccountManager.getInstance().getLastUsername() : "");

        // A real customer also gets the rate field, the percent icon and saveButtonKey
        // "disable.save.key". A value matching neither constant fills only the shared fields
        // below.
        if (profileInfo.getIsLegal() == ProfileInfo.REAL_CUSTOMER) {
            binding.labelRow24.setText(ProfileInfo.REAL);
            binding.labelFooter1.setText(String.format("%s %s", profileInfo.getFirstName(), profileInfo.getLastName()));
            EditTextCustomFont editText = binding.getRoot().findViewById(R.id.et_profitRate);
            editText.setText(String.valueOf(profileInfo.getProfitRate()));
            binding.checkBoxNotifications.setChecked(profileInfo.getIsProfitIssue() == 1);
            saveButtonKey = "disable.save.key";
            binding.labelBranch.applyButtonStyle(false,true,getSafeContext().getResources().getDrawable(R.drawable.ic_save));
            binding.editTextInput.setText(String.valueOf(profileInfo.getProfitRate()));
            VectorDrawableCompat percent = VectorDrawableCompat.create(getActivity().getResources(), R.drawable.ic_percent, binding.editTextInput.getContext().getTheme());

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                binding.editTextInput.setCompoundDrawablesRelativeWithIntrinsicBounds(percent, null, null, null);
            }

            binding.labelRow10.setText(profileInfo.getFatherName() != null ? profileInfo.getFatherName() : "");
            binding.labelRow4.setText(profileInfo.getBirthDate() != null ? profileInfo.getBirthDate() : "");
            binding.labelRow5.setText(profileInfo.getBirthPlace() != null ? profileInfo.getBirthPlace() : "");
            binding.labelRow13.setText(profileInfo.getNationalCode() != null ? profileInfo.getNationalCode() : "");
            binding.labelRow6.setText(profileInfo.getBirthCertNumber() != null ? profileInfo.getBirthCertNumber() : "");
        } else if (profileInfo.getIsLegal() == ProfileInfo.LEGAL_CUSTOMER) {
            binding.labelRow24.setText(ProfileInfo.LEGAL);
            binding.labelRow7.setText(profileInfo.getCompanyName() != null ? profileInfo.getCompanyName() : "");
            binding.labelRow14.setText(profileInfo.getNationalId() != null ? profileInfo.getNationalId() : "");
            binding.labelRow20.setText(profileInfo.getRegistrationId() != null ? profileInfo.getRegistrationId() : "");
            binding.labelRow7.setText(profileInfo.getCompanyName() != null ? profileInfo.getCompanyName() : "");
        }

        binding.labelRow11.setText(profileInfo.getMobileNumber() != null ? profileInfo.getMobileNumber() : "");

        binding.labelRow16.setText(profileInfo.getPhone() != null ? profileInfo.getPhone() : "");
        binding.labelRow9.setText(profileInfo.getEmail() != null ? profileInfo.getEmail() : "");
        binding.labelRow2.setSelected(true);
        binding.labelRow2.setText(profileInfo.getAddress() != null ? profileInfo.getAddress() : "");

        binding.labelRow17.setText(profileInfo.getPostalCode() != null ? profileInfo.getPostalCode() : "");

        LoginInfo loginInfo = AccountManager.getInstance().getLoginInfo();
        // Only the first bank account is shown, and only when the login info has at least one.
        if (loginInfo != null && loginInfo.getBankAccounts() != null && loginInfo.getBankAccounts().size() > 0) {
            CustomerBankAccount userBank = (CustomerBankAccount) loginInfo.getBankAccounts().get(0);

            binding.labelRow3.setText(userBank.getBankName());
            binding.labelRow1.setText(userBank.getAccountNumber());
            binding.labelRow21.setText(userBank.getShabaNumber());
        }
        // Reads the field, not the parameter; they are the same object when called from update.
        // Unchecking clears the rate field with null.
        if (this.profileInfo.getIsProfitIssue() == 1) {
            binding.checkBoxNotifications.setChecked(true);
            binding.editTextInput.setEnabled(true);
        } else {
            binding.checkBoxNotifications.setChecked(false);
            binding.editTextInput.setEnabled(false);
            binding.editTextInput.setText(null);
        }
        // Cleared after binding, so only a later onSaveClick marks the profile as changed.
        userChanged = false;
    }

    public void onChangePasswordClick(View v) {
        if (getActivity() != null) {
            // "change.password" is the tag ChangePasswordFragment.onBackPressed checks for.
            FragmentNavigator.getInstance().navigateTo("change.password");
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving the profile points the navigator back at "more".
        FragmentNavigator.getInstance().setCurrentTag("more");
    }
}
