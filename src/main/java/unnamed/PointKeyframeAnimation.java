/*
 * Interpolates a point between a keyframe's start and end values. A value callback may supply the
 * result; otherwise each axis is blended linearly by the keyframe progress into one reused point.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class PointKeyframeAnimation extends BaseKeyframeAnimator<PointF> {
    // Reusable point mutated and returned by interpolate.
    public final PointF point = new PointF();

    public PointKeyframeAnimation(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override public PointF interpolate(Keyframe<PointF> keyframe, float keyframeProgress) {
        // Both ends are required because the linear blend below reads x and y from each.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        PointF startValue = keyframe.startValue;
        PointF endValue = keyframe.endValue;
        if (valueCallback != null) {
            PointF value = valueCallback.getValueInternal(keyframe.startFrame,
                    keyframe.endFrame,
                    startValue, endValue, keyframeProgress, getLinearKeyframeProgress(), getOverallProgress());
            // A null callback result falls through to the default linear blend.
            if (value != null) {
                return value;
            }
        }
        // Example: start (0, 10), end (10, 30), progress 0.5 gives (5, 20); progress 0 returns the
        // start point and 1 the end.
        point.set(
                startValue.x + (endValue.x - startValue.x) * keyframeProgress,
                startValue.y + keyframeProgress * (endValue.y - startValue.y));
        return point;
    }
}
