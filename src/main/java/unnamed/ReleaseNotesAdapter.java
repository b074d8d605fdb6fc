/*
 * RecyclerView adapter over a list of ReleaseNote. onCreateViewHolder inflates one item binding
 * per holder. onBindViewHolder sets the note on the binding and also writes its version name, date
 * and text into the views directly.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rh.fund.ReleaseNote;

import java.util.List;

/**
 * Lists release notes in the update sheet: version name, date and the note of each.
 */
public class ReleaseNotesAdapter extends RecyclerView.Adapter<ReleaseNotesAdapter.ViewHolder> {
    public final Context context;
    public final List<ReleaseNote> releaseNotes;

    public ReleaseNotesAdapter(Context context, List<ReleaseNote> releaseNotes) {
        this.context = context;
        this.releaseNotes = releaseNotes;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The item is inflated without a parent, so the layout parameters declared on the item's
        // root in XML are not applied.
        return new ViewHolder(ReleaseNoteItemBinding.inflate(LayoutInflater.from(context)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ReleaseNote note = releaseNotes.get(position);
        holder.binding.setReleaseNote(note);
        holder.binding.titleView.setText(note.getVersionName());
        holder.binding.dateView.setText(note.getVersionDate());
        holder.binding.bodyView.setText(note.getNote());
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list instead of failing.
        return releaseNotes == null ? 0 : releaseNotes.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Keeps the binding, so binding a row reaches the views without findViewById.
         */
        public final ReleaseNoteItemBinding binding;

        public ViewHolder(ReleaseNoteItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
