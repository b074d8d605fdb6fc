/*
 * Applies a loaded order list to the orders screen. The fragment's orders are replaced in place,
 * the adapter is told to redraw and is given the click listener, loading is switched off, and the
 * empty state is set from the list size. On a non-empty list it also looks for a draft order and,
 * on the first load only, asks the fragment to show it after a delay.
 */
package unnamed;

import com.rh.fund.network.model.order.OrderDetails;
import com.rh.fund.network.model.order.OrderList;
import com.rh.fund.sections.orders.OrdersFragment;

import java.util.List;

public class UpdateOrdersRunnable implements Runnable {
    /**
     * orderList is typed as Object and cast to OrderList in run, so any other type fails there
     * with ClassCastException.
     */
    public UpdateOrdersRunnable(OrdersFragment fragment, Object orderList) {
        this.fragment = fragment;
        this.orderList = orderList;
    }

    @Override
    public void run() {
        // The list is cleared and refilled in place, so anything holding this list instance sees
        // the new orders when notifyDataSetChanged redraws.
        OrdersFragment.getOrders(fragment).clear();
        OrdersFragment.getOrders(fragment).addAll(((OrderList) orderList).getOrderDetailList());
        OrdersFragment.getAdapter(fragment).notifyDataSetChanged();
        OrdersFragment.getAdapter(fragment).setItemClickListener(OrdersFragment.getOrderClickListener(fragment));

        OrdersFragmentBinding binding = OrdersFragment.getBinding(fragment);
        Boolean isLoadingFalse = false;
        binding.setLoading(isLoadingFalse);

        int size = ((OrderList) orderList).getOrderDetailList().size();
        // An empty result leaves the initial-load flag set, so a later non-empty load can still
        // open a draft.
        if (size == 0) {
            OrdersFragmentBinding binding1 = OrdersFragment.getBinding(fragment);
            boolean emptyStateTrue = true;
            binding1.setEmpty(emptyStateTrue);
        }
        else {
            OrdersFragmentBinding binding2 = OrdersFragment.getBinding(fragment);
            binding2.setEmpty(isLoadingFalse);
            OrderDetails draftOrder = null;
            // If several drafts exist, the last one wins. Initial load is cleared after the
            // check below, so a draft is reopened only on the first load.
            for (OrderDetails order : (List<OrderDetails>) OrdersFragment.getOrders(fragment)) {
                boolean isDraft = order.getFoStatusId() == OrderDetails.DRAFT_STATUSE_ID;
                if (isDraft) {
                    draftOrder = order;
                }
            }
            boolean isDraftNonNull = draftOrder != null;
            boolean isInitialLoadTrue = OrdersFragment.isInitialLoad(fragment);
            // The flag is cleared on every non-empty load, with or without a draft. Example: if
            // the first non-empty load has no draft, a draft that appears on the next load is not
            // opened.
            OrdersFragment.setInitialLoad(fragment, false);
            if (isInitialLoadTrue && isDraftNonNull) {
                OrderDetails nonNullDraftOrder = draftOrder;
                fragment.showOrderDelayed(nonNullDraftOrder);
            }
        }
    }
    public final OrdersFragment fragment;
    public final Object orderList;
}
