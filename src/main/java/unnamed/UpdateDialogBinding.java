/*
 * Declares typed fields for the update dialog's views plus a bindable market, and inflates
 * dialog_update_change through data binding. UpdateDialogBindingImpl resolves the views from the
 * layout by position and implements setMarket, which stores the market, marks it dirty and
 * requests a rebind. The next binding pass then loads the market's image link into marketImage.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import com.rh.fund.network.version.Market;
import com.rh.fund.widgets.CustomImageView;
import com.rh.fund.widgets.CustomTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.fund.R;

/**
 * Binding for dialog_update_change: the views and variables its screen uses.
 */
public abstract class UpdateDialogBinding extends ViewDataBinding {

    /**
     * Assign through setMarket. Writing this field directly marks nothing dirty, so the image
     * stays unchanged until some other rebind happens.
     */
    @Bindable
    public Market market;

    @NonNull
    public final ImageView marketImage;

    @NonNull
    public final CustomTextView updateButton;

    @NonNull
    public final CustomImageView cancelButton;

    @NonNull
    public final CardView downloadCard;

    @NonNull
    public final RelativeLayout dataLayout;

    @NonNull
    public final RelativeLayout updateLayout;

    @NonNull
    public final RecyclerView releaseNotesList;

    @NonNull
    public final CustomTextView versionText;

    @NonNull
    public final CustomTextView titleText;

    /**
     * The parameter order differs from the field order. The subclass passes views from its
     * bindings array by position, so any reordering here must be matched in its super call.
     */
    public UpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView marketImage,
            CustomTextView updateButton,
            CustomImageView cancelButton,
            CardView downloadCard,
            RelativeLayout dataLayout,
            RelativeLayout updateLayout,
            RecyclerView releaseNotesList,
            CustomTextView versionText,
            CustomTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.marketImage = marketImage;
        this.updateButton = updateButton;
        this.cancelButton = cancelButton;
        this.downloadCard = downloadCard;
        this.dataLayout = dataLayout;
        this.updateLayout = updateLayout;
        this.releaseNotesList = releaseNotesList;
        this.versionText = versionText;
        this.titleText = titleText;
    }

    public abstract void setMarket(@Nullable Market market);

    @NonNull
    public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and returns the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<UpdateDialogBinding>inflateInternal(inflater, R.layout.dialog_update_change, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
