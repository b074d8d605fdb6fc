/*
 * Callback receiving a selected Branch together with an int isVisit.
 */
package unnamed;

import com.rh.fund.network.model.orm_database.Branch;

public interface BranchSelectionListener {
    void onBranchSelected(Branch branch, int isVisit);

}
