/*
 * Collects a user name, a password and its repetition, and a reagent code for registering a site
 * user, together with a branch, customer info and files handed in through newInstance. Those three
 * objects are kept both in fields and in the argument Bundle, so onCreate can restore them when
 * the fragment is recreated. Clicks and text changes are handled by CreateSiteUserClickListener
 * and HideErrorOnTextChangeWatcher, which reach the views and data through the static accessors.
 * The fragment observes AccountManager from onCreate until onDetach, closing the loading dialog on
 * each result and running SuccessRunnable on the UI thread after a successful register.
 */
package com.rh.fund.sections.login.register_user;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.rh.fund.FundApplication;
import com.rh.fund.MainActivity;
import com.rh.fund.R;
import com.rh.fund.managers.account.AccountManager;
import com.rh.fund.network.model.AuthToken;
import com.rh.fund.network.model.RegisterOutput;
import com.rh.fund.network.model.account.CustomerInfo;
import com.rh.fund.network.model.orm_database.Branch;
import com.rh.fund.network.rest.RestError;
import com.rh.fund.widgets.EditTextCustomFont;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import unnamed.AppContextHolder;
import unnamed.CreateSiteUserClickListener;
import unnamed.HideErrorOnTextChangeWatcher;
import unnamed.SuccessRunnable;
import unnamed.ThemeManager;

public class CreateSiteUserFragment extends Fragment implements Observer {

    private View rootView;
    private EditTextCustomFont repeatedPasswordField;
    private EditTextCustomFont passwordField;
    private EditTextCustomFont reagentCodeField;
    private EditTextCustomFont userNameField;
    private RelativeLayout contentLayout;
    private TextView fillFieldsText;
    private ArrayList<EditText> inputFields = new ArrayList<>();
    private CustomerInfo customerInfo;
    private TextView toolbarTitle;
    private Branch branch;
    private RelativeLayout createSiteLayout;
    private Button registerButton;
    private String authToken;
    /**
     * Files passed in with the customer info, exposed to the click listener through getFiles.
     */
    private Map<String, File> files = new HashMap<>();

    /**
     * The fields are set directly and also stored in the arguments. files must be a Serializable
     * map such as a HashMap, or the cast throws ClassCastException.
     */
    public static CreateSiteUserFragment newInstance(Branch branch, CustomerInfo customerInfo, Map<String, File> files) {
        CreateSiteUserFragment fragment = new CreateSiteUserFragment();
        fragment.branch = branch;
        fragment.customerInfo = customerInfo;
        fragment.files = files;
        Bundle arguments = new Bundle();
        arguments.putSerializable("branch", branch);
        arguments.putSerializable("customerInfo", customerInfo);
        arguments.putSerializable("files", (Serializable) files);
        fragment.setArguments(arguments);
        return fragment;
    }

    // Accessors used by CreateSiteUserClickListener and HideErrorOnTextChangeWatcher.
    public static EditTextCustomFont getUserNameField(CreateSiteUserFragment fragment) {
        return fragment.userNameField;
    }

    public static EditTextCustomFont getPasswordField(CreateSiteUserFragment fragment) {
        return fragment.passwordField;
    }

    public static EditTextCustomFont getRepeatedPasswordField(CreateSiteUserFragment fragment) {
        return fragment.repeatedPasswordField;
    }

    public static EditTextCustomFont getReagentCodeField(CreateSiteUserFragment fragment) {
        return fragment.reagentCodeField;
    }

    public static ArrayList<EditText> getInputFields(CreateSiteUserFragment fragment) {
        return fragment.inputFields;
    }

    public static TextView getFillFieldsText(CreateSiteUserFragment fragment) {
        return fragment.fillFieldsText;
    }

    public static CustomerInfo getCustomerInfo(CreateSiteUserFragment fragment) {
        return fragment.customerInfo;
    }

    public static Map<String, File> getFiles(CreateSiteUserFragment fragment) {
        return fragment.files;
    }

    public static Context contextOf(CreateSiteUserFragment fragment) {
        return fragment.getSafeContext();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the objects back from the arguments, so a fragment recreated from its arguments
        // gets them too.
        branch = (Branch) getArguments().getSerializable("branch");
        customerInfo = (CustomerInfo) getArguments().getSerializable("customerInfo");
        files = (Map<String, File>) getArguments().getSerializable("files");
        // Paired with deleteObserver in onDetach.
        AccountManager.getInstance().addObserver(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_create_site_user, container, false);
        // findViews must run first, because applyStyle, initInputFields and the toolbar title all
        // use the views it finds; branch must be non-null here.
        findViews();
        applyStyle();
        initInputFields();
        toolbarTitle.setText(branch.getBranchName());
        // Only the three fields in inputFields get the watcher; the reagent code field does not.
        for (int i = 0; i < inputFields.size(); ++i) {
            inputFields.get(i).addTextChangedListener(new HideErrorOnTextChangeWatcher(this));
        }

        // Validation and submission live in CreateSiteUserClickListener, which reads the fields
        // through the static accessors.
        registerButton.setOnClickListener(new CreateSiteUserClickListener(this));

        return rootView;
    }

    /**
     * Falls back to the application context when the fragment is detached.
     */
    private Context getSafeContext() {
        Context context = getContext();
        if (context != null)
            return context;
        return AppContextHolder.getAppContext();
    }

    private void initInputFields() {
        inputFields.clear();
        inputFields.add(userNameField);
        inputFields.add(passwordField);
        inputFields.add(repeatedPasswordField);
    }

    private void findViews() {
        registerButton = (Button) rootView.findViewById(R.id.button_registerComplete);
        passwordField = (EditTextCustomFont) rootView.findViewById(R.id.editText_password);
        reagentCodeField = (EditTextCustomFont) rootView.findViewById(R.id.editText_reagentCode);
        repeatedPasswordField = (EditTextCustomFont) rootView.findViewById(R.id.editText_repeatedPassword);
        userNameField = (EditTextCustomFont) rootView.findViewById(R.id.editText_selectUserName);
        contentLayout = (RelativeLayout) rootView.findViewById(R.id.layout_content);
        createSiteLayout = (RelativeLayout) rootView.findViewById(R.id.relativeLayout_create_site);
        fillFieldsText = (TextView) rootView.findViewById(R.id.textView_fillfields);
        toolbarTitle = (TextView) rootView.findViewById(R.id.textView_toolbarTitle);
    }

    private void applyStyle() {
        ThemeManager.getInstance().applyThemeBackground(createSiteLayout, true);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stops the AccountManager updates registered in onCreate.
        AccountManager.getInstance().deleteObserver(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() != null) {
            FundApplication.getInstance().trackScreen(getActivity(), CreateSiteUserFragment.class.getSimpleName());
        }
    }

    @Override
    public void update(Observable observable, Object o) {
        if (observable instanceof AccountManager) {
            if (o instanceof AuthToken) {
                ((MainActivity) getSafeContext()).dismissLoadingDialog();
                authToken = ((AuthToken) o).getAuthToken();
            } else if (o instanceof RestError) {
                ((MainActivity) getSafeContext()).dismissLoadingDialog();
            } else if (o instanceof RegisterOutput) {
                ((MainActivity) getSafeContext()).dismissLoadingDialog();
                if (((RegisterOutput) o).getRegisterResponse() == RegisterOutput.SUCCESSFUL_REGISTER) {
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new SuccessRunnable(this));
                    }
                }
            }
        }
    }
}
