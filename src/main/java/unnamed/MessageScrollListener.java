/*
 * Endless-scroll listener that, when the list needs more items, requests the next page of personal
 * messages through MessageManager.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rh.fund.managers.MessageManager;
import com.rh.fund.managers.account.AccountManager;

public class MessageScrollListener extends EndlessScrollListener {

    public final PersonalMessagesFragment owner;

    public MessageScrollListener(PersonalMessagesFragment owner, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.owner = owner;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount, RecyclerView v) {
        // The page sent is page + 1 as a string, e.g. page 2 sends "3"; branch code and national
        // code come from the current account, and the date range from PersonalMessagesFragment's
        // static getters.
        MessageManager.getInstance().submitTicketRequest(AccountManager.getInstance().getCurrentBranch().getBranchCode(),
                AccountManager.getInstance().getLoginInfo().getNationalCode(), String.valueOf(page + 1),
                PersonalMessagesFragment.getFromDate(), PersonalMessagesFragment.getToDate());
    }
}
