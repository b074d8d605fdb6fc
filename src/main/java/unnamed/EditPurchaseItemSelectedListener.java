/*
 * Spinner listener for the edit-purchase screen. On each selection it takes the issue-type name of
 * the chosen customer license and sets it as the document name. It then resolves that name to an
 * issue-type id by a linear search of the fragment's issue types. The percent row is shown only
 * for the forgive-part-profit type, filled from the fund info, and is hidden for every other type.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.rh.fund.network.model.fund.FundIssueType;
import com.rh.fund.sections.orders.EditPurchaseOrderFragment;

public class EditPurchaseItemSelectedListener implements AdapterView.OnItemSelectedListener {

    public final EditPurchaseOrderFragment fragment;

    public EditPurchaseItemSelectedListener(final EditPurchaseOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(final AdapterView<?> adapterView, final View view, final int i,
                               final long l) {
        // Uses the spinner position i as an index into the customer licenses, so the spinner items
        // must be in the same order as that list.
        EditPurchaseOrderFragment.setDocumentName(fragment,
                EditPurchaseOrderFragment.getCustomerLicenses(fragment).get(i).getFundIssueTypeName());

        // find the issue type with the selected name; 0 when none matches
        for (int j = 0; j < EditPurchaseOrderFragment.getIssueTypes(fragment).size(); j++) {
            // A non-match writes 0 and a later match overwrites it and stops the loop. For
            // example, with names [A, B] and document B, the id goes to 0 and then to B's id. With
            // an empty list the loop never runs, so the previous id stays.
            if (EditPurchaseOrderFragment.getIssueTypes(fragment).get(j).getFundIssueTypeName()
                    .equals(EditPurchaseOrderFragment.getDocumentName(fragment))) {
                EditPurchaseOrderFragment.setSelectedIssueTypeId(fragment,
                        EditPurchaseOrderFragment.getIssueTypes(fragment).get(j).getFundIssueTypeId());
                break;
            } else {
                EditPurchaseOrderFragment.setSelectedIssueTypeId(fragment, 0);
            }
        }
        if (EditPurchaseOrderFragment.getSelectedIssueTypeId(fragment) == FundIssueType.FORGIVE_PART_PROFIT) {
            // When fund info is null, the percent row keeps whatever visibility it already had.
            if (EditPurchaseOrderFragment.getFundInfo(fragment) != null) {
                EditPurchaseOrderFragment.getBinding(fragment).profitPercentText.setText(String
                        .valueOf(EditPurchaseOrderFragment.getFundInfo(fragment).getFundIssuePartPercent()));
                EditPurchaseOrderFragment.getBinding(fragment).layoutProfitPercent.setVisibility(View.VISIBLE);
            }
        } else {
            // For any other id, including the 0 set when no name matched, the percent row is
            // hidden.
            EditPurchaseOrderFragment.getBinding(fragment).layoutProfitPercent.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNothingSelected(final AdapterView<?> adapterView) {
    }

}
