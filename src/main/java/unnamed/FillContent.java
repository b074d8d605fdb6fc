/*
 * Draws one Lottie shape fill. It gathers the path shapes that follow it, merges their paths into
 * one Path under the parent matrix, and paints that Path with a color and an opacity driven by
 * keyframe animations. Both animations are registered on the layer and report changes back here,
 * where onValueChanged invalidates the drawable so the frame is redrawn. Value callbacks can
 * override color or opacity, or add a color filter animation. The single path field is shared by
 * draw and getBounds, and each of them resets and rebuilds it.
 */
package unnamed;

import com.airbnb.lottie.animation.LPaint;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.L;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.keyframe.ColorKeyframeAnimation;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.DrawingContent;
import com.airbnb.lottie.animation.content.KeyPathElementContent;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ValueCallbackKeyframeAnimation;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.content.ShapeFill;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.LottieValueCallback;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class FillContent implements DrawingContent, BaseKeyframeAnimation.AnimationListener, KeyPathElementContent {
    public final Path path = new Path();
    public final Paint paint = new LPaint(Paint.ANTI_ALIAS_FLAG);

    public final BaseLayer layer;
    public final String name;
    /**
     * Filled by setContents with only the PathShape entries, in the order they appear.
     */
    public final List<PathShape> contents = new ArrayList<>();
    /**
     * Both this and opacityAnimation are null when the ShapeFill lacks a color or an opacity
     * value.
     */
    public final BaseKeyframeAnimation<Integer, Integer> colorAnimation;
    public final BaseKeyframeAnimation<Integer, Integer> opacityAnimation;
    public final boolean hidden;

    public final LottieDrawable drawableCallback;
    
    /**
     * Created only through addValueCallback with COLOR_FILTER; null until then and again after a
     * null callback.
     */
    @Nullable
    public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

    public FillContent(final LottieDrawable drawableCallback, BaseLayer layer,
                       ShapeFill fill) {
        this.layer = layer;
        this.name = fill.getName();
        this.hidden = fill.isHidden();
        this.drawableCallback = drawableCallback;

        // Without both values the constructor stops here: no animations are created, none is added
        // to the layer, and the path keeps its default fill type.
        if (fill.getColor() == null || fill.getOpacity() == null) {
            colorAnimation = null;
            opacityAnimation = null;
            return;
        }
        
        path.setFillType(fill.getFillType());
        
        colorAnimation = fill.getColor().createAnimation();
        // Registering this as listener makes every value change of the animation call
        // onValueChanged, which triggers a redraw.
        colorAnimation.addUpdateListener(this);
        layer.addAnimation(colorAnimation);
        
        opacityAnimation = fill.getOpacity().createAnimation();
        opacityAnimation.addUpdateListener(this);
        layer.addAnimation(opacityAnimation);
    }

    @Override
    public void onValueChanged() {
        drawableCallback.invalidateSelf();
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        // Only contentsAfter is scanned; contentsBefore is ignored.
        for (int i = 0; i < contentsAfter.size(); i++) {
            Content content = contentsAfter.get(i);
            if (content instanceof PathShape) {
                contents.add((PathShape) content);
            }
        }
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (hidden) {
            return;
        }
        
        L.beginSection("FillContent#draw");
        paint.setColor(((ColorKeyframeAnimation) colorAnimation).getIntValue());
        // Opacity is a 0–100 percentage applied to the 0–255 parent alpha. For example,
        // parentAlpha 255 with opacity 50 gives 255/255 × 50/100 × 255 = 127.5, cast to 127. The
        // clamp keeps the result within 0..255.
        int alpha = (int) ((parentAlpha / 255f * opacityAnimation.getValue() / 100f) * 255);
        paint.setAlpha(MiscUtils.clamp(alpha, 0, 255));
        if (colorFilterAnimation != null) {
            paint.setColorFilter(colorFilterAnimation.getValue());
        }
        // The path is rebuilt from scratch on every draw, so changed shapes and a new parentMatrix
        // are picked up.
        path.reset();

        for (int i = 0; i < contents.size(); i++) {
            path.addPath(contents.get(i).getPath(), parentMatrix);
        }


        canvas.drawPath(path, paint);
        L.endSection("FillContent#draw");
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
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
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator,
                               KeyPath currentPartialKeyPath) {
        MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
        // COLOR and OPACITY only swap the callback on the existing animations, while COLOR_FILTER
        // replaces the whole filter animation.
        if (property == LottieProperty.COLOR) {
            colorAnimation.setValueCallback((LottieValueCallback<Integer>) callback);
        } else if (property == LottieProperty.OPACITY) {
            opacityAnimation.setValueCallback((LottieValueCallback<Integer>) callback);
        } else if (property == LottieProperty.COLOR_FILTER) {
            // The previous filter animation is removed from the layer before a new one is added or
            // the field is cleared.
            if (colorFilterAnimation != null) {
                layer.removeAnimation(colorFilterAnimation);
            }
            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new ValueCallbackKeyframeAnimation<>((LottieValueCallback<ColorFilter>) callback);
                colorFilterAnimation.addUpdateListener(this);
                layer.addAnimation(colorFilterAnimation);
            }
        }
    }
}
