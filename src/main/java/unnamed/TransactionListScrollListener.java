/*
 * Paging hook for a RecyclerView list. When the EndlessScrollListener base calls onLoadMore, the
 * next page is requested from the AccountManager singleton.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rh.fund.managers.account.AccountManager;

public class TransactionListScrollListener extends EndlessScrollListener {
    public final LoginHistoryFragment host;

    public TransactionListScrollListener(LoginHistoryFragment host, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.host = host;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        // Requests the next page, 50 items per page
        String pageIndex = String.valueOf(page + 1);
        String pageSize = "50";

        // Both values are sent as strings; for example, page 0 sends index "1" and size "50".
        AccountManager.getInstance().forwardEditRequest(pageIndex, pageSize);
    }

}
