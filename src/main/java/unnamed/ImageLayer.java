/*
 * Draws one bitmap as a layer. The bitmap comes from n.a() with the id that o.k() returns, and is
 * scaled by the factor Pc.a() returns. It is drawn through the parent matrix using the parent
 * alpha and an optional color filter. Registering a callback for property M.C installs the color
 * filter animation, and a null callback removes it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ImageLayer extends Eb {
    public final Paint paint = new X(
            Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public final Rect src = new Rect();
    public final Rect dst = new Rect();

    @Nullable public wa<ColorFilter, ColorFilter>
            colorFilterAnimation;

    public ImageLayer(H lottieDrawable, Ib layerModel) {
        super(lottieDrawable, layerModel);
    }

    @Override
    public void a(RectF outBounds, Matrix parentMatrix, boolean applyParentMatrix) {
        super.a(outBounds, parentMatrix, applyParentMatrix);
        Bitmap bitmap = getBitmap();
        // With no bitmap, outBounds keeps whatever super.a set. Otherwise it is replaced by the
        // scaled bitmap size and then mapped through m.
        if (bitmap != null) {
            outBounds.set(0, 0, bitmap.getWidth() * Pc.a(), bitmap.getHeight() * Pc.a());
            m.mapRect(outBounds);
        }
    }

    @Override
    public void b(@NonNull Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        Bitmap bitmap = getBitmap();
        // A recycled bitmap can't be drawn, so it is skipped just like a missing one.
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        float relScale = Pc.a();

        paint.setAlpha(parentAlpha);
        if (colorFilterAnimation != null) {
            paint.setColorFilter(colorFilterAnimation.g());
        }
        // save and restore stop the concatenated parentMatrix from affecting later drawing on this
        // canvas.
        canvas.save();
        canvas.concat(parentMatrix);
        src.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The int cast truncates: a width of 101 at factor 1.5 gives 151.5, which becomes 151.
        dst.set(0, 0, (int) (bitmap.getWidth() * relScale), (int) (bitmap.getHeight() * relScale));
        canvas.drawBitmap(bitmap, src, dst, paint);
        canvas.restore();
    }

    @Nullable
    public final Bitmap getBitmap() {
        String imageAssetId = o.k();
        return n.a(imageAssetId);
    }

    @Override
    public <T> void a(
            T property, @Nullable Sc<T> callback) {
        super.a(property, callback);
        if (property == M.C) {
            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new La<>(callback);
            }
        }
    }
}
