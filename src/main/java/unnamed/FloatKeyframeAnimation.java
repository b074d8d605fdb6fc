package unnamed;

import java.util.List;

/**
 * A keyframe animation over float values.
 */
public class FloatKeyframeAnimation extends BaseKeyframeAnimator<Float> {

    public FloatKeyframeAnimation(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    /**
     * Interpolates the keyframe's values at the given progress, unless the value callback
     * supplies a value.
     */
    public float interpolate(Keyframe<Float> keyframe, float keyframeProgress) {
        // Both ends are required even when a value callback would supply the result.
        if (keyframe.startValue == null || keyframe.endValue == null)
            throw new IllegalStateException("Missing values for keyframe.");

        if (valueCallback != null) {
            Float value = (Float) valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame, keyframe.startValue, keyframe.endValue, keyframeProgress, getLinearCurrentKeyframeProgress(), getProgress());
            // A null from the callback falls back to plain interpolation.
            if (value != null)
                return value;
        }

        return MathUtils.lerpFloat(keyframe.getStartValueFloat(), keyframe.getEndValueFloat(), keyframeProgress);
    }

    /**
     * Interpolates the current keyframe at the current progress
     */
    public float getCurrentValue() {
        // Uses the interpolated progress of the current keyframe; the callback also receives the
        // linear progress.
        return interpolate(getCurrentKeyframe(), getInterpolatedCurrentKeyframeProgress());
    }

    @Override
    public Float getValue(Keyframe<Float> keyframe, float keyFrameProgress) {
        return interpolate(keyframe, keyFrameProgress);
    }
}
