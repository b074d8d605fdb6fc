package unnamed;

import android.graphics.Bitmap;

/**
 * Scales a bitmap to a given size.
 */
public class BitmapScaler {

    public enum ScaleMode {
        /** The bitmap is scaled to the given width and height, which keep its aspect ratio. */
        FIT
    }

    public static Bitmap scale(Bitmap source, int width, int height, ScaleMode mode) {
        if (source.getWidth() == width && source.getHeight() == height) {
            return source;
        }
        return Bitmap.createScaledBitmap(source, width, height, true);
    }
}
