package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the union of the paths of the contents that follow it, using animated color and opacity.
 */
public class FillContent implements da, wa.a, ja {
    public final Path path = new Path();
    public final Paint paint = new X(Paint.ANTI_ALIAS_FLAG);

    public final Eb layer;
    public final String name;
    public final List<na> contents = new ArrayList<>();
    public final wa<Integer, Integer> colorAnimation;
    public final wa<Integer, Integer> opacityAnimation;
    public final boolean hidden;

    public final H drawableCallback;
    
    @Nullable
    public wa<ColorFilter, ColorFilter> colorFilterAnimation;

    public FillContent(final H drawableCallback, Eb layer,
                       wb fill) {
        this.layer = layer;
        this.name = fill.c();
        this.hidden = fill.e();
        this.drawableCallback = drawableCallback;

        // Without color or opacity, both animations stay null, the fill type is not set and
        // nothing is registered with the layer.
        if (fill.a() == null || fill.d() == null) {
            colorAnimation = null;
            opacityAnimation = null;
            return;
        }
        
        path.setFillType(fill.b());
        
        colorAnimation = fill.a().a();
        // Listening makes value changes invalidate the drawable through a().
        colorAnimation.a(this);
        layer.a(colorAnimation);
        
        opacityAnimation = fill.d().a();
        opacityAnimation.a(this);
        layer.a(opacityAnimation);
    }

    @Override
    public void a() {
        drawableCallback.invalidateSelf();
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void a(List<ba> contentsBefore, List<ba> contentsAfter) {
        // Only na contents after this one are collected, and contentsBefore is ignored.
        for (int i = 0; i < contentsAfter.size(); i++) {
            ba content = contentsAfter.get(i);
            if (content instanceof na) {
                contents.add((na) content);
            }
        }
    }

    @Override
    public void a(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (hidden) {
            return;
        }
        
        e.a("FillContent#draw");
        paint.setColor(((xa)colorAnimation).j());
        // Scales the opacity percentage by parentAlpha: parentAlpha 255 and opacity 50 give 127.
        int alpha = (int) ((parentAlpha / 255f * opacityAnimation.g() / 100f) * 255);
        paint.setAlpha(Oc.a(alpha, 0, 255));
        if (colorFilterAnimation != null) {
            paint.setColorFilter(colorFilterAnimation.g());
        }
        // The path is rebuilt on every draw from the contents transformed by parentMatrix.
        path.reset();

        for (int i = 0; i < contents.size(); i++) {
            path.addPath(contents.get(i).getPath(), parentMatrix);
        }


        canvas.drawPath(path, paint);
        e.b("FillContent#draw");
    }

    @Override
    public void a(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        path.reset();
        for (int i = 0; i < contents.size(); i++) {
            path.addPath(contents.get(i).getPath(), parentMatrix);
        }

        path.computeBounds(outBounds, false);

        // Add padding to account for rounding errors.
        outBounds.set(
                outBounds.left -1,
                outBounds.top -1,
                outBounds.right +1,
                outBounds.bottom +1);
    }

    @Override
    public void a(Sa keyPath, int depth, List<Sa> accumulator,
                               Sa currentPartialKeyPath) {
        Oc.a(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public <T> void a(T property, @Nullable Sc<T> callback) {
        // The previous color filter animation is detached from the layer before it is replaced. A
        // null callback just clears it.
        if (property == M.a) {
            colorAnimation.a((Sc<Integer>) callback);
        } else if (property == M.d) {
            opacityAnimation.a((Sc<Integer>) callback);
        } else if (property == M.C) {
            if (colorFilterAnimation != null) {
                layer.b(colorFilterAnimation);
            }
            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new La<>(callback);
                colorFilterAnimation.a(this);
                layer.a(colorFilterAnimation);
            }
        }
    }
}
