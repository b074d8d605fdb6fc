package unnamed;

import android.view.View;

import com.rh.fund.network.model.order.OrderDetails;
import com.rh.fund.sections.orders.OrdersFragment;

/**
 * Opens the detail panel (edit, delete) of a draft order found when the list first loads, as a
 * long press on it does.
 */
public class ShowOrderRunnable implements Runnable {
    public final OrdersFragment fragment;
    public final OrderDetails order;

    public ShowOrderRunnable(OrdersFragment fragment, OrderDetails order) {
        this.fragment = fragment;
        this.order = order;
    }

    @Override
    public void run() {
        if (fragment.binding == null) {
            return;
        }
        fragment.selectedOrder = order;
        OrdersFragment.setInitialLoad(fragment, false);
        OrdersFragment.getAdapter(fragment).setSelectedPosition(OrdersFragment.getOrders(fragment).indexOf(order));
        OrdersFragment.getAdapter(fragment).notifyDataSetChanged();
        fragment.binding.listPanel.setVisibility(View.GONE);
        fragment.binding.detailPanel.setVisibility(View.VISIBLE);
    }
}
