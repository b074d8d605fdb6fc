/*
 * A screen for viewing and editing an account's contact details, backed by the customer info held
 * in AccountManager. onCreateView inflates the binding, copies stored values into the fields, and
 * wires a text watcher to each required field. It also sets up the next, login and back buttons.
 * The next button validates every field in turn, writes the values back with saveAccountInfo and
 * navigates to "user.document". When no customer info exists, the user is logged out and the view
 * comes back without listeners.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.rh.fund.FundApplication;
import com.rh.fund.MainActivity;
import com.rh.fund.managers.account.AccountManager;

import java.util.ArrayList;

public class AccountInfoFragment2 extends Fragment implements Refreshable {

    /**
     * Attaches an empty argument bundle, so getArguments() is non-null for fragments built here.
     */
    public static AccountInfoFragment2 newInstance() {
        AccountInfoFragment2 fragment = new AccountInfoFragment2();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Assigned in onCreateView. It is null before that, and every method that reads it needs the
     * view to exist.
     */
    public FragmentContactInfoBinding binding;
    /**
     * Holds only the four required fields that receive text watchers. Email, fax and referredBy
     * are not included.
     */
    public ArrayList<EditText> editTexts = new ArrayList<>();

    public static FragmentContactInfoBinding getBinding(AccountInfoFragment2 fragment) {
        return fragment.binding;
    }

    public final void fillEditTexts() {
        // Clearing first keeps the list at exactly four entries, even though onCreateView fills it
        // twice.
        editTexts.clear();
        editTexts.add(binding.mobileNumber);
        editTexts.add(binding.phone);
        editTexts.add(binding.postalCode);
        editTexts.add(binding.address);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentContactInfoBinding.inflate(inflater, container, false);
        binding.setRefreshable(this);

        fillEditTexts();

        loadAccountInfo();

        // Without customer info the user is logged out, and the inflated view is returned with no
        // click or text listeners attached.
        if (AccountManager.getInstance().customerInfo == null) {
            AccountManager.getInstance().logout("notify.logout.for.invalid.token");
            return binding.getRoot();
        }

        fillEditTexts();

        loadAccountInfo();

        // The mobile number is filled only here. loadAccountInfo does not set it and
        // saveAccountInfo does not write it back.
        binding.mobileNumber.setText(AccountManager.getInstance().customerInfo.getMobileNumber());

        // Legal customers see the legal group with referredBy hidden, and other customers see the
        // reverse.
        if (AccountManager.getInstance().customerInfo.getLegal()) {
            binding.legalGroup.setVisibility(View.VISIBLE);
            binding.referredBy.setVisibility(View.GONE);
        } else {
            binding.legalGroup.setVisibility(View.GONE);
            binding.referredBy.setVisibility(View.VISIBLE);
        }


        for (int i = 0; i < editTexts.size(); i++) {
            // Each watcher gets this fragment, so edits in any of the four fields report back to
            // the same screen.
            editTexts.get(i).addTextChangedListener(new AccountInfoTextWatcher(this));
        }

        binding.nextButton.setOnClickListener(view -> {

            // Checks run in order and stop at the first invalid field. The four required fields
            // use isInvalid and the three optional ones use isOptionalInvalid. Nothing is saved
            // unless all seven pass.
            if (binding.mobileNumber.isInvalid()) {
                return;
            }

            if (binding.phone.isInvalid()) {
                return;
            }

            if (binding.postalCode.isInvalid()) {
                return;
            }

            if (binding.address.isInvalid()) {
                return;
            }

            if (binding.email.isOptionalInvalid()) {
                return;
            }

            if (binding.fax.isOptionalInvalid()) {
                return;
            }

            if (binding.referredBy.isOptionalInvalid()) {
                return;
            }

            // Values are saved before navigating, and navigation happens only while the fragment
            // is attached to an activity.
            saveAccountInfo();
            if (getActivity() != null) {
                FragmentNavigator.getInstance().navigateTo("user.document");
            }
        });

        binding.loginButton.setOnClickListener(view -> FragmentNavigator.getInstance().go("log.in"));

        binding.backButton.setOnClickListener(view -> {
            if (getActivity() != null) {
                // The tag is set before the activity handles the back press.
                FragmentNavigator.getInstance().setCurrentTag("investor.info");
            }
            ((MainActivity) getActivity()).onBackPressed();
        });

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding's hold on the views when the view hierarchy is torn down.
        binding.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onStart() {
        super.onStart();

        if (getActivity() != null) {
            // Screens are tracked under the class's simple name, and only while attached.
            FundApplication.getInstance().trackScreen(getActivity(), AccountInfoFragment2.class.getSimpleName());
        }
    }

    public final void saveAccountInfo() {
        // Needs customerInfo to be non-null. For the optional fields, a null text is stored as an
        // empty string.
        AccountManager.getInstance().customerInfo.setPhone(binding.phone.getText().toString());
        AccountManager.getInstance().customerInfo.setPostalCode(binding.postalCode.getText().toString());
        AccountManager.getInstance().customerInfo.setAddress(binding.address.getText().toString());
        AccountManager.getInstance().customerInfo.setEmail(binding.email.getText() != null ? binding.email.getText().toString() : "");
        AccountManager.getInstance().customerInfo.setFax(binding.fax.getText() != null ? binding.fax.getText().toString() : "");
        AccountManager.getInstance().customerInfo.setReferredBy(binding.referredBy.getText() != null ? binding.referredBy.getText().toString() : "");

    }

    public final void loadAccountInfo() {
        // Does nothing when no customer info is loaded, so the fields keep their current text.
        if (AccountManager.getInstance().customerInfo != null) {
            binding.phone.setText(AccountManager.getInstance().customerInfo.getPhone());
            binding.postalCode.setText(AccountManager.getInstance().customerInfo.getPostalCode());
            binding.address.setText(AccountManager.getInstance().customerInfo.getAddress());
            binding.email.setText(AccountManager.getInstance().customerInfo.getEmail());
            binding.fax.setText(AccountManager.getInstance().customerInfo.getFax());
            binding.referredBy.setText(AccountManager.getInstance().customerInfo.getReferredBy());
        }
    }

    @Override
    public void onBackPressed() {
        // Only updates the navigator tag. Leaving the screen is left to the caller.
        if (getActivity() != null) {
            FragmentNavigator.getInstance().setCurrentTag("investor.info");
        }
    }
}
