/*
 * Shows a list of messages in a RecyclerView; each row is bound through MessagesItemBinding and
 * expands when tapped. Expanded rows are tracked by adapter position in selectedPositions. Both
 * the click handler and onBindViewHolder read that set, so a recycled row is restored to the right
 * state. The listener is told when a row expands, not when it collapses.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rh.fund.network.model.message.Message;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageViewHolder> {
    public List<Message> messages;
    public Context context;
    public LayoutInflater inflater;
    public Set<Integer> selectedPositions = new HashSet<>();
    public OnMessageClickListener listener;

    public MessageAdapter(List<Message> _messages, Context _context) {
        messages = _messages;
        context = _context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return messages != null ? messages.size() : 0;
    }

    public void setOnMessageClickListener(OnMessageClickListener listener) {
        this.listener = listener;
    }

    public interface OnMessageClickListener {
        public void onMessageClick(Message message);
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is created on first use from the adapter's context and reused for later
        // rows.
        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }

        MessagesItemBinding binding = MessagesItemBinding.inflate(inflater, parent, false);
        return new MessageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        Message message = messages.get(position);
        holder.binding.setMessage(message);

        // A recycled holder may still be rotating from a tap on another row; cancelling first
        // keeps the old animation from overwriting the rotation set below.
        holder.binding.imageView.animate().cancel();
        // Bound rows jump straight to 180 or 0 degrees; only taps animate, over 200 ms.
        if (selectedPositions.contains(position)) {
            holder.binding.setSelected(true);
            holder.binding.imageView.setRotation(180);
        }
        else {
            holder.binding.setSelected(false);
            holder.binding.imageView.setRotation(0);
        }


        ThemeManager.getInstance().applyRoundedBackground(context,
                2, holder.binding.container);
    }

    public class MessageViewHolder extends RecyclerView.ViewHolder {
        public MessagesItemBinding binding;

        public MessageViewHolder(MessagesItemBinding _binding) {
            super(_binding.getRoot());
            binding = _binding;

            // Toggles the expanded state and rotates the arrow
            binding.container.setOnClickListener(v -> {
                // The position is read at click time. The listener is called only when a row
                // expands, so it must be set before any row is tapped open.
                if (selectedPositions.contains(getAdapterPosition())) {
                    selectedPositions.remove(getAdapterPosition());
                    binding.setSelected(false);
                    binding.imageView.animate().setDuration(200).rotation(0);
                }
                else {
                    selectedPositions.add(getAdapterPosition());
                    binding.setSelected(true);
                    binding.imageView.animate().setDuration(200).rotation(180);
                    listener.onMessageClick(messages.get(getAdapterPosition()));
                }
            });
        }
    }
}
