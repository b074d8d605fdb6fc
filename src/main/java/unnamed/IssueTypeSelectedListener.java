/*
 * Spinner selection listener for the edit revoke order screen. It reads the chosen licence by
 * position, resolves the matching issue type id by name through the fragment's static accessors,
 * then asks the fragment to redraw from the customer licences. The id is reset first, so the
 * fragment's state is never left with the previous selection's id.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.rh.fund.managers.AssetManager;
import com.rh.fund.network.model.fund.FundIssueType;
import com.rh.fund.sections.orders.EditRevokeOrderFragment;

/**
 * Selection of a licence (issue type) on the edit revoke screen: keeps the issue type's name and
 * id and shows the details of that licence.
 */
public class IssueTypeSelectedListener implements AdapterView.OnItemSelectedListener {
    public final EditRevokeOrderFragment fragment;

    public IssueTypeSelectedListener(EditRevokeOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the licences list, so the spinner items must follow that list's
        // order.
        EditRevokeOrderFragment.setIssueTypeName(fragment,
                EditRevokeOrderFragment.getLicenses(fragment).get(position).getFundIssueTypeName());
        // Stays 0 when no issue type has the selected name.
        EditRevokeOrderFragment.setIssueTypeId(fragment, 0);
        for (FundIssueType issueType : EditRevokeOrderFragment.getIssueTypes(fragment)) {
            // Matching is by exact name, and the first match wins.
            if (issueType.getFundIssueTypeName().equals(EditRevokeOrderFragment.getIssueTypeName(fragment))) {
                EditRevokeOrderFragment.setIssueTypeId(fragment, issueType.getFundIssueTypeId());
                break;
            }
        }
        // Runs after the id is set, with the licences from the AssetManager singleton.
        fragment.applyLicenseDetails(AssetManager.getInstance().getCustomerLicenses());
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
