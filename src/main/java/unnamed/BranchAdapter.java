/*
 * RecyclerView adapter that shows branches as rows and tracks the chosen one by branch code, so
 * the check mark and white title follow the branch when rows are rebound. Tapping a row's title
 * records its code, name and position, then passes the branch to the item click listener. Tapping
 * its arrow flips the branch's favorite flag, rebinds that row and, when one is set, tells the
 * favorite listener. Static accessors let other classes read the listeners and set the selected
 * position.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rh.fund.R;
import com.rh.fund.network.model.orm_database.Branch;

import java.util.List;

public class BranchAdapter extends RecyclerView.Adapter<BranchAdapter.BranchViewHolder> {

    public List<Branch> branches;
    /**
     * -1 means no row has been tapped yet; it changes on title taps and through
     * setSelectedPosition.
     */
    public int selectedPosition = -1;
    /**
     * onBindViewHolder enables only the row at defaultPosition - 1, so the default of 0 enables no
     * row.
     */
    public int defaultPosition = 0;
    public String selectedBranchCode;
    public boolean enabled = true;
    public Context context;
    public OnItemClickListener itemClickListener;
    public BranchSelectionListener favoriteListener;
    public String selectedBranchName;

    public BranchAdapter(Context context, List<Branch> branches) {
        this.branches = branches;
        this.context = context;
    }

    public static BranchSelectionListener getFavoriteListener(BranchAdapter adapter) {
        return adapter.favoriteListener;
    }

    public static OnItemClickListener getItemClickListener(BranchAdapter adapter) {
        return adapter.itemClickListener;
    }

    /**
     * Stores the position and returns the same value, so a caller can assign and use it in one
     * expression.
     */
    public static int setSelectedPosition(BranchAdapter adapter, int selectedPosition) {
        adapter.selectedPosition = selectedPosition;
        return selectedPosition;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setFavoriteListener(BranchSelectionListener favoriteListener) {
        this.favoriteListener = favoriteListener;
    }

    /**
     * Replaces the list reference only; no change notification is sent from here, and later binds
     * and taps read the new list.
     */
    public void setBranches(List<Branch> branches) {
        this.branches = branches;
    }

    @Override
    public BranchViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LoginItemBinding itemBinding =
                LoginItemBinding.inflate(LayoutInflater.from(context),
                        viewGroup,
                        false);
        return new BranchViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(BranchViewHolder viewHolder, int position) {
        Branch branch = branches.get(position);

        viewHolder.binding.setTitle(branch.getBranchCode());
        viewHolder.binding.setSubtitle(branch.getBranchName());
        viewHolder.binding.setIconRes(branch.getFavorite());
        // Selection is matched by branch code, not position, so a null code leaves every row
        // unchecked.
        viewHolder.binding.setChecked((getSelectedBranchCode() != null && getSelectedBranchCode().equals(branch.getBranchCode())));
        if (getSelectedBranchCode() != null && getSelectedBranchCode().equals(branch.getBranchCode())) {
            viewHolder.binding.titleText.setTextColor(context.getResources().getColor(R.color.color_text_white));
        } else {
            // Holders are recycled, so an unselected row must get its captured default colors
            // back, or it could keep the white of a branch bound to it earlier.
            viewHolder.binding.titleText.setTextColor(viewHolder.defaultTitleColors);
        }
        // Example: with defaultPosition 3, only position 2 is enabled.
        viewHolder.binding.setEnabled(position == getDefaultPosition() - 1);
        viewHolder.binding.titleText.setGravity(66);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return branches != null ? branches.size() : 0;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public String getSelectedBranchCode() {
        return selectedBranchCode;
    }

    public void setSelectedBranchName(String selectedBranchName) {
        this.selectedBranchName = selectedBranchName;
    }

    public void setSelectedBranchCode(String selectedBranchCode) {
        this.selectedBranchCode = selectedBranchCode;
    }

    public int getDefaultPosition() {
        return defaultPosition;
    }

    public void setDefaultPosition(int defaultPosition) {
        this.defaultPosition = defaultPosition;
    }

    /** Told which fund row was tapped. */
    public interface OnItemClickListener {
        void onItemClick(Branch branch);
    }

    public class BranchViewHolder extends RecyclerView.ViewHolder {

        public LoginItemBinding binding;
        /**
         * Captured before any click changes the title color, so binds can restore the layout's own
         * colors.
         */
        private final ColorStateList defaultTitleColors;

        public BranchViewHolder(LoginItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.defaultTitleColors = binding.titleText.getTextColors();
            ThemeManager.getInstance().applySelectedBackground(binding.actionContainer);
            // The title turns white at once. itemClickListener is called without a null check, so
            // it must be set before any title can be tapped.
            this.binding.titleText.setOnClickListener(view -> {
                binding.titleText.setTextColor(context.getResources().getColor(R.color.color_text_white));
                setSelectedBranchCode(branches.get(getAdapterPosition()).getBranchCode());
                setSelectedBranchName(branches.get(getAdapterPosition()).getBranchName());
                selectedPosition = getAdapterPosition();
                itemClickListener.onItemClick(branches.get(getAdapterPosition()));
            });
            this.binding.arrowImage.setOnClickListener(view -> {
                // Any nonzero favorite value counts as set and becomes 0, and 0 becomes 1;
                // notifyItemChanged rebinds the row so setIconRes shows the new value.
                if (branches.get(getAdapterPosition()).getFavorite() == 0) {
                    branches.get(getAdapterPosition()).setFavorite(1);
                    notifyItemChanged(getAdapterPosition());
                } else {
                    branches.get(getAdapterPosition()).setFavorite(0);
                    notifyItemChanged(getAdapterPosition());
                }
                // The favorite listener is optional and receives the branch after its flag has
                // changed.
                if (favoriteListener != null) {
                    favoriteListener.onBranchSelected(branches.get(getAdapterPosition()), getAdapterPosition());
                }
            });
        }
    }
}
