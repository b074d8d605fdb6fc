/*
 * Carries a list of investment manager names to FundMemberFragment; both references are captured
 * at construction so the task can be posted and run later.
 */
package unnamed;

import com.rh.fund.network.model.fund.InvestmentManagerNameList;
import com.rh.fund.sections.fund_members.FundMemberFragment;

/**
 * Shows the investment managers' names on FundMemberFragment, posted to the UI thread.
 */
public class ManagerNameListTask implements Runnable {

    public final FundMemberFragment fragment;
    public final InvestmentManagerNameList managerNames;

    public ManagerNameListTask(FundMemberFragment fragment, InvestmentManagerNameList managerNames) {
        this.fragment = fragment;
        this.managerNames = managerNames;
    }

    @Override
    public void run() {
        // The fragment is passed explicitly because pushManagerNameList is static.
        FundMemberFragment.pushManagerNameList(fragment, managerNames);
    }
}
