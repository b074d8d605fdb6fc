package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.rh.fund.managers.AssetManager;
import com.rh.fund.network.model.fund.FundIssueType;
import com.rh.fund.sections.revoke.CancelOrderFragment;

/**
 * Selection of a licence (issue type) on the revoke screen of a charity fund: keeps the issue type's
 * name and id and shows the units of that licence.
 */
public class IssueTypeSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final CancelOrderFragment fragment;

    public IssueTypeSpinnerListener(CancelOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        CancelOrderFragment.setFundIssueTypeName(fragment,
                CancelOrderFragment.accessLicenses(fragment).get(position).getFundIssueTypeName());
        CancelOrderFragment.setFundIssueTypeId(fragment, 0);
        for (FundIssueType issueType : CancelOrderFragment.accessFundIssueTypes(fragment)) {
            if (issueType.getFundIssueTypeName().equals(CancelOrderFragment.accessFundIssueTypeName(fragment))) {
                CancelOrderFragment.setFundIssueTypeId(fragment, issueType.getFundIssueTypeId());
                break;
            }
        }
        fragment.updateLicenseInfo(AssetManager.getInstance().getCustomerLicenses());
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
