/*
 * Handles the create-user button for a CreateSiteUserFragment. Checks run in order, and the first
 * failing check ends the click: field error states, then empty fields, then matching passwords.
 * Only a click that passes every check shows the loading dialog and copies the username, password
 * and referral code into the fragment's customer info. That info goes to AccountManager together
 * with the fragment's files. All state is read from the fragment through its static accessors.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.rh.fund.MainActivity;
import com.rh.fund.R;
import com.rh.fund.managers.account.AccountManager;
import com.rh.fund.sections.login.register_user.CreateSiteUserFragment;

public class CreateSiteUserClickListener implements View.OnClickListener {
    public final CreateSiteUserFragment fragment;

    public CreateSiteUserClickListener(CreateSiteUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // A field reporting an error ends the click without showing any message. The same holds
        // for the three error checks and the reagent-code validity check.
        if (CreateSiteUserFragment.getUserNameField(fragment).hasError()) return;
        if (CreateSiteUserFragment.getPasswordField(fragment).hasError()) return;
        if (CreateSiteUserFragment.getRepeatedPasswordField(fragment).hasError()) return;
        if (CreateSiteUserFragment.getReagentCodeField(fragment).isInvalid()) return;
        // The input list is fetched again from the fragment on each iteration. The first field
        // found with empty text shows the fill-fields notice and stops.
        for (int i = 0; i < CreateSiteUserFragment.getInputFields(fragment).size(); i++)
            if (((EditText) CreateSiteUserFragment.getInputFields(fragment).get(i)).getText().toString().equals("")) {
                CreateSiteUserFragment.getFillFieldsText(fragment).setVisibility(View.VISIBLE);
                return;
            }
        // This comparison only runs once every field is non-empty. On a mismatch, the same notice
        // view gets the check_password string before it is shown.
        if (!CreateSiteUserFragment.getPasswordField(fragment).getText().toString().equals(CreateSiteUserFragment.getRepeatedPasswordField(fragment).getText().toString())) {
            CreateSiteUserFragment.getFillFieldsText(fragment).setText(fragment.getActivity().getResources().getString(R.string.check_password));
            CreateSiteUserFragment.getFillFieldsText(fragment).setVisibility(View.VISIBLE);
            return;
        }
        ((MainActivity) CreateSiteUserFragment.contextOf(fragment)).showLoadingDialog(true);
        CreateSiteUserFragment.getCustomerInfo(fragment).setUsername(CreateSiteUserFragment.getUserNameField(fragment).getText().toString());
        CreateSiteUserFragment.getCustomerInfo(fragment).setPassword(CreateSiteUserFragment.getPasswordField(fragment).getText().toString());
        CreateSiteUserFragment.getCustomerInfo(fragment).setReferredBy(CreateSiteUserFragment.getReagentCodeField(fragment).getText().toString());
        AccountManager.getInstance().sendCustomerInfo(CreateSiteUserFragment.getCustomerInfo(fragment), CreateSiteUserFragment.getFiles(fragment));
    }
}
