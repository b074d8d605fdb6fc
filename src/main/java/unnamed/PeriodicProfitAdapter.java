/*
 * RecyclerView adapter that builds each row in code: a horizontal LinearLayout with three centred,
 * equal-width text views, which the view holder reads back by child index. Binding fills them from
 * the CustomerProfits at that position, colours the row by even or odd position, and sets a click
 * that passes the position to the optional listener.
 */
package unnamed;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.rh.fund.network.model.profit.CustomerProfits;
import com.rh.fund.widgets.CustomTextView;

import java.util.List;

/**
 * Rows of the periodic profits list: the date the profit was paid, the units it was paid on and
 * the total profit, in alternating stripes. A tap reports the row's position.
 */
public class PeriodicProfitAdapter extends RecyclerView.Adapter<PeriodicProfitAdapter.ProfitViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Held by reference rather than copied. Null counts as zero rows in getItemCount.
     */
    public List<CustomerProfits> items;
    public OnItemClickListener listener;

    public PeriodicProfitAdapter(List<CustomerProfits> items) {
        this.items = items;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public static class ProfitViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout rowLayout;
        public final CustomTextView dateText, unitsText, profitText;

        public ProfitViewHolder(LinearLayout rowLayout) {
            super(rowLayout);
            this.rowLayout = rowLayout;
            // The child order is fixed in onCreateViewHolder: 0 is the date, 1 the units, 2 the
            // profit. Changing one side means changing the other.
            dateText = (CustomTextView) rowLayout.getChildAt(0);
            unitsText = (CustomTextView) rowLayout.getChildAt(1);
            profitText = (CustomTextView) rowLayout.getChildAt(2);
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public ProfitViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 12 dp, converted to pixels, used as padding on all four sides.
        int padding = RestErrorParser.dpToPx(12);
        row.setPadding(padding, padding, padding, padding);
        for (int i = 0; i < 3; i++) {
            CustomTextView text = new CustomTextView(parent.getContext());
            text.setGravity(Gravity.CENTER);
            // A width of 0 with weight 1 splits the row into three equal columns.
            row.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        return new ProfitViewHolder(row);
    }

    @Override
    public void onBindViewHolder(ProfitViewHolder holder, final int position) {
        CustomerProfits item = items.get(position);
        holder.dateText.setText(item.getAppliedProfitDate());
        holder.unitsText.setText(RestErrorParser.formatNumber(item.getFundUnit()));
        holder.profitText.setText(RestErrorParser.formatNumber(item.getTotalProfitAmount()));
        holder.rowLayout.setBackgroundColor(ThemeColors.getInstance()
                .getThemedColor(position % 2 == 0 ? "rowAdjective" : "rowPale"));
        // The listener is read at click time, so one set after binding still gets clicks. The
        // position reported is the one captured when the row was bound.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(position);
            }
        });
    }
}
