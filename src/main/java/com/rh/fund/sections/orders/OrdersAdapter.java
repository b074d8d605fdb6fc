/*
 * Binds a list of OrderDetails into RecyclerView rows and splits them into two view types: 0 when
 * the order's status equals the draft status, -1 otherwise. Both types inflate the same row
 * layout. Type -1 rows get alternating stripe colors. Draft rows get a fixed color, a selection
 * image shown only at selectedPosition, and a long-press handler that reports the order and moves
 * the selection. After that, every row gets its date, formatted amount and units, a status icon
 * and a purchase/revoke end icon. The adapter also observes AssetManager and shows a success
 * message through the hosting MainActivity when a DeleteOrderResponse is published.
 */
package com.rh.fund.sections.orders;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rh.fund.MainActivity;
import com.rh.fund.R;
import com.rh.fund.managers.AssetManager;
import com.rh.fund.network.model.order.DeleteOrderResponse;
import com.rh.fund.network.model.order.OrderDetails;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import unnamed.OrderClickListener;
import unnamed.OrderItemBinding;
import unnamed.RestErrorParser;
import unnamed.ThemeColors;
import unnamed.ThemeManager;

/**
 * Registered with AssetManager both in the constructor and on attach. java.util.Observable ignores
 * a second addObserver of the same instance, so the adapter is registered only once.
 */
public class OrdersAdapter extends RecyclerView.Adapter<OrdersAdapter.OrderViewHolder> implements Observer {

    /**
     * Receives the tapped row's position. While it is null, taps do nothing.
     */
    public OrderClickListener itemClickListener;
    public OnOrderLongClickListener longClickListener;
    public List<OrderDetails> orders;
    public Context context;
    /**
     * Index of the draft row whose image is visible, or -1 for none. The fragment resets it to -1
     * when it closes the detail panel.
     */
    public int selectedPosition = -1;

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * context must be a MainActivity, because update casts it to one.
     */
    public OrdersAdapter(Context context, List<OrderDetails> orders) {
        this.context = context;
        this.orders = orders;
        AssetManager.getInstance().addObserver(this);
    }

    /**
     * Restores the registration that a previous detach removed.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        AssetManager.getInstance().addObserver(this);
    }

    /**
     * Unregisters so an adapter no longer shown stops reacting to AssetManager notifications.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        AssetManager.getInstance().deleteObserver(this);
    }

    /**
     * A null list counts as empty, so the RecyclerView then asks for no rows.
     */
    @Override
    public int getItemCount() {
        return orders != null ? orders.size() : 0;
    }

    /**
     * onBindViewHolder switches on these same two values, so changing one here means changing the
     * matching case there.
     */
    @Override
    public int getItemViewType(int position) {
        if (orders.get(position).getFoStatusId() == OrderDetails.DRAFT_STATUSE_ID)
            return 0;
        return -1;
    }

    @Override
    public void update(Observable observable, Object o) {
        // Only a DeleteOrderResponse coming from AssetManager shows a message; every other
        // notification is ignored.
        if (observable instanceof AssetManager) {
            if (o instanceof DeleteOrderResponse) {
                // The cast on the next line throws ClassCastException if context is not a
                // MainActivity.
                String message = context.getResources().getString(R.string.successful_cancel_request);
                ((MainActivity) context).showMessage(message, true);
            }
        }

    }

    public void setLongClickListener(OnOrderLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    /**
     * Called with the order of a draft row when it is long-pressed.
     */
    public interface OnOrderLongClickListener {
        void onLongClick(OrderDetails order);
    }

    /**
     * viewType is not used here: both types share one layout and differ only in what
     * onBindViewHolder sets.
     */
    @Override
    public OrdersAdapter.OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        OrderItemBinding binding = OrderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new OrderViewHolder(binding);
    }

    public void setItemClickListener(OrderClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Keeps the binding so onBindViewHolder reaches the row's views directly.
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder {
        public OrderItemBinding binding;

        public OrderViewHolder(OrderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * First applies the part that depends on the view type, then fills the fields that every row
     * shares.
     */
    @Override
    public void onBindViewHolder(OrdersAdapter.OrderViewHolder holder, int position) {

        // RecyclerView reuses a holder only for rows of the same view type, so each case sets only
        // what its own type uses.
        int viewType = holder.getItemViewType();
        OrderDetails details = orders.get(position);
        switch (viewType) {
            case -1:
                // The listener reports the position captured at bind time.
                holder.itemView.setOnClickListener(view -> {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position);
                    }
                });

                // Even positions use rowAdjective and odd ones rowPale; for example, row 4 is
                // rowAdjective and row 5 is rowPale. Positions are never negative, so the two
                // tests cover every row.
                if (position % 2 == 0)
                    holder.binding.container.setBackgroundColor(ThemeColors.getInstance().getThemedColor("rowAdjective"));
                else if (position % 2 == 1)
                    holder.binding.container.setBackgroundColor(ThemeColors.getInstance().getThemedColor("rowPale"));
                break;

            case 0:
                holder.itemView.setOnClickListener(view -> {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position);
                    }
                });

                // GONE rather than INVISIBLE, so unselected draft rows take no space for the
                // image.
                if (position == selectedPosition)
                    holder.binding.image.setVisibility(View.VISIBLE);
                else holder.binding.image.setVisibility(View.GONE);

                holder.binding.container.setBackgroundColor(ThemeColors.getInstance().getThemedColor("draft.line"));

                ThemeManager.getInstance().applyImageFilter(holder.binding.iconStart, "profileIconColor");

                // A long press stores this row as selected and rebinds it and the previously
                // selected row so only its image appears.
                // Returning false leaves the event unconsumed. longClickListener must be set
                // before a draft row is long-pressed.
                holder.binding.rowLayout.setOnLongClickListener(view -> {
                    // The fragment's callback runs first; it records the order and switches to the
                    // detail panel.
                    longClickListener.onLongClick(details);
                    // Example: row 2 is selected and row 5 is long-pressed. previousPosition
                    // becomes 2, selectedPosition becomes 5, and rows 2 and 5 are rebound.
                    // Long-pressing row 5 again rebinds only row 5.
                    int previousPosition = selectedPosition;
                    selectedPosition = position;
                    if (previousPosition != -1 && previousPosition != position)
                        notifyItemChanged(previousPosition);
                    notifyItemChanged(position);
                    return false;
                });
                break;
        }

        holder.binding.valueText.setText(details.getOrderDate());
        // The amount is turned into a string by concatenation before formatNumber formats it; the
        // unit count below goes through the same path.
        holder.binding.titleText.setText(RestErrorParser.formatNumber("" + details.getOrderAmount()));
        holder.binding.subtitleText.setText(RestErrorParser.formatNumber("" + details.getFundUnit()));

        // Statuses 3, 5 and 7 keep this initial drawable id, because their case leaves imgRes
        // unchanged.
        int imgRes = 2131231069;
        // Status 0 maps to the visibility icon, 2 to the pending-approval icon, and 1 or any
        // status not listed to the check circle.
        switch (details.getFoStatusId()) {
            case 0:
                imgRes = R.drawable.ic_visibility;
                break;
            case 1:
                imgRes = R.drawable.ic_check_circle;
                break;
            case 2:
                imgRes = R.drawable.ic_panding_aperproval;
                break;
            case 3:
            case 5:
            case 7:
                break;
            default:
                imgRes = R.drawable.ic_check_circle;
                break;

        }
        holder.binding.iconStart.setImageResource(imgRes);

        // Revoke orders get the ic_ebtaal icon tinted dark red. Every other isPurchase value gets
        // ic_sodoor tinted dark green. SRC_ATOP paints the color over the icon's opaque pixels.
        if (details.getIsPurchase() == OrderDetails.REVOKE_ORDER_ID) {
            holder.binding.iconEnd.setImageResource(R.drawable.ic_ebtaal);
            int color = context.getResources().getColor(R.color.dark_redColor);
            holder.binding.iconEnd.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        } else {
            holder.binding.iconEnd.setImageResource(R.drawable.ic_sodoor);
            int color = context.getResources().getColor(R.color.dark_greenColor);
            holder.binding.iconEnd.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }


}
