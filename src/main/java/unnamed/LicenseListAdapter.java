/*
 * Shows customer licenses in a RecyclerView, each row giving the license number, date and fund
 * unit, with an icon that tells cancelled and non-cancelled licenses apart. One row can be marked
 * selected through selectedPosition, which onBindViewHolder reads to show the arrow and highlight
 * color. A long press on a non-cancelled row makes it selected, tells the registered listener and
 * rebinds that row.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rh.fund.R;
import com.rh.fund.network.model.licences.CustomerLicense;

import java.util.List;

public class LicenseListAdapter extends RecyclerView.Adapter<LicenseListAdapter.LicenseViewHolder> {


    public List<CustomerLicense> licenses;
    /**
     * -1 matches no adapter position, so no row is highlighted until one is chosen.
     */
    public int selectedPosition = -1;
    public OnLicenseLongPressListener listener;

    public LicenseListAdapter(List<CustomerLicense> licenses) {
        this.licenses = licenses;
    }

    @NonNull
    @Override
    public LicenseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LicenseItemBinding binding = LicenseItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new LicenseViewHolder(binding);
    }

    /**
     * Only stores the index. Rows show the new selection once they are rebound, for example after
     * notifyDataSetChanged.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public void setListener(OnLicenseLongPressListener listener) {
        this.listener = listener;
    }


    @Override
    public void onBindViewHolder(@NonNull LicenseViewHolder holder, int position) {
        final CustomerLicense currentLicense = this.licenses.get(position);

        // Concatenating with an empty string turns the value into a String, so the text overload
        // of setText is used.
        holder.binding.txtValue.setText(currentLicense.getLicenseNumber() + "");
        holder.binding.txtSubtitle.setText(currentLicense.getLicenseDate());
        holder.binding.txtTitle.setText(currentLicense.getFundUnit() + "");
        // 0 means not cancelled and gets the green-tinted icon. Every other value gets the
        // red-tinted one.
        if (currentLicense.getIsCancelled() == 0) {
            holder.binding.img.setImageResource(R.drawable.ic_vahed_motabar);
            ThemeManager.getInstance().tintImage(holder.binding.img, "greenModeImageView");
        } else {
            holder.binding.img.setImageResource(R.drawable.ic_ebtal_gavahi);
            ThemeManager.getInstance().tintImage(holder.binding.img, "redModeImageView");
        }

        if (position == selectedPosition) {
            holder.binding.arrow.setVisibility(View.VISIBLE);
            holder.binding.container.setBackgroundColor(ThemeColors.getInstance().getThemedColor("draft.line"));
        } else {
            holder.binding.arrow.setVisibility(View.GONE);
            // Unselected rows alternate backgrounds by index: positions 0 and 2 get rowAdjective,
            // and position 1 gets rowPale.
            if (position % 2 == 0)
                holder.binding.container.setBackgroundColor(ThemeColors.getInstance().getThemedColor("rowAdjective"));
            else
                holder.binding.container.setBackgroundColor(ThemeColors.getInstance().getThemedColor("rowPale"));
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter shows no rows instead of failing.
        return licenses != null ? licenses.size() : 0;
    }

    class LicenseViewHolder extends RecyclerView.ViewHolder {

        public LicenseItemBinding binding;

        public LicenseViewHolder(LicenseItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Cancelled licenses ignore the long press. The listener must be set before a long
            // press on a non-cancelled row, since it is called without a null check. Returning
            // false leaves the event unconsumed.
            binding.container.setOnLongClickListener(v -> {
                if (licenses.get(getAdapterPosition())
                        .getIsCancelled() == 0) {
                    selectedPosition = getAdapterPosition();
                    listener.onLicenseLongPressed(licenses.get(getAdapterPosition()));
                    ThemeManager.getInstance().applyTextColor(binding.txtTitle, "white");
                    // Rebinds this row so the arrow and highlight color from onBindViewHolder
                    // appear.
                    notifyItemChanged(getAdapterPosition());
                }
                return false;
            });
        }
    }


    /**
     * Receives the license of the long-pressed row, and only for licenses that are not cancelled.
     */
    public interface OnLicenseLongPressListener {

        void onLicenseLongPressed(CustomerLicense license);

    }
}
