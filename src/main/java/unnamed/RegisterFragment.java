/*
 * Shows and edits the registration profile held in AccountManager's shared customerInfo, with one
 * field set for legal persons (companies) and one for natural persons, split again into Iranian
 * (isIranian 1) and foreign (0) customers. onCreateView inflates the binding, copies customerInfo
 * into the inputs, builds the required-field list and the serial spinner, then wires date pickers,
 * the profit checkbox and navigation. The next button runs validateForm, which stops at the first
 * failing field and returns true on error. Only then does saveFormToAccount write the inputs back.
 * The birth certificate id is kept as one space-separated string that saving builds and loading
 * splits.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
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
import com.rh.fund.managers.account.AccountManager;
import com.rh.fund.network.model.account.CustomerInfo;

import java.util.ArrayList;

public class RegisterFragment extends Fragment implements BackPressable {

    /**
     * Inflated in onCreateView and released in onDestroyView; every method that reads or writes
     * inputs goes through it.
     */
    public FormBindingBase binding;
    /**
     * Shared by all four date buttons; each click replaces it with a new picker.
     */
    public DatePicker datePicker;
    /**
     * Filled by fillRequiredFields; each entry gets its own RequiredFieldWatcher in onCreateView.
     */
    public ArrayList<EditText> requiredFields = new ArrayList<>();
    /**
     * Mirrors the profit checkbox but is updated only by its change listener, so it stays false
     * until the user toggles the box.
     */
    public boolean profitEnabled = false;

    public ItemSpinnerAdapter serialAdapter;

    /* serial spinner (only for iranian) */
    public String[] serialChars;
    /**
     * Spinner position found from the stored birth certificate id. 0 is both the fallback and the
     * position validateForm treats as "no serial chosen".
     */
    public int selectedSerialIndex = 0;

    /* birth certificate serial char (only for iranian) */
    public String birthCertSerial;



    /**
     * Static accessors let code holding a fragment reference reach its binding, serial list and
     * context.
     */
    public static FormBindingBase getBinding(RegisterFragment fragment) {
        return fragment.binding;
    }

    public static String[] getSerialChars(RegisterFragment fragment) {
        return fragment.serialChars;
    }

    public static Context getFragmentContext(RegisterFragment fragment) {
        return fragment.getSafeContext();
    }

    /**
     * Returns the serial it stores so a caller can use it in the same expression;
     * saveFormToAccount reads the field when building the birth certificate id.
     */
    public static String setBirthCertSerial(RegisterFragment fragment, String serial) {
        fragment.birthCertSerial = serial;
        return serial;
    }

    /**
     * Attaches an empty argument bundle; all form data comes from AccountManager, not from
     * arguments.
     */
    public static RegisterFragment newInstance() {
        Bundle args = new Bundle();
        RegisterFragment fragment = new RegisterFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FormBindingBase.inflate(inflater, container, false);
        binding.setFragment(this);

        binding.setCustomerInfo(AccountManager.getInstance().customerInfo);

        // Copies stored values into the inputs and may already build the serial spinner through
        // fillBirthCertFields.
        loadFormFromAccount();

        // Must run before the watcher loop below, which attaches to whatever this list holds at
        // that moment.
        fillRequiredFields();


        // Recomputes the serial position and rebuilds the spinner, so the spinner ends at this
        // index even if loading set it up earlier.
        selectedSerialIndex = findSerialIndex(AccountManager.getInstance().customerInfo);
        setupSerialSpinner(selectedSerialIndex);


        binding.loginLink.setOnClickListener(v -> {
            FragmentNavigator.getInstance().go("log.in");
        });

        // Each date button opens a fresh picker and writes the chosen date, converted through
        // PersianDate2, into its own input; writing is skipped when that input is null.
        binding.dateButton.setOnClickListener(v -> {
            datePicker = DatePicker.newInstance();
            datePicker.setOnDateSelectedListener(date -> {
                PersianDate2 mjd = new PersianDate2(getSafeContext(), date.getYear(), date.getMonth(), date.getDay());
                EditText etDate = binding.dateInput;
                if (etDate != null)
                    etDate.setText(mjd.toString());
            });
            datePicker.show();
        });


        // Same pattern as the birth date button, writing into the issue date input.
        binding.issueDateButton.setOnClickListener(v -> {
            datePicker = DatePicker.newInstance();
            datePicker.setOnDateSelectedListener(date -> {
                PersianDate2 mjd = new PersianDate2(getSafeContext(), date.getYear(), date.getMonth(), date.getDay());
                EditText etIssueDate = binding.issueDateInput;
                if (etIssueDate != null)
                    etIssueDate.setText(mjd.toString());
            });
            datePicker.show();
        });



        // Same pattern again, writing into the company registration date input.
        binding.registrationDateButton.setOnClickListener(v -> {
            datePicker = DatePicker.newInstance();
            datePicker.setOnDateSelectedListener(date -> {
                PersianDate2 mjd = new PersianDate2(getSafeContext(), date.getYear(), date.getMonth(), date.getDay());
                EditText etRegisterDate = binding.registrationDateInput;
                if (etRegisterDate != null)
                    etRegisterDate.setText(mjd.toString());
            });
            datePicker.show();
        });




        // Sets the initial enabled state and 50% alpha of the rate input from the checkbox state
        // that loadFormFromAccount restored; the listener below covers only later changes.
        if(binding.profitIssueCheckBox.isChecked()){
            binding.profitRateInput.setAlpha(1f);
            binding.profitRateInput.setEnabled(true);
        }else{
            binding.profitRateInput.setEnabled(false);
            binding.profitRateInput.setAlpha(0.5f);
        }

        binding.birthDateButton.setOnClickListener(v -> {
            datePicker = DatePicker.newInstance();
            datePicker.setOnDateSelectedListener(date -> {
                PersianDate2 mjd = new PersianDate2(getSafeContext(), date.getYear(), date.getMonth(), date.getDay());
                EditText etBirthDate = binding.birthDateInput;
                if (etBirthDate != null)
                    etBirthDate.setText(mjd.toString());
            });
            datePicker.show();
        });

        // Registered after loadFormFromAccount, so restoring the saved checkbox state does not
        // fire it and overwrite the saved rate. Each toggle hides the profit error, clears the
        // input error and resets the rate to "0", so turning profit on makes the user type a
        // nonzero rate before validateForm passes.
        binding.profitIssueCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.profitErrorView.setVisibility(View.GONE);
            binding.profitRateInput.setError(null);
            profitEnabled = isChecked;
            if(profitEnabled){
                binding.profitRateInput.setAlpha(1f);
                binding.profitRateInput.setEnabled(true);
            }else{
                binding.profitRateInput.setEnabled(false);
                binding.profitRateInput.setAlpha(0.5f);
            }
            binding.profitRateInput.setText("0");
        });

        // One new watcher per required field; since the fields belong to the current binding, a
        // recreated view gets fresh watchers.
        for(int i = 0; i < requiredFields.size(); i++) {
            requiredFields.get(i).addTextChangedListener(new RequiredFieldWatcher(this));
        }

        binding.backButton.setOnClickListener(v -> {
            if(getActivity() != null) {
                // Saves before going back so the typed values stay in customerInfo and are
                // reloaded when the view is created again.
                saveFormToAccount();
                FragmentNavigator.getInstance().setCurrentTag("user.register");
                ((MainActivity) getActivity()).onBackPressed();
            }
        });

        binding.nextButton.setOnClickListener(v -> {
            // validateForm returns true on error, so navigation happens only when every check
            // passes; the failing field has already shown its message.
            if (validateForm()) {
                return;
            }
            saveFormToAccount();
            if(getActivity() != null)
                FragmentNavigator.getInstance().navigateTo("contact.info");
        });

        // The registration date input gets its own watcher in addition to any required-field
        // watcher it has.
        binding.registrationDateInput.addTextChangedListener(new RegistrationDateWatcher(this));

        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the binding must not be used until onCreateView inflates a new one.
        binding.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Screen tracking needs an activity, so it is skipped while detached.
        if(getActivity()!= null)
            FundApplication.getInstance().trackScreen(getActivity(), RegisterFragment.class.getSimpleName());
    }

    @Override
    public void onBackPressed() {
        // Sets the navigator's current tag to this screen when the back press is routed here.
        FragmentNavigator.getInstance().setCurrentTag("user.register");
    }

    /* collect the fields that get the required-field watcher */
    public final void fillRequiredFields() {
        // Clearing keeps the list from growing each time the view is recreated and this runs
        // again.
        this.requiredFields.clear();

        // A missing customerInfo takes the natural-person branch, like a non-legal customer. Both
        // the national and the foreign code inputs are watched there, whatever the nationality.
        if(AccountManager.getInstance().customerInfo == null || !AccountManager.getInstance().customerInfo.getLegal()){

            /* first name */
            this.requiredFields.add(binding.firstNameInput);
            /* last name */
            this.requiredFields.add(binding.lastNameInput);
            /* national code */
            this.requiredFields.add(binding.nationalCodeInput);
            /* foreign code */
            this.requiredFields.add(binding.foreignCodeInput);
            /* father name */
            this.requiredFields.add(binding.fatherNameInput);
            /* birth date */
            this.requiredFields.add(binding.birthDateInput);
            /* birth certificate number */
            this.requiredFields.add(binding.birthCertNumberInput);
            /* birth certificate id, second part */
            this.requiredFields.add(binding.birthCertIdSecondInput);
            /* birth certificate id, first part */
            this.requiredFields.add(binding.birthCertIdFirstInput);
            /* birth certificate issue city */
            this.requiredFields.add(binding.issuingCityInput);


        }else{

            /* company name */
            this.requiredFields.add(binding.companyNameInput);
            /* company national id */
            this.requiredFields.add(binding.nationalIdInput);
            /* company registration number */
            this.requiredFields.add(binding.registrationNumberInput);
            /* company registration city */
            this.requiredFields.add(binding.registrationCityInput);
            /* company registration date */
            this.requiredFields.add(binding.registrationDateInput);
        }
    }


    /* returns true if the form has an error */
    public final boolean validateForm(){

        // Checks stop at the first failure and return true, so their order decides which field
        // reports. Iranian customers have isIranian 1 and foreigners 0; any other value skips
        // straight to the profit checks.
        if(AccountManager.getInstance().customerInfo.getIsIranian() == 1) {
            if(AccountManager.getInstance().customerInfo.getLegal()){
                                /*----------------- legal person -----------------*/

                                /* company name */
                if(binding.companyNameInput.hasError()) {
                    return true;
                }

                                /* company national id */
                if(binding.nationalIdInput.hasError()) {
                    return true;
                }

                                /* company registration number */
                if(binding.registrationNumberInput.hasError()) {
                   return true;
                }

                                /* company registration city */
                if(binding.registrationCityInput.hasError()) {
                    return true;
                }

                                /* company registration date */
                     if( binding.registrationDateInput.hasError()){
                         return true;
                     }

            }else{

                                /*----------------- natural person -----------------*/

                                /* first name */
                if(binding.firstNameInput.hasError()) {
                    return true;
                }

                                /* last name */
                if(binding.lastNameInput.hasError()) {
                   return true;
                }

                                /* father name */
                if(binding.fatherNameInput.hasError()) {
                   return true;
                }

                                /*birth date  */
                if(binding.birthDateInput.hasError()) {
                   return true;
                }

                                /* national code */
                if(binding.nationalCodeInput.hasError()) {
                   return true;
                }

                                /* birth certificate number */
                if(binding.birthCertNumberInput.hasError()) {
                   return true;
                }

                                /* birth certificate issue city */
                if(binding.issuingCityInput.hasError()) {
                   return true;
                }

                                /* birth certificate id, first part */
                if(binding.birthCertIdFirstInput.hasError()){
                   return true;
                }

                                /* birth certificate id, second part */
                if(binding.birthCertIdSecondInput.hasError()) {
                   return true;
                }

                                /* birth certificate serial char (spinner item) */
                if(binding.serialSpinner.getSelectedItem() == null || binding.serialSpinner.getSelectedItemPosition() == 0) {
                    binding.serialErrorText.setText(R.string.enter_serial_message);
                    binding.serialErrorText.setVisibility(View.VISIBLE);
                    binding.serialSpinner.getBackground().setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
                   return true;
                }

                                /* national code */
                if(!RestErrorParser.isValidNationalCode(binding.nationalCodeInput.getText().toString().replace("-", ""))) {
                    binding.nationalCodeInput.requestFocus();
                    binding.nationalCodeInput.setError(RestErrorParser.formatError(getString(R.string.national_code_not_valid)));
                    return true;
                }
            }
        }else if(AccountManager.getInstance().customerInfo.getIsIranian() == 0){

                        /*----------------- foreigner natural person -----------------*/

                        /* first name */
            if(binding.firstNameInput.hasError()) {
                return true;
            }


                        /* last name */
            if(binding.lastNameInput.hasError()) {
                return true;
            }


                        /* father name */
            if(binding.fatherNameInput.hasError()) {
                return true;
            }


                        /*birth date  */
            if(binding.birthDateInput.hasError()) {
                return true;
            }

                        /* foreign code */
            if(binding.foreignCodeInput.hasError()) {
                return true;
            }else{
                // An empty foreign code is rejected here even when the input itself reports no
                // error.
                if(binding.foreignCodeInput.getText().toString().equals("")){
                    binding.foreignCodeInput.requestFocus();
                    binding.foreignCodeInput.setError(RestErrorParser.formatError(getString(R.string.foreign_code_not_valid)));
                    return true;
                }
            }
            // Foreign customers continue to the profit checks below.

        }

        // With profit off, customerInfo's profit flag and rate are zeroed during validation
        // itself, before saveFormToAccount runs.
        if(!binding.profitIssueCheckBox.isChecked()){
            AccountManager.getInstance().customerInfo.setIsProfitIssue(0);
            AccountManager.getInstance().customerInfo.setProfitRate(0);
        }else{

            // An empty rate and a rate of 0 get the same fixed message; a rate that parses to a
            // nonzero value goes on to the input's own hasError check below.
            if(binding.profitRateInput.getText().toString().equals("")){
                binding.profitRateInput.requestFocus();
                binding.profitRateInput.setError("لطفا مقداری بین 1 تا 100 وارد نمایید.");
                return true;
            }

            if(binding.profitIssueCheckBox.isChecked() && Integer.parseInt(binding.profitRateInput.getText().toString()) == 0){
                binding.profitRateInput.requestFocus();
                binding.profitRateInput.setError("لطفا مقداری بین 1 تا 100 وارد نمایید.");
                return true;
            }

        }

        if(binding.profitIssueCheckBox.isChecked()){
            if(binding.profitRateInput.hasError()){
                return true;
            }
        }
        return false;
    }

    /**
     * Falls back to the application-wide context from AppContextHolder when the fragment is
     * detached, for callers such as the date listeners and fillBirthCertFields.
     */
    public final Context getSafeContext() {
        Context ctx = getContext();
        if (ctx == null) {
            ctx = AppContextHolder.getContext();
        }
        return ctx;
    }

    /**
     * Copies only the fields of the current person type into the shared customerInfo; fields of
     * the other type keep whatever they held.
     */
    public final void saveFormToAccount(){

        if(AccountManager.getInstance().customerInfo.getLegal()){
                /* company name */
            AccountManager.getInstance().customerInfo.setCompanyName(binding.companyNameInput.getText().toString());
                /* company national id */
            AccountManager.getInstance().customerInfo.setNationalId(binding.nationalIdInput.getText().toString());
                /* company registration date */
            AccountManager.getInstance().customerInfo.setRegistrationDate(binding.registrationDateInput.getText().toString());
                /* company registration city */
            AccountManager.getInstance().customerInfo.setRegistrationCity(binding.registrationCityInput.getText().toString());
                /* company registration number */
            AccountManager.getInstance().customerInfo.setRegistrationNumber(binding.registrationNumberInput.getText().toString());
        }else{
                /* father name */
            AccountManager.getInstance().customerInfo.setFatherName(binding.fatherNameInput.getText().toString());
                /*birth date  */
            AccountManager.getInstance().customerInfo.setBirthDate(binding.birthDateInput.getText().toString());
                /* first name */
            AccountManager.getInstance().customerInfo.setFirstName(binding.firstNameInput.getText().toString());
                /* last name */
            AccountManager.getInstance().customerInfo.setLastName(binding.lastNameInput.getText().toString());

            // Parts are joined with single spaces, the format findSerialIndex and
            // fillBirthCertFields split on: parts "12" and "345678" with serial s give "12 345678
            // s".
            if(AccountManager.getInstance().customerInfo.getIsIranian() == 1){
                /* birth certificate number */

                AccountManager.getInstance().customerInfo.setBirthCertNumber(binding.birthCertNumberInput.getText().toString());
                /* birth certificate id */
                String birthCertId = binding.birthCertIdFirstInput.getText().toString() + " " + binding.birthCertIdSecondInput.getText().toString() + " " + birthCertSerial;
                AccountManager.getInstance().customerInfo.setBirthCertId(birthCertId);
                /* birth certificate issue city */
                AccountManager.getInstance().customerInfo.setIssuingCity(binding.issuingCityInput.getText().toString());
                /* national code */
                AccountManager.getInstance().customerInfo.setNationalCode(binding.nationalCodeInput.getText().toString());

            }else if(AccountManager.getInstance().customerInfo.getIsIranian() == 0){
                /* foreign code */
                AccountManager.getInstance().customerInfo.setForeignCode(binding.foreignCodeInput.getText().toString().trim());
            }
        }

        // Profit values are saved for every person type; an empty rate is saved as 0.
        AccountManager.getInstance().customerInfo.setIsProfitIssue(binding.profitIssueCheckBox.isChecked() ? 1 : 0);
        AccountManager.getInstance().customerInfo.setProfitRate(!binding.profitRateInput.getText().toString().equals("") ? Integer.valueOf(binding.profitRateInput.getText().toString()) : 0);
    }

    public final void loadFormFromAccount(){

        // With no customerInfo the inputs keep their layout defaults and the legal/natural layout
        // visibility is left unchanged.
        if(AccountManager.getInstance().customerInfo == null){
            return;
        }

        // Natural-person and profit fields are set before the type check; the legal branch below
        // then fills its own company fields.
        binding.firstNameInput.setText(AccountManager.getInstance().customerInfo.getFirstName());
        binding.lastNameInput.setText(AccountManager.getInstance().customerInfo.getLastName());
        binding.nationalCodeInput.setText(AccountManager.getInstance().customerInfo.getNationalCode());
        binding.foreignCodeInput.setText(AccountManager.getInstance().customerInfo.getForeignCode());
        binding.birthDateInput.setText(AccountManager.getInstance().customerInfo.getBirthDate());
        binding.birthCertNumberInput.setText(AccountManager.getInstance().customerInfo.getBirthCertNumber());
        binding.issuingCityInput.setText(AccountManager.getInstance().customerInfo.getIssuingCity());
        // The rate is shown as text, so a stored 0 appears as "0".
        binding.profitRateInput.setText(AccountManager.getInstance().customerInfo.getProfitRate()+"");
        binding.profitIssueCheckBox.setChecked(AccountManager.getInstance().customerInfo.getIsProfitIssue() != 0);
        // Splits the stored id into the two certificate inputs and, for a known serial, the
        // spinner.
        fillBirthCertFields(AccountManager.getInstance().customerInfo.getBirthCertId());


        if(AccountManager.getInstance().customerInfo != null) {
            if (AccountManager.getInstance().customerInfo.getLegal()) {

                binding.legalLayout.setVisibility(View.VISIBLE);
                binding.naturalLayout.setVisibility(View.GONE);

                /* registration number */
                binding.registrationNumberInput.setText(AccountManager.getInstance().customerInfo.getRegistrationNumber());
                /* company name */
                binding.companyNameInput.setText(AccountManager.getInstance().customerInfo.getCompanyName());
                /* national id */
                binding.nationalIdInput.setText(AccountManager.getInstance().customerInfo.getNationalId());
                /* registration city */
                binding.registrationCityInput.setText(AccountManager.getInstance().customerInfo.getRegistrationCity());
                /* registration date */
                binding.registrationDateInput.setText(AccountManager.getInstance().customerInfo.getRegistrationDate());

            } else {
                binding.legalLayout.setVisibility(View.GONE);
                binding.naturalLayout.setVisibility(View.VISIBLE);
                /* father name */
                binding.fatherNameInput.setText(AccountManager.getInstance().customerInfo.getFatherName());
                /* foreign code (if foreigner) or national code (if iranian) */
                if (AccountManager.getInstance().customerInfo.getIsIranian() == 1) {
                    // Only Iranian customers see the national code layout; foreigners have it
                    // hidden.
                    binding.nationalCodeLayout.setVisibility(View.VISIBLE);
                    binding.nationalCodeInput.setText(AccountManager.getInstance().customerInfo.getNationalCode());
                } else if (AccountManager.getInstance().customerInfo.getIsIranian() == 0) {
                    binding.foreignCodeInput.setText(AccountManager.getInstance().customerInfo.getForeignCode());
                    binding.nationalCodeLayout.setVisibility(View.GONE);
                }
            }
        }
    }


    /*----------------- serial spinner (only for iranian) -----------------*/

    /* gets index of serial from the birth certificate id */
    public final int findSerialIndex(CustomerInfo customerInfo) {

        // Returns 0, the "not chosen" position, when nothing is stored; serialChars then stays
        // unloaded until setupSerialSpinner loads it.
        if(customerInfo == null || customerInfo.getBirthCertId() == null){
            return 0;
        }

        serialChars = getResources().getStringArray(R.array.serial_char_certificate);
        String serial = "";
        // The serial is the third space-separated part; with "12 345678 s" and s at position 3 of
        // the array, the loop returns 3. An id with fewer than three parts keeps serial empty.
        if (customerInfo.getBirthCertId() != null && customerInfo.getBirthCertId().split(" ").length >= 3) {
            serial = customerInfo.getBirthCertId().split(" ")[2];
        }

        for (int i = 0; i < serialChars.length; i++) {
            if (serial.equals(serialChars[i])) {
                return i;
            }
        }
        // A serial not found in the array also gives position 0.
        return 0;
    }

    /* fill all birth certificate id fields */
    public final void fillBirthCertFields(String str) {

        if (str == null)
            return;

        // Uses getSafeContext so the resources resolve even while detached.
        Context ctx = getSafeContext();

        String[] serials = ctx.getResources().getStringArray(R.array.serial_char_certificate);

        // Parts fill the inputs in order. A short id fills only the parts it has, and an unknown
        // serial leaves the spinner as it was.
        String[] inputs = str.split(" ");
        if (inputs.length > 0)
            binding.birthCertIdFirstInput.setText(inputs[0]);
        if (inputs.length > 1)
            binding.birthCertIdSecondInput.setText(inputs[1]);
        if (inputs.length > 2) {
            for (int i = 0; i < serials.length; i++) {
                if (inputs[2].equals(serials[i])) {
                    // Stops at the first match; the spinner is built here only when a known serial
                    // is found.
                    setupSerialSpinner(i);
                    break;
                }
            }
        }

    }

    public final void setupSerialSpinner(int serialIndex) {

        RestErrorParser.prepareActivity(getActivity());

        /* update */
        serialChars = getResources().getStringArray(R.array.serial_char_certificate);

        // Nothing is bound while the fragment is not added to an activity.
        if (serialChars == null || !isAdded()) {
            return;
        }

        serialAdapter = new ItemSpinnerAdapter(java.util.Arrays.asList(serialChars), getActivity());
        // Spinner gained setPopupBackgroundResource in API 16, hence the version check.
        if (Build.VERSION.SDK_INT >= 16)
            binding.serialSpinner.setPopupBackgroundResource(ThemeColors.getInstance().getBackgroundColorResId(false));
        binding.serialSpinner.setAdapter(serialAdapter);
        // serialIndex must lie within serialChars; callers pass an index found in the same array,
        // or 0.
        binding.serialSpinner.setSelection(serialIndex);
        binding.serialSpinner.setOnItemSelectedListener(new SpinnerItemListener(this));

    }

}
