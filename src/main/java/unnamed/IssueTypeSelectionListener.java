/*
 * Reacts to a choice in the fund issue-type list by storing the chosen type's id on the
 * purchase-order fragment; for the forgive-part-profit type it shows the part-profit section
 * filled with the fund's part percent, and for any other type it hides that section.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.rh.fund.network.model.fund.FundIssueType;
import com.rh.fund.sections.purchase.PurchaseOrderFragment;

public class IssueTypeSelectionListener implements AdapterView.OnItemSelectedListener {

    public final PurchaseOrderFragment fragment;

    public IssueTypeSelectionListener(PurchaseOrderFragment purchaseOrderFragment) {
        fragment = purchaseOrderFragment;
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // position indexes the fragment's issue-type list, so the adapter must list the types in
        // that same order.
        PurchaseOrderFragment.setFundIssueTypeId(fragment, PurchaseOrderFragment.getIssueTypes(fragment).get(position).getFundIssueTypeId());
        if (PurchaseOrderFragment.getFundIssueTypeId(fragment) == FundIssueType.FORGIVE_PART_PROFIT) {
            PurchaseOrderFragment.getBinding(fragment).layoutPartProfit.setVisibility(View.VISIBLE);
            PurchaseOrderFragment.getBinding(fragment).issuePartPercentText.setText(String.valueOf(PurchaseOrderFragment.getFundInfo(fragment).getFundIssuePartPercent()));
        } else {
            PurchaseOrderFragment.getBinding(fragment).layoutPartProfit.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

}
