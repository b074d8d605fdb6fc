/*
 * Turns a click into a filter request: it reads six current values from the fragment's form data,
 * wraps each in a FilterItem, and registers them in the fragment's acceptable filters. It then
 * applies those filters. The fragment's state is reached only through static accessors on
 * AccountTurnOverFragment, so each getFormData or getAcceptableFilters call reads it afresh.
 */
package unnamed;

import android.view.View;

import com.rh.fund.network.model.account_turnover.AccountTurnoverDetails;
import com.rh.fund.network.model.filters.FilterItem;
import com.rh.fund.sections.account_turnover.AccountTurnOverFragment;

public class AccountTurnOverFilterListener implements View.OnClickListener {

    public final AccountTurnOverFragment fragment;

    public AccountTurnOverFilterListener(AccountTurnOverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Each value is looked up by the same key the FilterItem is named after and cast to
        // String, so a non-String entry would throw ClassCastException. Only the two DATE items
        // get true as the last argument.
        FilterItem startDate = new FilterItem("startDate", "DATE", (String) AccountTurnOverFragment.getFormData(fragment).get("startDate"), 1, true);
        FilterItem endDate = new FilterItem("endDate", "DATE", (String) AccountTurnOverFragment.getFormData(fragment).get("endDate"), 2, true);
        FilterItem orderBy = new FilterItem("sort", "SPINNER", (String) AccountTurnOverFragment.getFormData(fragment).get("sort"), 0, false);
        FilterItem fromRemain = new FilterItem("remainFrom", "NUMBER", (String) AccountTurnOverFragment.getFormData(fragment).get("remainFrom"), 4, false);
        FilterItem toRemain = new FilterItem("remainTo", "NUMBER", (String) AccountTurnOverFragment.getFormData(fragment).get("remainTo"), 5, false);
        FilterItem status = new FilterItem("statusId", "SPINNER", (String) AccountTurnOverFragment.getFormData(fragment).get("statusId"), 6, false);
        // Only the two SPINNER items get a value list and a title; the order and status lists come
        // from AccountTurnoverDetails.
        orderBy.setLov(AccountTurnoverDetails.getListOrderMap());
        orderBy.setHasTitle(true);
        status.setLov(AccountTurnoverDetails.getStatusIdMap());
        status.setHasTitle(true);

        // Items are registered under the keys they were read from, and all six are added before
        // applyFilters below, which receives this same acceptable-filters object.
        AccountTurnOverFragment.getAcceptableFilters(fragment).addSearchField("startDate", startDate);
        AccountTurnOverFragment.getAcceptableFilters(fragment).addSearchField("endDate", endDate);
        AccountTurnOverFragment.getAcceptableFilters(fragment).addSearchField("sort", orderBy);
        AccountTurnOverFragment.getAcceptableFilters(fragment).addSearchField("remainFrom", fromRemain);
        AccountTurnOverFragment.getAcceptableFilters(fragment).addSearchField("remainTo", toRemain);
        AccountTurnOverFragment.getAcceptableFilters(fragment).addSearchField("statusId", status);

        AccountTurnOverFragment.applyFilters(fragment, AccountTurnOverFragment.getAcceptableFilters(fragment));
    }
}
