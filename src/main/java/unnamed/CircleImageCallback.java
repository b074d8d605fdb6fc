/*
 * Picasso callback that turns the image just loaded into an ImageView into a circular drawable and
 * fades it in over a placeholder background. On success the view's background is cleared. Then,
 * when the 300 ms fade-in starts, the placeholder background and the circle image are set
 * together. On error only the placeholder is faded in.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.rh.fund.R;
import com.squareup.picasso.Callback;

public final class CircleImageCallback implements Callback {
    public final ImageView imageView;

    public CircleImageCallback(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onSuccess() {
        imageView.setColorFilter(null);
        // The cast needs a BitmapDrawable in the view at this point; any other drawable type
        // throws ClassCastException.
        Bitmap imageBitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();

        RoundedBitmapDrawable imageDrawable = RoundedBitmapDrawableFactory.create(imageView.getContext().getResources(),
                imageBitmap);
        // A corner radius turns circular mode off, so it is set before setCircular.
        imageDrawable.setCornerRadius(55f);
        imageDrawable.setCircular(true);
        imageView.setBackground(null);
        YoYo.with(Techniques.FadeIn).onStart(animator -> {
                    imageView.setBackground(
                            imageView.getContext().getResources().getDrawable(R.drawable.circle_image_place_holder));
                    imageView.setImageDrawable(imageDrawable);
                }
        ).duration(300)
                .playOn(imageView);
    }

    @Override
    public void onError() {
        // A view that already has any background, such as the placeholder from an earlier call,
        // skips the fade-in so it is not replayed.
        if (imageView.getBackground() != null)
            return;

        YoYo.with(Techniques.FadeIn).onStart(animator ->
                imageView.setBackground(
                        imageView.getContext().getResources().getDrawable(R.drawable.circle_image_place_holder)))
                .duration(300)
                .playOn(imageView);
    }
}
