/*
 * A data-binding implementation for the update dialog, whose one variable, market, supplies the
 * image link loaded into marketImage. The constructor maps ten view slots, passes nine to
 * UpdateDialogBinding, keeps the root layout, and calls invalidateAll. setMarket stores the
 * market, sets dirty bit 0x1 and requests a rebind. executeBindings reads and clears the flags and
 * reloads the image when the market bit or the invalidate-all bit 0x2 is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rh.fund.R;
import com.rh.fund.network.version.Market;
import com.rh.fund.widgets.CustomImageView;
import com.rh.fund.widgets.CustomRelativeLayout;
import com.rh.fund.widgets.CustomTextView;

public class UpdateDialogBindingImpl extends UpdateDialogBinding {

	@Nullable
	public static final IncludedLayouts INCLUDES = null;

	@Nullable
	public static final SparseIntArray VIEW_IDS = new SparseIntArray();

	static {
		// Slots 2 to 9 are found by view ID; slots 0 and 1, the root layout and the market image,
		// are found by tag during mapBindings.
		VIEW_IDS.put(R.id.img_dismiss, 2);
		VIEW_IDS.put(R.id.txt_title, 3);
		VIEW_IDS.put(R.id.rl_data, 4);
		VIEW_IDS.put(R.id.rl_update, 5);
		VIEW_IDS.put(R.id.textView_current_version, 6);
		VIEW_IDS.put(R.id.rlc_release_notes, 7);
		VIEW_IDS.put(R.id.ll_download_from, 8);
		VIEW_IDS.put(R.id.button_download_bazar, 9);
	}

	@NonNull
	public final CustomRelativeLayout rootLayout;

	/**
	 * The flags start with all bits set so a new binding reports pending work; the constructor's
	 * invalidateAll then resets them to 0x2.
	 */
	public long dirtyFlags = -1L;

	public UpdateDialogBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
		this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, INCLUDES, VIEW_IDS));
	}

	@Override
	public void setMarket(@Nullable Market market) {
		this.market = market;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		// 30 is the same ID that setVariable accepts for market, so property listeners hear of the
		// change under that ID.
		notifyPropertyChanged(30);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		String marketImageLink = null;
		Market market;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		market = this.market;

		// The mask 0x3 covers both the market bit and the invalidate-all bit. After the
		// constructor the flags are 0x2, so the first run loads the image even before any market
		// is set.
		if ((dirtyFlags & 0x3L) != 0) {
			// A null market leaves the link null, and loadImage is still called with that null.
			if (market != null) {
				// read market.imageLink
				marketImageLink = market.getImageLink();
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			BindingAdapters.loadImage(this.marketImage, marketImageLink);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// The flags are assigned rather than ORed, replacing any pending bits with the
			// invalidate-all bit, which the 0x3 mask in executeBindings still covers.
			dirtyFlags = 0x2L;
		}
		super.requestRebind();
	}

	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (30 == variableId) {
			setMarket((Market) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		}
		return false;
	}

	public UpdateDialogBindingImpl (DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (ImageView) bindings[1]
				, (CustomTextView) bindings[9]
				, (CustomImageView) bindings[2]
				, (CardView) bindings[8]
				, (RelativeLayout) bindings[4]
				, (RelativeLayout) bindings[5]
				, (RecyclerView) bindings[7]
				, (CustomTextView) bindings[6]
				, (CustomTextView) bindings[3]
		);
		// Clears the tags on the two views that mapBindings found by tag, now that both are held
		// in fields.
		this.marketImage.setTag(null);
		this.rootLayout = (CustomRelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}
