/*
 * Shows a list of AccountTurnoverDetails rows in a RecyclerView, each row through a data-bound
 * AccountTurnoverItemBinding. Binding puts the whole item into the layout, replaces the comment
 * text with a shortened version, alternates the row background by position and routes row clicks
 * to an optional OnItemClickListener by index.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rh.fund.network.model.account_turnover.AccountTurnoverDetails;

import java.util.List;

public class AccountTurnoverAdapter
        extends RecyclerView.Adapter<AccountTurnoverAdapter.AccountTurnoverViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Public and replaceable through setItems; a null list yields zero rows, so onBindViewHolder
     * is never reached with it.
     */
    public List<AccountTurnoverDetails> items;
    public OnItemClickListener listener;

    public static class AccountTurnoverViewHolder extends RecyclerView.ViewHolder {
        public AccountTurnoverItemBinding binding;

        public AccountTurnoverViewHolder(AccountTurnoverItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    public AccountTurnoverAdapter(List<AccountTurnoverDetails> items) {
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return (items != null) ? items.size() : 0;
    }

    public void setItems(List<AccountTurnoverDetails> items) {
        this.items = items;
    }

    @Override
    public AccountTurnoverViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        AccountTurnoverItemBinding binding = AccountTurnoverItemBinding.inflate(inflater, viewGroup, false);

        return new AccountTurnoverViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(AccountTurnoverViewHolder holder, final int position) {
        AccountTurnoverDetails item = items.get(position);
        String comment = "";
        // Each kept word gets a trailing space, so "Monthly fee charged" shows "Monthly fee ";
        // splitting on one space keeps empty tokens, so "a  b" shows "a  ".
        String[] paragraphs = item.getComments().trim().split(" ");
        int i = 0;

        // Only the first two words of the comment are shown
        for(String paragraph : paragraphs){
            if (i > 1) break;

            comment += paragraph + " ";
            i++;
        }

        holder.binding.setDetails(item);
        holder.binding.commentView.setSelected(true);
        holder.binding.commentView.setText(comment);

        // Even positions get the themed "rowAdjective" color and odd ones "rowPale", giving
        // striped rows.
        if (position % 2 == 0){
            holder.binding.rowLayout.setBackgroundColor(ThemeColors.getInstance().getThemedColor("rowAdjective"));
        }else {
            holder.binding.rowLayout.setBackgroundColor(ThemeColors.getInstance().getThemedColor("rowPale"));
        }

        // The click reports the position captured at bind time, and does nothing while no listener
        // is set.
        holder.itemView.setOnClickListener(insideListener -> {
            if (listener != null) {
                listener.onItemClick(position);
            }
        });
    }

}
