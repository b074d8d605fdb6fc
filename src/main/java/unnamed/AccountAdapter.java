/*
 * Lists Account rows in a RecyclerView, one MultiAccountItemBinding per row. Callers set the
 * public fields directly: onCreateViewHolder needs context, getItemCount and onBindViewHolder read
 * accounts, and the click handlers read the two listeners. Each bind pushes the row's account and
 * the one isSelectable flag that every row shares.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rh.fund.network.model.orm_database.Account;

import java.util.List;

public class AccountAdapter extends RecyclerView.Adapter<AccountAdapter.AccountViewHolder> {
    public Context context;
    public EditListener editListener;
    public DeleteListener deleteListener;
    public List<Account> accounts;
    /**
     * Applied to every row alike in onBindViewHolder, so a change only shows once rows are bound
     * again.
     */
    public boolean isSelectable;

    /**
     * Listener for editing an item
     */
    public interface EditListener {
        void onEdit(Account account);
    }

    /**
     * Listener for deleting an item
     */
    public interface DeleteListener {
        void onDelete(Account account);
    }


    /**
     * ViewHolder is for each item inside recyclerView
     */
    public class AccountViewHolder extends RecyclerView.ViewHolder {

        public MultiAccountItemBinding binding;

        /**
         * AccountViewHolder constructor
         *
         * @param itemBinding MultiAccountItemBinding the inflated root view
         */
        public AccountViewHolder(MultiAccountItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;

            // The account is read from the binding at click time rather than captured here, so a
            // recycled holder reports the account it was last bound to. The check icon goes to
            // editListener and a tap on the root goes to deleteListener.
            itemBinding.checkIcon.setOnClickListener(view -> editListener.onEdit(itemBinding.getAccount()));
            itemBinding.root.setOnClickListener(view -> deleteListener.onDelete(itemBinding.getAccount()));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before accounts is set.
        return accounts != null ? accounts.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull AccountViewHolder holder, int position) {
        holder.binding.setAccount(accounts.get(position));
        holder.binding.setSelected(isSelectable);
    }

    @NonNull
    @Override
    public AccountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // context must be set by now; inflating without a parent leaves the row root without
        // layout params from the RecyclerView.
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        MultiAccountItemBinding binding = MultiAccountItemBinding.inflate(layoutInflater);
        return new AccountViewHolder(binding);
    }
}
