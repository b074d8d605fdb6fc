package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rh.fund.network.model.supportMessages.Result;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * MessageListAdapter is an adapter for displaying a list of messages in a RecyclerView.
 * It handles the binding of data to the item views and manages the visual states such as selection
 * and answered status for each message.
 */
public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.MessageViewHolder> {
    public List<Result> results;
    /**
     * Positions are adapter indices, not item identities. addResults only appends, so existing
     * indices stay valid.
     */
    public Set<Integer> selectedPositions = new HashSet<>();
    public LayoutInflater inflater;
    public Context context;

    /**
     * Constructor for MessageListAdapter.
     *
     * @param results List of messages to be displayed.
     * @param context Context used for theming the items.
     */
    public MessageListAdapter(List<Result> results, Context context) {
        this.results = results;
        this.context = context;
    }

    /**
     * Returns the live set itself, so changes made through it change what rows show as selected.
     */
    public static Set getSelectedPositions(MessageListAdapter adapter) {
        return adapter.selectedPositions;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if (results != null)
            return results.size();
        return 0;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Adds more results to the existing list and updates the UI.
     *
     * @param results List of new Result objects to be added.
     */
    public void addResults(List<Result> results) {
        this.results.addAll(results);
        // Rebinds every row; each row's selected flag is re-read from selectedPositions in
        // onBindViewHolder.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Created once from the first parent's context and reused for every later row.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        PersonalMessagesItemBinding binding = PersonalMessagesItemBinding.inflate(inflater, parent, false);
        return new MessageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        Result result = results.get(position);
        holder.binding.setResult(result);

        // Holders are recycled, so selected must be set both ways or a reused row keeps the
        // previous row's highlight.
        holder.binding.iconImage.animate().cancel();
        if (selectedPositions.contains(position)) {
            holder.binding.setSelected(true);
            holder.binding.setExpanded(result.getQuestionStatusId().intValue() == Result.MESSAGE_ANSWARE);
            holder.binding.iconImage.setRotation(180);
        } else {
            holder.binding.setSelected(false);
            holder.binding.setExpanded(false);
            holder.binding.iconImage.setRotation(0);
        }

        // Only the answered status gets green; every other status id gets red.
        if (result.getQuestionStatusId().intValue() ==
                Result.MESSAGE_ANSWARE) {
            ThemeManager.getInstance().applyTextColor(holder.binding.actionText, "greenModeTextView");
            ThemeManager.getInstance().tintBackground(holder.binding.actionText, "green_back_item");
        } else {
            ThemeManager.getInstance().applyTextColor(holder.binding.actionText, "redModeTextView");
            ThemeManager.getInstance().tintBackground(holder.binding.actionText, "red_back_item");
        }

        ThemeManager.getInstance().applyRoundedBackground(context, 2, holder.binding.container);
    }

    /**
     * MessageViewHolder class representing each item in the RecyclerView.
     * Contains the binding for the layout elements and click listener for the item.
     */
    public class MessageViewHolder extends RecyclerView.ViewHolder {
        public PersonalMessagesItemBinding binding;

        public MessageViewHolder(PersonalMessagesItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // A click toggles this row's position in the set. Opening rotates the icon to 180
            // degrees and closing rotates it back to 0, over 200 ms. The row expands only when it
            // is being selected and its message is answered.
            this.binding.container.setOnClickListener((view) -> {
                if (selectedPositions.contains(getAdapterPosition())) {
                    selectedPositions.remove(getAdapterPosition());
                    binding.setSelected(false);
                    binding.setExpanded(false);
                    binding.iconImage.animate().setDuration(200).rotation(0);
                } else {
                    selectedPositions.add(getAdapterPosition());
                    binding.setSelected(true);
                    if (binding.getResult().getQuestionStatusId().
                            intValue() == Result.MESSAGE_ANSWARE) {
                        binding.setExpanded(true);
                    } else {
                        binding.setExpanded(false);
                    }
                    binding.iconImage.animate().setDuration(200).rotation(180);
                }
            });
        }
    }
}
