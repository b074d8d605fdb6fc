/*
 * Wraps a list of integer keyframes and builds a Lottie ColorKeyframeAnimation over them, so the
 * integers are interpolated as colors.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.ColorKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class IntegerDataSourceFactory extends BaseKeyframeValues<Integer, Integer> {
    public IntegerDataSourceFactory(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<Integer, Integer> createAnimation() {
        // Each call creates a new animation over the same keyframe list.
        return new ColorKeyframeAnimation(this.values);
    }
}
