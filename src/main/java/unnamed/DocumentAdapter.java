/*
 * Shows each Documents entry of the documents list as one plain text row holding its name. The
 * adapter only reads the list, so whoever fills or changes it must also notify the adapter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rh.fund.network.model.fund.Documents;

import java.util.ArrayList;
import java.util.List;

/**
 * List of the fund's documents on the statute screen; each row shows the document's name.
 */
public class DocumentAdapter extends RecyclerView.Adapter<DocumentAdapter.DocumentViewHolder> {

    /**
     * Starts empty, so the list shows no rows until entries are added.
     */
    public final List<Documents> documents = new ArrayList<>();

    @Override
    public int getItemCount() {
        return documents.size();
    }

    @NonNull
    @Override
    public DocumentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cast holds because the platform's simple_list_item_1 layout has a TextView as its
        // root; attachToRoot is false because RecyclerView adds the row itself.
        return new DocumentViewHolder((TextView) LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DocumentViewHolder holder, int position) {
        holder.nameView.setText(documents.get(position).getDocumentName());
    }

    public static class DocumentViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;

        public DocumentViewHolder(TextView nameView) {
            super(nameView);
            this.nameView = nameView;
        }
    }
}
