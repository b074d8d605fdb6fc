/*
 * Opens OrderDetailsFragment for the tapped row of OrdersFragment's order list, replacing the
 * container with it and keeping the list on the back stack.
 */
package unnamed;

import com.rh.fund.R;
import com.rh.fund.network.model.order.OrderDetails;
import com.rh.fund.sections.orders.OrderDetailsFragment;
import com.rh.fund.sections.orders.OrdersFragment;

/**
 * Tap on an order of the orders list: opens that order's details.
 */
public class FragmentOrderClickListener implements OrderClickListener {
    public final OrdersFragment fragment;

    public FragmentOrderClickListener(OrdersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        // Taps are ignored while the fragment has no activity or when the position is outside the
        // list. With three orders, positions 0 to 2 pass, while 3 or -1 return at once.
        if (fragment.getActivity() == null || position < 0 || position >= OrdersFragment.getOrders(fragment).size()) {
            return;
        }
        OrderDetails order = (OrderDetails) OrdersFragment.getOrders(fragment).get(position);
        // The transaction is added to the back stack under the name "OrderDetails", so back
        // returns to the list. commitAllowingStateLoss lets the commit run even after the activity
        // has saved its state, at the cost of the transaction possibly being lost on restore.
        fragment.getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, OrderDetailsFragment.newInstance(order))
                .addToBackStack("OrderDetails")
                .commitAllowingStateLoss();
    }
}
