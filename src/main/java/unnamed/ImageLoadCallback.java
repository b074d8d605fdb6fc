package unnamed;

import com.squareup.picasso.Callback;

/**
 * Told when Picasso has put an image into its view; a failed load counts as cancelled.
 */
public interface ImageLoadCallback extends Callback {
    void onCancel();

    @Override
    default void onError() {
        onCancel();
    }
}
