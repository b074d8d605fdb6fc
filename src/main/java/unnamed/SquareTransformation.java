/*
 * Picasso transformation that caps the longer side of a bitmap at 1024 pixels, keeps the aspect
 * ratio, and passes the result to BitmapScaler in FIT mode.
 */
package unnamed;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

public class SquareTransformation implements Transformation {

    @Override
    public Bitmap transform(Bitmap source) {
        if (source == null) {
            return source;
        }

        int max = Math.max(source.getWidth(), source.getHeight());
        int width = source.getWidth();
        int height = source.getHeight();

        // A 2048x1024 bitmap gives ratio 2 and a target of 1024x512; an 800x600 bitmap keeps its
        // size.
        float heightToWidthRatio = max / (float)1024;
        if (max > 1024) {
            width = (int)(width / heightToWidthRatio);
            height = (int)(height / heightToWidthRatio);
        }
        source = BitmapScaler.scale(source, width, height, BitmapScaler.ScaleMode.FIT);
        return source;
    }

    @Override
    public String key() {
        // Picasso uses this key to tell cached results of this transformation apart.
        return "square()";
    }

}
