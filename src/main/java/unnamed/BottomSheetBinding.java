/*
 * An abstract data-binding class for the custom_purchase_pics layout. It holds the layout's image,
 * button, row and label views as final fields, which the concrete subclass passes in after looking
 * them up. The static inflate methods create the concrete binding through ViewDataBinding. Two
 * bindable values hang off it: the picture URL goes through the abstract setPicture, and the title
 * is written straight into label3.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.fund.R;
import com.rh.fund.widgets.CustomImageView;
import com.rh.fund.widgets.CustomRelativeLayout;
import com.rh.fund.widgets.CustomTextView;

public abstract class BottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final CustomImageView previewImage;
    @NonNull
    public final CustomImageView picture2;
    @NonNull
    public final CustomImageView picture3;
    @NonNull
    public final ImageView cancelButton;
    @NonNull
    public final ImageView deleteButton;
    @NonNull
    public final CustomRelativeLayout container;
    @NonNull
    public final LinearLayout emptyStateLayout;
    @NonNull
    public final CustomRelativeLayout cameraButton;
    @NonNull
    public final CustomRelativeLayout galleryButton;
    @NonNull
    public final CustomRelativeLayout row3;
    @NonNull
    public final CustomTextView confirmButton;
    @NonNull
    public final CustomTextView label2;
    @NonNull
    public final CustomTextView label3;
    @NonNull
    public final CustomTextView label4;
    @NonNull
    public final CustomTextView label5;
    /**
     * Holds the bindable picture URL; the concrete subclass's setPicture decides how the URL
     * reaches the views.
     */
    @Bindable
    public String picture;
    /**
     * Every view argument becomes a final field unchanged; the root and local field count go to
     * ViewDataBinding, which tracks observable fields with them.
     */
    public BottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomImageView previewImage, CustomImageView picture2, CustomImageView picture3, ImageView cancelButton, ImageView deleteButton, CustomRelativeLayout container_, LinearLayout emptyStateLayout, CustomRelativeLayout cameraButton, CustomRelativeLayout galleryButton, CustomRelativeLayout row3, CustomTextView confirmButton, CustomTextView label2, CustomTextView label3, CustomTextView label4, CustomTextView label5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previewImage = previewImage;
        this.picture2 = picture2;
        this.picture3 = picture3;
        this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
        this.container = container_;
        this.emptyStateLayout = emptyStateLayout;
        this.cameraButton = cameraButton;
        this.galleryButton = galleryButton;
        this.row3 = row3;
        this.confirmButton = confirmButton;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
    }

    @NonNull
    public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument form with the app's default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
        // container itself; the cast holds only if this layout's generated binding extends this
        // class.
        return ((BottomSheetBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.custom_purchase_pics, null, false, _bindingComponent)));
    }

    /**
     * Abstract here; the concrete binding class implements how the URL is applied.
     */
    public abstract void setPicture(@Nullable String mixImageUrl);

    /**
     * Marked bindable, but setTitle does not call notifyPropertyChanged, so expressions bound to
     * it are not told of changes; the text reaches the screen only through the direct setText.
     */
    @Bindable
    public String mTitle;

    /** The sheet's title: which document is being uploaded. */
    public void setTitle(String title) {
        mTitle = title;
        // label3 shows the title immediately, without waiting for a rebind pass.
        label3.setText(title);
    }
}
