/*
 * A RecyclerView adapter for login history entries that binds each Result to its row layout. A
 * status id of "0" is shown as success, with green text and background. Any other status gets red
 * styling.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rh.fund.network.model.loginHistory.Result;

import java.util.List;

public class LoginHistoryAdapter extends RecyclerView.Adapter<LoginHistoryAdapter.ViewHolder> {

    /**
     * getItemCount treats a null list as empty, but addItems calls addAll on it, so appending
     * needs a non-null list.
     */
    public List<Result> items;
    public LayoutInflater inflater;
    public Context context;

    public LoginHistoryAdapter(List<Result> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public void addItems(List<Result> list) {
        items.addAll(list);
        // Notifies a full data change, so every visible row is rebound after an append.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null) {
            // The inflater is created once from the first parent's context and reused for later
            // rows.
            inflater = LayoutInflater.from(parent.getContext());
        }
        ItemLoginHistoryBinding binding = ItemLoginHistoryBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Result item = items.get(position);
        holder.binding.bind(item);

        // A status id that is null or anything other than "0" counts as a failure, because the
        // comparison is called on the constant.
        holder.binding.setSuccess("0".equals(item.getLoginStatusId()));
        if ("0".equals(item.getLoginStatusId())) {
            ThemeManager.getInstance().applyTextColor(holder.binding.statusText, "greenModeTextView");
            ThemeManager.getInstance().tintBackground(holder.binding.statusText, "green_back_item");
        } else {
            ThemeManager.getInstance().applyTextColor(holder.binding.statusText, "redModeTextView");
            ThemeManager.getInstance().tintBackground(holder.binding.statusText, "red_back_item");
        }

        ThemeManager.getInstance().applyRoundedBackground(context, 2, holder.binding.indicator);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public ItemLoginHistoryBinding binding;

        public ViewHolder(ItemLoginHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }


}
