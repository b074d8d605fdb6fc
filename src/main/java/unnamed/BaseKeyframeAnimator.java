/*
 * Keyframe animation base whose keyframe values and animated output share the same type T.
 */
package unnamed;

import java.util.List;

public abstract class BaseKeyframeAnimator<T> extends BaseKeyframeAnimation<T, T> {
    public BaseKeyframeAnimator(List<? extends Keyframe<T>> keyframes) {
        super(keyframes);
    }
}
