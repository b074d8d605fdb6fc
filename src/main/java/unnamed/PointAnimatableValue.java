/*
 * Lottie animatable value for a point that moves over a list of keyframes. createAnimation builds
 * either a point or a path keyframe animation from the same list. isStatic reports whether the
 * value never changes.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.value.Keyframe;

import android.graphics.PointF;

import java.util.List;

public class PointAnimatableValue implements AnimatableValue<PointF, PointF> {

    public PointAnimatableValue(List<Keyframe<PointF>> keyframes) {
        this.keyframes = keyframes;
    }

    /**
     * The list is stored as passed, so getKeyframes returns this same list object.
     */
    public final List<Keyframe<PointF>> keyframes;


    @Override
    public BaseKeyframeAnimation<PointF, PointF> createAnimation() {

        // Only the first keyframe decides between PointKeyframeAnimation and PathKeyframeAnimation; an empty list throws
        // IndexOutOfBoundsException here.
        if (keyframes.get(0).isStatic()) {
            return new PointKeyframeAnimation(keyframes);
        } else {
            return new PathKeyframeAnimation(keyframes);
        }
    }

    @Override
    public List<Keyframe<PointF>> getKeyframes() {
        return keyframes;
    }

    @Override
    public boolean isStatic() {
        // For example, two static keyframes give false here, even though createAnimation would
        // still pick PointKeyframeAnimation for them.
        return keyframes.size() == 1 && keyframes.get(0).isStatic();
    }
}
