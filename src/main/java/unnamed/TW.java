/*
 * Paints its bounds as side-by-side vertical bands of equal width, one per colour and in argument
 * order. A single shared Paint holds the alpha and colour filter for every band.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Background of a day cell's full-day strip: one equal-width band per event colour.
 */
public class TW extends Drawable {
    public final int[] colors;
    public final Paint paint = new Paint();

    public TW(int... colors) {
        this.colors = colors;
    }

    @Override
    public void draw(Canvas canvas) {
        if (colors.length == 0) return;
        Rect bounds = getBounds();
        // Float division keeps fractional band widths. With a width of 100 and three colours, each
        // band is about 33.3 px wide and the last band ends exactly at the right edge.
        float width = bounds.width() / (float) colors.length;
        for (int i = 0; i < colors.length; i++) {
            paint.setColor(colors[i]);
            canvas.drawRect(bounds.left + i * width, bounds.top, bounds.left + (i + 1) * width, bounds.bottom, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
